/*
 * Converts PatientPersonalInformationDto to and from JSON objects with Moshi. Each field's value
 * goes through an adapter for its type, obtained once from the Moshi instance when the adapter is
 * built. fromJson matches each key against the fixed options table, keeps the values in locals and
 * records in a bit mask which of the eleven optional fields appeared. It then builds the DTO with
 * its ordinary constructor, or, when some optional field was absent, with the Kotlin defaults
 * constructor found by reflection and cached. toJson writes all fifteen keys in table order, and
 * only the cached constructor outlives a call.
 */
package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID

class PatientPersonalInformationDtoJsonAdapter(moshi: Moshi) : JsonAdapter<fr.galrelor.openapi.identity.base.model.PatientPersonalInformationDto>() {
    /**
     * Returns a fixed label naming the DTO type; 51 is the exact length of that label, used as the
     * builder's initial capacity.
     */
    public override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("PatientPersonalInformationDto").append(')') 
            }

    /**
     * selectName returns a key's position in this list, so the when branches in fromJson, and the
     * mask bit each optional branch clears, depend on this exact order; inserting or moving a name
     * shifts every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("idUser",
            "newsletter",
            "identityValidationStatus",
            "verifiedEmail",
            "lastname",
            "firstname",
            "address1",
            "address2",
            "city",
            "zipCode",
            "codeCountry",
            "birthdate",
            "phoneNumber",
            "mobileNumber",
            "email")

    /**
     * The trailing name argument only labels the field if Moshi reports a failed adapter lookup;
     * it does not tie the adapter to that field.
     */
    private val uuidAdapter: JsonAdapter<java.util.UUID> = moshi.adapter(java.util.UUID::class.java, emptySet(),
            "idUser")

    /**
     * This one adapter reads and writes both newsletter and verifiedEmail, just as stringAdapter
     * serves all ten string fields.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "newsletter")

    private val identityValidationStatusAdapter:
            JsonAdapter<fr.galrelor.openapi.identity.base.model.IdentityValidationStatusEnum> =
            moshi.adapter(fr.galrelor.openapi.identity.base.model.IdentityValidationStatusEnum::class.java,
            emptySet(), "identityValidationStatus")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "lastname")

    private val offsetDateTimeAdapter: JsonAdapter<java.time.OffsetDateTime> =
            moshi.adapter(java.time.OffsetDateTime::class.java, emptySet(), "birthdate")

    /**
     * Filled on the first fromJson call that takes the reflective path; concurrent first calls may
     * each look the constructor up and store an equivalent result, and the volatile read lets
     * later calls reuse it.
     */
    @Volatile
    private var cachedConstructor: Constructor<fr.galrelor.openapi.identity.base.model.PatientPersonalInformationDto>?
            = null

    override fun fromJson(reader: JsonReader): fr.galrelor.openapi.identity.base.model.PatientPersonalInformationDto {
        var idUser: UUID? = null
        var newsletter: Boolean? = null
        var identityValidationStatus: fr.galrelor.openapi.identity.base.model.IdentityValidationStatusEnum? = null
        var verifiedEmail: Boolean? = null
        var lastname: String? = null
        var firstname: String? = null
        var address1: String? = null
        var address2: String? = null
        var city: String? = null
        var zipCode: String? = null
        var codeCountry: String? = null
        var birthdate: OffsetDateTime? = null
        var phoneNumber: String? = null
        var mobileNumber: String? = null
        var email: String? = null
        // Starts with every bit set; reading optional field number n (4 to 14 in the options
        // table) clears bit n, so a set bit afterwards means that field never appeared in the
        // JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required key present with a null value fails here with unexpectedNull, while
                // an absent one fails later with missingProperty; a repeated key simply overwrites
                // the earlier value.
                0 -> idUser = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idUser", "idUser", reader)
                1 -> newsletter = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newsletter", "newsletter",
                        reader)
                2 -> identityValidationStatus = identityValidationStatusAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("identityValidationStatus", "identityValidationStatus",
                        reader)
                3 -> verifiedEmail = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("verifiedEmail",
                        "verifiedEmail", reader)
                4 -> {
                    lastname = stringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is JSON null, so an explicit
                    // null reaches the constructor as null instead of being replaced by the
                    // parameter's default.
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    firstname = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    address1 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    address2 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    city = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    zipCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    codeCountry = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    birthdate = offsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    phoneNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    mobileNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002000.inv()
                }
                14 -> {
                    email = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00004000.inv()
                }
                -1 -> {
                    // Keys outside the options table are dropped together with their whole value,
                    // so extra fields never cause a failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 4 through 14 from -1 leaves 0xffff800f, which means every optional field
        // appeared; if, say, email is missing, bit 14 stays set, the mask becomes 0xffffc00f and
        // the else branch runs.
        if (mask0 == 0xffff800f.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return fr.galrelor.openapi.identity.base.model.PatientPersonalInformationDto(idUser =
                    idUser ?: throw Util.missingProperty("idUser", "idUser", reader), newsletter = newsletter ?:
                    throw Util.missingProperty("newsletter", "newsletter", reader), identityValidationStatus =
                    identityValidationStatus ?: throw Util.missingProperty("identityValidationStatus",
                    "identityValidationStatus", reader), verifiedEmail = verifiedEmail ?:
                    throw Util.missingProperty("verifiedEmail", "verifiedEmail", reader), lastname =
                    lastname, firstname = firstname, address1 = address1, address2 = address2,
                    city = city, zipCode = zipCode, codeCountry = codeCountry, birthdate = birthdate,
                    phoneNumber = phoneNumber, mobileNumber = mobileNumber, email = email)
        } else {
            // Reflectively invoke the synthetic defaults constructor (includes default masks)
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.cachedConstructor ?: fr.galrelor.openapi.identity.base.model.PatientPersonalInformationDto::class.java
                    .getDeclaredConstructor(UUID::class.java, Boolean::class.java,
                    fr.galrelor.openapi.identity.base.model.IdentityValidationStatusEnum::class.java,
                    Boolean::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    OffsetDateTime::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
            // The Kotlin defaults constructor takes the fifteen values, then the mask, in which a
            // set bit tells it to use that parameter's default, then a null marker argument;
            // required fields still absent throw missingProperty while the arguments are being
            // built.
            return localConstructor.newInstance(
                     idUser ?: throw Util.missingProperty("idUser", "idUser", reader) /* idUser */,
                     newsletter ?: throw Util.missingProperty("newsletter", "newsletter", reader) /* newsletter */,
                     identityValidationStatus ?: throw Util.missingProperty("identityValidationStatus",
                    "identityValidationStatus", reader) /* identityValidationStatus */,
                     verifiedEmail ?: throw Util.missingProperty("verifiedEmail", "verifiedEmail", reader) /* verifiedEmail */,
                     lastname /* lastname */,
                     firstname /* firstname */,
                     address1 /* address1 */,
                     address2 /* address2 */,
                     city /* city */,
                     zipCode /* zipCode */,
                     codeCountry /* codeCountry */,
                     birthdate /* birthdate */,
                     phoneNumber /* phoneNumber */,
                     mobileNumber /* mobileNumber */,
                     email /* email */,
                    mask0,
                    null /* DefaultConstructorMarker */
            )
        }
    }

    /**
     * Writes a single object with all fifteen keys in options order, each value passed to the same
     * adapter that fromJson uses for that field.
     */
    override fun toJson(writer: JsonWriter, value_: fr.galrelor.openapi.identity.base.model.PatientPersonalInformationDto?): Unit {
        if (value_ == null) {
            // Null DTOs are refused outright; callers that need to write null must use nullSafe(),
            // as the message says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("idUser")
        uuidAdapter.toJson(writer, value_.idUser)
        writer.name("newsletter")
        booleanAdapter.toJson(writer, value_.newsletter)
        writer.name("identityValidationStatus")
        identityValidationStatusAdapter.toJson(writer, value_.identityValidationStatus)
        writer.name("verifiedEmail")
        booleanAdapter.toJson(writer, value_.verifiedEmail)
        writer.name("lastname")
        stringAdapter.toJson(writer, value_.lastname)
        writer.name("firstname")
        stringAdapter.toJson(writer, value_.firstname)
        writer.name("address1")
        stringAdapter.toJson(writer, value_.address1)
        writer.name("address2")
        stringAdapter.toJson(writer, value_.address2)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("zipCode")
        stringAdapter.toJson(writer, value_.zipCode)
        writer.name("codeCountry")
        stringAdapter.toJson(writer, value_.codeCountry)
        writer.name("birthdate")
        offsetDateTimeAdapter.toJson(writer, value_.birthdate)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("mobileNumber")
        stringAdapter.toJson(writer, value_.mobileNumber)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
