/*
 * Reads and writes CreatedAdviceDto as a JSON object with three required integer keys and an
 * optional content string. Reading checks each required integer for JSON null as it arrives and
 * for absence once the object is closed, while a bit mask records only whether content appeared.
 * With content present the normal constructor is used. Without it, a reflectively found and cached
 * synthetic constructor applies content's default.
 */
package fr.galrelor.openapi.dialogue.model

import app.util.StringUtil
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreatedAdviceDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreatedAdviceDto>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "refConsultationReason",
            "refTarget", "content")

    /**
     * Int::class.javaPrimitiveType is never null for Int, so the !! cannot fail. One adapter
     * serves id, refConsultationReason and refTarget.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "id"
        )

    /**
     * Used only for content, in both directions.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "content"
        )

    /**
     * The number equals the label's length: 21 + 16 + 1 = 38.
     */
    override fun toString(): String =
        StringUtil.concatWithCapacity(
            38,
            "GeneratedJsonAdapter(CreatedAdviceDto)"
        )

    @Suppress("LocalVariableName", "ArrayInDataClass")
    @Volatile
    private var nullableIntArrayOfNullableStringAndIntAndIntAndIntAndDefaultConstructorMarkerAlias:
            Constructor<CreatedAdviceDto>? =
        null

    override fun fromJson(reader: JsonReader): CreatedAdviceDto {
        var id: Int? = null
        var refConsultationReason: Int? = null
        var refTarget: Int? = null
        var content: String? = null
        // Content is parameter 3, so bit 3 is the only one cleared. The other bits stay set, but
        // the three required values are always passed explicitly.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The local Int? lets the code tell an unread key (still null) from a read
                    // one. A JSON null is refused here rather than left to look like a missing
                    // key.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    // Will be used as constructor argument
                }
                1 -> {
                    refConsultationReason = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "refConsultationReason",
                        "refConsultationReason", reader
                    )
                    // Will be used as constructor argument
                }
                2 -> {
                    refTarget = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refTarget",
                            "refTarget", reader)
                    // Will be used as constructor argument
                }
                3 -> {
                    content = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // (1 shl 3).inv() is -9, or 0xfffffff7, the mask after content was read.
        if (mask0 == (1 shl 3).inv()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CreatedAdviceDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                refConsultationReason = refConsultationReason ?: throw Util.missingProperty(
                    "refConsultationReason",
                    "refConsultationReason", reader
                ),
                refTarget = refTarget ?: throw Util.missingProperty("refTarget", "refTarget",
                        reader),
                content = content
            )
        }

        // Use the cached synthetic defaults constructor, looking it up reflectively on first use
        @Suppress("UNCHECKED_CAST", "ArrayInDataClass")
        val localNullableIntArrayOfNullableStringAndIntAndIntAndIntAndDefaultConstructorMarkerAlias =
            this.nullableIntArrayOfNullableStringAndIntAndIntAndIntAndDefaultConstructorMarkerAlias
                ?: (CreatedAdviceDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.nullableIntArrayOfNullableStringAndIntAndIntAndIntAndDefaultConstructorMarkerAlias = it })
        // Content was absent here, so bit 3 stays set and the constructor substitutes its default
        // of null. The arguments match the looked-up signature: three ints, a String, the mask int
        // and the marker. Required values are checked for absence before the call.
        return localNullableIntArrayOfNullableStringAndIntAndIntAndIntAndDefaultConstructorMarkerAlias.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader), // 0
            refConsultationReason ?: throw Util.missingProperty("refConsultationReason",
                    "refConsultationReason", reader), // 1
            refTarget ?: throw Util.missingProperty("refTarget", "refTarget", reader), // 2
            content, // 3
            mask0, // 4
            null // 5: DefaultConstructorMarker
        )
    }

    /**
     * Null input is rejected. The three integers go through the shared Int adapter and content
     * through the String adapter, each after its key name.
     */
    override fun toJson(writer: JsonWriter, value_: CreatedAdviceDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("refConsultationReason")
        intAdapter.toJson(writer, value_.refConsultationReason)
        writer.name("refTarget")
        intAdapter.toJson(writer, value_.refTarget)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
