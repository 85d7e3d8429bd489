/*
 * Converts ShortPatientDto to and from a JSON object with Moshi. fromJson collects fields in any
 * order and marks the optional ones it sees in mask0. It then calls the plain constructor when all
 * of them were present, and otherwise the defaults constructor cached in constructorRef. toJson
 * writes the five fields in a fixed order. Unlike the doctor adapter, only idUser is required and
 * birthDate may be null.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID
import app.util.StringUtil

class ShortPatientDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShortPatientDto>() {

    /**
     * The index of each name is the case number used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options
            .of("idUser", "title", "lastname", "firstname", "birthDate")

    private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
            "idUser")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
            moshi.adapter(OffsetDateTime::class.java, emptySet(), "birthDate")

    @Volatile
    private var constructorRef: Constructor<ShortPatientDto>? = null

    override fun fromJson(reader: JsonReader): ShortPatientDto {
        var idUser: UUID? = null
        var title: String? = null
        var lastname: String? = null
        var firstname: String? = null
        var birthDate: OffsetDateTime? = null
        // Bit n stands for constructor parameter n. Bits 1 to 4 are cleared as title, lastname,
        // firstname and birthDate are read, and bit 0 (idUser) is never touched.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for idUser is rejected immediately.
                0 -> idUser = uUIDAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("idUser", "idUser", reader)

                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    lastname = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    firstname = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    birthDate = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe1 is -1 with bits 1 to 4 (2+4+8+16 = 30) cleared. A document without birthDate
        // gives ~(2|4|8) = 0xfffffff1, keeps bit 4 set, and takes the reflective branch, so
        // birthDate falls back to its default.
        if (mask0 == 0xffffffe1.toInt()) {
            return ShortPatientDto(
                    idUser = idUser ?: throw Util.missingProperty("idUser", "idUser", reader),
                    title = title,
                    lastname = lastname,
                    firstname = firstname,
                    birthDate = birthDate
            )
        } else {
            // The parameter types must match the declared order, followed by the mask int and the
            // marker type, or the lookup fails.
            val localConstructor = constructorRef ?: ShortPatientDto::class.java
                    .getDeclaredConstructor(UUID::class.java, String::class.java,
                            String::class.java, String::class.java, OffsetDateTime::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        constructorRef = it
                    }
            // A missing idUser throws here, since it has no default.
            return localConstructor.newInstance(
                    idUser ?: throw Util.missingProperty("idUser", "idUser", reader),
                    title,
                    lastname,
                    firstname,
                    birthDate, mask0, /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ShortPatientDto?) {
        // Null must be handled by a nullSafe() wrapper before this method is called.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("idUser")
        uUIDAdapter.toJson(writer, value.idUser)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("lastname")
        nullableStringAdapter.toJson(writer, value.lastname)
        writer.name("firstname")
        nullableStringAdapter.toJson(writer, value.firstname)
        writer.name("birthDate")
        nullableOffsetDateTimeAdapter.toJson(writer, value.birthDate)
        writer.endObject()
    }

    override fun toString(): String {
        // 37 is the length of the label string.
        return StringUtil.concatWithCapacity(37, "GeneratedJsonAdapter(ShortPatientDto)")
    }
}
