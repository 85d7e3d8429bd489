/*
 * Converts UpdateAdviceDto to and from JSON with Moshi, reading id and content in any key order
 * and skipping unknown keys. Both properties are required, so there is no mask and no cached
 * constructor: the primary constructor is called directly once the object is read. toJson writes
 * id and then content.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class UpdateAdviceDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateAdviceDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "content")

    private val intAdapter: JsonAdapter<kotlin.Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "id")

    private val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter(String::class.java, emptySet(),
        "content")

    /**
     * Capacity 37 is a 21-character prefix, the 15-character class name and the closing
     * parenthesis.
     */
    override fun toString(): kotlin.String = buildString(37) {
        append("GeneratedJsonAdapter(").append("UpdateAdviceDto").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateAdviceDto {
        var localId: kotlin.Int? = null
        var localContent: kotlin.String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // JSON null for either property fails at once with unexpectedNull; a missing
                    // key fails only after endObject, when the constructor arguments are built.
                    localId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    localContent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content",
                            reader)
                }
            }
        }
        reader.endObject()
        return UpdateAdviceDto(
            id =
                localId ?: throw Util.missingProperty("id", "id", reader),
            content =
                localContent ?: throw Util.missingProperty("content", "content", reader)
        )
    }

    /**
     * Accepts only non-null values; wrap the adapter with nullSafe() when a null must be written.
     */
    override fun toJson(writer: JsonWriter, value: UpdateAdviceDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.endObject()
    }
}
