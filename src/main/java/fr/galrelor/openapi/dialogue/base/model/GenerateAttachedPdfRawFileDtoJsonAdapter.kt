/*
 * Reads and writes GenerateAttachedPdfRawFileDto as a JSON object with the keys idDialogueRoot and
 * content. Both properties are required and have no defaults, so fromJson needs no bitmask or
 * reflective constructor. It collects the two values and then calls the constructor directly.
 * toJson writes both keys in a fixed order.
 */
package fr.galrelor.openapi.dialogue.base.model

import p7.JsonAdapter
import p7.JsonReader
import p7.JsonWriter
import p7.Moshi
import q7.Util.missingProperty
import q7.Util.unexpectedNull

class GenerateAttachedPdfRawFileDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GenerateAttachedPdfRawFileDto>() {
    /**
     * Index 0 maps to idDialogueRoot and index 1 to content in fromJson, so this order matters.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("idDialogueRoot", "content")

    private val idDialogueRootAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.java, emptySet(), "idDialogueRoot")

    private val contentAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "content")

    override fun fromJson(reader: JsonReader): GenerateAttachedPdfRawFileDto {
        var idDialogueRoot: Int? = null
        var content: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Explicit JSON nulls fail here with unexpectedNull, since neither property is
                // nullable.
                0 ->
                    idDialogueRoot =
                        idDialogueRootAdapter.fromJson(
                            reader,
                        ) ?: throw unexpectedNull("idDialogueRoot", "idDialogueRoot", reader)
                1 ->
                    content =
                        contentAdapter.fromJson(
                            reader,
                        ) ?: throw unexpectedNull("content", "content", reader)
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are checked only after endObject, in parameter order, so if both are missing
        // the error names idDialogueRoot. A repeated key keeps its last value.
        return GenerateAttachedPdfRawFileDto(
            idDialogueRoot = idDialogueRoot ?: throw missingProperty("idDialogueRoot", "idDialogueRoot", reader),
            content = content ?: throw missingProperty("content", "content", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: GenerateAttachedPdfRawFileDto?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("idDialogueRoot")
        idDialogueRootAdapter.toJson(writer, value.idDialogueRoot)

        writer.name("content")
        contentAdapter.toJson(writer, value.content)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GenerateAttachedPdfRawFileDto)"
}
