/*
 * Converts WorkAccidentPatientCircumstanceDto to and from a two-field JSON object with Moshi.
 * fromJson matches names against the options list and reads each value with its delegate adapter,
 * rejecting an explicit null at once. It skips unknown names, and after the closing brace it
 * throws missingProperty if either field never appeared. toJson writes both fields in the same
 * order and rejects a null object.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class WorkAccidentPatientCircumstanceDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WorkAccidentPatientCircumstanceDto>() {
  /**
   * Indices 0 and 1 returned by selectName choose the when branches in fromJson, so this order
   * must stay matched to them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "chiCoveragePercentage")

  private val patientCircumstancesDteAdapter: JsonAdapter<PatientCircumstancesDte> =
      moshi.adapter(PatientCircumstancesDte::class.java, emptySet(), "type")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "chiCoveragePercentage")

  public override fun fromJson(reader: JsonReader): WorkAccidentPatientCircumstanceDto {
    var type: PatientCircumstancesDte? = null
    var chiCoveragePercentage: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          type = this.patientCircumstancesDteAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
        }
        1 -> {
          // A repeated name overwrites the earlier value.
          chiCoveragePercentage = this.doubleAdapter.fromJson(reader)
          if (chiCoveragePercentage == null) {
            throw Util.unexpectedNull("chiCoveragePercentage", "chiCoveragePercentage", reader)
          }
        }
      }
    }
    reader.endObject()
    // Both properties are required and have no defaults, so the plain constructor is always used,
    // with no mask or reflective path.
    return WorkAccidentPatientCircumstanceDto(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        chiCoveragePercentage = chiCoveragePercentage ?: throw
            Util.missingProperty("chiCoveragePercentage", "chiCoveragePercentage", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: WorkAccidentPatientCircumstanceDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    this.patientCircumstancesDteAdapter.toJson(writer, value_.type)
    writer.name("chiCoveragePercentage")
    this.doubleAdapter.toJson(writer, value_.chiCoveragePercentage)
    writer.endObject()
  }

  /**
   * 56 is the exact length of "GeneratedJsonAdapter(WorkAccidentPatientCircumstanceDto)": 20 + 1 +
   * 34 + 1.
   */
  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter").append('(').append("WorkAccidentPatientCircumstanceDto").append(')')
      }
}
