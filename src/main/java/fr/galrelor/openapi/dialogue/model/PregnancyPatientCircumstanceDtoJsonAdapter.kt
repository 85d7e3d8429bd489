/*
 * Reads and writes PregnancyPatientCircumstanceDto as a JSON object with the keys type and
 * chiCoveragePercentage, handing each value to an adapter obtained from Moshi. Neither property
 * has a default, so fromJson always calls the constructor directly and needs no mask or
 * reflection.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class PregnancyPatientCircumstanceDtoJsonAdapter(moshi: Moshi) :
        JsonAdapter<PregnancyPatientCircumstanceDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "chiCoveragePercentage")

    private val typeAdapter: JsonAdapter<PatientCircumstancesDte> =
            moshi.adapter<PatientCircumstancesDte>(PatientCircumstancesDte::class.java, emptySet(), "type")

    private val chiCoveragePercentageAdapter: JsonAdapter<Double> =
            moshi.adapter<Double>(Double::class.javaPrimitiveType!!, emptySet(), "chiCoveragePercentage")

    /**
     * Capacity 53 matches the length of GeneratedJsonAdapter(PregnancyPatientCircumstanceDto).
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("PregnancyPatientCircumstanceDto").append(')')
    }

    override fun fromJson(reader: JsonReader): PregnancyPatientCircumstanceDto? {
        var type: PatientCircumstancesDte? = null
        var chiCoveragePercentage: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys other than the two in options are skipped along with their values, and a
            // repeated key keeps the last value read.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a present key fails here with unexpectedNull, while a missing
                // key is caught only after endObject.
                0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> chiCoveragePercentage = chiCoveragePercentageAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("chiCoveragePercentage", "chiCoveragePercentage", reader)
            }
        }
        reader.endObject()
        // The missing-key checks run only after endObject, so an object lacking either key is read
        // in full before it fails.
        return PregnancyPatientCircumstanceDto(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                chiCoveragePercentage = chiCoveragePercentage ?:
                        throw Util.missingProperty("chiCoveragePercentage", "chiCoveragePercentage", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PregnancyPatientCircumstanceDto?) {
        // Null is refused rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("chiCoveragePercentage")
        chiCoveragePercentageAdapter.toJson(writer, value_.chiCoveragePercentage)
        writer.endObject()
    }
}
