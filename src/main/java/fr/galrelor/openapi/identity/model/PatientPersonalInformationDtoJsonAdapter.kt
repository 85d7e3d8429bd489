/*
 * Converts PatientPersonalInformationDto to and from a JSON object with sixteen named fields,
 * handing each value to an adapter fetched once from the Moshi instance when the class is built.
 * fromJson reads the object in one pass and keeps each value in a local. It also records in the
 * bitmask mask0 which of the eleven optional fields, lastname through email, were present. If all
 * eleven were present it calls the data class constructor directly; otherwise it finds the Kotlin
 * defaults constructor by reflection, caches it in constructorRef and passes it the mask so absent
 * fields get their declared defaults. toJson writes all sixteen names in a fixed order.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID

class PatientPersonalInformationDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PatientPersonalInformationDto>() {

    /**
     * selectName returns a name's position in this list, and the branch numbers and mask bits in
     * fromJson depend on that position, so reordering or inserting names means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "idUser",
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

    private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "id")

    private val idUserAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
            "idUser")

    /**
     * Shared by newsletter and verifiedEmail; the third argument only labels the property in
     * lookup error messages.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "newsletter")

    private val identityValidationStatusAdapter: JsonAdapter<IdentityValidationStatusEnum> =
            moshi.adapter(IdentityValidationStatusEnum::class.java, emptySet(),
            "identityValidationStatus")

    /**
     * One String adapter serves all ten string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "lastname")

    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
            moshi.adapter(OffsetDateTime::class.java, emptySet(), "birthdate")

    /**
     * Filled on the first decode that takes the reflective path, so later decodes skip
     * getDeclaredConstructor; volatile makes the stored reference visible to other threads using
     * the same adapter.
     */
    @Volatile
    private var constructorRef: Constructor<PatientPersonalInformationDto>? = null

    override fun fromJson(reader: JsonReader): PatientPersonalInformationDto {
        var recordId: Int? = null
        var userId: UUID? = null
        var newsletterSubscribed: Boolean? = null
        var identityValidationStatus: IdentityValidationStatusEnum? = null
        var emailVerified: Boolean? = null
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
        // Starts with all 32 bits set, and bit n stands for constructor parameter n. Reading an
        // optional field, indexes 5 to 15, clears its bit, so a bit still set later tells the
        // defaults constructor to use that parameter's default. Required fields never touch the
        // mask, so bits 0 to 4 stay set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names return -1; skipName and skipValue consume the name and its whole
            // value, nested or not, so extra keys are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    recordId = idAdapter.fromJson(reader)
                    // A JSON null for a required field fails here with unexpectedNull, while a
                    // missing field fails only after the loop with missingProperty.
                    if (recordId == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    userId = idUserAdapter.fromJson(reader)
                    if (userId == null) {
                        throw Util.unexpectedNull("idUser", "idUser", reader)
                    }
                }
                2 -> {
                    newsletterSubscribed = booleanAdapter.fromJson(reader)
                    if (newsletterSubscribed == null) {
                        throw Util.unexpectedNull("newsletter", "newsletter", reader)
                    }
                }
                3 -> {
                    identityValidationStatus = identityValidationStatusAdapter.fromJson(reader)
                    if (identityValidationStatus == null) {
                        throw Util.unexpectedNull("identityValidationStatus",
                                "identityValidationStatus", reader)
                    }
                }
                4 -> {
                    emailVerified = booleanAdapter.fromJson(reader)
                    if (emailVerified == null) {
                        throw Util.unexpectedNull("verifiedEmail", "verifiedEmail", reader)
                    }
                }
                5 -> {
                    lastname = stringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // replaces the default instead of falling back to it; if a key repeats, the
                    // last value wins and the bit simply stays cleared.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    firstname = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    address1 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    address2 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    city = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    zipCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    codeCountry = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    birthdate = offsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    phoneNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    mobileNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    email = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
            }
        }
        reader.endObject()
        // Example: if all eleven optional fields appear, bits 5 to 15 are cleared and mask0 is
        // 0xffff001f, so the direct call is used. If only lastname appears, mask0 is 0xffffffdf,
        // which does not match, so the reflective path fills the other ten from their defaults.
        return if (mask0 == 0xffff_001f.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            PatientPersonalInformationDto(
                    id = recordId ?: throw Util.missingProperty("id", "id", reader),
                    idUser = userId ?: throw Util.missingProperty("idUser", "idUser", reader),
                    newsletter = newsletterSubscribed ?: throw
                            Util.missingProperty("newsletter", "newsletter", reader),
                    identityValidationStatus = identityValidationStatus ?: throw
                            Util.missingProperty("identityValidationStatus",
                            "identityValidationStatus", reader),
                    verifiedEmail = emailVerified ?: throw
                            Util.missingProperty("verifiedEmail", "verifiedEmail", reader),
                    lastname = lastname,
                    firstname = firstname,
                    address1 = address1,
                    address2 = address2,
                    city = city,
                    zipCode = zipCode,
                    codeCountry = codeCountry,
                    birthdate = birthdate,
                    phoneNumber = phoneNumber,
                    mobileNumber = mobileNumber,
                    email = email
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PatientPersonalInformationDto> =
                    this.constructorRef ?: PatientPersonalInformationDto::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, UUID::class.java, Boolean::class.javaPrimitiveType,
                    IdentityValidationStatusEnum::class.java, Boolean::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    OffsetDateTime::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // The lookup asks for the sixteen parameter types followed by an Int mask and the
                // marker type, which is the signature Kotlin gives a constructor with default
                // arguments.
                this.constructorRef = it
            }
            // Arguments follow that signature: the sixteen values, then mask0, then null in the
            // marker slot; missing required fields still throw missingProperty before the call.
            localConstructor.newInstance(
                    recordId ?: throw Util.missingProperty("id", "id", reader),
                    userId ?: throw Util.missingProperty("idUser", "idUser", reader),
                    newsletterSubscribed ?: throw Util.missingProperty("newsletter", "newsletter", reader),
                    identityValidationStatus ?: throw
                            Util.missingProperty("identityValidationStatus",
                            "identityValidationStatus", reader),
                    emailVerified ?: throw Util.missingProperty("verifiedEmail", "verifiedEmail", reader),
                    lastname,
                    firstname,
                    address1,
                    address2,
                    city,
                    zipCode,
                    codeCountry,
                    birthdate,
                    phoneNumber,
                    mobileNumber,
                    email,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PatientPersonalInformationDto?) {
        // Null is rejected here; callers that need to write nulls must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every name is written, including optional ones holding null, and whether a null value is
        // emitted is left to the value adapters and the writer's own settings.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("idUser")
        idUserAdapter.toJson(writer, value.idUser)
        writer.name("newsletter")
        booleanAdapter.toJson(writer, value.newsletter)
        writer.name("identityValidationStatus")
        identityValidationStatusAdapter.toJson(writer, value.identityValidationStatus)
        writer.name("verifiedEmail")
        booleanAdapter.toJson(writer, value.verifiedEmail)
        writer.name("lastname")
        stringAdapter.toJson(writer, value.lastname)
        writer.name("firstname")
        stringAdapter.toJson(writer, value.firstname)
        writer.name("address1")
        stringAdapter.toJson(writer, value.address1)
        writer.name("address2")
        stringAdapter.toJson(writer, value.address2)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("zipCode")
        stringAdapter.toJson(writer, value.zipCode)
        writer.name("codeCountry")
        stringAdapter.toJson(writer, value.codeCountry)
        writer.name("birthdate")
        offsetDateTimeAdapter.toJson(writer, value.birthdate)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("mobileNumber")
        stringAdapter.toJson(writer, value.mobileNumber)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.endObject()
    }

    /**
     * The capacity 51 is the exact length of the resulting text.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("PatientPersonalInformationDto").append(')') 
    }
}
