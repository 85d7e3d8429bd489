/*
 * Converts CommonAccidentPatientCircumstanceDto to and from JSON, using one Moshi adapter per
 * property. fromJson reads both required fields in any order and skips unknown keys. It calls the
 * constructor directly because neither parameter has a default. toJson writes the two fields back
 * in a fixed order.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommonAccidentPatientCircumstanceDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<CommonAccidentPatientCircumstanceDto>() {
    /**
     * Order fixes the indexes 0 and 1 that the when branches in fromJson match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "chiCoveragePercentage")

    private val patientCircumstancesDteAdapter: JsonAdapter<PatientCircumstancesDte> =
        moshi.adapter(
            PatientCircumstancesDte::class.java,
            emptySet(),
            "type",
        )

    /**
     * Primitive double adapter, so a JSON value such as 80 for chiCoveragePercentage arrives as
     * 80.0.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType,
        emptySet(),
        "chiCoveragePercentage",
    )

    override fun fromJson(reader: JsonReader): CommonAccidentPatientCircumstanceDto {
        var typeName: PatientCircumstancesDte? = null
        var chiCoveragePercentageName: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null fails here with unexpectedNull; a key absent from the object is
                // reported after the loop with missingProperty.
                0 -> typeName = patientCircumstancesDteAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)

                1 -> chiCoveragePercentageName = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "chiCoveragePercentage",
                        "chiCoveragePercentage",
                        reader,
                    )
            }
        }
        reader.endObject()
        // type is checked before chiCoveragePercentage, so JSON lacking both keys reports type as
        // missing.
        return CommonAccidentPatientCircumstanceDto(
            type = typeName ?: throw Util.missingProperty(
                "type",
                "type",
                reader,
            ),
            chiCoveragePercentage = chiCoveragePercentageName ?: throw Util.missingProperty(
                "chiCoveragePercentage",
                "chiCoveragePercentage",
                reader,
            ),
        )
    }

    /**
     * A null value throws instead of writing JSON null; wrapping with nullSafe() handles null
     * before this method runs.
     */
    override fun toJson(writer: JsonWriter, value_: CommonAccidentPatientCircumstanceDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        patientCircumstancesDteAdapter.toJson(writer, value_.type)
        writer.name("chiCoveragePercentage")
        doubleAdapter.toJson(writer, value_.chiCoveragePercentage)
        writer.endObject()
    }

    /**
     * 58 = 21 for the prefix + 36 for the class name + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("CommonAccidentPatientCircumstanceDto")
            .append(')')
    }
}
