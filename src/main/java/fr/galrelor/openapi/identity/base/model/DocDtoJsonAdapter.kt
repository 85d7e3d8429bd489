/*
 * Converts between DocDto and JSON objects with the keys count, size and idDocument through Moshi.
 * fromJson collects the fields in any order into nullable locals and skips unknown keys. It builds
 * DocDto only after the object closes, and throws if a key is absent or holds an explicit null.
 * toJson writes all three keys in a fixed order. The Int adapter serves both count and size, and a
 * UUID adapter serves idDocument.
 */
package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

internal class DocDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DocDto>() {
    /**
     * The order of these names sets the indices that selectName returns below: 0 is count, 1 is
     * size and 2 is idDocument.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "size",
        "idDocument")

    private val countAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

    private val idDocumentAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
        "idDocument")

    override fun toString(): String = buildString(28) {
            append("GeneratedJsonAdapter(").append("DocDto").append(')')
        }

    override fun fromJson(reader: JsonReader): DocDto {
        var count: Int? = null
        var propertySize: Int? = null
        var idDocument: UUID? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> count = countAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count",
                    "count", reader)
                // The JSON key size is read with the same Int adapter as count, while the error
                // names the Kotlin property propertySize.
                1 -> propertySize = countAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("propertySize", "size", reader)
                2 -> idDocument = idDocumentAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("idDocument", "idDocument", reader)
            }
        }
        reader.endObject()
        return DocDto(
            count = count ?: throw Util.missingProperty("count", "count", reader),
            propertySize = propertySize ?: throw Util.missingProperty("propertySize", "size",
            reader), idDocument = idDocument ?: throw Util.missingProperty("idDocument", "idDocument",
            reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DocDto?) {
        // A null DocDto is refused here, so callers that need null written must wrap the adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        countAdapter.toJson(writer, value_.count)
        writer.name("size")
        countAdapter.toJson(writer, value_.propertySize)
        writer.name("idDocument")
        idDocumentAdapter.toJson(writer, value_.idDocument)
        writer.endObject()
    }
}
