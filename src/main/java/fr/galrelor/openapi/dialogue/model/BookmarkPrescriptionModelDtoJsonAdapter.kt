/*
 * Reads and writes BookmarkPrescriptionModelDto as a JSON object with the keys externalId,
 * template and modelType. fromJson matches each key through the options table, hands its value to
 * the shared String adapter or to the PrescriptionModelTypesDte adapter, and keeps it in a local;
 * unknown keys are skipped. All three properties are required, so the DTO is built directly, with
 * no mask or reflective constructor. toJson writes the same keys in the same order.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BookmarkPrescriptionModelDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BookmarkPrescriptionModelDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("externalId", "template",
        "modelType")
    /**
     * A single String adapter serves both externalId and template.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "externalId")
    private val prescriptionModelTypesDteAdapter: JsonAdapter<PrescriptionModelTypesDte> =
        moshi.adapter(PrescriptionModelTypesDte::class.java, emptySet(), "modelType")
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("BookmarkPrescriptionModelDto").append(')')
    }

    override fun fromJson(reader: JsonReader): BookmarkPrescriptionModelDto {
        var externalId: String? = null
        var template: String? = null
        var modelType: PrescriptionModelTypesDte? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    externalId = stringAdapter.fromJson(reader)
                    // A key that is present with the value null fails at once through
                    // unexpectedNull, which names the property and the reader's path.
                    if (externalId == null) throw Util.unexpectedNull("externalId", "externalId",
                        reader)
                }
                1 -> {
                    template = stringAdapter.fromJson(reader)
                    if (template == null) throw Util.unexpectedNull("template", "template",
                        reader)
                }
                2 -> {
                    modelType = prescriptionModelTypesDteAdapter.fromJson(reader)
                    if (modelType == null) throw Util.unexpectedNull("modelType", "modelType",
                        reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects or arrays included, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that was never seen leaves its local null, and that raises missingProperty; for
        // example, input without template fails here even when the other two keys are set.
        return BookmarkPrescriptionModelDto(
            externalId = externalId ?: throw Util.missingProperty("externalId", "externalId", reader),
            template = template ?: throw Util.missingProperty("template", "template", reader),
            modelType = modelType ?: throw Util.missingProperty("modelType", "modelType", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BookmarkPrescriptionModelDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("externalId")
        stringAdapter.toJson(writer, value_.externalId)
        writer.name("template")
        stringAdapter.toJson(writer, value_.template)
        writer.name("modelType")
        prescriptionModelTypesDteAdapter.toJson(writer, value_.modelType)
        writer.endObject()
    }
}
