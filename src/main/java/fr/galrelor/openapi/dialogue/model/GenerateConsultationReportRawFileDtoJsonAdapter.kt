/*
 * Reads and writes GenerateConsultationReportRawFileDto as a JSON object keyed dialogueRootId,
 * consultationReasonId and medicalObservations. One int adapter serves both id fields. fromJson
 * gathers values in any order and notes in mask0 whether medicalObservations appeared. It then
 * builds the object with the plain constructor, or with a cached default-argument constructor
 * found by reflection when that key was absent. toJson writes the three keys in a fixed order.
 */
package fr.galrelor.openapi.dialogue.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GenerateConsultationReportRawFileDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<GenerateConsultationReportRawFileDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dialogueRootId",
      "consultationReasonId", "medicalObservations")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "dialogueRootId")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "medicalObservations")

  @Volatile
  private var constructorRef: Constructor<GenerateConsultationReportRawFileDto>? = null

  /**
   * 58 = 21 + 36 for the class name + 1.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("GenerateConsultationReportRawFileDto").append(')') }

  override fun fromJson(reader: JsonReader): GenerateConsultationReportRawFileDto {
    var dialogueRootId: Int? = null
    var consultationReasonId: Int? = null
    var medicalObservations: String? = null
    // Bit 2 stands for medicalObservations, the third constructor parameter; the starting value -1
    // leaves it set, which selects the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> dialogueRootId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dialogueRootId",
            "dialogueRootId", reader)
        1 -> consultationReasonId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("consultationReasonId",
            "consultationReasonId", reader)
        2 -> {
          medicalObservations = stringAdapter.fromJson(reader) 
          // The bit is cleared even for JSON null, so an explicit null is passed through as given.
          mask0 = 0xfffffffb.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"dialogueRootId":1,"consultationReasonId":2} leaves mask0 at -1, so the else
    // branch runs and medicalObservations takes its default.
    if (mask0 == 0xfffffffb.toInt()) {
      return GenerateConsultationReportRawFileDto(
          dialogueRootId = dialogueRootId ?: throw Util.missingProperty("dialogueRootId",
              "dialogueRootId", reader), 
          consultationReasonId = consultationReasonId ?: throw Util.missingProperty("consultationReasonId",
              "consultationReasonId", reader),
          medicalObservations = medicalObservations
      )
    } else {
      // The parameter types must match the synthetic constructor exactly: the three properties,
      // then the Int mask, then the marker class.
      val localConstructor = constructorRef ?: 
          GenerateConsultationReportRawFileDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it
          }
      // The trailing null fills the marker parameter; both ids still go through the
      // missing-property checks.
      return localConstructor.newInstance(
          dialogueRootId ?: throw Util.missingProperty("dialogueRootId", "dialogueRootId",
              reader),
          consultationReasonId ?: throw Util.missingProperty("consultationReasonId",
              "consultationReasonId", reader),
          medicalObservations,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: GenerateConsultationReportRawFileDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dialogueRootId")
    intAdapter.toJson(writer, value.dialogueRootId)
    writer.name("consultationReasonId")
    intAdapter.toJson(writer, value.consultationReasonId)
    writer.name("medicalObservations")
    stringAdapter.toJson(writer, value.medicalObservations)
    writer.endObject()
  }
}
