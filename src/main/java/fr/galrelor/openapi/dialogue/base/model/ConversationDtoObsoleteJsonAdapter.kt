/*
 * Converts ConversationDtoObsolete to and from a JSON object with Moshi. Each property goes to a
 * nested adapter that is built once, when this adapter is constructed. fromJson accepts keys in
 * any order and skips keys it does not know. It records in mask0 which of the five optional
 * properties it read. It then calls the plain constructor if all five appeared, and otherwise the
 * cached reflective defaults constructor, so absent ones get their declared defaults. toJson
 * writes all nine keys in one fixed order.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConversationDtoObsoleteJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ConversationDtoObsolete>() {
  /**
   * selectName returns a position in this list, so this order must match the when branches in
   * fromJson. Here it also matches the constructor parameter order, which the mask bits follow.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("info", "dialogues",
      "isBookmarkedByCurrentPrincipal", "isConfidential", "answer", "appointment", "consultationReason", "consultationClosingDetails", "consultationReport")

  private val infoAdapter: JsonAdapter<InfoConversationDtoObsolete> =
      moshi.adapter(InfoConversationDtoObsolete::class.java, emptySet(), "info")

  private val dialoguesAdapter: JsonAdapter<List<MessageDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MessageDto::class.java),
      emptySet(), "dialogues")

  /**
   * One adapter serves both Boolean properties; the field name passed in only labels Moshi's error
   * messages.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isBookmarkedByCurrentPrincipal")

  private val answerAdapter: JsonAdapter<AnswerDto> = moshi.adapter(AnswerDto::class.java, emptySet(),
      "answer")

  private val appointmentAdapter: JsonAdapter<ShortAppointmentDto> =
      moshi.adapter(ShortAppointmentDto::class.java, emptySet(), "appointment")

  private val consultationReasonAdapter: JsonAdapter<ConsultationReasonShortDto> =
      moshi.adapter(ConsultationReasonShortDto::class.java, emptySet(), "consultationReason")

  private val consultationClosingDetailsAdapter: JsonAdapter<ConsultationClosingDetailsDto> =
      moshi.adapter(ConsultationClosingDetailsDto::class.java, emptySet(), "consultationClosingDetails")

  private val consultationReportAdapter: JsonAdapter<ConsultationReportDto> =
      moshi.adapter(ConsultationReportDto::class.java, emptySet(), "consultationReport")

  @Volatile
  private var constructorRef: Constructor<ConversationDtoObsolete>? = null

  /**
   * The capacity of 45 is the exact length of the result: 21 characters for the prefix, 23 for the
   * class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ConversationDtoObsolete").append(')')
  }

  override fun fromJson(reader: JsonReader): ConversationDtoObsolete {
    var info: InfoConversationDtoObsolete? = null
    var dialogues: List<MessageDto>? = null
    var isBookmarkedByCurrentPrincipal: Boolean? = null
    var isConfidential: Boolean? = null
    var answer: AnswerDto? = null
    var appointment: ShortAppointmentDto? = null
    var consultationReason: ConsultationReasonShortDto? = null
    var consultationClosingDetails: ConsultationClosingDetailsDto? = null
    var consultationReport: ConsultationReportDto? = null
    // Holds one bit per constructor parameter, all set at the start; a set bit makes the defaults
    // constructor use that parameter's default. Reading an optional key clears its bit: answer is
    // parameter 4, and 0xffffffef clears bit 4.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice is read twice, and the later value wins. -1 means the key is not
      // in options, so its name and value are skipped.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // The four required properties must not be JSON null; an explicit null throws here, while
        // a key that never appears is caught after the loop by missingProperty.
        0 -> info = infoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("info", "info",
            reader)
        1 -> dialogues = dialoguesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dialogues", "dialogues",
            reader)
        2 -> isBookmarkedByCurrentPrincipal = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("isBookmarkedByCurrentPrincipal", "isBookmarkedByCurrentPrincipal",
            reader)
        3 -> isConfidential = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("isConfidential", "isConfidential", reader)
        4 -> {
          // An explicit JSON null is accepted and still clears the bit, so the property ends up
          // null instead of taking its default.
          answer = answerAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          appointment = appointmentAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          consultationReason = consultationReasonAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          consultationClosingDetails = consultationClosingDetailsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          consultationReport = consultationReportAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffe0f is -1 with bits 4 to 8 cleared, which only happens when all five optional keys
    // were read. For example, a body whose only optional key is answer leaves mask0 at 0xffffffef
    // and takes the reflective path.
    if (mask0 == 0xfffffe0f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ConversationDtoObsolete(
          info = info ?: throw Util.missingProperty("info", "info", reader),
          dialogues = dialogues ?: throw Util.missingProperty("dialogues", "dialogues", reader),
          isBookmarkedByCurrentPrincipal =
              isBookmarkedByCurrentPrincipal ?: throw
              Util.missingProperty("isBookmarkedByCurrentPrincipal", "isBookmarkedByCurrentPrincipal", reader),
          isConfidential = isConfidential ?: throw Util.missingProperty("isConfidential", "isConfidential",
              reader),
          answer = answer,
          appointment = appointment,
          consultationReason = consultationReason,
          consultationClosingDetails = consultationClosingDetails,
          consultationReport = consultationReport
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          ConversationDtoObsolete::class.java.getDeclaredConstructor(InfoConversationDtoObsolete::class.java, List::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, AnswerDto::class.java, ShortAppointmentDto::class.java, ConsultationReasonShortDto::class.java, ConsultationClosingDetailsDto::class.java, ConsultationReportDto::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // The lookup uses the exact parameter types of the Kotlin synthetic constructor: the nine
        // properties, then Integer.TYPE for the mask, then the marker class.
        this.constructorRef = it
      }
      // Arguments follow the declared order, then mask0 and a null for the marker. A missing
      // required value throws before the constructor runs.
      return localConstructor.newInstance(
          info ?: throw Util.missingProperty("info", "info", reader),
          dialogues ?: throw Util.missingProperty("dialogues", "dialogues", reader),
          isBookmarkedByCurrentPrincipal ?: throw
              Util.missingProperty("isBookmarkedByCurrentPrincipal", "isBookmarkedByCurrentPrincipal", reader),
          isConfidential ?: throw Util.missingProperty("isConfidential", "isConfidential", reader),
          answer,
          appointment,
          consultationReason,
          consultationClosingDetails,
          consultationReport,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ConversationDtoObsolete?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Optional properties are written even when they are null; how a null comes out depends on the
    // nested adapter and the writer.
    writer.beginObject()
    writer.name("info")
    infoAdapter.toJson(writer, value.info)
    writer.name("dialogues")
    dialoguesAdapter.toJson(writer, value.dialogues)
    // The JSON keys keep the "is" prefix, as the properties do.
    writer.name("isBookmarkedByCurrentPrincipal")
    booleanAdapter.toJson(writer, value.isBookmarkedByCurrentPrincipal)
    writer.name("isConfidential")
    booleanAdapter.toJson(writer, value.isConfidential)
    writer.name("answer")
    answerAdapter.toJson(writer, value.answer)
    writer.name("appointment")
    appointmentAdapter.toJson(writer, value.appointment)
    writer.name("consultationReason")
    consultationReasonAdapter.toJson(writer, value.consultationReason)
    writer.name("consultationClosingDetails")
    consultationClosingDetailsAdapter.toJson(writer, value.consultationClosingDetails)
    writer.name("consultationReport")
    consultationReportAdapter.toJson(writer, value.consultationReport)
    writer.endObject()
  }
}
