/*
 * Converts CreateConsultationClosingDetailsDtoV2 to and from JSON with Moshi. fromJson matches
 * keys to options by index, in any order. It requires the first three fields and records in mask0
 * which of the two trailing fields appeared. It then calls either the plain constructor or a
 * reflectively found defaults constructor. toJson writes all five keys in a fixed order through
 * adapters built once per instance.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CreateConsultationClosingDetailsDtoV2JsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateConsultationClosingDetailsDtoV2>() {
  /**
   * selectName returns positions in this list, and the when branches in fromJson depend on that
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("medicalObservations",
      "physicalConsultationRequired", "medicalActPerformed", "appointmentKept",
      "consultationReasonId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "medicalObservations")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
      "physicalConsultationRequired")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "appointmentKept")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "consultationReasonId")

  /**
   * Caches the defaults constructor found by reflection. Concurrent first calls may each look it
   * up, and later calls reuse the stored one.
   */
  @Volatile
  private var constructorRef: Constructor<CreateConsultationClosingDetailsDtoV2>? = null

  override fun fromJson(reader: JsonReader): CreateConsultationClosingDetailsDtoV2 {
    reader.beginObject()
    var medicalObservations: String? = null
    var physicalConsultationRequired: Boolean? = null
    var medicalActPerformed: Boolean? = null
    var appointmentKept: Boolean? = null
    var consultationReasonId: Int? = null
    // All bits start set. Reading appointmentKept clears bit 3 and reading consultationReasonId
    // clears bit 4, even when the value is JSON null, so an explicit null is kept rather than
    // replaced by a default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped with their value, so the reader lands on the next name.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A repeated key overwrites the earlier value. A JSON null for a required field fails
          // here at once.
          medicalObservations = stringAdapter.fromJson(reader)
          if (medicalObservations == null) {
            throw Util.unexpectedNull("medicalObservations", "medicalObservations", reader)
          }
        }
        1 -> {
          physicalConsultationRequired = booleanAdapter.fromJson(reader)
          if (physicalConsultationRequired == null) {
            throw Util.unexpectedNull("physicalConsultationRequired",
                "physicalConsultationRequired", reader)
          }
        }
        2 -> {
          medicalActPerformed = booleanAdapter.fromJson(reader)
          if (medicalActPerformed == null) {
            throw Util.unexpectedNull("medicalActPerformed", "medicalActPerformed", reader)
          }
        }
        3 -> {
          appointmentKept = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          consultationReasonId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFE7 is -1 with 0x18 cleared, so this holds only when both optional keys appeared.
    // With only appointmentKept read, mask0 is 0xFFFFFFF7 and the else branch runs.
    if (mask0 == 0xFFFFFFE7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      if (medicalObservations == null) {
        // missingProperty reports a key that never appeared, unlike unexpectedNull for a key
        // present with null.
        throw Util.missingProperty("medicalObservations", "medicalObservations", reader)
      }
      if (physicalConsultationRequired == null) {
        throw Util.missingProperty("physicalConsultationRequired",
            "physicalConsultationRequired", reader)
      }
      if (medicalActPerformed == null) {
        throw Util.missingProperty("medicalActPerformed", "medicalActPerformed", reader)
      }
      return CreateConsultationClosingDetailsDtoV2(
          medicalObservations = medicalObservations,
          physicalConsultationRequired = physicalConsultationRequired,
          medicalActPerformed = medicalActPerformed,
          appointmentKept = appointmentKept,
          consultationReasonId = consultationReasonId
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor when any parameter has default
      // values
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          CreateConsultationClosingDetailsDtoV2::class.java.getDeclaredConstructor(
          String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      if (medicalObservations == null) {
        throw Util.missingProperty("medicalObservations", "medicalObservations", reader)
      }
      if (physicalConsultationRequired == null) {
        throw Util.missingProperty("physicalConsultationRequired",
            "physicalConsultationRequired", reader)
      }
      if (medicalActPerformed == null) {
        throw Util.missingProperty("medicalActPerformed", "medicalActPerformed", reader)
      }
      // Arguments follow the synthetic signature: the five properties, then mask0, then a null
      // marker. Each bit still set in mask0 makes the constructor use that parameter's default
      // instead of the null passed.
      return localConstructor.newInstance(
          /* medicalObservations = */ medicalObservations,
          /* physicalConsultationRequired = */ physicalConsultationRequired,
          /* medicalActPerformed = */ medicalActPerformed,
          /* appointmentKept = */ appointmentKept,
          /* consultationReasonId = */ consultationReasonId,
          /* mask0 = */ mask0,
          /* constructorMarker = */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CreateConsultationClosingDetailsDtoV2?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("medicalObservations")
    stringAdapter.toJson(writer, value_.medicalObservations)
    writer.name("physicalConsultationRequired")
    booleanAdapter.toJson(writer, value_.physicalConsultationRequired)
    writer.name("medicalActPerformed")
    booleanAdapter.toJson(writer, value_.medicalActPerformed)
    writer.name("appointmentKept")
    // Nullable values go to their adapters unchanged, and the writer's serializeNulls setting
    // decides whether a null key appears.
    nullableBooleanAdapter.toJson(writer, value_.appointmentKept)
    writer.name("consultationReasonId")
    nullableIntAdapter.toJson(writer, value_.consultationReasonId)
    writer.endObject()
  }

  /**
   * 59 is the exact length: 21 prefix characters, 37 for the class name and one for ')'.
   */
  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("CreateConsultationClosingDetailsDtoV2").append(')')
      }
}
