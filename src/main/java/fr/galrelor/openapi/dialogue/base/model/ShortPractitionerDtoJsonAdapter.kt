/*
 * Maps ShortPractitionerDto to and from JSON objects with a UUID adapter and one String adapter
 * shared by the three name fields. fromJson reads fields in any order, clearing one mask bit per
 * optional field it meets. When all three appear it calls the primary constructor, otherwise a
 * reflectively found default-argument constructor that is cached. toJson writes all four fields.
 */
package fr.galrelor.openapi.dialogue.base.model

import java.lang.reflect.Constructor
import java.util.UUID

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShortPractitionerDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ShortPractitionerDto>() {
    /**
     * Order matters: selectName's result picks the when branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("idUser", "title"
        , "lastname", "firstname")

    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
           "idUser")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "title")

    @Volatile
    private var constructorRef: Constructor<ShortPractitionerDto>? = null

    override fun fromJson(reader: JsonReader): ShortPractitionerDto {
        reader.beginObject()
        // Bits 1, 2 and 3 stand for title, lastname and firstname; a set bit asks the constructor
        // for that parameter's default.
        var mask = -1
        var title: String? = null
        var lastname: String? = null
        var firstname: String? = null
        var idUser: UUID? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are skipped with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                // Present but null throws unexpectedNull; absent throws missingProperty later.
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
            }
        }
        // The comparison below uses -15, that is -1 less 2 + 4 + 8; any field left out keeps its
        // bit and sends the read to the reflective path.
        reader.endObject()
        // All optional properties were present, so the primary constructor can be used
        if (mask == -15) {
            if (idUser == null) {
                throw Util.missingProperty("idUser", "idUser", reader)
            } else {
                return ShortPractitionerDto(idUser as UUID, title, lastname, firstname)
            }
        } else {
            var constructor = constructorRef
            if (constructor == null) {
                val dtoClass = ShortPractitionerDto::class.java
                // Six slots this time: three strings after the UUID, then the int mask and the
                // marker class.
                val parameterTypes = arrayOfNulls<Class<*>>(6)
                parameterTypes[0] = UUID::class.java
                parameterTypes[1] = String::class.java
                parameterTypes[2] = String::class.java
                parameterTypes[3] = String::class.java
                parameterTypes[4] = Int::class.javaPrimitiveType
                parameterTypes[5] = Util.DEFAULT_CONSTRUCTOR_MARKER
                constructor = dtoClass.getDeclaredConstructor(*parameterTypes)
                constructorRef = constructor
            }
            // The constructor is resolved before idUser is checked, so a read missing both idUser
            // and an optional field still caches it.
            if (idUser == null) {
                throw Util.missingProperty("idUser", "idUser", reader)
            } else {
                return constructor.newInstance(idUser, title, lastname, firstname, mask, null)
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: ShortPractitionerDto?) {
        // Throws for a null value instead of writing JSON null.
        if (value == null) {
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
            writer.endObject()
        }
    }

    override fun toString(): String {
        val nameLength = "ShortPractitionerDto".length
        // For the 20-character name the capacity is 42, exactly the length of the result.
        val capacity = nameLength + 22
        return StringBuilder(capacity).append("GeneratedJsonAdapter(").append("ShortPractitionerDto").append(')').toString()
    }
}
