/*
 * Converts PatientCircumstanceDto to and from JSON with Moshi. The type value goes through
 * whatever adapter Moshi resolves for PatientCircumstancesDte, and the percentage goes through a
 * double adapter. Both keys are required: fromJson rejects an explicit null at once and a missing
 * key after the object closes. Because no property has a default, no mask or default-filling
 * constructor is needed. Unknown keys are skipped.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PatientCircumstanceDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PatientCircumstanceDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("type", "chiCoveragePercentage")

    private val typeAdapter: JsonAdapter<PatientCircumstancesDte> = moshi.adapter(PatientCircumstancesDte::class.java, emptySet(), "type")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "chiCoveragePercentage")

    override fun fromJson(reader: JsonReader): PatientCircumstanceDto {
        var type: PatientCircumstancesDte? = null
        var chiCoveragePercentage: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = typeAdapter.fromJson(reader)
                    // An explicit JSON null fails here through unexpectedNull, which names the
                    // property, rather than surfacing later as a missing key.
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                1 -> {
                    chiCoveragePercentage = doubleAdapter.fromJson(reader)
                    if (chiCoveragePercentage == null) {
                        throw Util.unexpectedNull("chiCoveragePercentage", "chiCoveragePercentage", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen leaves its local null, so missingProperty throws; a key repeated in the
        // object keeps its last value.
        return PatientCircumstanceDto(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            chiCoveragePercentage = chiCoveragePercentage ?: throw Util.missingProperty("chiCoveragePercentage", "chiCoveragePercentage", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PatientCircumstanceDto?) {
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("chiCoveragePercentage")
        doubleAdapter.toJson(writer, value.chiCoveragePercentage)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 44 equals the length of the built name, so the builder never grows.
        val sb = StringBuilder(44)
        sb.append("GeneratedJsonAdapter").append('(').append("PatientCircumstanceDto").append(')')
        return sb.toString()
    }
}
