/*
 * Converts between JSON objects and DialogueDto with Moshi, reading fourteen named keys and
 * writing them back in a fixed order. fromJson reads the object once and stores each recognised
 * value in a local. When one of the two keys whose parameters have constructor defaults is seen,
 * it also clears a bit in a mask. After the object closes it checks that every required value
 * arrived, then calls either the plain constructor or a cached reflective one that applies
 * defaults. toJson writes every key through the same per-type adapters, and a helper writes the
 * timeSpent value and the name that follows it.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import common.NullableWriteHelperAlt
import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID
import strings.StringLookupHelper

/**
 * Every sub-adapter is resolved in the constructor, so a type that Moshi cannot adapt fails when
 * this adapter is built rather than on the first read.
 */
class DialogueDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DialogueDto>() {
    /**
     * The position of each name is the index selectName returns, so the when branches in fromJson
     * and mask bits 12 and 13 depend on this exact order; reordering the names means updating
     * both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("idDialogue", "refDialogueRoot",
        "refUser", "userLastname", "userFirstname", "refSpecialty", "codeSpecialty", "message",
        "codeDialogueAction", "codeDialogueType", "dateCreation", "timeSpent", "refOperator", "source")

    /**
     * Shared by idDialogue, refUser and refSpecialty, the three non-null UUID fields, despite
     * being named after only the first.
     */
    private val idDialogueAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
        "idDialogue")

    /**
     * Reads and writes both refDialogueRoot and timeSpent, the two Kotlin Int parameters.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "refDialogueRoot")

    /**
     * Shared by the six non-null string fields: userLastname, userFirstname, codeSpecialty,
     * message, codeDialogueAction and codeDialogueType.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "userLastname")

    private val dateCreationAdapter: JsonAdapter<OffsetDateTime> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "dateCreation")

    /**
     * Its nullable type lets fromJson keep whatever null it returns for refOperator without an
     * unexpectedNull check; sourceAdapter does the same for source.
     */
    private val refOperatorAdapter: JsonAdapter<UUID?> = moshi.adapter(UUID::class.java, emptySet(),
        "refOperator")

    private val sourceAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "source")

    @Volatile
    private var cachedConstructor: Constructor<DialogueDto>? = null

    /**
     * The reader must be positioned at a JSON object. Values are only collected while reading, and
     * required-field checks run after endObject, so a missing key is reported only once the whole
     * object has been consumed. A key repeated in the input keeps its last value.
     */
    override fun fromJson(reader: JsonReader): DialogueDto {
        reader.beginObject()
        // Starts with every bit set; bit 12 (refOperator) and bit 13 (source) are cleared when
        // their keys appear, and a bit still set later tells the defaults constructor to use the
        // default for that parameter.
        var mask0 = -1
        var idDialogue: UUID? = null
        var refDialogueRoot: Int? = null
        var refUser: UUID? = null
        var userLastname: String? = null
        var userFirstname: String? = null
        var refSpecialty: UUID? = null
        var codeSpecialty: String? = null
        var message: String? = null
        var codeDialogueAction: String? = null
        var codeDialogueType: String? = null
        var dateCreation: OffsetDateTime? = null
        var timeSpent: Int? = null
        var refOperator: UUID? = null
        var source: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names not in options are skipped together with their values, so extra keys
                    // never fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A required field given an explicit JSON null fails here through
                    // unexpectedNull, whereas an absent key is caught later by missingProperty.
                    idDialogue = idDialogueAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "idDialogue", "idDialogue", reader)
                }
                1 -> {
                    refDialogueRoot = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "refDialogueRoot", "refDialogueRoot", reader)
                }
                2 -> {
                    refUser = idDialogueAdapter.fromJson(reader) ?: throw unexpectedNull("refUser",
                            "refUser", reader)
                }
                3 -> {
                    userLastname = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "userLastname", "userLastname", reader)
                }
                4 -> {
                    userFirstname = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "userFirstname", "userFirstname", reader)
                }
                5 -> {
                    refSpecialty = idDialogueAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "refSpecialty", "refSpecialty", reader)
                }
                6 -> {
                    codeSpecialty = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "codeSpecialty", "codeSpecialty", reader)
                }
                7 -> {
                    message = stringAdapter.fromJson(reader) ?: throw unexpectedNull("message",
                            "message", reader)
                }
                8 -> {
                    codeDialogueAction = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "codeDialogueAction", "codeDialogueAction", reader)
                }
                9 -> {
                    codeDialogueType = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "codeDialogueType", "codeDialogueType", reader)
                }
                10 -> {
                    dateCreation = dateCreationAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "dateCreation", "dateCreation", reader)
                }
                11 -> {
                    timeSpent = intAdapter.fromJson(reader) ?: throw unexpectedNull("timeSpent",
                            "timeSpent", reader)
                }
                12 -> {
                    refOperator = refOperatorAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit null
                    // overrides the constructor default while an absent key keeps it.
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    source = sourceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffcfff is all ones with bits 12 and 13 cleared, meaning both optional keys were
        // present. Example: input with refOperator but no source leaves mask0 at 0xffffefff, so
        // the else branch runs and source takes its default.
        if (mask0 == 0xffffcfff.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return DialogueDto(
                idDialogue = idDialogue ?: throw missingProperty("idDialogue", "idDialogue", reader),
                refDialogueRoot = refDialogueRoot ?: throw missingProperty("refDialogueRoot",
                    "refDialogueRoot", reader),
                refUser = refUser ?: throw missingProperty("refUser", "refUser", reader),
                userLastname = userLastname ?: throw missingProperty("userLastname", "userLastname",
                    reader),
                userFirstname = userFirstname ?: throw missingProperty("userFirstname",
                    "userFirstname", reader),
                refSpecialty = refSpecialty ?: throw missingProperty("refSpecialty", "refSpecialty",
                    reader),
                codeSpecialty = codeSpecialty ?: throw missingProperty("codeSpecialty",
                    "codeSpecialty", reader),
                message = message ?: throw missingProperty("message", "message", reader),
                codeDialogueAction = codeDialogueAction  ?: throw missingProperty("codeDialogueAction",
                    "codeDialogueAction", reader),
                codeDialogueType = codeDialogueType ?: throw missingProperty("codeDialogueType",
                    "codeDialogueType", reader),
                dateCreation = dateCreation ?: throw missingProperty("dateCreation", "dateCreation",
                    reader),
                timeSpent = timeSpent ?: throw missingProperty("timeSpent", "timeSpent", reader),
                refOperator = refOperator,
                source = source,
                )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DialogueDto> = this.cachedConstructor
                ?: DialogueDto::class.java.getDeclaredConstructor(
                    *arrayOf<Class<*>?>(
                        UUID::class.java,
                        Int::class.javaPrimitiveType!!,
                        UUID::class.java,
                        String::class.java,
                        String::class.java,
                        UUID::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        OffsetDateTime::class.java,
                        Int::class.javaPrimitiveType!!,
                        UUID::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType!!,
                        Util.DEFAULT_CONSTRUCTOR_MARKER))
                    .also {
                        // The parameter list above must match DialogueDto's declared parameters
                        // followed by the Int mask and the marker type, or getDeclaredConstructor
                        // throws NoSuchMethodException; threads racing on the first call may each
                        // look it up and store an equivalent result.
                        this.cachedConstructor = it
                    }
            // Arguments follow that parameter order: the fourteen field values, then mask0 to say
            // which defaults apply, then null for the marker parameter that only sets this
            // constructor's signature apart.
            return localConstructor.newInstance(
                idDialogue ?: throw missingProperty("idDialogue", "idDialogue", reader),
                refDialogueRoot ?: throw missingProperty("refDialogueRoot", "refDialogueRoot", reader),
                refUser ?: throw missingProperty("refUser", "refUser", reader),
                userLastname ?: throw missingProperty("userLastname", "userLastname", reader),
                userFirstname ?: throw missingProperty("userFirstname", "userFirstname", reader),
                refSpecialty ?: throw missingProperty("refSpecialty", "refSpecialty", reader),
                codeSpecialty ?: throw missingProperty("codeSpecialty", "codeSpecialty", reader),
                message ?: throw missingProperty("message", "message", reader),
                codeDialogueAction ?: throw missingProperty(
                    "codeDialogueAction", "codeDialogueAction", reader),
                codeDialogueType ?: throw missingProperty("codeDialogueType", "codeDialogueType",
                    reader),
                dateCreation ?: throw missingProperty("dateCreation", "dateCreation", reader),
                timeSpent ?: throw missingProperty("timeSpent", "timeSpent", reader),
                refOperator,
                source,
                mask0,
                null
            )
        }
    }

    /**
     * Throws for a null value instead of writing JSON null, so callers that need null output wrap
     * the adapter with nullSafe(). Keys are written in the same order as options, and every key is
     * emitted each time.
     */
    override fun toJson(writer: JsonWriter, value: DialogueDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("idDialogue")
        idDialogueAdapter.toJson(writer, value.idDialogue)
        writer.name("refDialogueRoot")
        intAdapter.toJson(writer, value.refDialogueRoot)
        writer.name("refUser")
        idDialogueAdapter.toJson(writer, value.refUser)
        writer.name("userLastname")
        stringAdapter.toJson(writer, value.userLastname)
        writer.name("userFirstname")
        stringAdapter.toJson(writer, value.userFirstname)
        writer.name("refSpecialty")
        idDialogueAdapter.toJson(writer, value.refSpecialty)
        writer.name("codeSpecialty")
        stringAdapter.toJson(writer, value.codeSpecialty)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("codeDialogueAction")
        stringAdapter.toJson(writer, value.codeDialogueAction)
        writer.name("codeDialogueType")
        stringAdapter.toJson(writer, value.codeDialogueType)
        writer.name("dateCreation")
        dateCreationAdapter.toJson(writer, value.dateCreation)
        writer.name("timeSpent")
        // Writes timeSpent, then the "refOperator" name
        NullableWriteHelperAlt.writeValueThenName(value.timeSpent, intAdapter, writer, "refOperator")
        // No writer.name call comes before this value because the helper above already wrote the
        // refOperator name, and a second name in a row would be rejected by the writer.
        refOperatorAdapter.toJson(writer, value.refOperator)
        writer.name("source")
        sourceAdapter.toJson(writer, value.source)
        writer.endObject()
    }

    override fun toString(): String = StringLookupHelper.build(33, "GeneratedJsonAdapter(DialogueDto)",
        "toString(...)")
}
