/*
 * Converts ConversationForDoctorDto to and from a JSON object with Moshi, using one nested adapter
 * per property type, each built once from the supplied Moshi instance. fromJson collects values
 * into local temporaries in whatever order the names arrive, records in a bit mask which of the
 * seven defaulted properties were read, and then builds the object either through the primary
 * constructor or through a cached reflective defaults constructor. toJson writes all twelve
 * properties in the declaration order, so the written object can be read back by fromJson.
 */
package fr.galrelor.openapi.dialogue.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ConversationForDoctorDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ConversationForDoctorDto>() {
  /**
   * The when in fromJson matches on each name's position here (0 for smrAccessUserConsent up to 11
   * for consultationReport), so adding or reordering a name means renumbering those branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("smrAccessUserConsent",
      "hasSmrTransaction", "dialogues", "isBookmarkedByCurrentPrincipal", "isConfidential",
      "info", "address", "answer", "appointment", "consultationReason",
      "consultationClosingDetails", "consultationReport")

  /**
   * One Boolean adapter is reused for all four boolean properties: smrAccessUserConsent,
   * hasSmrTransaction, isBookmarkedByCurrentPrincipal and isConfidential.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "smrAccessUserConsent")

  /**
   * Built from a parameterized List<MessageDto> type so each element is decoded as MessageDto.
   */
  private val `dialoguesAdapter`: JsonAdapter<List<MessageDto>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, MessageDto::class.java), emptySet(), "dialogues")

  /**
   * Unlike the ConversationDto adapter, info here is nullable and defaulted, so it uses a nullable
   * adapter and takes part in the mask.
   */
  private val nullableInfoConversationDtoAdapter: JsonAdapter<InfoConversationDto?> =
      moshi.adapter(InfoConversationDto::class.java, emptySet(), "info")

  private val nullableDialogueRootAddressDtoAdapter: JsonAdapter<DialogueRootAddressDto?> =
      moshi.adapter(DialogueRootAddressDto::class.java, emptySet(), "address")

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
   * Cached defaults constructor, filled on the first decode that misses an optional name; Volatile
   * makes the stored reference visible across threads, while a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ConversationForDoctorDto>? = null

  /**
   * Five properties are required: a JSON null for one of them throws unexpectedNull as soon as it
   * is read, while an absent one throws missingProperty only after the whole object has been
   * consumed. A repeated name overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): ConversationForDoctorDto {
    var `smrAccessUserConsentTmp`: Boolean? = null
    var `hasSmrTransactionTmp`: Boolean? = null
    var `dialoguesTmp`: List<MessageDto>? = null
    var `isBookmarkedByCurrentPrincipalTmp`: Boolean? = null
    var `isConfidentialTmp`: Boolean? = null
    var `infoTmp`: InfoConversationDto? = null
    var `addressTmp`: DialogueRootAddressDto? = null
    var `answerTmp`: AnswerDto? = null
    var `appointmentTmp`: ShortAppointmentDto? = null
    var `consultationReasonTmp`: ConsultationReasonShortDto? = null
    var `consultationClosingDetailsTmp`: ConsultationClosingDetailsDto? = null
    var `consultationReportTmp`: ConsultationReportDto? = null
    // Bit i stands for constructor parameter i; starting from -1 every bit asks for a default, and
    // only bits 5 to 11 (info to consultationReport) are ever cleared.
    var `mask0` = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns -1 without consuming the name when it is not in options, which the last branch
      // relies on.
      when (reader.selectName(options)) {
        0 -> {
          // smrAccessUserConsent
          `smrAccessUserConsentTmp` = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("smrAccessUserConsent", "smrAccessUserConsent", reader)
        }
        1 -> {
          // hasSmrTransaction
          `hasSmrTransactionTmp` = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasSmrTransaction",
              "hasSmrTransaction", reader)
        }
        2 -> {
          // dialogues
          `dialoguesTmp` = dialoguesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dialogues",
              "dialogues", reader)
        }
        3 -> {
          // isBookmarkedByCurrentPrincipal
          `isBookmarkedByCurrentPrincipalTmp` = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("isBookmarkedByCurrentPrincipal",
              "isBookmarkedByCurrentPrincipal", reader)
        }
        4 -> {
          // isConfidential
          `isConfidentialTmp` = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isConfidential",
              "isConfidential", reader)
        }
        5 -> {
          // info
          `infoTmp` = nullableInfoConversationDtoAdapter.fromJson(reader)
          // Clears bit 5 so info, even if read as null, is passed as given rather than defaulted;
          // -1 becomes 0xffffffdf.
          `mask0` = `mask0` and 0xffffffdf.toInt()
        }
        6 -> {
          // address
          `addressTmp` = nullableDialogueRootAddressDtoAdapter.fromJson(reader)
          `mask0` = `mask0` and 0xffffffbf.toInt()
        }
        7 -> {
          // answer
          `answerTmp` = nullableAnswerDtoAdapter.fromJson(reader)
          `mask0` = `mask0` and 0xffffff7f.toInt()
        }
        8 -> {
          // appointment
          `appointmentTmp` = nullableShortAppointmentDtoAdapter.fromJson(reader)
          `mask0` = `mask0` and 0xfffffeff.toInt()
        }
        9 -> {
          // consultationReason
          `consultationReasonTmp` = nullableConsultationReasonShortDtoAdapter.fromJson(reader)
          `mask0` = `mask0` and 0xfffffdff.toInt()
        }
        10 -> {
          // consultationClosingDetails
          `consultationClosingDetailsTmp` =
              nullableConsultationClosingDetailsDtoAdapter.fromJson(reader)
          `mask0` = `mask0` and 0xfffffbff.toInt()
        }
        11 -> {
          // consultationReport
          `consultationReportTmp` = nullableConsultationReportDtoAdapter.fromJson(reader)
          // Clears bit 11, the highest bit used; after all seven optional names the mask is
          // 0xfffff01f.
          `mask0` = `mask0` and 0xfffff7ff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name is skipped first because selectName did not consume it, then its whole value,
          // including any nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff01f has bits 5 to 11 clear and all others set, so this branch runs only when every
    // optional name was present. Example: if only info and address were read, the mask is
    // 0xffffff9f, the else branch runs, and bits 7 to 11 request defaults for answer through
    // consultationReport.
    if (`mask0` == 0xfffff01f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      `smrAccessUserConsentTmp` = `smrAccessUserConsentTmp` ?: throw
          Util.missingProperty("smrAccessUserConsent", "smrAccessUserConsent", reader)
      `hasSmrTransactionTmp` = `hasSmrTransactionTmp` ?: throw
          Util.missingProperty("hasSmrTransaction", "hasSmrTransaction", reader)
      `dialoguesTmp` = `dialoguesTmp` ?: throw Util.missingProperty("dialogues", "dialogues", reader)
      `isBookmarkedByCurrentPrincipalTmp` = `isBookmarkedByCurrentPrincipalTmp` ?: throw
          Util.missingProperty("isBookmarkedByCurrentPrincipal", "isBookmarkedByCurrentPrincipal",
          reader)
      `isConfidentialTmp` = `isConfidentialTmp` ?: throw Util.missingProperty("isConfidential",
          "isConfidential", reader)
      // The required temporaries were re-bound above as non-null, so the primary constructor can
      // take them without further checks.
      return ConversationForDoctorDto(
        `smrAccessUserConsentTmp`,
        `hasSmrTransactionTmp`,
        `dialoguesTmp`,
        `isBookmarkedByCurrentPrincipalTmp`,
        `isConfidentialTmp`,
        `infoTmp`,
        `addressTmp`,
        `answerTmp`,
        `appointmentTmp`,
        `consultationReasonTmp`,
        `consultationClosingDetailsTmp`,
        `consultationReportTmp`
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (it has optional arguments)
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<ConversationForDoctorDto>? = constructorRef
      // Parameter types follow the twelve properties, with primitive boolean for the four
      // Booleans, then Int for the mask and the marker class, matching Kotlin's synthetic
      // constructor for defaulted parameters.
      if (localConstructor == null) {
        localConstructor = ConversationForDoctorDto::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, List::class.java, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, InfoConversationDto::class.java,
            DialogueRootAddressDto::class.java, AnswerDto::class.java, ShortAppointmentDto::class.java,
            ConsultationReasonShortDto::class.java, ConsultationClosingDetailsDto::class.java,
            ConsultationReportDto::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // Required values are checked in declaration order, so the first absent one is the one
      // reported. The mask picks which optional parameters take their defaults, and null fills the
      // marker slot.
      return localConstructor.newInstance(
          `smrAccessUserConsentTmp` ?: throw Util.missingProperty("smrAccessUserConsent",
              "smrAccessUserConsent", reader),
          `hasSmrTransactionTmp` ?: throw Util.missingProperty("hasSmrTransaction",
              "hasSmrTransaction", reader),
          `dialoguesTmp` ?: throw Util.missingProperty("dialogues", "dialogues", reader),
          `isBookmarkedByCurrentPrincipalTmp` ?: throw
              Util.missingProperty("isBookmarkedByCurrentPrincipal", "isBookmarkedByCurrentPrincipal",
              reader),
          `isConfidentialTmp` ?: throw Util.missingProperty("isConfidential", "isConfidential",
              reader),
          `infoTmp`,
          `addressTmp`,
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
   * Throws for a null value; wrap with nullSafe() to accept one. Every property is written in
   * declaration order; a null optional property goes through its adapter as null, and the writer's
   * serializeNulls setting decides whether the name is kept.
   */
  override fun toJson(writer: JsonWriter, value_: ConversationForDoctorDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("smrAccessUserConsent")
    booleanAdapter.toJson(writer, value_.smrAccessUserConsent)
    writer.name("hasSmrTransaction")
    booleanAdapter.toJson(writer, value_.hasSmrTransaction)
    writer.name("dialogues")
    dialoguesAdapter.toJson(writer, value_.dialogues)
    writer.name("isBookmarkedByCurrentPrincipal")
    booleanAdapter.toJson(writer, value_.isBookmarkedByCurrentPrincipal)
    writer.name("isConfidential")
    booleanAdapter.toJson(writer, value_.isConfidential)
    writer.name("info")
    nullableInfoConversationDtoAdapter.toJson(writer, value_.info)
    writer.name("address")
    nullableDialogueRootAddressDtoAdapter.toJson(writer, value_.address)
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
   * Capacity 46 is the final length: 21 characters of "GeneratedJsonAdapter(", 24 of
   * "ConversationForDoctorDto" and the closing parenthesis.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ConversationForDoctorDto").append(')') }
}
