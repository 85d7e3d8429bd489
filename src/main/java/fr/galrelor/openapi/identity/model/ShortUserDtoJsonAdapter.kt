/*
 * Reads and writes ShortUserDto as a JSON object with one required property, idUser, and eleven
 * optional ones. fromJson matches names through the options table and reads each value with a
 * UUID, String or OffsetDateTime adapter. It clears one bit of mask0 for each optional property it
 * sees. When all eleven were seen it calls the primary constructor; otherwise it calls Kotlin's
 * default-argument constructor, found by reflection and cached in constructorRef, and passes the
 * mask so absent properties keep their null defaults. toJson writes all twelve properties in a
 * fixed order.
 */
package fr.galrelor.openapi.identity.model

import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShortUserDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShortUserDto>() {
    /**
     * Each name's index is its branch number in fromJson and also its parameter position, so bit n
     * of mask0 belongs to index n; reordering this list means changing the branches, the masks and
     * the constructor type list together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "idUser",
            "firstname",
            "lastname",
            "birthdate",
            "phoneNumber",
            "mobileNumber",
            "email",
            "address1",
            "address2",
            "city",
            "zipCode",
            "codeCountry"
        )

    /**
     * Only idUser is non-null, so a null from this adapter is turned into an unexpectedNull error
     * rather than stored.
     */
    private val uuidAdapter: JsonAdapter<UUID> =
        moshi.adapter(
            UUID::class.java,
            emptySet(),
            "idUser"
        )

    /**
     * Shared by all ten String properties; it is typed nullable, so a JSON null is kept as null.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "firstname"
        )

    /**
     * Nullable because birthdate is optional here, unlike the required birthdate of the
     * family-member DTO.
     */
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
        moshi.adapter(
            OffsetDateTime::class.java,
            emptySet(),
            "birthdate"
        )

    @Volatile
    private var constructorRef: Constructor<ShortUserDto>? = null

    override fun fromJson(reader: JsonReader): ShortUserDto? {
        var idUser: UUID? = null
        var firstname: String? = null
        var lastname: String? = null
        var birthdate: OffsetDateTime? = null
        var phoneNumber: String? = null
        var mobileNumber: String? = null
        var email: String? = null
        var address1: String? = null
        var address2: String? = null
        var city: String? = null
        var zipCode: String? = null
        var codeCountry: String? = null

        reader.beginObject()
        // All bits start set; bits 1 through 11 are cleared as their properties are read, even if
        // a value is null, so a set bit at the end means that property was absent.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for idUser fails at once; an absent idUser is caught only after the
                // object ends.
                0 ->
                    idUser =
                        uuidAdapter.fromJson(
                            reader
                        ) ?: throw Util.unexpectedNull(
                            "idUser",
                            "idUser",
                            reader
                        )

                // Each optional branch follows the same pattern: store the value, possibly null,
                // then clear the bit equal to its options index. A repeated name overwrites the
                // earlier value and clears an already-cleared bit.
                1 -> {
                    firstname =
                        stringAdapter.fromJson(
                            reader
                        )
                    mask0 =
                        mask0 and 0x00000002.inv()
                }

                2 -> {
                    lastname =
                        stringAdapter.fromJson(
                            reader
                        )
                    mask0 =
                        mask0 and 0x00000004.inv()
                }

                3 -> {
                    birthdate =
                        offsetDateTimeAdapter.fromJson(
                            reader
                        )
                    mask0 =
                        mask0 and 0x00000008.inv()
                }

                4 -> {
                    phoneNumber =
                        stringAdapter.fromJson(
                            reader
                        )
                    mask0 =
                        mask0 and 0x00000010.inv()
                }

                5 -> {
                    mobileNumber =
                        stringAdapter.fromJson(
                            reader
                        )
                    mask0 =
                        mask0 and
                        0x00000020.inv()
                }

                6 -> {
                    email =
                        stringAdapter.fromJson(
                            reader
                        )
                    mask0 =
                        mask0 and
                        0x00000040.inv()
                }

                7 -> {
                    address1 =
                        stringAdapter.fromJson(
                            reader
                        )
                    mask0 =
                        mask0 and
                        0x00000080.inv()
                }

                8 -> {
                    address2 =
                        stringAdapter.fromJson(
                            reader
                        )
                    mask0 =
                        mask0 and
                        0x00000100.inv()
                }

                9 -> {
                    city =
                        stringAdapter.fromJson(
                            reader
                        )
                    mask0 =
                        mask0 and
                        0x00000200.inv()
                }

                10 -> {
                    zipCode =
                        stringAdapter.fromJson(
                            reader
                        )
                    mask0 =
                        mask0 and
                        0x00000400.inv()
                }

                11 -> {
                    codeCountry =
                        stringAdapter.fromJson(
                            reader
                        )
                    mask0 =
                        mask0 and
                        0x00000800.inv()
                }

                -1 -> {
                    // Skipping both the name and the value, including nested structures, keeps the
                    // reader aligned on the next property.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // bits 1..11 cleared: every optional field was present
        if (mask0 ==
            -4095
        ) {
            // mask0 equals -4095, that is -1 with 0xFFE cleared, only if all eleven optional
            // properties were read, so every constructor argument comes from the input and no
            // defaults or reflection are needed.
            return ShortUserDto(
                idUser
                    ?: throw Util.missingProperty(
                        "idUser",
                        "idUser",
                        reader
                    ),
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
                codeCountry
            )
        }

        var ctor =
            constructorRef
        if (ctor == null) {
            // Twelve property types in declaration order, then the Int mask and the marker type
            // that Kotlin adds to its default-argument constructor; any drift from ShortUserDto's
            // parameter list throws NoSuchMethodException here.
            ctor =
                ShortUserDto::class.java.getDeclaredConstructor(
                    UUID::class.java,
                    String::class.java,
                    String::class.java,
                    OffsetDateTime::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
            constructorRef =
                ctor
        }
        // For example, input with idUser, firstname and email clears bits 1 and 6, giving mask0 =
        // -67; the remaining set bits make the constructor use null for the nine missing
        // properties. The final null fills the marker parameter.
        val instance: ShortUserDto =
            ctor.newInstance(
                idUser
                    ?: throw Util.missingProperty(
                        "idUser",
                        "idUser",
                        reader
                    ),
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
                null
            )
        return instance
    }

    /**
     * Writes idUser and then the eleven optional properties in options order; null values go
     * through their adapters, and the writer's serializeNulls setting decides whether their names
     * are emitted.
     */
    override fun toJson(
        writer: JsonWriter,
        value: ShortUserDto?
    ) {
        // A null DTO is refused; nullable use requires wrapping with nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name(
            "idUser"
        )
        uuidAdapter.toJson(
            writer,
            value.idUser
        )

        writer.name(
            "firstname"
        )
        stringAdapter.toJson(
            writer,
            value.firstname
        )

        writer.name(
            "lastname"
        )
        stringAdapter.toJson(
            writer,
            value.lastname
        )

        writer.name(
            "birthdate"
        )
        offsetDateTimeAdapter.toJson(
            writer,
            value.birthdate
        )

        writer.name(
            "phoneNumber"
        )
        stringAdapter.toJson(
            writer,
            value.phoneNumber
        )

        writer.name(
            "mobileNumber"
        )
        stringAdapter.toJson(
            writer,
            value.mobileNumber
        )

        writer.name(
            "email"
        )
        stringAdapter.toJson(
            writer,
            value.email
        )

        writer.name(
            "address1"
        )
        stringAdapter.toJson(
            writer,
            value.address1
        )

        writer.name(
            "address2"
        )
        stringAdapter.toJson(
            writer,
            value.address2
        )

        writer.name(
            "city"
        )
        stringAdapter.toJson(
            writer,
            value.city
        )

        writer.name(
            "zipCode"
        )
        stringAdapter.toJson(
            writer,
            value.zipCode
        )

        writer.name(
            "codeCountry"
        )
        stringAdapter.toJson(
            writer,
            value.codeCountry
        )
        writer.endObject()
    }

    override fun toString() =
        "GeneratedJsonAdapter(ShortUserDto)"
}
