/*
 * Converts ShortUserDto to and from JSON with Moshi. It uses a UUID adapter for idUser, an
 * OffsetDateTime adapter for birthdate and one shared String adapter for the ten text fields, all
 * fetched from the Moshi instance. fromJson collects values by key, rejects a null or absent
 * idUser, and marks in a bitmask which of the eleven optional fields appeared. A full set goes to
 * the primary constructor. A partial set goes to the reflected default-arguments constructor,
 * cached in constructorRef, which fills the missing fields with their null defaults. toJson writes
 * all twelve keys in declaration order.
 */
package fr.galrelor.openapi.dialogue.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class ShortUserDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ShortUserDto>() {
    /**
     * selectName returns the position in this list, so indices 0 to 11 must stay aligned with the
     * when branches and with the bit each branch clears (index n clears bit n).
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("idUser", "firstname", "lastname", "birthdate", "phoneNumber",
            "mobileNumber", "email", "address1", "address2", "city", "zipCode", "codeCountry")

    private val uuidAdapter: JsonAdapter<java.util.UUID> =
        moshi.adapter(java.util.UUID::class.java, emptySet(), "idUser")

    /**
     * One instance serves all ten String fields; the "firstname" argument is used in Moshi's
     * lookup error messages.
     */
    private val stringAdapter: JsonAdapter<kotlin.String?> =
        moshi.adapter(
            kotlin.String::class.java,
            emptySet(),
            "firstname",
        )

    /**
     * Moshi has no built-in OffsetDateTime adapter, so the Moshi instance given to this class must
     * supply one for birthdate.
     */
    private val dateAdapter: JsonAdapter<java.time.OffsetDateTime?> =
        moshi.adapter(
            java.time.OffsetDateTime::class.java,
            emptySet(),
            "birthdate",
        )

    @Volatile
    private var constructorRef: Constructor<ShortUserDto>? = null

    override fun fromJson(reader: JsonReader): ShortUserDto {
        var idUser: java.util.UUID? = null
        var firstname: kotlin.String? = null
        var lastname: kotlin.String? = null
        var birthdate: java.time.OffsetDateTime? = null
        var phoneNumber: kotlin.String? = null
        var mobileNumber: kotlin.String? = null
        var email: kotlin.String? = null
        var address1: kotlin.String? = null
        var address2: kotlin.String? = null
        var city: kotlin.String? = null
        var zipCode: kotlin.String? = null
        var codeCountry: kotlin.String? = null
        // Bit 0 stands for idUser and is never cleared. Bits 1 to 11 are cleared as firstname
        // through codeCountry are read, whether the value is a string, a date or JSON null.
        var mask0 = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    idUser =
                        uuidAdapter.fromJson(reader)
                    // A JSON null for idUser throws at once; an absent idUser throws
                    // missingProperty after endObject.
                    if (idUser == null) {
                        throw Util.unexpectedNull("idUser", "idUser", reader)
                    }
                }
                1 -> {
                    firstname =
                        stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    lastname =
                        stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    birthdate =
                        dateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    phoneNumber =
                        stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    mobileNumber =
                        stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    email =
                        stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    address1 =
                        stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    address2 =
                        stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    city =
                        stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    zipCode =
                        stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    codeCountry =
                        stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffff001 has bits 1 to 11 clear, which means all eleven optional keys were present.
        // Example: input with only idUser, firstname and email gives 0xffffffbd, which fails this
        // test and takes the reflective path.
        if (mask0 == 0xfffff001.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return ShortUserDto(
                idUser =
                    idUser ?: throw Util.missingProperty("idUser", "idUser", reader),
                firstname = firstname,
                lastname = lastname,
                birthdate = birthdate,
                phoneNumber = phoneNumber,
                mobileNumber = mobileNumber,
                email = email,
                address1 = address1,
                address2 = address2,
                city = city,
                zipCode = zipCode,
                codeCountry = codeCountry,
            )
        } else {
            // The parameter types must match ShortUserDto's constructor order exactly, followed by
            // the int mask and the marker that Kotlin adds to its default-arguments constructor.
            // Adding, removing or reordering fields in ShortUserDto requires updating this list,
            // the options, the bit values and both call sites.
            val localConstructor: Constructor<ShortUserDto> =
                this.constructorRef ?:
                    ShortUserDto::class.java.getDeclaredConstructor(java.util.UUID::class.java,
                        kotlin.String::class.java,
                        kotlin.String::class.java,
                        java.time.OffsetDateTime::class.java,
                        kotlin.String::class.java,
                        kotlin.String::class.java,
                        kotlin.String::class.java,
                        kotlin.String::class.java,
                        kotlin.String::class.java,
                        kotlin.String::class.java,
                        kotlin.String::class.java,
                        kotlin.String::class.java,
                        Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Set bits in mask0 tell the constructor which arguments to replace with defaults.
            // With 0xffffffbd, firstname and email keep their read values, while lastname,
            // birthdate, both phone numbers and the address, city, zip and country fields become
            // null.
            return localConstructor.newInstance(
                idUser ?: throw Util.missingProperty("idUser", "idUser", reader),
                firstname,
                lastname,
                birthdate,
                phoneNumber,
                mobileNumber,
                email,
                address1,
                address2,
                city,
                zipCode,
                codeCountry,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ShortUserDto?) {
        // A null object is rejected; callers that need JSON null must wrap this adapter with
        // nullSafe(). Null fields inside the object are passed to the child adapters, which write
        // JSON null, subject to the writer's serializeNulls setting.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("idUser")
        uuidAdapter.toJson(writer, value_.idUser)
        writer.name("firstname")
        stringAdapter.toJson(writer, value_.firstname)
        writer.name("lastname")
        stringAdapter.toJson(writer, value_.lastname)
        writer.name("birthdate")
        dateAdapter.toJson(writer, value_.birthdate)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("mobileNumber")
        stringAdapter.toJson(writer, value_.mobileNumber)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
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
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ShortUserDto")
        append(')')
    }
}
