/*
 * Converts CreateFormItemDto to and from a single-key JSON object through Moshi. Because content
 * has no default, no mask or reflective constructor is used. fromJson reads content, skips any
 * other key and calls the constructor directly.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreateFormItemDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateFormItemDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "content")

    /**
     * Capacity 39 matches the 21 prefix characters, 17 for the type name and 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("CreateFormItemDto").append(')') }

    public override fun fromJson(reader: JsonReader): CreateFormItemDto {
        var content: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null content fails here, while a missing key fails after endObject with
                    // missingProperty. Both throw rather than produce an item without content.
                    content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
                            "content", reader)
                }
            }
        }
        reader.endObject()
        return CreateFormItemDto(
            content = content ?: throw Util.missingProperty("content", "content", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: CreateFormItemDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.endObject()
    }
}
