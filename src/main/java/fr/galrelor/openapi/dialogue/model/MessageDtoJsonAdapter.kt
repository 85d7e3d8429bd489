/*
 * Converts MessageDto to and from JSON with Moshi, using one field adapter per property type that
 * is built once when the adapter is created. fromJson reads the keys of an object in any order
 * into local variables and records in a bit mask which optional keys appeared. It then builds the
 * object either through the primary constructor or through the Kotlin default-arguments
 * constructor, looked up by reflection and cached. toJson writes all thirteen properties back in a
 * fixed order.
 */
package fr.galrelor.openapi.dialogue.model

import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MessageDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MessageDto>() {

    /**
     * Key order here fixes the indices returned by selectName in fromJson, so inserting or
     * reordering a name means renumbering every branch of the when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("idDialogue",
        "refSender",
        "sender",
        "dateCreation",
        "codeDialogueAction",
        "refSpecialty",
        "codeSpecialty",
        "specialtyLabel",
        "documents",
        "refOperator",
        "signatureOperator",
        "message",
        "questionnaire")

    /**
     * Reused for all three non-null UUID properties: idDialogue, refSender and refSpecialty.
     */
    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
        "idDialogue"
    )

    private val senderDtoAdapter: JsonAdapter<SenderDto> =
        moshi.adapter(SenderDto::class.java, emptySet(), "sender")

    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "dateCreation")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "codeDialogueAction")

    private val listOfBaseDocumentDtoAdapter: JsonAdapter<List<BaseDocumentDto>> =
        moshi.adapter(Types.newParameterizedType(
                List::class.java,
                BaseDocumentDto::class.java
            ),
            emptySet(),
            "documents"
        )

    /**
     * Same Moshi type as uuidAdapter; only the declared nullability differs, so fromJson accepts a
     * null result from it without throwing.
     */
    private val nullableUUIDAdapter: JsonAdapter<UUID?> =
        moshi.adapter(UUID::class.java, emptySet(), "refOperator")

    private val nullableSignatureOperatorDtoAdapter: JsonAdapter<SignatureOperatorDto?> =
        moshi.adapter(SignatureOperatorDto::class.java, emptySet(),
            "signatureOperator"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val nullableDisplayQuestionnaireResponseDtoAdapter: JsonAdapter<DisplayQuestionnaireResponseDto?> =
        moshi.adapter(DisplayQuestionnaireResponseDto::class.java, emptySet(),
            "questionnaire"
        )

    @Volatile
    private var constructorRef: Constructor<MessageDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(MessageDto)"

    /**
     * A required key with a JSON null value fails at once with unexpectedNull, while a required
     * key that never appears fails after the whole object is read with missingProperty; if a key
     * repeats, its last value wins.
     */
    override fun fromJson(reader: JsonReader): MessageDto {
        var idDialogue: UUID? = null
        var refSender: UUID? = null
        var sender: SenderDto? = null
        var dateCreation: OffsetDateTime? = null
        var codeDialogueAction: String? = null
        var refSpecialty: UUID? = null
        var codeSpecialty: String? = null
        var specialtyLabel: String? = null
        var documents: List<BaseDocumentDto>? = null
        var refOperator: UUID? = null
        var signatureOperator: SignatureOperatorDto? = null
        var message: String? = null
        var questionnaire: DisplayQuestionnaireResponseDto? = null
        // Starts with every bit set; bits 9 to 12 match parameters 9 to 12 (refOperator,
        // signatureOperator, message, questionnaire) and are cleared when that key is read, and a
        // set bit later means "use the default".
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped with their values so that newer server fields do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> idDialogue = uuidAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("idDialogue", "idDialogue", reader)
                1 -> refSender = uuidAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("refSender", "refSender", reader)
                2 -> sender = senderDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sender", "sender", reader)
                3 -> dateCreation = offsetDateTimeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dateCreation", "dateCreation", reader)
                4 -> codeDialogueAction = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("codeDialogueAction", "codeDialogueAction", reader)
                5 -> refSpecialty = uuidAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("refSpecialty", "refSpecialty", reader)
                6 -> codeSpecialty = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("codeSpecialty", "codeSpecialty", reader)
                7 -> specialtyLabel = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("specialtyLabel", "specialtyLabel", reader)
                8 -> documents = listOfBaseDocumentDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("documents", "documents", reader)
                9 -> {
                    refOperator = nullableUUIDAdapter.fromJson(reader)
                    // Clears bit 9 (0x200) even when the value read is null, so an explicit null
                    // counts as present.
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    signatureOperator = nullableSignatureOperatorDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    questionnaire = nullableDisplayQuestionnaireResponseDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffe1ff is -1 with bits 9 to 12 cleared, so this branch runs only when all four
        // optional keys appeared. For example, reading only refOperator and message gives -1 &
        // ~0x200 & ~0x800 = 0xfffff5ff, which does not match, so the else branch runs and the
        // constructor applies the defaults for signatureOperator and questionnaire.
        if (mask0 == 0xffffe1ff.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return MessageDto(
                idDialogue = idDialogue ?: throw Util.missingProperty("idDialogue", "idDialogue", reader),
                refSender = refSender ?: throw Util.missingProperty("refSender", "refSender", reader),
                sender = sender ?: throw Util.missingProperty("sender", "sender", reader),
                dateCreation = dateCreation ?: throw Util.missingProperty("dateCreation", "dateCreation", reader),
                codeDialogueAction = codeDialogueAction
                    ?: throw Util.missingProperty("codeDialogueAction", "codeDialogueAction", reader),
                refSpecialty = refSpecialty ?: throw Util.missingProperty("refSpecialty", "refSpecialty", reader),
                codeSpecialty = codeSpecialty ?: throw Util.missingProperty("codeSpecialty", "codeSpecialty", reader),
                specialtyLabel = specialtyLabel
                    ?: throw Util.missingProperty("specialtyLabel", "specialtyLabel", reader),
                documents = documents ?: throw Util.missingProperty("documents", "documents", reader),
                refOperator = refOperator,
                signatureOperator = signatureOperator,
                message = message,
                questionnaire = questionnaire
            )
        } else {
            // The signature is the thirteen property types followed by the int mask and the marker
            // class, the shape Kotlin gives the synthetic constructor of a class with default
            // arguments; it must change whenever MessageDto's parameters change.
            val localConstructor: Constructor<MessageDto> = this.constructorRef ?:
                    MessageDto::class.java.getDeclaredConstructor(
                UUID::class.java,
                UUID::class.java, 
                SenderDto::class.java, 
                OffsetDateTime::class.java, 
                String::class.java, 
                UUID::class.java, 
                String::class.java, 
                String::class.java, 
                List::class.java, 
                UUID::class.java,
                SignatureOperatorDto::class.java, 
                String::class.java,
                DisplayQuestionnaireResponseDto::class.java, 
                Int::class.javaPrimitiveType, 
                Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The required values are still checked for absence here; mask0 is passed so that
            // parameters whose bit is still set take their declared default, and the trailing null
            // fills the marker slot.
            return localConstructor.newInstance(
                idDialogue ?: throw Util.missingProperty("idDialogue", "idDialogue", reader),
                refSender ?: throw Util.missingProperty("refSender", "refSender", reader),
                sender ?: throw Util.missingProperty("sender", "sender", reader),
                dateCreation ?: throw Util.missingProperty("dateCreation", "dateCreation", reader),
                codeDialogueAction ?: throw Util.missingProperty("codeDialogueAction", "codeDialogueAction", reader),
                refSpecialty ?: throw Util.missingProperty("refSpecialty", "refSpecialty", reader),
                codeSpecialty ?: throw Util.missingProperty("codeSpecialty", "codeSpecialty", reader),
                specialtyLabel ?: throw Util.missingProperty("specialtyLabel", "specialtyLabel", reader),
                documents ?: throw Util.missingProperty("documents", "documents", reader),
                refOperator,
                signatureOperator,
                message,
                questionnaire,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Only non-null values are accepted; callers that may hold null need the nullSafe() wrapper
     * named in the message.
     */
    override fun toJson(writer: JsonWriter, value: MessageDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("idDialogue")
        uuidAdapter.toJson(writer, value.idDialogue)
        writer.name("refSender")
        uuidAdapter.toJson(writer, value.refSender)
        writer.name("sender")
        senderDtoAdapter.toJson(writer, value.sender)
        writer.name("dateCreation")
        offsetDateTimeAdapter.toJson(writer, value.dateCreation)
        writer.name("codeDialogueAction")
        stringAdapter.toJson(writer, value.codeDialogueAction)
        writer.name("refSpecialty")
        uuidAdapter.toJson(writer, value.refSpecialty)
        writer.name("codeSpecialty")
        stringAdapter.toJson(writer, value.codeSpecialty)
        writer.name("specialtyLabel")
        stringAdapter.toJson(writer, value.specialtyLabel)
        writer.name("documents")
        listOfBaseDocumentDtoAdapter.toJson(writer, value.documents)
        writer.name("refOperator")
        // For the four optional properties a null value goes through the nullable adapter, and
        // whether the key then appears as null or is left out depends on the writer's
        // serializeNulls setting.
        nullableUUIDAdapter.toJson(writer, value.refOperator)
        writer.name("signatureOperator")
        nullableSignatureOperatorDtoAdapter.toJson(writer, value.signatureOperator)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("questionnaire")
        nullableDisplayQuestionnaireResponseDtoAdapter.toJson(writer, value.questionnaire)
        // The key names written here match those in options, so output from toJson can be read
        // back by fromJson.
        writer.endObject()
    }
}
