/*
 * Converts MessageDto objects to and from JSON objects through Moshi, building one delegate
 * adapter per property type when it is constructed. fromJson walks the object once, matching names
 * against the options table and storing each value in a local; for the four optional properties it
 * also clears a bit in mask0. After endObject, a single mask comparison chooses between the direct
 * constructor and a reflectively found Kotlin defaults constructor, which is cached in a volatile
 * field. toJson writes all twelve properties in the same order as the options table.
 */
package fr.galrelor.openapi.dialogue.base.model

import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID

import kotlin.jvm.internal.DefaultConstructorMarker

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Types

import com.squareup.moshi.`internal`.missingProperty
import com.squareup.moshi.`internal`.unexpectedNull

/**
 * Generated adapter for [MessageDto]
 */
internal class MessageDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MessageDto>() {
    /**
     * Each name's index here is the number matched by the when in fromJson, so both lists must
     * change together.
     */
    private val options = JsonReader.Options.of("idDialogue", "refSender", "sender",
            "dateCreation", "codeDialogueAction", "refSpecialty", "codeSpecialty", "documents",
            "refOperator", "signatureOperator", "message", "questionnaire")

    /**
     * Shared by idDialogue, refSender and refSpecialty. The nullable refOperator has its own
     * adapter typed UUID?.
     */
    private val uuidAdapter = moshi.adapter<UUID>(UUID::class.java, emptySet(), "idDialogue")

    private val senderAdapter = moshi.adapter<SenderDto>(SenderDto::class.java, emptySet(), "sender")

    private val creationDateAdapter = moshi.adapter<OffsetDateTime>(OffsetDateTime::class.java,
            emptySet(), "dateCreation")

    /**
     * Used for both codeDialogueAction and codeSpecialty; fromJson rejects a null result from it
     * for either property.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(),
            "codeDialogueAction")

    /**
     * Built with Types.newParameterizedType so that Moshi gets BaseDocumentDto as the element
     * type, not just a raw List.
     */
    private val documentsAdapter = moshi.adapter<List<BaseDocumentDto>>(Types.newParameterizedType(List::class.java,
            BaseDocumentDto::class.java), emptySet(), "documents")

    private val operatorRefAdapter = moshi.adapter<UUID?>(UUID::class.java, emptySet(), "refOperator")

    private val signatureOperatorAdapter = moshi.adapter<SignatureOperatorDto?>(SignatureOperatorDto::class.java,
            emptySet(), "signatureOperator")

