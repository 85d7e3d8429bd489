/*
 * Converts JSON objects to and from ConsultationReasonsShortDto, whose four properties id, code,
 * label and category are all required. fromJson reads keys in any order into nullable locals and
 * skips unknown keys. After the object closes, it fails on the first property that never appeared,
 * and otherwise calls the constructor directly. toJson writes the four properties in a fixed order
 * using the same sub-adapters.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConsultationReasonsShortDtoJsonAdapter constructor(
    moshi: Moshi
): JsonAdapter<ConsultationReasonsShortDto>() {

    /**
     * Indexes 0 to 3 returned by selectName follow this order and must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "code", "label", "category"
    )


    private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")
    /**
     * The code and label properties share this String adapter, even though it was requested under
     * the name "code".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")
    private val categoryAdapter: JsonAdapter<ConsultationReasonCategoriesEnum> = moshi.adapter(ConsultationReasonCategoriesEnum::class.java, emptySet(), "category")


    /**
     * An explicit JSON null for any key throws as soon as it is read, while an absent key throws
     * only after endObject. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ConsultationReasonsShortDto {
        var id: Int? = null
        var code: String? = null
        var label: String? = null
        var category: ConsultationReasonCategoriesEnum? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> code = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)
                2 -> label = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("label", "label", reader)
                3 -> category = categoryAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("category", "category", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped together with their full value, so extra fields
                    // sent by the server do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in declaration order, so for {"label":"a"} the error names id, not code.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (code == null) {
            throw Util.missingProperty("code", "code", reader)
        }
        if (label == null) {
            throw Util.missingProperty("label", "label", reader)
        }
        if (category == null) {
            throw Util.missingProperty("category", "category", reader)
        }
        return ConsultationReasonsShortDto(id, code, label, category)
    }

    /**
     * Refuses a null DTO. A nullable value has to go through nullSafe on this adapter.
     */
    override fun toJson(writer: JsonWriter, value_: ConsultationReasonsShortDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("category")
        categoryAdapter.toJson(writer, value_.category)
        writer.endObject()
    }

    override fun toString(): String {
        return ("GeneratedJsonAdapter(ConsultationReasonsShortDto)")
    }
}
