/*
 * Converts OfferLogoDto to and from JSON with Moshi, using one adapter for the byte array and one
 * for the content type. Both fields are required. fromJson skips unknown keys and throws when
 * either value is JSON null, and it throws again after the object closes if either key never
 * appeared. With no defaults, no mask or reflective constructor is needed. toJson writes rawFile
 * and then contentType.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OfferLogoDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OfferLogoDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "rawFile",
        "contentType",
    )

    /**
     * How the bytes appear in JSON depends on whatever ByteArray adapter the Moshi instance
     * supplies.
     */
    private val rawFileAdapter: JsonAdapter<ByteArray> = moshi.adapter(
        ByteArray::class.java,
        emptySet(),
        "rawFile",
    )

    private val contentTypeAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "contentType",
    )

    override fun fromJson(reader: JsonReader): OfferLogoDto {
        var rawFile: ByteArray? = null
        var contentType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Repeated keys are not rejected: the last value read wins.
                0 -> rawFile = rawFileAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "rawFile",
                    "rawFile",
                    reader,
                )
                1 -> contentType = contentTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "contentType",
                    "contentType",
                    reader,
                )
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, and missingProperty turns that into an
        // exception naming the field.
        return OfferLogoDto(
            rawFile = rawFile ?: throw Util.missingProperty(
                "rawFile",
                "rawFile",
                reader,
            ),
            contentType = contentType ?: throw Util.missingProperty(
                "contentType",
                "contentType",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value: OfferLogoDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rawFile")
        rawFileAdapter.toJson(writer, value.rawFile)
        writer.name("contentType")
        contentTypeAdapter.toJson(writer, value.contentType)
        writer.endObject()
    }

    override fun toString(): String = buildString(capacity = 34) {
        append("GeneratedJsonAdapter(")
        append("OfferLogoDto")
        append(')')
    }
}
