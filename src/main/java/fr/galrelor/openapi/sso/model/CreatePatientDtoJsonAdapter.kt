/*
 * Converts CreatePatientDto to and from JSON with Moshi. fromJson walks the object once, matching
 * each key against the options table by index. It decodes the value with a delegate adapter
 * obtained from the Moshi instance at construction and keeps it in a nullable local. Only after
 * the object is closed are all twelve values checked and the DTO built. toJson writes every
 * property in a fixed order under the same keys, and the delegate adapters are created once per
 * adapter instance and reused by every call.
 */
package fr.galrelor.openapi.sso.model

import java.time.LocalDate
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreatePatientDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreatePatientDto>() {
    /**
     * Positions in this list are the branch numbers in fromJson, from 0 for otpCode to 11 for
     * client_id, so adding or reordering a name means renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("otpCode", "firstname", "lastname",
        "birthdate", "email", "password", "mobileNumber", "cguAcceptance", "newslettersAcceptance",
        "privacyPolicyAcceptance", "languageCode", "client_id")

    /**
     * One String adapter serves all seven string properties; the "otpCode" argument is only the
     * field name passed to the lookup and does not tie the adapter to that property.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "otpCode")

    private val localDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java,
        emptySet(), "birthdate")

    private val cguAcceptanceAdapter: JsonAdapter<CguAcceptance> =
        moshi.adapter(CguAcceptance::class.java, emptySet(), "cguAcceptance")

    private val newslettersAcceptanceAdapter: JsonAdapter<NewslettersAcceptance> =
        moshi.adapter(NewslettersAcceptance::class.java, emptySet(), "newslettersAcceptance")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "privacyPolicyAcceptance")

    private val languagesCodesAdapter: JsonAdapter<LanguagesCodes> =
        moshi.adapter(LanguagesCodes::class.java, emptySet(), "languageCode")

    /**
     * Returns a fully populated DTO or throws. If a key appears twice, it is decoded both times
     * and the later value replaces the earlier one.
     */
    override fun fromJson(reader: JsonReader): CreatePatientDto {
        // A null in these locals means the key has not been seen yet; an explicit JSON null never
        // reaches them, because each branch throws first.
        var otpCode: String? = null
        var firstname: String? = null
        var lastname: String? = null
        var birthdate: LocalDate? = null
        var email: String? = null
        var password: String? = null
        var mobileNumber: String? = null
        var cguAcceptance: CguAcceptance? = null
        var newslettersAcceptance: NewslettersAcceptance? = null
        var privacyPolicyAcceptance: kotlin.Boolean? = null
        var languageCode: LanguagesCodes? = null
        var clientId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index in options of the next key, or -1 when the key is not
            // listed.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null value fails at once through Util.unexpectedNull instead of
                    // being treated as an absent key.
                    otpCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otpCode",
                        "otpCode", reader)
                }

                1 -> {
                    firstname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "firstname", "firstname", reader)
                }

                2 -> {
                    lastname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastname",
                        "lastname", reader)
                }

                3 -> {
                    birthdate = localDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "birthdate", "birthdate", reader)
                }

                4 -> {
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                        "email", reader)
                }

                5 -> {
                    password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
                        "password", reader)
                }

                6 -> {
                    mobileNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "mobileNumber", "mobileNumber", reader)
                }

                7 -> {
                    cguAcceptance = cguAcceptanceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "cguAcceptance", "cguAcceptance", reader)
                }

                8 -> {
                    newslettersAcceptance = newslettersAcceptanceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "newslettersAcceptance", "newslettersAcceptance", reader)
                }

                9 -> {
                    privacyPolicyAcceptance = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "privacyPolicyAcceptance", "privacyPolicyAcceptance", reader)
                }

                10 -> {
                    languageCode = languagesCodesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("languageCode",
                        "languageCode", reader)
                }

                11 -> {
                    // This is the one key that differs from its property name, so the error passes
                    // clientId and client_id separately.
                    clientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId",
                        "client_id", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped as well as the name, so the reader moves on to the next
                    // key; without this, the loop would try to read the unknown value as a name.
                    reader.skipValue()
                }
            }
        }
        // The object is closed before validation, so a missing property is reported only after the
        // whole object has been consumed.
        reader.endObject()
        // Missing keys are checked in constructor argument order through Util.missingProperty, so
        // only the first absent one is reported; for example, a body lacking both email and
        // password reports email.
        return CreatePatientDto(
            otpCode = otpCode ?: throw Util.missingProperty("otpCode", "otpCode", reader),
            firstname = firstname ?: throw Util.missingProperty("firstname", "firstname", reader),
            lastname = lastname ?: throw Util.missingProperty("lastname", "lastname", reader),
            birthdate = birthdate ?: throw Util.missingProperty("birthdate", "birthdate", reader),
            email = email ?: throw Util.missingProperty("email", "email", reader),
            password = password ?: throw Util.missingProperty("password", "password", reader),
            mobileNumber = mobileNumber ?: throw Util.missingProperty("mobileNumber", "mobileNumber",
                reader),
            cguAcceptance = cguAcceptance ?: throw Util.missingProperty("cguAcceptance", "cguAcceptance",
                reader),
            newslettersAcceptance = newslettersAcceptance ?: throw Util.missingProperty("newslettersAcceptance",
                "newslettersAcceptance", reader),
            privacyPolicyAcceptance = privacyPolicyAcceptance ?: throw
                    Util.missingProperty("privacyPolicyAcceptance", "privacyPolicyAcceptance", reader),
            languageCode = languageCode ?: throw Util.missingProperty("languageCode", "languageCode",
                reader),
            clientId = clientId ?: throw Util.missingProperty("clientId", "client_id", reader),
        )
    }

    /**
     * A null value is rejected rather than written as JSON null; writing nullable values needs the
     * adapter wrapped with nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value: CreatePatientDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All twelve keys are always written, in the same order as the options table.
        writer.beginObject()
        writer.name("otpCode")
        stringAdapter.toJson(writer, value.otpCode)
        writer.name("firstname")
        stringAdapter.toJson(writer, value.firstname)
        writer.name("lastname")
        stringAdapter.toJson(writer, value.lastname)
        writer.name("birthdate")
        localDateAdapter.toJson(writer, value.birthdate)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("password")
        stringAdapter.toJson(writer, value.password)
        writer.name("mobileNumber")
        stringAdapter.toJson(writer, value.mobileNumber)
        writer.name("cguAcceptance")
        cguAcceptanceAdapter.toJson(writer, value.cguAcceptance)
        writer.name("newslettersAcceptance")
        newslettersAcceptanceAdapter.toJson(writer, value.newslettersAcceptance)
        writer.name("privacyPolicyAcceptance")
        booleanAdapter.toJson(writer, value.privacyPolicyAcceptance)
        writer.name("languageCode")
        languagesCodesAdapter.toJson(writer, value.languageCode)
        writer.name("client_id")
        stringAdapter.toJson(writer, value.clientId)
        writer.endObject()
    }

    /**
     * The capacity 38 is exactly the length of the built text: 20 for GeneratedJsonAdapter, 16 for
     * CreatePatientDto, and 2 for the parentheses.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter").append('(').append("CreatePatientDto").append(')')
    }
}
