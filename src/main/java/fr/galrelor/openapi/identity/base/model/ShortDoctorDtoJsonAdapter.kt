/*
 * Reads and writes ShortDoctorDto as a JSON object with the keys idUser, birthdate, title,
 * lastname and firstname. fromJson requires both idUser and birthdate: an explicit null fails at
 * once with unexpectedNull, and an absent key fails after the object closes with missingProperty.
 * The three optional strings clear bits in a presence mask, and that mask decides between the
 * plain constructor and a cached defaults-aware constructor. toJson writes all five keys in the
 * same order.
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

class ShortDoctorDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShortDoctorDto>() {
    /**
     * The indices 0 to 4 follow this order, and the when branches below rely on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("idUser", "birthdate", "title",
        "lastname", "firstname")

    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "idUser")

    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java,
        emptySet(), "birthdate")

    /**
     * Shared by title, lastname and firstname.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    @Volatile
    private var cachedConstructor: Constructor<ShortDoctorDto>? = null

    override fun fromJson(reader: JsonReader): ShortDoctorDto {
        var idUser: UUID? = null
        var birthdate: OffsetDateTime? = null
        var title: String? = null
        var lastname: String? = null
        var firstname: String? = null
        // Only bits 2 to 4 are ever cleared, one per optional string; bits 0 and 1 stay set
        // because the two required fields are checked by null tests, not by the mask.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    idUser = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idUser", "idUser",
                        reader)
                }
                1 -> {
                    birthdate = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthdate",
                        "birthdate", reader)
                }
                2 -> {
                    title = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    lastname = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    firstname = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // ~0x1C means all three optional strings appeared. With only idUser, birthdate and title
        // present, mask0 is ~0x04, bits 3 and 4 stay set, and lastname and firstname fall back to
        // null through the defaults constructor.
        return if (mask0 == 0x0000001C.inv()) {
            ShortDoctorDto(
                idUser = idUser ?: throw Util.missingProperty("idUser", "idUser", reader),
                birthdate = birthdate ?: throw Util.missingProperty("birthdate", "birthdate", reader),
                title = title,
                lastname = lastname,
                firstname = firstname
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ShortDoctorDto> = this.cachedConstructor ?: ShortDoctorDto::class.java.getDeclaredConstructor(UUID::class.java, OffsetDateTime::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.cachedConstructor = it
            }
            // Either branch can run when a required key is absent, so both check idUser and
            // birthdate; the null last argument fills the marker slot.
            localConstructor.newInstance(idUser ?: throw Util.missingProperty("idUser", "idUser", reader), birthdate ?: throw Util.missingProperty("birthdate", "birthdate", reader), title, lastname, firstname, mask0, null)
        }
    }

    /**
     * A null value throws here instead of producing JSON null; wrapping the adapter with
     * nullSafe() is what allows null.
     */
    override fun toJson(writer: JsonWriter, value_: ShortDoctorDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("idUser")
        uuidAdapter.toJson(writer, value_.idUser)

        writer.name("birthdate")
        offsetDateTimeAdapter.toJson(writer, value_.birthdate)

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("lastname")
        stringAdapter.toJson(writer, value_.lastname)

        writer.name("firstname")
        stringAdapter.toJson(writer, value_.firstname)

        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ShortDoctorDto").append(')')
    }
}
