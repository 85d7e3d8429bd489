/*
 * Converts DoctorDialoguesDialogueRootIdCircumstancesGet200ResponseInner to and from JSON objects
 * with Moshi. All eight fields are required, so fromJson holds each one in a nullable local while
 * it reads names in any order. It then calls the primary constructor and fails if any local is
 * still null; there is no defaults bitmask or reflective constructor here. One LocalDate adapter
 * serves the three date fields and one String adapter serves the two text fields. toJson writes
 * every field in declaration order.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class DoctorDialoguesDialogueRootIdCircumstancesGet200ResponseInnerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DoctorDialoguesDialogueRootIdCircumstancesGet200ResponseInner>() {
  /**
   * The eight names map to indexes 0 to 7 in the when of fromJson, so reordering this list means
   * renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "chiCoveragePercentage",
      "pregnancyDate", "organizationNumber", "workAccidentDate", "accidentNumber", "accidentDate",
      "causedByThirdParty")
  /**
   * All adapter lookups happen in this constructor, so a Moshi that cannot supply one of these
   * types fails when this adapter is created rather than during parsing.
   */
  private val typeAdapter: JsonAdapter<PatientCircumstancesDte> = moshi.adapter(PatientCircumstancesDte::class.java,
      emptySet(), "type")
  /**
   * The lookup uses the primitive double type; the field name passed only labels the lookup.
   */
  private val doubleAdapter: JsonAdapter<kotlin.Double> = moshi.adapter(kotlin.Double::class.javaPrimitiveType!!,
      emptySet(), "chiCoveragePercentage")
  /**
   * Moshi has no built-in java.time adapter, so the Moshi given here needs one registered for
   * LocalDate. This single adapter is shared by pregnancyDate, workAccidentDate and accidentDate.
   */
  private val localDateAdapter: JsonAdapter<java.time.LocalDate> = moshi.adapter(java.time.LocalDate::class.java,
      emptySet(), "pregnancyDate")
  private val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter(kotlin.String::class.java,
      emptySet(), "organizationNumber")
  private val booleanAdapter: JsonAdapter<kotlin.Boolean> =
      moshi.adapter(kotlin.Boolean::class.javaPrimitiveType!!, emptySet(), "causedByThirdParty")
  public override fun fromJson(reader: JsonReader):
      DoctorDialoguesDialogueRootIdCircumstancesGet200ResponseInner {
    // Locals start as null so that a name which never appears can be detected after the loop; a
    // repeated name overwrites the earlier value.
    var type: PatientCircumstancesDte? = null
    var chiCoveragePercentage: kotlin.Double? = null
    var pregnancyDate: java.time.LocalDate? = null
    var organizationNumber: kotlin.String? = null
    var workAccidentDate: java.time.LocalDate? = null
    var accidentNumber: kotlin.String? = null
    var accidentDate: java.time.LocalDate? = null
    var causedByThirdParty: kotlin.Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Names not in options yield -1, and the name is skipped together with its whole value,
      // nested objects included, instead of failing.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for any field fails in its branch through unexpectedNull, which names the
          // field and the reader's path.
          type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)

        }
        1 -> {
          chiCoveragePercentage = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chiCoveragePercentage",
              "chiCoveragePercentage", reader)

        }
        2 -> {
          pregnancyDate = localDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pregnancyDate",
              "pregnancyDate", reader)

        }
        3 -> {
          organizationNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("organizationNumber",
              "organizationNumber", reader)

        }
        4 -> {
          // This reuses localDateAdapter, so all three dates must use the same JSON format.
          workAccidentDate = localDateAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("workAccidentDate", "workAccidentDate", reader)
        }
        5 -> {
          accidentNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accidentNumber",
              "accidentNumber", reader)

        }
        6 -> {
          accidentDate = localDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accidentDate",
              "accidentDate", reader)

        }
        7 -> {
          causedByThirdParty = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("causedByThirdParty", "causedByThirdParty", reader)
        }
      }
    }
    reader.endObject()
    // Absent fields are checked in argument order, so an object that lacks both type and
    // accidentDate reports only type.
    return DoctorDialoguesDialogueRootIdCircumstancesGet200ResponseInner(
      type = type ?: throw Util.missingProperty("type", "type", reader),
        chiCoveragePercentage = chiCoveragePercentage ?: throw Util.missingProperty("chiCoveragePercentage",
        "chiCoveragePercentage", reader),
        pregnancyDate = pregnancyDate ?: throw Util.missingProperty("pregnancyDate", "pregnancyDate", reader),
        organizationNumber = organizationNumber ?: throw Util.missingProperty("organizationNumber",
        "organizationNumber", reader),
        workAccidentDate = workAccidentDate ?: throw Util.missingProperty("workAccidentDate", "workAccidentDate", reader),
        accidentNumber = accidentNumber ?: throw Util.missingProperty("accidentNumber", "accidentNumber", reader),
        accidentDate = accidentDate ?: throw Util.missingProperty("accidentDate", "accidentDate", reader),
        causedByThirdParty = causedByThirdParty ?: throw Util.missingProperty("causedByThirdParty",
        "causedByThirdParty", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: DoctorDialoguesDialogueRootIdCircumstancesGet200ResponseInner?) {
    // A null value throws at once; wrapping the adapter with nullSafe() writes a JSON null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)

    writer.name("chiCoveragePercentage")
    doubleAdapter.toJson(writer, value_.chiCoveragePercentage)

    writer.name("pregnancyDate")
    localDateAdapter.toJson(writer, value_.pregnancyDate)

    writer.name("organizationNumber")
    stringAdapter.toJson(writer, value_.organizationNumber)

    writer.name("workAccidentDate")
    localDateAdapter.toJson(writer, value_.workAccidentDate)

    writer.name("accidentNumber")
    stringAdapter.toJson(writer, value_.accidentNumber)

    writer.name("accidentDate")
    localDateAdapter.toJson(writer, value_.accidentDate)

    writer.name("causedByThirdParty")
    booleanAdapter.toJson(writer, value_.causedByThirdParty)

    writer.endObject()
  }

  /**
   * 83 is the exact length of the text: 21 for the prefix, 61 for the class name and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String =buildString(83) {

      append("GeneratedJsonAdapter(").append("DoctorDialoguesDialogueRootIdCircumstancesGet200ResponseInner").append(')')

  }
}
