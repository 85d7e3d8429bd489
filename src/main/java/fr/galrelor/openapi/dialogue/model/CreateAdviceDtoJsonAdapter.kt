/*
 * Converts CreateAdviceDto to and from a JSON object with the keys content, refConsultationReason
 * and refTarget. fromJson reads the keys in any order into nullable locals, using one string
 * adapter plus one int adapter that both integer fields share. It builds the data class only after
 * endObject, so every key is required. toJson writes the three keys in the fixed order content,
 * refConsultationReason, refTarget.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class CreateAdviceDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateAdviceDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "content",
        "refConsultationReason",
        "refTarget"
    )
    private val stringAdapter: JsonAdapter<kotlin.String> =
        moshi.adapter(String::class.java, emptySet(), "content")
    /**
     * This adapter is shared by refConsultationReason and refTarget, which have the same type.
     */
    private val intAdapter: JsonAdapter<kotlin.Int> =
        moshi.adapter(Int::class.java, emptySet(), "refConsultationReason")

    override fun fromJson(reader: JsonReader): CreateAdviceDto {
        reader.beginObject()
        var content: kotlin.String? = null
        var refConsultationReason: kotlin.Int? = null
        var refTarget: kotlin.Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> content =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "content",
                        "content",
                        reader
                    )

                1 -> refConsultationReason =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "refConsultationReason",
                        "refConsultationReason",
                        reader
                    )

                2 -> refTarget =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "refTarget",
                        "refTarget",
                        reader
                    )

                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so the name is
                    // skipped before its value. An extra key such as {"note": 1} is therefore
                    // ignored, while a repeated known key simply overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key leaves its local null and missingProperty throws here; for example,
        // {"content":"x","refTarget":2} fails on refConsultationReason. An explicit null that the
        // field adapter returns as null is rejected earlier, inside the loop, by unexpectedNull.
        return CreateAdviceDto(
            content = content ?: throw Util.missingProperty("content", "content", reader),
            refConsultationReason = refConsultationReason ?: throw Util.missingProperty(
                "refConsultationReason",
                "refConsultationReason",
                reader
            ),
            refTarget = refTarget ?: throw Util.missingProperty(
                "refTarget",
                "refTarget",
                reader
            )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CreateAdviceDto?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("refConsultationReason")
        intAdapter.toJson(writer, value_.refConsultationReason)
        writer.name("refTarget")
        intAdapter.toJson(writer, value_.refTarget)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(37) { append("GeneratedJsonAdapter(CreateAdviceDto)") }
}
