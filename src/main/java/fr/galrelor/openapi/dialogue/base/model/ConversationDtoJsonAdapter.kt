/*
 * Converts ConversationDto to and from JSON with Moshi, passing each property to a nested adapter
 * built once in the constructor. fromJson walks the object's keys through a precomputed name
 * table, keeps each value in a local, and records in a bitmask which optional keys appeared. When
 * all five optional keys appeared it calls the primary constructor directly; otherwise it calls
 * the Kotlin default-arguments constructor, found by reflection and cached, passing the mask so
 * omitted properties take their defaults. toJson writes all nine keys in a fixed order.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConversationDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ConversationDto>() {
    /**
     * The order of these names fixes the indices selectName returns in fromJson, with 0 for
     * dialogues and 8 for consultationReport; reordering them without changing the when branches
     * would route values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dialogues", "info",
        "isBookmarkedByCurrentPrincipal", "isConfidential", "answer", "appointment",
        "consultationReason", "consultationClosingDetails", "consultationReport")

    /**
     * Types.newParameterizedType builds the List<MessageDto> type, so the nested adapter reads the
     * array element by element as MessageDto.
     */
    private val dialoguesAdapter: JsonAdapter<List<MessageDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        MessageDto::class.java), emptySet(), "dialogues")

    private val infoAdapter: JsonAdapter<InfoConversationDto> =
        moshi.adapter(InfoConversationDto::class.java, emptySet(), "info")

    /**
     * One primitive Boolean adapter serves both isBookmarkedByCurrentPrincipal and isConfidential.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(),
        "isBookmarkedByCurrentPrincipal")

    private val answerAdapter: JsonAdapter<AnswerDto?> =
        moshi.adapter(AnswerDto::class.java, emptySet(), "answer")

    private val appointmentAdapter: JsonAdapter<ShortAppointmentDto?> =
        moshi.adapter(ShortAppointmentDto::class.java, emptySet(), "appointment")

    private val consultationReasonAdapter: JsonAdapter<ConsultationReasonShortDto?> =
        moshi.adapter(ConsultationReasonShortDto::class.java, emptySet(), "consultationReason")

    private val consultationClosingDetailsAdapter: JsonAdapter<ConsultationClosingDetailsDto?> =
        moshi.adapter(ConsultationClosingDetailsDto::class.java, emptySet(),
        "consultationClosingDetails")

    private val consultationReportAdapter: JsonAdapter<ConsultationReportDto?> =
        moshi.adapter(ConsultationReportDto::class.java, emptySet(), "consultationReport")

    @Volatile
    private var constructorRef: Constructor<ConversationDto>? = null

    override fun fromJson(reader: JsonReader): ConversationDto {
        var dialogues: List<MessageDto>? = null
        var info: InfoConversationDto? = null
        var isBookmarkedByCurrentPrincipal: Boolean? = null
        var isConfidential: Boolean? = null
        var answer: AnswerDto? = null
        var appointment: ShortAppointmentDto? = null
        var consultationReason: ConsultationReasonShortDto? = null
        var consultationClosingDetails: ConsultationClosingDetailsDto? = null
        var consultationReport: ConsultationReportDto? = null
        // Starts with every bit set; bits 4 to 8 stand for the optional parameters answer through
        // consultationReport, and a bit still set later tells the default-arguments constructor to
        // use that parameter's default.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unlisted key; a repeated
            // key is read again and its later value replaces the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the value of an unknown key are consumed so the reader
                    // stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // A required property given as explicit JSON null fails at once with
                // unexpectedNull, while a key that never appears is reported after the loop with
                // missingProperty.
                0 -> dialogues = dialoguesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dialogues",
                    "dialogues", reader)
                1 -> info = infoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("info", "info",
                    reader)
                2 -> isBookmarkedByCurrentPrincipal = booleanAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("isBookmarkedByCurrentPrincipal",
                    "isBookmarkedByCurrentPrincipal", reader)
                3 -> isConfidential = booleanAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("isConfidential", "isConfidential", reader)
                4 -> {
                    // An optional key clears its bit even when its value is JSON null, so an
                    // explicit null is passed as given rather than as a default.
                    answer = answerAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    appointment = appointmentAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }
                6 -> {
                    consultationReason = consultationReasonAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv()
                }
                7 -> {
                    consultationClosingDetails = consultationClosingDetailsAdapter.fromJson(reader)
                    mask = mask and 0x00000080.inv()
                }
                8 -> {
                    consultationReport = consultationReportAdapter.fromJson(reader)
                    mask = mask and 0x00000100.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFE0F is -1 with bits 4 to 8 cleared, reached only when all five optional keys
        // appeared; with only answer present the mask is 0xFFFFFFEF, so the reflective branch
        // runs.
        if (mask == 0xFFFFFE0F.toInt()) {
            return ConversationDto(
                dialogues = dialogues ?: throw Util.missingProperty("dialogues", "dialogues", reader),
                info = info ?: throw Util.missingProperty("info", "info", reader),
                isBookmarkedByCurrentPrincipal =
                    isBookmarkedByCurrentPrincipal ?:
                        throw Util.missingProperty("isBookmarkedByCurrentPrincipal",
                            "isBookmarkedByCurrentPrincipal", reader),
                isConfidential =
                    isConfidential ?: throw Util.missingProperty("isConfidential",
                        "isConfidential", reader),
                answer = answer,
                appointment = appointment,
                consultationReason = consultationReason,
                consultationClosingDetails = consultationClosingDetails,
                consultationReport = consultationReport
            )
        } else {
            // The lookup targets the synthetic constructor Kotlin emits for default arguments: the
            // nine parameter types, then the Int mask and the DefaultConstructorMarker.
            val constructor = this.constructorRef
                ?: ConversationDto::class.java.getDeclaredConstructor(List::class.java,
                    InfoConversationDto::class.java, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, AnswerDto::class.java,
                    ShortAppointmentDto::class.java, ConsultationReasonShortDto::class.java,
                    ConsultationClosingDetailsDto::class.java,
                    ConsultationReportDto::class.java, `Int`::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            val result: ConversationDto
            // Required properties are checked in declaration order, so when several are missing
            // the error names dialogues first; the trailing null fills the marker parameter.
            result = if (dialogues != null) {
                if (info != null) {
                    if (isBookmarkedByCurrentPrincipal != null) {
                        if (isConfidential != null) { constructor.newInstance(dialogues, info, isBookmarkedByCurrentPrincipal, isConfidential, answer, appointment, consultationReason, consultationClosingDetails, consultationReport, mask, null) } else throw Util.missingProperty("isConfidential",
                            "isConfidential", reader)
                    } else throw Util.missingProperty("isBookmarkedByCurrentPrincipal",
                        "isBookmarkedByCurrentPrincipal", reader)
                } else throw Util.missingProperty("info", "info", reader)
            } else throw Util.missingProperty("dialogues", "dialogues", reader)
            return result
        }
    }

    override fun toJson(writer: JsonWriter, value_: ConversationDto?) {
        // This adapter does not accept null on its own; a nullable ConversationDto needs
        // nullSafe().
        if (value_ == null) {
            throw
            NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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
        // Optional properties are handed to their adapters even when null rather than being
        // skipped here.
        writer.name("answer")
        answerAdapter.toJson(writer, value_.answer)
        writer.name("appointment")
        appointmentAdapter.toJson(writer, value_.appointment)
        writer.name("consultationReason")
        consultationReasonAdapter.toJson(writer, value_.consultationReason)
        writer.name("consultationClosingDetails")
        consultationClosingDetailsAdapter.toJson(writer, value_.consultationClosingDetails)
        writer.name("consultationReport")
        consultationReportAdapter.toJson(writer, value_.consultationReport)
        writer.endObject()
    }

    override fun toString(): String {
        // A capacity of 37 equals the length of the fixed label.
        return buildString(37) { append("GeneratedJsonAdapter(ConversationDto)") }
    }
}
