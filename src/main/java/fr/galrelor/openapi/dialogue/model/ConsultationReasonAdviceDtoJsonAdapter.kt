/*
 * Converts ConsultationReasonAdviceDto to and from a JSON object using a String adapter and an Int
 * adapter taken from Moshi at construction. fromJson accepts the three names in any order, skips
 * unknown ones and builds the DTO after the object ends. It throws on an explicit null or on any
 * absent name. toJson writes content, id and refTarget in that order.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class ConsultationReasonAdviceDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConsultationReasonAdviceDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content", "id", "refTarget")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "content")

    /**
     * One Int adapter reads both id and refTarget; the "id" argument only labels the lookup.
     */
    private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

    override fun fromJson(reader: JsonReader): ConsultationReasonAdviceDto {
        var content: String? = null
        var id: Int? = null
        var refTarget: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated name overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> content = stringAdapter
                    .fromJson(reader)
                    ?: throw unexpectedNull("content", "content", reader)
                1 -> id = integerAdapter
                    .fromJson(reader)
                    ?: throw unexpectedNull("id", "id", reader)
                2 -> refTarget = integerAdapter
                    .fromJson(reader)
                    ?: throw unexpectedNull("refTarget", "refTarget", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object with content "x" and id 3 is read without error, then throws here
        // for the missing refTarget.
        return ConsultationReasonAdviceDto(
            content = content ?: throw missingProperty("content", "content", reader),
            id = id ?: throw missingProperty("id", "id", reader),
            refTarget = refTarget ?: throw missingProperty("refTarget", "refTarget", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ConsultationReasonAdviceDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("id")
        integerAdapter.toJson(writer, value.id)
        writer.name("refTarget")
        integerAdapter.toJson(writer, value.refTarget)
        writer.endObject()
    }

    /**
     * Capacity 49 equals the length of the appended text.
     */
    override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(ConsultationReasonAdviceDto)") }
}