    private val messageAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "message")

    private val questionnaireAdapter = moshi.adapter<DisplayQuestionnaireResponseDto?>(DisplayQuestionnaireResponseDto::class.java,
            emptySet(), "questionnaire")

    @Volatile
    private var constructor: Constructor<MessageDto>? = null

    override fun fromJson(reader: JsonReader): MessageDto {
        var dialogueId: UUID? = null
        var senderRef: UUID? = null
        var sender: SenderDto? = null
        var creationDate: OffsetDateTime? = null
        var dialogueActionCode: String? = null
        var specialtyRef: UUID? = null
        var specialtyCode: String? = null
        var documents: List<BaseDocumentDto>? = null
        var operatorRef: UUID? = null
        var signatureOperator: SignatureOperatorDto? = null
        var message: String? = null
        var questionnaire: DisplayQuestionnaireResponseDto? = null
        // All bits start set. Reading refOperator clears bit 8 (0x100), signatureOperator clears
        // bit 9 (0x200), message clears bit 10 (0x400) and questionnaire clears bit 11 (0x800).
        // These are their constructor parameter positions, and a bit still set asks for the
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names give -1, and both the name and its entire value are discarded,
                    // so extra fields do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required property throws here. An absent key is only
                // detected after the loop, and a repeated key keeps its last value.
                0 -> dialogueId = uuidAdapter.fromJson(reader) ?: throw unexpectedNull("idDialogue", "idDialogue",
                        reader)
                1 -> senderRef = uuidAdapter.fromJson(reader) ?: throw unexpectedNull("refSender", "refSender", reader)
                2 -> sender = senderAdapter.fromJson(reader) ?: throw unexpectedNull("sender", "sender", reader)
                3 -> creationDate = creationDateAdapter.fromJson(reader) ?: throw unexpectedNull("dateCreation",
                        "dateCreation", reader)
                4 -> dialogueActionCode = stringAdapter.fromJson(reader) ?: throw unexpectedNull("codeDialogueAction",
                        "codeDialogueAction", reader)
                5 -> specialtyRef = uuidAdapter.fromJson(reader) ?: throw unexpectedNull("refSpecialty", "refSpecialty",
                        reader)
                6 -> specialtyCode = stringAdapter.fromJson(reader) ?: throw unexpectedNull("codeSpecialty",
                        "codeSpecialty", reader)
                // A null documents value throws, while an empty JSON array is accepted as an empty
                // list.
                7 -> documents = documentsAdapter.fromJson(reader) ?: throw unexpectedNull("documents", "documents",
                        reader)
                8 -> {
                    operatorRef = operatorRefAdapter.fromJson(reader)
                    // The bit is cleared even if the value read is null, so an explicit null is
                    // treated as given.
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    signatureOperator = signatureOperatorAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    message = messageAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    questionnaire = questionnaireAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFF7FF.toInt()
                }
            }
        }
        reader.endObject()
        // With all four optional properties read, bits 8 to 11 are cleared and -1 becomes
        // 0xFFFFF0FF. If only message appears, mask0 is 0xFFFFFBFF and the else branch runs with
        // bits 8, 9 and 11 set, so refOperator, signatureOperator and questionnaire take their
        // null defaults.
        if (mask0 == 0xFFFFF0FF.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MessageDto(
                    idDialogue = dialogueId ?: throw missingProperty("idDialogue", "idDialogue", reader),
                    refSender = senderRef ?: throw missingProperty("refSender", "refSender", reader),
                    sender = sender ?: throw missingProperty("sender", "sender", reader),
                    dateCreation = creationDate ?: throw missingProperty("dateCreation", "dateCreation", reader),
                    codeDialogueAction = dialogueActionCode ?: throw missingProperty("codeDialogueAction",
                            "codeDialogueAction", reader),
                    refSpecialty = specialtyRef ?: throw missingProperty("refSpecialty", "refSpecialty", reader),
                    codeSpecialty = specialtyCode ?: throw missingProperty("codeSpecialty", "codeSpecialty", reader),
                    documents = documents ?: throw missingProperty("documents", "documents", reader),
                    refOperator = operatorRef,
                    signatureOperator = signatureOperator,
                    message = message,
                    questionnaire = questionnaire
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructor ?: MessageDto::class.java.getDeclaredConstructor(UUID::class.java,
                    UUID::class.java, SenderDto::class.java, OffsetDateTime::class.java, String::class.java,
                    UUID::class.java, String::class.java, List::class.java, UUID::class.java,
                    SignatureOperatorDto::class.java, String::class.java, DisplayQuestionnaireResponseDto::class.java,
                    Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
                        this.constructor = it }
            // Missing required values throw before the call. mask0 fills the int parameter and the
            // null fills the DefaultConstructorMarker slot, and bits for the eight parameters
            // without defaults have no effect.
            return localConstructor.newInstance(
                    dialogueId ?: throw missingProperty("idDialogue", "idDialogue", reader),
                    senderRef ?: throw missingProperty("refSender", "refSender", reader),
                    sender ?: throw missingProperty("sender", "sender", reader),
                    creationDate ?: throw missingProperty("dateCreation", "dateCreation", reader),
                    dialogueActionCode ?: throw missingProperty("codeDialogueAction", "codeDialogueAction",
                            reader),
                    specialtyRef ?: throw missingProperty("refSpecialty", "refSpecialty", reader),
                    specialtyCode ?: throw missingProperty("codeSpecialty", "codeSpecialty", reader),
                    documents ?: throw missingProperty("documents", "documents", reader),
                    operatorRef,
                    signatureOperator,
                    message,
                    questionnaire,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MessageDto?) {
        if (value_ == null) {
            // Null is refused instead of being written as JSON null; callers that need null must
            // wrap the adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The four optional properties are passed to their adapters even when null, and whether a
        // null name and value appear in the output is left to those adapters and the writer.
        writer.beginObject()
        writer.name("idDialogue")
        uuidAdapter.toJson(writer, value_.idDialogue)
        writer.name("refSender")
        uuidAdapter.toJson(writer, value_.refSender)
        writer.name("sender")
        senderAdapter.toJson(writer, value_.sender)
        writer.name("dateCreation")
        creationDateAdapter.toJson(writer, value_.dateCreation)
        writer.name("codeDialogueAction")
        stringAdapter.toJson(writer, value_.codeDialogueAction)
        writer.name("refSpecialty")
        uuidAdapter.toJson(writer, value_.refSpecialty)
        writer.name("codeSpecialty")
        stringAdapter.toJson(writer, value_.codeSpecialty)
        writer.name("documents")
        documentsAdapter.toJson(writer, value_.documents)
        writer.name("refOperator")
        operatorRefAdapter.toJson(writer, value_.refOperator)
        writer.name("signatureOperator")
        signatureOperatorAdapter.toJson(writer, value_.signatureOperator)
        writer.name("message")
        messageAdapter.toJson(writer, value_.message)
        writer.name("questionnaire")
        questionnaireAdapter.toJson(writer, value_.questionnaire)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MessageDto)"
    }
}
