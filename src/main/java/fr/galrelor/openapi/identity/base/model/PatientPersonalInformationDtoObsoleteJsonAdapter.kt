/*
 * Converts JSON objects to and from PatientPersonalInformationDtoObsolete using Moshi. Reading
 * matches each key against a fixed option list, decodes it with one of five delegate adapters, and
 * records in a bit mask which of the eleven optional fields appeared. When all of them appeared,
 * the data class constructor is called directly. Otherwise a synthetic default-argument
 * constructor is found by reflection, cached, and given the mask so that absent fields take their
 * declared defaults. Four fields are required and raise an exception when null or absent, and
 * writing emits all fifteen keys in a fixed order.
 */
package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID

class PatientPersonalInformationDtoObsoleteJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PatientPersonalInformationDtoObsolete>() {
    /**
     * The index of a name in this list is the value selectName returns, so the when branches in
     * fromJson depend on this exact order. Reordering or inserting a name requires renumbering
     * those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "identityValidationStatus",
            "idUser",
            "newsletter",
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
            "email",
        )
    private val identityValidationStatusAdapter: JsonAdapter<IdentityValidationStatusEnumObsolete> =
        moshi.adapter(IdentityValidationStatusEnumObsolete::class.java, emptySet(), "identityValidationStatus")
    private val idUserAdapter: JsonAdapter<UUID> =
        moshi.adapter(UUID::class.java, emptySet(), "idUser")
    /**
     * Shared by newsletter and verifiedEmail, and built for the primitive boolean type; the name
     * passed is that of the first field using it.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "newsletter")
    /**
     * One adapter serves all ten String fields, so a change to its configuration affects every one
     * of them.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "lastname")
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
        moshi.adapter<OffsetDateTime?>(OffsetDateTime::class.java, emptySet(), "birthdate")

    /**
     * The capacity of 59 is exactly the length of the built text: 21 characters for the prefix and
     * opening parenthesis, 37 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(59) {
            append("GeneratedJsonAdapter")
            append('(')
            append("PatientPersonalInformationDtoObsolete")
            append(')')
        }

    @Volatile
    private var constructorCache: Constructor<PatientPersonalInformationDtoObsolete>? = null

    override fun fromJson(reader: JsonReader): PatientPersonalInformationDtoObsolete {
        // Starts with every bit set. Reading an optional field clears the bit at its parameter
        // index (for example, lastname is parameter 4, bit value 16), so any bit still set
        // afterwards marks a parameter left to its default. Required fields never touch the mask.
        var mask: Int = -1
        var identityValidationStatus: IdentityValidationStatusEnumObsolete? = null
        var idUser: UUID? = null
        var newsletter: Boolean? = null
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
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped together with their values, so extra JSON
            // properties are ignored. A repeated key is read again and overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    identityValidationStatus = identityValidationStatusAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails here at once with
                    // unexpectedNull. An absent one is only detected after the object ends, as
                    // missingProperty.
                    if (identityValidationStatus == null) {
                        throw Util.unexpectedNull(
                            "identityValidationStatus",
                            "identityValidationStatus",
                            reader,
                        )
                    }
                }
                1 -> {
                    idUser = idUserAdapter.fromJson(reader)
                    if (idUser == null) {
                        throw Util.unexpectedNull("idUser", "idUser", reader)
                    }
                }
                2 -> {
                    newsletter = booleanAdapter.fromJson(reader)
                    if (newsletter == null) {
                        throw Util.unexpectedNull("newsletter", "newsletter", reader)
                    }
                }
                3 -> {
                    verifiedEmail = booleanAdapter.fromJson(reader)
                    if (verifiedEmail == null) {
                        throw Util.unexpectedNull("verifiedEmail", "verifiedEmail", reader)
                    }
                }
                4 -> {
                    lastname = stringAdapter.fromJson(reader)
                    // Optional fields accept null. A JSON null stores null and still clears the
                    // bit, so the constructor receives null rather than the default.
                    mask = mask and 16.inv()
                }
                5 -> {
                    firstname = stringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    address1 = stringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    address2 = stringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    city = stringAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    zipCode = stringAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
                10 -> {
                    codeCountry = stringAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }
                11 -> {
                    birthdate = offsetDateTimeAdapter.fromJson(reader)
                    mask = mask and 2048.inv()
                }
                12 -> {
                    phoneNumber = stringAdapter.fromJson(reader)
                    mask = mask and 4096.inv()
                }
                13 -> {
                    mobileNumber = stringAdapter.fromJson(reader)
                    mask = mask and 8192.inv()
                }
                14 -> {
                    email = stringAdapter.fromJson(reader)
                    mask = mask and 16384.inv()
                }
            }
        }
        reader.endObject()
        // -32753 is -1 with bits 4 to 14 cleared (16 + 32 + ... + 16384 = 32752), which means all
        // eleven optional keys were seen. No defaults are needed, so the plain constructor is
        // called.
        if (mask == -32753) {
            // Required fields are checked in declaration order, so only the first absent one is
            // reported.
            if (identityValidationStatus == null) {
                throw Util.missingProperty("identityValidationStatus", "identityValidationStatus", reader)
            } else if (idUser == null) {
                throw Util.missingProperty("idUser", "idUser", reader)
            } else if (newsletter == null) {
                throw Util.missingProperty("newsletter", "newsletter", reader)
            } else if (verifiedEmail == null) {
                throw Util.missingProperty("verifiedEmail", "verifiedEmail", reader)
            } else {
                return PatientPersonalInformationDtoObsolete(
                    identityValidationStatus = identityValidationStatus,
                    idUser = idUser,
                    newsletter = newsletter,
                    verifiedEmail = verifiedEmail,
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
                    email = email,
                )
            }
        } else {
            // Reached when at least one optional key was absent. For example, JSON with only the
            // four required keys leaves mask = -1, so the synthetic constructor applies every
            // declared default.
            var localConstructor: Constructor<PatientPersonalInformationDtoObsolete>? = this.constructorCache
            if (localConstructor == null) {
                // The parameter list mirrors Kotlin's synthetic default constructor: the fifteen
                // property types in declaration order, then an int mask, then the
                // DefaultConstructorMarker. Any change to the data class's properties must be
                // matched here and in the newInstance arguments.
                localConstructor =
                    PatientPersonalInformationDtoObsolete::class.java.getDeclaredConstructor(
                        IdentityValidationStatusEnumObsolete::class.java,
                        UUID::class.java,
                        Boolean::class.javaPrimitiveType!!,
                        Boolean::class.javaPrimitiveType!!,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        OffsetDateTime::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                this.constructorCache = localConstructor
            }
            // The constructor lookup above runs before these checks, so a missing required field
            // still triggers and caches the reflective lookup before the exception is thrown.
            if (identityValidationStatus == null) {
                throw Util.missingProperty("identityValidationStatus", "identityValidationStatus", reader)
            } else if (idUser == null) {
                throw Util.missingProperty("idUser", "idUser", reader)
            } else if (newsletter == null) {
                throw Util.missingProperty("newsletter", "newsletter", reader)
            } else if (verifiedEmail == null) {
                throw Util.missingProperty("verifiedEmail", "verifiedEmail", reader)
            } else {
                // The mask is boxed for the int slot and null fills the marker slot. Kotlin's
                // generated constructor substitutes the default for each parameter whose mask bit
                // is set.
                return localConstructor.newInstance(
                    identityValidationStatus,
                    idUser,
                    newsletter,
                    verifiedEmail,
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
                    Integer.valueOf(mask),
                    null,
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: PatientPersonalInformationDtoObsolete?,
    ) {
        // A null top-level value is refused instead of being written as JSON null.
        var value1: PatientPersonalInformationDtoObsolete =
            value
                ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Every property is written in a fixed order, whether or not it holds a default. Null
        // optional values are passed to the delegates, and whether their keys appear depends on
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("identityValidationStatus")
        identityValidationStatusAdapter.toJson(writer, value1.identityValidationStatus)
        writer.name("idUser")
        idUserAdapter.toJson(writer, value1.idUser)
        writer.name("newsletter")
        booleanAdapter.toJson(writer, value1.newsletter)
        writer.name("verifiedEmail")
        booleanAdapter.toJson(writer, value1.verifiedEmail)
        writer.name("lastname")
        stringAdapter.toJson(writer, value1.lastname)
        writer.name("firstname")
        stringAdapter.toJson(writer, value1.firstname)
        writer.name("address1")
        stringAdapter.toJson(writer, value1.address1)
        writer.name("address2")
        stringAdapter.toJson(writer, value1.address2)
        writer.name("city")
        stringAdapter.toJson(writer, value1.city)
        writer.name("zipCode")
        stringAdapter.toJson(writer, value1.zipCode)
        writer.name("codeCountry")
        stringAdapter.toJson(writer, value1.codeCountry)
        writer.name("birthdate")
        offsetDateTimeAdapter.toJson(writer, value1.birthdate)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value1.phoneNumber)
        writer.name("mobileNumber")
        stringAdapter.toJson(writer, value1.mobileNumber)
        writer.name("email")
        stringAdapter.toJson(writer, value1.email)
        writer.endObject()
    }
}
