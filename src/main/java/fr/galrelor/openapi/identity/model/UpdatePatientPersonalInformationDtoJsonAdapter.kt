/*
 * Converts UpdatePatientPersonalInformationDto to and from a JSON object with Moshi. Reading walks
 * the keys once and hands each known key to a per-type delegate adapter. A bit mask records which
 * defaulted fields appeared, and once the object closes that mask decides between the plain
 * constructor and a cached reflective call to the Kotlin defaults constructor. Writing emits all
 * thirteen properties in declaration order. The delegates and the constructor cache are built per
 * adapter instance and shared by every call.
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

class UpdatePatientPersonalInformationDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdatePatientPersonalInformationDto>() {

    /**
     * Key order here fixes the index selectName returns, and both the when branches and the mask
     * bit positions in fromJson depend on it; inserting a key shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "idUser",
        "newsletter",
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
        "email"
    )

    /**
     * Delegates are resolved from the Moshi instance when this adapter is built, so a type with no
     * usable adapter fails here rather than during parsing. The last argument is only the property
     * name used in error messages.
     */
    private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(
        UUID::class.java,
        emptySet(),
        "idUser"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "newsletter"
    )

    /**
     * This single String adapter serves all ten string properties, although it is registered under
     * the name lastname.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "lastname"
    )

    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter(
        OffsetDateTime::class.java,
        emptySet(),
        "birthdate"
    )

    /**
     * Lazily filled cache of the defaults constructor. It is volatile so a value stored by one
     * thread is visible to others. If two threads race, both look it up and store an equivalent
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<UpdatePatientPersonalInformationDto>? = null

    override fun fromJson(reader: JsonReader): UpdatePatientPersonalInformationDto {
        var idUser: UUID? = null
        var newsletter: Boolean? = null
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

        // Every bit starts set, which the defaults constructor reads as "use the default". Each
        // optional field that is read clears the bit whose number equals its index in options.
        var constructorMask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a required field fails immediately, whereas a field that is
                    // absent altogether is only detected after the object ends.
                    idUser = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "idUser",
                        "idUser",
                        reader
                    )
                }

                1 -> {
                    newsletter = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "newsletter",
                        "newsletter",
                        reader
                    )
                }

                2 -> {
                    lastname = nullableStringAdapter.fromJson(reader)
                    // 0xfffffffb is the inverse of 1 shl 2, so it clears bit 2; later branches
                    // clear bits 3 through 12 the same way. An explicit null still clears the bit,
                    // and a repeated key simply overwrites the earlier value.
                    constructorMask = constructorMask and 0xfffffffb.toInt()
                }

                3 -> {
                    firstname = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0xfffffff7.toInt()
                }

                4 -> {
                    address1 = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0xffffffef.toInt()
                }

                5 -> {
                    address2 = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0xffffffdf.toInt()
                }

                6 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0xffffffbf.toInt()
                }

                7 -> {
                    zipCode = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0xffffff7f.toInt()
                }

                8 -> {
                    codeCountry = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0xfffffeff.toInt()
                }

                9 -> {
                    birthdate = nullableOffsetDateTimeAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0xfffffdff.toInt()
                }

                10 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0xfffffbff.toInt()
                }

                11 -> {
                    mobileNumber = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0xfffff7ff.toInt()
                }

                12 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0xffffefff.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed so that the next hasNext sees
                    // the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffe003 is -1 with bits 2 to 12 cleared, meaning every optional key appeared; bits 0
        // and 1 belong to idUser and newsletter and are never cleared. If only email is missing,
        // the mask is 0xfffff003, so the reflective branch runs and bit 12 makes the constructor
        // apply email's default.
        if (constructorMask == 0xffffe003.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return UpdatePatientPersonalInformationDto(
                idUser = idUser ?: throw Util.missingProperty("idUser", "idUser", reader),
                newsletter = newsletter ?: throw Util.missingProperty(
                    "newsletter",
                    "newsletter",
                    reader
                ),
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
            val localConstructor: Constructor<UpdatePatientPersonalInformationDto> =
                this.constructorRef
                    ?: UpdatePatientPersonalInformationDto::class.java.getDeclaredConstructor(
                        UUID::class.java,
                        Boolean::class.javaPrimitiveType,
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
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).apply {
                        // Storing the lookup inside apply lets later calls skip
                        // getDeclaredConstructor. The trailing Int and DEFAULT_CONSTRUCTOR_MARKER
                        // types match the signature Kotlin generates for constructors with default
                        // arguments.
                        this@UpdatePatientPersonalInformationDtoJsonAdapter.constructorRef = this
                    }
            // Arguments follow the declared parameter order, followed by the mask and a null
            // marker. Missing required fields still throw missingProperty before the call is made.
            return localConstructor.newInstance(
                idUser ?: throw Util.missingProperty("idUser", "idUser", reader),
                newsletter ?: throw Util.missingProperty("newsletter", "newsletter", reader),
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
                constructorMask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: UpdatePatientPersonalInformationDto?) {
        // A null value is refused rather than written as JSON null; to write null, callers must
        // wrap this adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is handed to its delegate, null ones included; whether a null pair
        // actually appears in the output depends on the writer's own null handling.
        writer.beginObject()
        writer.name("idUser")
        uUIDAdapter.toJson(writer, value.idUser)

        writer.name("newsletter")
        booleanAdapter.toJson(writer, value.newsletter)

        writer.name("lastname")
        nullableStringAdapter.toJson(writer, value.lastname)

        writer.name("firstname")
        nullableStringAdapter.toJson(writer, value.firstname)

        writer.name("address1")
        nullableStringAdapter.toJson(writer, value.address1)

        writer.name("address2")
        nullableStringAdapter.toJson(writer, value.address2)

        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)

        writer.name("zipCode")
        nullableStringAdapter.toJson(writer, value.zipCode)

        writer.name("codeCountry")
        nullableStringAdapter.toJson(writer, value.codeCountry)

        writer.name("birthdate")
        nullableOffsetDateTimeAdapter.toJson(writer, value.birthdate)

        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value.phoneNumber)

        writer.name("mobileNumber")
        nullableStringAdapter.toJson(writer, value.mobileNumber)

        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)

        writer.endObject()
    }

    /**
     * 57 is the exact length of the result: 21 characters for GeneratedJsonAdapter(, 35 for the
     * class name and one for the closing parenthesis.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(")
        append("UpdatePatientPersonalInformationDto")
        append(')')
    }
}
