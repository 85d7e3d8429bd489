/*
 * Converts KeyValueDto to and from JSON with Moshi. id goes through a UUID adapter and must be
 * present and non-null, while code and label share one nullable String adapter. fromJson clears a
 * mask bit for each optional key it sees and builds the object directly when both appeared;
 * otherwise it uses a cached reflective constructor that receives the mask.
 */
package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

internal class KeyValueDtoJsonAdapter(moshi: Moshi) : JsonAdapter<KeyValueDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "code", "label")
    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "id")
    /**
     * One instance serves both code and label.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    @Volatile
    private var constructor: Constructor<KeyValueDto>? = null

    /**
     * 33 is 21 prefix characters, 11 for the class name and 1 for ')'.
     */
    override fun toString(): kotlin.String = buildString(33) { append("GeneratedJsonAdapter(").append("KeyValueDto").append(')') }

    override fun fromJson(reader: JsonReader): KeyValueDto {
        reader.b()
        var id: UUID? = null
        var code: String? = null
        var label: String? = null
        // Each optional property read from JSON clears its bit; set bits mark constructor defaults
        var mask = -1
        while (reader.n()) {
            when (reader.J(options)) {
                -1 -> { reader.M(); reader.P() }
                // A JSON null for id throws here, while a missing id is caught when the arguments
                // are built.
                0 -> { id = uuidAdapter.fromJson(reader) ?: throw Util.l("id", "id", reader) }
                1 -> { code = stringAdapter.fromJson(reader); mask = mask and 0x2.inv() }
                2 -> { label = stringAdapter.fromJson(reader); mask = mask and 0x4.inv() }
            }
        }
        reader.i()
        // -7 is -1 with bits 1 and 2 cleared, meaning code and label both appeared. Example: with
        // only id and code present the mask is -3, so the reflective path runs and label takes its
        // default of null.
        return if (mask == -7) {
            KeyValueDto(
                id ?: throw Util.f("id", "id", reader),
                code,
                label,
            )
        } else {
            val localConstructor: Constructor<KeyValueDto> =
                constructor
                    ?: KeyValueDto::class.java.getDeclaredConstructor(
                            UUID::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.c,
                        )
                        .also { constructor = it }
            localConstructor.newInstance(
                id ?: throw Util.f("id", "id", reader),
                code,
                label,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: KeyValueDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.p("id")
        uuidAdapter.toJson(writer, value.id)
        writer.p("code")
        stringAdapter.toJson(writer, value.code)
        writer.p("label")
        stringAdapter.toJson(writer, value.label)
        writer.l()
    }
}
