/*
 * Converts KeyValueDto to and from a JSON object with the keys id, code and label. fromJson
 * requires id and fails on either a JSON null or an absent key. It records which of code and label
 * arrived in a bit mask. When both arrived it calls the constructor directly; otherwise it hands
 * the mask to the synthetic default-argument constructor, which is cached after the first
 * reflective lookup.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID
import kotlin.collections.emptySet
import kotlin.jvm.internal.DefaultConstructorMarker

class KeyValueDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<KeyValueDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "code", "label")

    private val UUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java,
        emptySet(), "id")

    /**
     * Declared as String? and shared by code and label.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "code")

    @Volatile
    private var constructorRef: Constructor<KeyValueDto>? = null

    override fun fromJson(reader: JsonReader): KeyValueDto {
        var id: UUID? = null
        var code: String? = null
        var label: String? = null
        // Bits 1 and 2 track code and label; id has no bit, because its presence is checked by
        // null instead.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for id throws here, before the missing-key check at the end is
                // reached.
                0 -> id = UUIDAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("id", "id", reader)
                1 -> {
                    code = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    label = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
            }
        }
        reader.endObject()
        // The target is ~6, i.e. 0xFFFFFFF9. With only id and code sent, mask0 ends as 0xFFFFFFFD,
        // so label's bit stays set and the synthetic constructor applies its default.
        if (mask0 == ((1 shl 1) or (1 shl 2)).inv()) {
            @Suppress("UNCHECKED_CAST")
            return KeyValueDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                code = code,
                label = label
            )
        }
        val localConstructor = this.constructorRef
        return if (localConstructor == null) {
            val constructor = KeyValueDto::class.java.getDeclaredConstructor(UUID::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
            this.constructorRef = constructor
            constructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                code, label, mask0, null)
        } else {
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                code, label, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: KeyValueDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are always written; whether null values appear depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        UUIDAdapter.toJson(writer, value.id)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.endObject()
    }

    /**
     * The capacity 33 equals the length of the built text: 21 + 11 + 1.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("KeyValueDto").append(')')
    }
}
