/*
 * Converts ConsultReasonShortDto to and from JSON with Moshi, using child adapters for Int, String
 * and the category enum. fromJson reads each known name into a nullable local, skips unknown
 * names, and fails on any JSON null or missing key before calling the constructor. toJson writes
 * the four names in the same order as the options list.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConsultReasonShortDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConsultReasonShortDto>() {
    /**
     * The position in this list is the index selectName returns, so id is 0 and category is 3 in
     * fromJson's branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "code",
            "label",
            "category")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * One String adapter is shared by code and label; the trailing name only labels lookup errors.
     */
    private val stringAdapter: JsonAdapter<kotlin.String> =
            moshi.adapter(kotlin.String::class.java, emptySet(), "code")

    private val consultationReasonCategoriesEnumAdapter: JsonAdapter<ConsultationReasonCategoriesEnum> =
            moshi.adapter(ConsultationReasonCategoriesEnum::class.java, emptySet(), "category")

    /**
     * Capacity 43 is the exact result length: 21 for the prefix, 21 for the class name and 1 for
     * the parenthesis.
     */
    override fun toString(): kotlin.String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ConsultReasonShortDto").append(')')
    }

    /**
     * Key order in the input does not matter; a repeated key keeps its last value, and unknown
     * keys are skipped whole.
     */
    override fun fromJson(reader: JsonReader): ConsultReasonShortDto {
        var id: Int? = null
        var code: kotlin.String? = null
        var label: kotlin.String? = null
        var category: ConsultationReasonCategoriesEnum? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        // JSON null for a required property fails at once with unexpectedNull,
                        // naming the property and reader path.
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    code = stringAdapter.fromJson(reader)
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                }

                2 -> {
                    label = stringAdapter.fromJson(reader)
                    if (label == null) {
                        throw Util.unexpectedNull("label", "label", reader)
                    }
                }

                3 -> {
                    category = consultationReasonCategoriesEnumAdapter.fromJson(reader)
                    if (category == null) {
                        throw Util.unexpectedNull("category", "category", reader)
                    }
                }

            }
        }
        reader.endObject()
        // Every property is required, so an absent key reaches the elvis operator still null and
        // fails with missingProperty.
        return ConsultReasonShortDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                code = code ?: throw Util.missingProperty("code", "code", reader),
                label = label ?: throw Util.missingProperty("label", "label", reader),
                category = category ?: throw Util.missingProperty("category", "category", reader)
        )
    }

    /**
     * A null value is rejected; callers that need JSON null must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ConsultReasonShortDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("category")
        consultationReasonCategoriesEnumAdapter.toJson(writer, value_.category)
        writer.endObject()
    }

}
