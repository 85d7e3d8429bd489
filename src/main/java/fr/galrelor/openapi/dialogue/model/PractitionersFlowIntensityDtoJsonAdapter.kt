/*
 * Converts PractitionersFlowIntensityDto to and from a JSON object whose only key is
 * flowIntensity, passing the value through the enum adapter from Moshi. There is no defaulted
 * property, so fromJson needs no mask or reflection and calls the constructor directly.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PractitionersFlowIntensityDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PractitionersFlowIntensityDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("flowIntensity")

    private val flowIntensityAdapter: JsonAdapter<PractitionersFlowIntensityTypesDte> =
            moshi.adapter<PractitionersFlowIntensityTypesDte>(PractitionersFlowIntensityTypesDte::class.java,
            emptySet(), "flowIntensity")

    /**
     * Unknown keys are skipped and a repeated key keeps its last value; a null value fails at once
     * with unexpectedNull, while an absent key fails after endObject with missingProperty.
     */
    override fun fromJson(reader: JsonReader): PractitionersFlowIntensityDto {
        var flowIntensity: PractitionersFlowIntensityTypesDte? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    flowIntensity = flowIntensityAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("flowIntensity", "flowIntensity", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PractitionersFlowIntensityDto(
            flowIntensity = flowIntensity ?: throw Util.missingProperty("flowIntensity", "flowIntensity", reader)
        )
    }

    /**
     * The key is always written, since flowIntensity can never be null.
     */
    override fun toJson(writer: JsonWriter, value_: PractitionersFlowIntensityDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("flowIntensity")
        flowIntensityAdapter.toJson(writer, value_.flowIntensity)
        writer.endObject()
    }

    /**
     * 51 = 21 prefix characters + 29 for the class name + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("PractitionersFlowIntensityDto")
            append(')')
        }

}
