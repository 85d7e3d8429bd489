/*
 * Reads and writes ConsultReasonShortDto as a JSON object through Moshi, handing each value to an
 * Int, a String or a category-enum adapter looked up once at construction. fromJson gathers the
 * four names in any order into nullable locals and builds the DTO after the object closes. toJson
 * writes them in a fixed order. Every property is required, so an explicit null or a missing name
 * throws.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class ConsultReasonShortDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConsultReasonShortDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "code", "label", "category")

    private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

    /**
     * One String adapter serves both code and label; the "code" argument only labels the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    private val categoryAdapter: JsonAdapter<ConsultationReasonCategoriesEnum> =
        moshi.adapter(ConsultationReasonCategoriesEnum::class.java, emptySet(), "category")

    override fun fromJson(reader: JsonReader): ConsultReasonShortDto {
        var id: Int? = null
        var code: String? = null
        var label: String? = null
        var category: ConsultationReasonCategoriesEnum? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch numbers follow the order of the names in options: 0 id, 1 code, 2 label, 3
            // category.
            when (reader.selectName(options)) {
                0 -> id = integerAdapter
                    .fromJson(reader)
                    ?: throw unexpectedNull("id", "id", reader)
                1 -> code = stringAdapter
                    .fromJson(reader)
                    ?: throw unexpectedNull("code", "code", reader)
                2 -> label = stringAdapter
                    .fromJson(reader)
                    ?: throw unexpectedNull("label", "label", reader)
                // How an unknown category string is treated depends on the enum adapter that Moshi
                // supplies, not on this code.
                3 -> category = categoryAdapter
                    .fromJson(reader)
                    ?: throw unexpectedNull("category", "category", reader)
                -1 -> {
                    // Names outside options are dropped together with their values, so extra
                    // fields in the payload do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run only after endObject, so the whole object is read before a missing-field
        // error. For example, an object with id 1, code "A" and label "B" throws at the category
        // check.
        return ConsultReasonShortDto(
            id = id ?: throw missingProperty("id", "id", reader),
            code = code ?: throw missingProperty("code", "code", reader),
            label = label ?: throw missingProperty("label", "label", reader),
            category = category ?: throw missingProperty("category", "category", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ConsultReasonShortDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        integerAdapter.toJson(writer, value.id)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("category")
        categoryAdapter.toJson(writer, value.category)
        writer.endObject()
    }

    /**
     * Capacity 43 equals the length of the appended text.
     */
    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(ConsultReasonShortDto)") }
}
