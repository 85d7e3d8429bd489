/*
 * Converts CreateConsultationReasonDto to and from a JSON object with Moshi. Reading walks the
 * object once, matches each key against a fixed option table and hands its value to a child
 * adapter for that type. Writing emits the four keys in a fixed order. All four properties are
 * required, so a JSON null or a missing key ends in an error built by Util rather than a default
 * value.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateConsultationReasonDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateConsultationReasonDto>() {
    /**
     * Order matters: selectName returns a matched name's position in this table, so index 0 is
     * code and 3 is weight, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "label", "refReasonCategory", "weight")

    /**
     * One String adapter serves both code and label.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "code")

    private val refReasonCategoryAdapter: JsonAdapter<ConsultationReasonCategoriesEnum> =
        moshi.adapter<ConsultationReasonCategoriesEnum>(
            ConsultationReasonCategoriesEnum::class.java,
            emptySet(),
            "refReasonCategory",
        )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "weight")

    /**
     * Each key fills one nullable local, and keys are accepted in any order; a repeated key
     * overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): CreateConsultationReasonDto {
        var code: String? = null
        var label: String? = null
        var refReasonCategory: ConsultationReasonCategoriesEnum? = null
        var weight: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unlisted keys give -1 and are skipped, name and value, so an extra property such as
            // "extra":1 is ignored instead of failing.
            when (reader.selectName(options)) {
                0 -> code =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "code",
                        "code",
                        reader,
                    )

                1 -> label =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "label",
                        "label",
                        reader,
                    )

                2 -> refReasonCategory =
                    refReasonCategoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "refReasonCategory",
                        "refReasonCategory",
                        reader,
                    )

                3 ->
                    weight =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "weight",
                            "weight",
                            reader,
                        )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Required keys are checked only after the whole object is consumed, so a missing key is
        // reported after the closing brace is read.
        reader.endObject()
        return CreateConsultationReasonDto(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            label = label ?: throw Util.missingProperty("label", "label", reader),
            refReasonCategory =
                refReasonCategory
                    ?: throw Util.missingProperty(
                        "refReasonCategory",
                        "refReasonCategory",
                        reader,
                    ),
            weight = weight ?: throw Util.missingProperty("weight", "weight", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CreateConsultationReasonDto?,
    ) {
        // Null is rejected here; a nullSafe() wrapper handles null before this method is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in declaration order, whatever order they were read in.
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("refReasonCategory")
        refReasonCategoryAdapter.toJson(writer, value.refReasonCategory)
        writer.name("weight")
        intAdapter.toJson(writer, value.weight)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${CreateConsultationReasonDto::class.java.simpleName})"
}
