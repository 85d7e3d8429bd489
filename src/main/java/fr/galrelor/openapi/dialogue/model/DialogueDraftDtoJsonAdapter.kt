/*
 * Reads and writes DialogueDraftDto as a JSON object with 21 named properties. fromJson walks the
 * object once and matches each name against options by index. It stores each value in a nullable
 * local and clears one bit of mask0 for each optional property it meets. After the object closes,
 * a required property that is still null raises a missing-property error. If all eleven optional
 * properties were seen, the normal constructor builds the result; otherwise the default-argument
 * constructor is looked up once by reflection, cached in constructorRef and called with the mask.
 * toJson writes every property in the same fixed order, using the same per-type adapters.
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

class DialogueDraftDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DialogueDraftDto>() {
    /**
     * Caches the reflective constructor used when optional properties are absent. It is volatile
     * so a reference stored by one thread is seen by others. Two threads may both find it null and
     * each do the lookup, which only repeats the same work.
     */
    @Volatile
    private var constructorRef: Constructor<DialogueDraftDto>? = null

    /**
     * Each name's position here is the index selectName returns in fromJson. The when branches and
     * the mask bits depend on that index, so reordering or inserting a name means renumbering
     * both. Names 0 to 9 are required and names 10 to 20 are optional.
     */
    private val options = JsonReader.Options.of(
            "idDialogueDraft",
            "refUser",
            "refPatient",
            "refProduct",
            "refUserProduct",
            "refOffer",
            "subject",
            "codeDialogueType",
            "time",
            "dateCreation",
            "offerLabel",
            "patientLastname",
            "patientFirstname",
            "shortSubject",
            "shortMessage",
            "message",
            "refOperator",
            "questionnaireResponseId",
            "source",
            "callMeAt",
            "documentIds")

    /**
     * Used for all five required UUID properties, not only idDialogueDraft. The caller rejects a
     * JSON null read through it with unexpectedNull.
     */
    private val idDialogueDraftAdapter = moshi.adapter<UUID>(UUID::class.java, emptySet(), "idDialogueDraft")

    /**
     * Bound to the primitive int type and shared by refOffer and time.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "refOffer")

    /**
     * Shared by subject and codeDialogueType, which must not be null.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "subject")

    private val dateTimeAdapter = moshi.adapter<OffsetDateTime>(OffsetDateTime::class.java, emptySet(), "dateCreation")

    /**
     * The nullable variants let optional properties accept an explicit JSON null, which is stored
     * as null rather than rejected.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "offerLabel")

    /**
     * Shared by refOperator and questionnaireResponseId.
     */
    private val nullableUuidAdapter = moshi.adapter<UUID?>(UUID::class.java, emptySet(), "refOperator")

    /**
     * Reads documentIds through a parameterized List<UUID> type; the list itself may be null.
     */
    private val documentIdsAdapter = moshi.adapter<List<UUID>?>(Types.newParameterizedType(List::class.java, UUID::class.java), emptySet(), "documentIds")

    /**
     * Builds a DialogueDraftDto from one JSON object. It throws if a required property is absent
     * or null, and it ignores unknown names.
     */
    override fun fromJson(reader: JsonReader): DialogueDraftDto {
        // Each cleared bit marks an optional property (index 10 to 20) that was present in the JSON
        var mask0 = -1
        // Every local starts as null so that a required property never seen can be detected after
        // the loop; the required ones are nullable here only for that check.
        var idDialogueDraft: UUID? = null
        var refUser: UUID? = null
        var refPatient: UUID? = null
        var refProduct: UUID? = null
        var refUserProduct: UUID? = null
        var refOffer: Int? = null
        var subject: String? = null
        var codeDialogueType: String? = null
        var time: Int? = null
        var dateCreation: OffsetDateTime? = null
        var offerLabel: String? = null
        var patientLastname: String? = null
        var patientFirstname: String? = null
        var shortSubject: String? = null
        var shortMessage: String? = null
        var message: String? = null
        var refOperator: UUID? = null
        var questionnaireResponseId: UUID? = null
        var source: String? = null
        var callMeAt: String? = null
        var documentIds: List<UUID>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a name appears twice, the later value overwrites the earlier one. For an optional
            // property the bit is simply cleared again.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its whole value must be consumed, or the next
                    // selectName would read the value as a name.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a required property fails here at once, naming the property,
                // rather than later as missing.
                0 -> idDialogueDraft = idDialogueDraftAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idDialogueDraft", "idDialogueDraft", reader)
                1 -> refUser = idDialogueDraftAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refUser", "refUser", reader)
                2 -> refPatient = idDialogueDraftAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refPatient", "refPatient", reader)
                3 -> refProduct = idDialogueDraftAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refProduct", "refProduct", reader)
                4 -> refUserProduct = idDialogueDraftAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refUserProduct", "refUserProduct", reader)
                5 -> refOffer = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refOffer", "refOffer", reader)
                6 -> subject = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subject", "subject", reader)
                7 -> codeDialogueType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("codeDialogueType", "codeDialogueType", reader)
                8 -> time = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time", reader)
                9 -> dateCreation = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateCreation", "dateCreation", reader)
                10 -> {
                    // An explicit null still clears the bit, so null is passed as the value. Only
                    // a wholly absent key lets the constructor use its default.
                    offerLabel = nullableStringAdapter.fromJson(reader)
                    // Example: 1 shl 10 is 1024. Its inverse has every bit set except bit 10, so
                    // the and clears only that bit.
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    patientLastname = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    patientFirstname = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    shortSubject = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    shortMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    refOperator = nullableUuidAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    questionnaireResponseId = nullableUuidAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    source = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    callMeAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    documentIds = documentIdsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
            }
        }
        // Consumes the closing brace so the reader is left positioned after this object for its
        // caller.
        reader.endObject()
        // -1 with bits 10 through 20 cleared equals -2096129, because those bits sum to 2096128.
        // Example: if only offerLabel is absent, bit 10 stays set and mask0 is -2095105, so the
        // reflective path runs with that mask. Bits 0 to 9 and 21 to 31 stay set on every path.
        if (mask0 == -2096129) {
            // Every optional property was present: the primary constructor can be used
            return DialogueDraftDto(
                    idDialogueDraft = idDialogueDraft ?: throw Util.missingProperty("idDialogueDraft", "idDialogueDraft", reader),
                    refUser = refUser ?: throw Util.missingProperty("refUser", "refUser", reader),
                    refPatient = refPatient ?: throw Util.missingProperty("refPatient", "refPatient", reader),
                    refProduct = refProduct ?: throw Util.missingProperty("refProduct", "refProduct", reader),
                    refUserProduct = refUserProduct ?: throw Util.missingProperty("refUserProduct", "refUserProduct", reader),
                    refOffer = refOffer ?: throw Util.missingProperty("refOffer", "refOffer", reader),
                    subject = subject ?: throw Util.missingProperty("subject", "subject", reader),
                    codeDialogueType = codeDialogueType ?: throw Util.missingProperty("codeDialogueType", "codeDialogueType", reader),
                    time = time ?: throw Util.missingProperty("time", "time", reader),
                    dateCreation = dateCreation ?: throw Util.missingProperty("dateCreation", "dateCreation", reader),
                    offerLabel = offerLabel,
                    patientLastname = patientLastname,
                    patientFirstname = patientFirstname,
                    shortSubject = shortSubject,
                    shortMessage = shortMessage,
                    message = message,
                    refOperator = refOperator,
                    questionnaireResponseId = questionnaireResponseId,
                    source = source,
                    callMeAt = callMeAt,
                    documentIds = documentIds)
        }
        // Some optional properties are missing: the synthetic constructor applies their defaults
        val localConstructor: Constructor<DialogueDraftDto> = this.constructorRef
                ?: DialogueDraftDto::class.java.getDeclaredConstructor(
                        UUID::class.java,
                        UUID::class.java,
                        UUID::class.java,
                        UUID::class.java,
                        UUID::class.java,
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        OffsetDateTime::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        UUID::class.java,
                        UUID::class.java,
                        String::class.java,
                        String::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Kotlin's default-argument constructor takes the mask after the 21 values, and each set
        // bit makes it use the default for that parameter. Missing required properties still throw
        // before the reflective call. The last argument is null for the trailing Util.DEFAULT_CONSTRUCTOR_MARKER parameter.
        return localConstructor.newInstance(
                idDialogueDraft ?: throw Util.missingProperty("idDialogueDraft", "idDialogueDraft", reader),
                refUser ?: throw Util.missingProperty("refUser", "refUser", reader),
                refPatient ?: throw Util.missingProperty("refPatient", "refPatient", reader),
                refProduct ?: throw Util.missingProperty("refProduct", "refProduct", reader),
                refUserProduct ?: throw Util.missingProperty("refUserProduct", "refUserProduct", reader),
                refOffer ?: throw Util.missingProperty("refOffer", "refOffer", reader),
                subject ?: throw Util.missingProperty("subject", "subject", reader),
                codeDialogueType ?: throw Util.missingProperty("codeDialogueType", "codeDialogueType", reader),
                time ?: throw Util.missingProperty("time", "time", reader),
                dateCreation ?: throw Util.missingProperty("dateCreation", "dateCreation", reader),
                offerLabel,
                patientLastname,
                patientFirstname,
                shortSubject,
                shortMessage,
                message,
                refOperator,
                questionnaireResponseId,
                source,
                callMeAt,
                documentIds,
                mask0,
                null)
    }

    /**
     * Writes all 21 properties in the order of options. Optional properties go through the
     * nullable adapters, so whether a null appears as null or is left out depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: DialogueDraftDto?) {
        // This adapter does not accept a null value itself; callers that need one wrap it with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("idDialogueDraft")
        idDialogueDraftAdapter.toJson(writer, value.idDialogueDraft)
        writer.name("refUser")
        idDialogueDraftAdapter.toJson(writer, value.refUser)
        writer.name("refPatient")
        idDialogueDraftAdapter.toJson(writer, value.refPatient)
        writer.name("refProduct")
        idDialogueDraftAdapter.toJson(writer, value.refProduct)
        writer.name("refUserProduct")
        idDialogueDraftAdapter.toJson(writer, value.refUserProduct)
        writer.name("refOffer")
        intAdapter.toJson(writer, value.refOffer)
        writer.name("subject")
        stringAdapter.toJson(writer, value.subject)
        writer.name("codeDialogueType")
        stringAdapter.toJson(writer, value.codeDialogueType)
        writer.name("time")
        intAdapter.toJson(writer, value.time)
        writer.name("dateCreation")
        dateTimeAdapter.toJson(writer, value.dateCreation)
        writer.name("offerLabel")
        nullableStringAdapter.toJson(writer, value.offerLabel)
        writer.name("patientLastname")
        nullableStringAdapter.toJson(writer, value.patientLastname)
        writer.name("patientFirstname")
        nullableStringAdapter.toJson(writer, value.patientFirstname)
        writer.name("shortSubject")
        nullableStringAdapter.toJson(writer, value.shortSubject)
        writer.name("shortMessage")
        nullableStringAdapter.toJson(writer, value.shortMessage)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("refOperator")
        nullableUuidAdapter.toJson(writer, value.refOperator)
        writer.name("questionnaireResponseId")
        nullableUuidAdapter.toJson(writer, value.questionnaireResponseId)
        writer.name("source")
        nullableStringAdapter.toJson(writer, value.source)
        writer.name("callMeAt")
        nullableStringAdapter.toJson(writer, value.callMeAt)
        writer.name("documentIds")
        documentIdsAdapter.toJson(writer, value.documentIds)
        // Closes the object opened above; each name written in between has been followed by
        // exactly one value.
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 38 equals the length of the fixed label.
        return buildString(38) { append("GeneratedJsonAdapter(DialogueDraftDto)") }
    }
}
