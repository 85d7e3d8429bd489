/*
 * Converts CreatePatientDto to and from JSON with Moshi's streaming reader and writer. Reading
 * matches each key against a fixed option list and hands the value to the adapter for that field's
 * type, storing it in a nullable local. Unknown keys are skipped, and only after the closing brace
 * does it check that all twelve locals were filled before calling the constructor. Writing emits
 * the same twelve keys in a fixed order through the same per-type adapters, so the wire names,
 * including client_id, survive a round trip.
 */
package fr.galrelor.openapi.sso.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreatePatientDtoJsonAdapter(
        moshi: Moshi
)  : JsonAdapter<CreatePatientDto>() {

    /**
     * Order is binding: selectName returns the position of the matched key in this list, and each
     * branch of the when in fromJson assumes that index, so inserting or reordering a name shifts
     * every field after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "otpCode",
        "firstname",
        "lastname",
        "birthdate",
        "email",
        "password",
        "mobileNumber",
        "cguAcceptance",
        "newslettersAcceptance",
        "privacyPolicyAcceptance",
        "languageCode",
        "client_id"
)

    /**
     * One adapter serves all seven string fields: it is looked up under the otpCode name but is
     * reused for firstname, lastname, email, password, mobileNumber and clientId.
     */
    private val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter(kotlin.String::class.java, emptySet(), "otpCode")
    private val localDateAdapter: JsonAdapter<java.time.LocalDate> = moshi.adapter(java.time.LocalDate::class.java, emptySet(), "birthdate")
    private val cguAcceptanceAdapter: JsonAdapter<CguAcceptance> = moshi.adapter(CguAcceptance::class.java, emptySet(), "cguAcceptance")
    private val newslettersAcceptanceAdapter: JsonAdapter<NewslettersAcceptance> = moshi.adapter(NewslettersAcceptance::class.java, emptySet(), "newslettersAcceptance")
    private val booleanAdapter: JsonAdapter<kotlin.Boolean> = moshi.adapter(kotlin.Boolean::class.java, emptySet(), "privacyPolicyAcceptance")
    private val languageCodesAdapter: JsonAdapter<LanguagesCodes> = moshi.adapter(LanguagesCodes::class.java, emptySet(), "languageCode")

    /**
     * Reading runs in two phases. The loop fills locals in whatever order the keys arrive, and the
     * required-field checks run only after endObject, so an absent field is reported as missing
     * rather than as a bad value.
     */
    override fun fromJson(reader: JsonReader): CreatePatientDto {
        reader.beginObject()
        
        var otpCode: kotlin.String? = null
        var firstname: kotlin.String? = null
        var lastname: kotlin.String? = null
        var birthdate: java.time.LocalDate? = null
        var email: kotlin.String? = null
        var password: kotlin.String? = null
        var mobileNumber: kotlin.String? = null
        var cguAcceptance: CguAcceptance? = null
        var newslettersAcceptance: NewslettersAcceptance? = null
        var privacyPolicyAcceptance: kotlin.Boolean? = null
        var languageCode: LanguagesCodes? = null
        var clientId: kotlin.String? = null

        while (reader.hasNext()) {
            // For input {"client_id":"abc"}, selectName returns 11 and clientId becomes "abc". A
            // key repeated later in the object overwrites the earlier value, because each branch
            // simply assigns.
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here with an unexpected-null error, which is a
                // different error from the missing-property one raised later for a key that never
                // appears.
                0 -> otpCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otpCode", "otpCode", reader)
                1 -> firstname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstname", "firstname", reader)
                2 -> lastname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastname", "lastname", reader)
                3 -> birthdate = localDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthdate", "birthdate", reader)
                4 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                5 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password", "password", reader)
                6 -> mobileNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobileNumber", "mobileNumber", reader)
                7 -> cguAcceptance = cguAcceptanceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cguAcceptance", "cguAcceptance", reader)
                8 -> newslettersAcceptance = newslettersAcceptanceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newslettersAcceptance", "newslettersAcceptance", reader)
                9 -> privacyPolicyAcceptance = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("privacyPolicyAcceptance", "privacyPolicyAcceptance", reader)
                10 -> languageCode = languageCodesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("languageCode", "languageCode", reader)
                // The error names both the Kotlin property and the JSON key, since this is the one
                // field where they differ.
                11 -> clientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId", "client_id", reader)
                -1 -> {
                // Unknown name, skip it
                reader.skipName()
                // Both calls are needed: skipName drops the unmatched key and skipValue discards
                // its whole value, nested content included, so the next hasNext sees the following
                // key.
                reader.skipValue()
            }
        }
    }
    reader.endObject()
    // Each elvis turns a still-null local into a missing-property error naming the first absent
    // field in constructor order; for example, an object holding only otpCode fails on firstname.
    return CreatePatientDto(
        otpCode = otpCode ?: throw Util.missingProperty("otpCode", "otpCode", reader),
        firstname = firstname ?: throw Util.missingProperty("firstname", "firstname", reader),
        lastname = lastname ?: throw Util.missingProperty("lastname", "lastname", reader),
        birthdate = birthdate ?: throw Util.missingProperty("birthdate", "birthdate", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader),
        mobileNumber = mobileNumber ?: throw Util.missingProperty("mobileNumber", "mobileNumber", reader),
        cguAcceptance = cguAcceptance ?: throw Util.missingProperty("cguAcceptance", "cguAcceptance", reader),
        newslettersAcceptance = newslettersAcceptance ?: throw Util.missingProperty("newslettersAcceptance", "newslettersAcceptance", reader),
        privacyPolicyAcceptance = privacyPolicyAcceptance ?: throw Util.missingProperty("privacyPolicyAcceptance", "privacyPolicyAcceptance", reader),
        languageCode = languageCode ?: throw Util.missingProperty("languageCode", "languageCode", reader),
        clientId = clientId ?: throw Util.missingProperty("clientId", "client_id", reader)
    )
    }

    /**
     * A null value is refused instead of being written as JSON null, so callers that need null
     * output must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CreatePatientDto?) {
        if (value_  == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys follow the order of the options list, and each value goes through the adapter that
        // reads it, so the output parses back with fromJson.
        writer.name("otpCode")
        stringAdapter.toJson(writer, value_.otpCode)
        writer.name("firstname")
        stringAdapter.toJson(writer, value_.firstname)
        writer.name("lastname")
        stringAdapter.toJson(writer, value_.lastname)
        writer.name("birthdate")
        localDateAdapter.toJson(writer, value_.birthdate)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("mobileNumber")
        stringAdapter.toJson(writer, value_.mobileNumber)
        writer.name("cguAcceptance")
        cguAcceptanceAdapter.toJson(writer, value_.cguAcceptance)
        writer.name("newslettersAcceptance")
        newslettersAcceptanceAdapter.toJson(writer, value_.newslettersAcceptance)
        writer.name("privacyPolicyAcceptance")
        booleanAdapter.toJson(writer, value_.privacyPolicyAcceptance)
        writer.name("languageCode")
        languageCodesAdapter.toJson(writer, value_.languageCode)
        writer.name("client_id")
        stringAdapter.toJson(writer, value_.clientId)
        writer.endObject()
    }

    /**
     * The capacity of 38 is exactly the length of the returned text.
     */
    override fun toString(): String {
        return buildString(38) { append("GeneratedJsonAdapter(CreatePatientDto)") }
    }

    }
