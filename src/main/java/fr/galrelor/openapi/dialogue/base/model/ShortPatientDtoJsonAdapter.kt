/*
 * Maps ShortPatientDto to and from JSON objects, reusing one Moshi adapter each for UUID, String
 * and OffsetDateTime. fromJson collects fields into locals while a bit mask notes which of the
 * four optional ones were read; only idUser must be present. With all four seen it uses the
 * primary constructor, otherwise the cached default-argument constructor with the mask. toJson
 * writes the five fields in order.
 */
package fr.galrelor.openapi.dialogue.base.model

import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShortPatientDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ShortPatientDto>() {
    /**
     * Index order here drives the when branches in fromJson: 0 is idUser and 4 is birthDate.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("idUser", "title"
        , "lastname", "firstname", "birthDate")

    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
           "idUser")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
            moshi.adapter(OffsetDateTime::class.java, emptySet(), "birthDate")

    /**
     * Resolved lazily on the first read that omits an optional field, then reused by later reads.
     */
    @Volatile
    private var constructorRef: Constructor<ShortPatientDto>? = null

    override fun fromJson(reader: JsonReader): ShortPatientDto {
        reader.beginObject()
        // Bits 1 to 4 match the optional parameters title through birthDate; bit 0 for idUser is
        // never cleared.
        var mask = -1
        var title: String? = null
        var lastname: String? = null
        var firstname: String? = null
        var birthDate: OffsetDateTime? = null
        var idUser: UUID? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // idUser may not be JSON null; a missing idUser is detected only after the object
                // ends.
                0 -> idUser = uuidAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("idUser", "idUser", reader)
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    lastname = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    firstname = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    // birthDate is nullable here, so a JSON null is stored and bit 4 is still
                    // cleared.
                    birthDate = offsetDateTimeAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        // The check below wants -31, which is -1 with bits 1 to 4 cleared (2 + 4 + 8 + 16).
        reader.endObject()
        // All optional properties were present, so the primary constructor can be used
        if (mask == -31) {
            if (idUser == null) {
                throw Util.missingProperty("idUser", "idUser", reader)
            } else {
                return ShortPatientDto(idUser as UUID, title, lastname, firstname, birthDate)
            }
        } else {
            var constructor = constructorRef
            if (constructor == null) {
                val dtoClass = ShortPatientDto::class.java
                // Four optional property slots plus idUser, the int mask and the default-argument
                // marker make seven.
                val parameterTypes = arrayOfNulls<Class<*>>(7)
                parameterTypes[0] = UUID::class.java
                parameterTypes[1] = String::class.java
                parameterTypes[2] = String::class.java
                parameterTypes[3] = String::class.java
                parameterTypes[4] = OffsetDateTime::class.java
                parameterTypes[5] = Int::class.javaPrimitiveType
                parameterTypes[6] = Util.DEFAULT_CONSTRUCTOR_MARKER
                constructor = dtoClass.getDeclaredConstructor(*parameterTypes)
                constructorRef = constructor
            }
            if (idUser == null) {
                throw Util.missingProperty("idUser", "idUser", reader)
            } else {
                // The null passed last fills the marker slot; the mask decides which optional
                // parameters take their null defaults.
                return constructor.newInstance(idUser, title, lastname, firstname, birthDate, mask, null)
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: ShortPatientDto?) {
        if (value == null) {
            // Rejects a null value; callers wanting null output wrap the adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("idUser")
            uuidAdapter.toJson(writer, value.idUser)
            writer.name("title")
            stringAdapter.toJson(writer, value.title)
            writer.name("lastname")
            stringAdapter.toJson(writer, value.lastname)
            writer.name("firstname")
            stringAdapter.toJson(writer, value.firstname)
            writer.name("birthDate")
            offsetDateTimeAdapter.toJson(writer, value.birthDate)
            writer.endObject()
        }
    }

    override fun toString(): String {
        val nameLength = "ShortPatientDto".length
        // The prefix and closing parenthesis take 22 chars, so 15 + 22 gives room for all 37.
        val capacity = nameLength + 22
        return StringBuilder(capacity).append("GeneratedJsonAdapter(").append("ShortPatientDto").append(')').toString()
    }
}
