/*
 * Converts CreateAttachedDocumentDto to and from a JSON object whose three keys, documentSubCode,
 * content and title, all carry strings. One string adapter, looked up once in the constructor,
 * reads and writes all three values. fromJson collects the values in any key order, skips unknown
 * keys, and constructs the data class only after the object closes. toJson writes the keys in the
 * fixed order documentSubCode, content, title.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class CreateAttachedDocumentDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateAttachedDocumentDto>() {
    /**
     * The positions here are the numbers selectName returns, and they match the when branches 0, 1
     * and 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "documentSubCode",
        "content",
        "title"
    )
    private val stringAdapter: JsonAdapter<kotlin.String> =
        moshi.adapter(String::class.java, emptySet(), "documentSubCode")

    override fun fromJson(reader: JsonReader): CreateAttachedDocumentDto {
        reader.beginObject()
        var documentSubCode: kotlin.String? = null
        var content: kotlin.String? = null
        var title: kotlin.String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null result means the JSON held an explicit null for a key that was present,
                // and unexpectedNull rejects it.
                0 -> documentSubCode =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "documentSubCode",
                        "documentSubCode",
                        reader
                    )

                1 -> content =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "content",
                        "content",
                        reader
                    )

                2 -> title =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title",
                        "title",
                        reader
                    )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CreateAttachedDocumentDto(
            documentSubCode = documentSubCode ?: throw Util.missingProperty(
                "documentSubCode",
                "documentSubCode",
                reader
            ),
            content = content ?: throw Util.missingProperty("content", "content", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CreateAttachedDocumentDto?,
    ) {
        // A null value is refused rather than written as JSON null; callers that need null output
        // must wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("documentSubCode")
        stringAdapter.toJson(writer, value_.documentSubCode)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    /**
     * The capacity 47 equals the label length: 21 characters for GeneratedJsonAdapter(, 25 for
     * CreateAttachedDocumentDto and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(47) { append("GeneratedJsonAdapter(CreateAttachedDocumentDto)") }
}
