/*
 * Reads and writes CreateFormItemDto as a JSON object with a single content key. Because the class
 * has no defaulted parameter, fromJson calls the constructor directly, with no bitmask and no
 * reflection. Unknown keys are skipped.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateFormItemDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CreateFormItemDto>() {

    /**
     * 39 characters: 20 for GeneratedJsonAdapter, 17 for the class name and 2 for the parentheses.
     */
    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter").append('(').append("CreateFormItemDto").append(')') }

    private val options: JsonReader.Options = JsonReader.Options.of("content")

    private val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter(kotlin.String::class.java, emptySet(), "content")

    override fun fromJson(reader: JsonReader): CreateFormItemDto {
        var contentValue: kotlin.String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null throws unexpectedNull. A content key that never appears
                    // throws missingProperty after the loop. If content appears twice, the last
                    // value wins.
                    contentValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
                }
            }
        }
        reader.endObject()
        return CreateFormItemDto(
            content = contentValue ?: throw Util.missingProperty("content", "content", reader)
        )
    }

    /**
     * A null value throws; nullSafe() is the way to allow writing null.
     */
    override fun toJson(writer: JsonWriter, value: CreateFormItemDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.endObject()
    }
}
