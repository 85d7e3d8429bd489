/*
 * Reads and writes BaseUserDto as a JSON object through Moshi, using the same scheme as the room
 * adapter. Keys are matched by index in options, and values go through a UUID, an OffsetDateTime
 * or a shared string adapter. mask0 tracks which of the two optional names were read. When both
 * names appear, the plain constructor is used; otherwise the cached reflective constructor
 * receives the mask. toJson always writes all four keys in the same order.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID

class BaseUserDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BaseUserDto>() {
    /**
     * 21 + 11 + 1 characters, so 33 is the exact length of the result.
     */
    public override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("BaseUserDto").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of("idUser", "birthdate", "lastname", "firstname")

    private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "idUser")

    /**
     * Construction of this adapter fails if the Moshi instance has no OffsetDateTime adapter
     * registered.
     */
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java,
        emptySet(), "birthdate")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "lastname")

    @Volatile
    private var constructorRef: Constructor<BaseUserDto>? = null

    public override fun fromJson(reader: JsonReader): BaseUserDto {
        var idUser: UUID? = null
        var birthdate: OffsetDateTime? = null
        var lastname: String? = null
        var firstname: String? = null
        // Bits 2 and 3 stand for lastname and firstname, the constructor's third and fourth
        // parameters.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> idUser = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idUser",
                    "idUser", reader)
                // An explicit null birthdate throws here; a missing one throws only after the
                // object is closed.
                1 -> birthdate = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthdate",
                    "birthdate", reader)
                2 -> {
                    lastname = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    firstname = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff3 has only bits 2 and 3 clear, so it matches only when both names were read,
        // even if their values were null.
        if (mask0 == 0xfffffff3.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return BaseUserDto(
                idUser = idUser ?: throw Util.missingProperty("idUser", "idUser", reader),
                birthdate = birthdate ?: throw Util.missingProperty("birthdate", "birthdate", reader),
                lastname = lastname,
                firstname = firstname
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor, then construct the instance
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<BaseUserDto> = this.constructorRef ?:
                    BaseUserDto::class.java.getDeclaredConstructor(UUID::class.java, OffsetDateTime::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Example: with only lastname present, mask0 is 0xfffffff7, so bit 3 stays set and
            // firstname gets its null default while lastname keeps the value that was read.
            return localConstructor.newInstance(
                idUser ?: throw Util.missingProperty("idUser", "idUser", reader),
                birthdate ?: throw Util.missingProperty("birthdate", "birthdate", reader),
                lastname,
                firstname,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: BaseUserDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("idUser")
        uUIDAdapter.toJson(writer, value_.idUser)
        writer.name("birthdate")
        offsetDateTimeAdapter.toJson(writer, value_.birthdate)
        writer.name("lastname")
        stringAdapter.toJson(writer, value_.lastname)
        writer.name("firstname")
        stringAdapter.toJson(writer, value_.firstname)
        writer.endObject()
    }
}
