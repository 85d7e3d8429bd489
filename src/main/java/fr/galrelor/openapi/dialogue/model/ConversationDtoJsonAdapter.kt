/*
 * Converts ConversationDto to and from a JSON object with Moshi, handing each field to a nested
 * adapter built once in the constructor from the supplied Moshi instance. fromJson reads names in
 * any order into local temporaries, tracks which optional fields were seen in a bit mask, then
 * either calls the primary constructor or a reflective defaults constructor. The only shared state
 * is the cached reflective constructor. toJson writes all nine fields in a fixed order, and its
 * output can be read back by fromJson.
 */
package fr.galrelor.openapi.dialogue.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ConversationDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ConversationDto>() {
  /**
   * selectName returns the position of a name in this list, so the when-branch indexes in fromJson
   * must keep this exact order; names not listed yield -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dialogues", "info",
      "isBookmarkedByCurrentPrincipal", "isConfidential", "answer", "appointment", "consultationReason",
      "consultationClosingDetails", "consultationReport")

  /**
   * Adapter for the parameterized type List<MessageDto>; a raw List class would lose the element
   * type.
   */
  private val `dialoguesAdapter`: JsonAdapter<List<MessageDto>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, MessageDto::class.java), emptySet(), "dialogues")

  private val `infoAdapter`: JsonAdapter<InfoConversationDto> = moshi.adapter(InfoConversationDto::class.java,
      emptySet(), "info")

  /**
   * One Boolean adapter serves both isBookmarkedByCurrentPrincipal and isConfidential, since they
   * share a type and annotations.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isBookmarkedByCurrentPrincipal")

  /**
   * Adapters for the five optional fields; a JSON null is passed through as a Kotlin null rather
   * than raising an error.
   */
  private val nullableAnswerDtoAdapter: JsonAdapter<AnswerDto?> = moshi.adapter(AnswerDto::class.java,
      emptySet(), "answer")

  private val nullableShortAppointmentDtoAdapter: JsonAdapter<ShortAppointmentDto?> =
      moshi.adapter(ShortAppointmentDto::class.java, emptySet(), "appointment")

  private val nullableConsultationReasonShortDtoAdapter: JsonAdapter<ConsultationReasonShortDto?> =
      moshi.adapter(ConsultationReasonShortDto::class.java, emptySet(), "consultationReason")

  private val nullableConsultationClosingDetailsDtoAdapter:
      JsonAdapter<ConsultationClosingDetailsDto?> =
      moshi.adapter(ConsultationClosingDetailsDto::class.java, emptySet(),
      "consultationClosingDetails")

  private val nullableConsultationReportDtoAdapter: JsonAdapter<ConsultationReportDto?> =
      moshi.adapter(ConsultationReportDto::class.java, emptySet(), "consultationReport")

  /**
   * Volatile so a constructor cached by one thread is seen by others; two threads may both look it
   * up before either stores it, and the later store simply replaces the earlier one.
   */
  @Volatile
  private var constructorRef: Constructor<ConversationDto>? = null

  /**
   * Required fields are dialogues, info and both booleans: a present-but-null value fails at once
   * with unexpectedNull, an absent one fails after the object ends with missingProperty. If a name
   * repeats, the last value wins because each branch overwrites its temporary.
   */
  override fun fromJson(reader: JsonReader): ConversationDto {
    var `dialoguesTmp`: List<MessageDto>? = null
    var `infoTmp`: InfoConversationDto? = null
    var `isBookmarkedByCurrentPrincipalTmp`: Boolean? = null
    var `isConfidentialTmp`: Boolean? = null
    var `answerTmp`: AnswerDto? = null
    var `appointmentTmp`: ShortAppointmentDto? = null
    var `consultationReasonTmp`: ConsultationReasonShortDto? = null
    var `consultationClosingDetailsTmp`: ConsultationClosingDetailsDto? = null
    var `consultationReportTmp`: ConsultationReportDto? = null
    // All 32 bits start set, meaning "use the default"; bits 4 to 8 stand for constructor
    // parameters 4 to 8 (answer to consultationReport) and are cleared when that name is read.
    var `mask0` = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // dialogues
          `dialoguesTmp` = dialoguesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dialogues",
              "dialogues", reader)
        }
        1 -> {
          // info
          `infoTmp` = infoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("info", "info",
              reader)
        }
        2 -> {
          // isBookmarkedByCurrentPrincipal
          `isBookmarkedByCurrentPrincipalTmp` = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("isBookmarkedByCurrentPrincipal",
              "isBookmarkedByCurrentPrincipal", reader)
        }
        3 -> {
          // isConfidential
          `isConfidentialTmp` = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isConfidential",
              "isConfidential", reader)
        }
        4 -> {
          // answer
          `answerTmp` = nullableAnswerDtoAdapter.fromJson(reader)
          // Clears bit 4, so an explicit "answer": null is kept as null rather than replaced by
          // the default; mask -1 becomes 0xffffffef.
          `mask0` = `mask0` and 0xffffffef.toInt()
        }
        5 -> {
          // appointment
          `appointmentTmp` = nullableShortAppointmentDtoAdapter.fromJson(reader)
          `mask0` = `mask0` and 0xffffffdf.toInt()
        }
        6 -> {
          // consultationReason
          `consultationReasonTmp` = nullableConsultationReasonShortDtoAdapter.fromJson(reader)
          `mask0` = `mask0` and 0xffffffbf.toInt()
        }
        7 -> {
          // consultationClosingDetails
          `consultationClosingDetailsTmp` =
              nullableConsultationClosingDetailsDtoAdapter.fromJson(reader)
          `mask0` = `mask0` and 0xffffff7f.toInt()
        }
        8 -> {
          // consultationReport
          `consultationReportTmp` = nullableConsultationReportDtoAdapter.fromJson(reader)
          `mask0` = `mask0` and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so the name must be skipped before its
          // value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when bits 4 to 8 are all cleared, that is, all five optional names appeared; e.g.
    // if only answer was read the mask is 0xffffffef, which differs, so the reflective path runs
    // and bits 5 to 8 ask for defaults for the other four.
    if (`mask0` == 0xfffffe0f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      `dialoguesTmp` = `dialoguesTmp` ?: throw Util.missingProperty("dialogues", "dialogues", reader)
      `infoTmp` = `infoTmp` ?: throw Util.missingProperty("info", "info", reader)
      `isBookmarkedByCurrentPrincipalTmp` = `isBookmarkedByCurrentPrincipalTmp` ?: throw
          Util.missingProperty("isBookmarkedByCurrentPrincipal", "isBookmarkedByCurrentPrincipal",
          reader)
      `isConfidentialTmp` = `isConfidentialTmp` ?: throw Util.missingProperty("isConfidential",
          "isConfidential", reader)
      return ConversationDto(
        `dialoguesTmp`,
        `infoTmp`,
        `isBookmarkedByCurrentPrincipalTmp`,
        `isConfidentialTmp`,
        `answerTmp`,
        `appointmentTmp`,
        `consultationReasonTmp`,
        `consultationClosingDetailsTmp`,
        `consultationReportTmp`
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (it has optional arguments)
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<ConversationDto>? = constructorRef
      // The lookup signature is the nine property types, then an Int for the mask and the default
      // constructor marker class, matching Kotlin's synthetic defaults constructor.
      if (localConstructor == null) {
        localConstructor = ConversationDto::class.java.getDeclaredConstructor(List::class.java,
            InfoConversationDto::class.java, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, AnswerDto::class.java, ShortAppointmentDto::class.java,
            ConsultationReasonShortDto::class.java, ConsultationClosingDetailsDto::class.java,
            ConsultationReportDto::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // Required fields are still checked here; then the mask tells the synthetic constructor
      // which parameters to replace with defaults, and the trailing null fills the marker
      // parameter.
      return localConstructor.newInstance(
          `dialoguesTmp` ?: throw Util.missingProperty("dialogues", "dialogues", reader),
          `infoTmp` ?: throw Util.missingProperty("info", "info", reader),
          `isBookmarkedByCurrentPrincipalTmp` ?: throw
              Util.missingProperty("isBookmarkedByCurrentPrincipal", "isBookmarkedByCurrentPrincipal",
              reader),
          `isConfidentialTmp` ?: throw Util.missingProperty("isConfidential", "isConfidential",
              reader),
          `answerTmp`,
          `appointmentTmp`,
          `consultationReasonTmp`,
          `consultationClosingDetailsTmp`,
          `consultationReportTmp`,
          `mask0`,
          null
      )
    }
  }

  /**
   * Null is rejected rather than written, so callers that may hold null must use nullSafe().
   * Optional fields are passed to their adapters even when null; whether they then appear as null
   * or are dropped depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ConversationDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dialogues")
    dialoguesAdapter.toJson(writer, value_.dialogues)
    writer.name("info")
    infoAdapter.toJson(writer, value_.info)
    writer.name("isBookmarkedByCurrentPrincipal")
    booleanAdapter.toJson(writer, value_.isBookmarkedByCurrentPrincipal)
    writer.name("isConfidential")
    booleanAdapter.toJson(writer, value_.isConfidential)
    writer.name("answer")
    nullableAnswerDtoAdapter.toJson(writer, value_.answer)
    writer.name("appointment")
    nullableShortAppointmentDtoAdapter.toJson(writer, value_.appointment)
    writer.name("consultationReason")
    nullableConsultationReasonShortDtoAdapter.toJson(writer, value_.consultationReason)
    writer.name("consultationClosingDetails")
    nullableConsultationClosingDetailsDtoAdapter.toJson(writer, value_.consultationClosingDetails)
    writer.name("consultationReport")
    nullableConsultationReportDtoAdapter.toJson(writer, value_.consultationReport)
    writer.endObject()
  }

  /**
   * Capacity 37 is the exact length: 21 for "GeneratedJsonAdapter(", 15 for "ConversationDto", 1
   * for ")".
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ConversationDto").append(')') }
}
