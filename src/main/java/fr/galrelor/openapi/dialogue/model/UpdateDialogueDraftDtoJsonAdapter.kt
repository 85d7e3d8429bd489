/*
 * Converts UpdateDialogueDraftDto to and from JSON with Moshi. fromJson reads keys in any order
 * into local variables and checks that required values are present and not null. It also keeps a
 * bit mask of which defaulted properties it saw. When all six appear, it calls the primary
 * constructor; otherwise it calls Kotlin's synthetic default-argument constructor through
 * reflection, found once and then kept in constructorCache. toJson writes all fourteen keys in a
 * fixed order, using the same per-type adapters that fromJson reads with.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

class UpdateDialogueDraftDtoJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateDialogueDraftDto>() {

    /**
     * The key order matters: selectName returns a key's position in this list, so index 5 is
     * refOffer and index 13 is callMeAt, matching the when branches and the mask bits below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("idDialogueDraft", "refUser", "refPatient", "refProduct", "refUserProduct", "refOffer", "codeDialogueType", "source", "time", "subject", "message", "refOperator", "questionnaireResponseId", "callMeAt")

    /**
     * These adapters are shared by type: intAdapter reads both refOffer and time, and
     * requiredStringAdapter reads both codeDialogueType and source.
     */
    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "idDialogueDraft")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "refOffer")

    private val requiredStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "codeDialogueType")

    private val optionalStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "subject")

    private val optionalUuidAdapter: JsonAdapter<UUID?> = moshi.adapter(UUID::class.java, emptySet(), "refOperator")

    @Volatile
    private var constructorCache: Constructor<UpdateDialogueDraftDto>? = null

    override fun fromJson(reader: JsonReader): UpdateDialogueDraftDto {
        var idDialogueDraft: UUID? = null
        var refUser: UUID? = null
        var refPatient: UUID? = null
        var refProduct: UUID? = null
        var refUserProduct: UUID? = null
        // Starts at 0, not null, and is only ever assigned non-null values. On the default path
        // its bit stays set, so the constructor replaces this 0 with the declared default 1. That
        // is also why refOffer!! cannot fail on the primary path.
        var refOffer: Int? = 0
        var codeDialogueType: String? = null
        var source: String? = null
        var time: Int? = null
        var subject: String? = null
        var message: String? = null
        var refOperator: UUID? = null
        var questionnaireResponseId: UUID? = null
        var callMeAt: String? = null
        // All 32 bits start set; each defaulted property that is read clears the bit at its key
        // index, for example refOffer (index 5) clears 0x20. Bits left set tell the synthetic
        // constructor which defaults to apply.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are dropped together with their values, so extra fields
                    // never cause an error.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for a required key fails here with unexpectedNull; an
                // absent key is only detected after the loop, through missingProperty.
                0 -> idDialogueDraft = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idDialogueDraft", "idDialogueDraft", reader)
                1 -> refUser = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refUser", "refUser", reader)
                2 -> refPatient = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refPatient", "refPatient", reader)
                3 -> refProduct = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refProduct", "refProduct", reader)
                4 -> refUserProduct = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refUserProduct", "refUserProduct", reader)
                5 -> {
                    // An explicit null refOffer throws rather than falling back to 1; only a
                    // missing key gets the default.
                    refOffer = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refOffer", "refOffer", reader)
                    mask = mask and 0x20.inv()
                }

                6 -> codeDialogueType = requiredStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("codeDialogueType", "codeDialogueType", reader)
                7 -> source = requiredStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source", reader)
                8 -> time = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time", reader)
                9 -> {
                    // An explicit null still clears the bit, so the property takes the read null
                    // rather than its default, which is also null.
                    subject = optionalStringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }

                10 -> {
                    message = optionalStringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }

                11 -> {
                    refOperator = optionalUuidAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }

                12 -> {
                    questionnaireResponseId = optionalUuidAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }

                13 -> {
                    callMeAt = optionalStringAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffc1df is -1 with bits 0x20, 0x200, 0x400, 0x800, 0x1000 and 0x2000 cleared, so it
        // matches only when all six defaulted keys were read. If, say, callMeAt is absent, bit
        // 0x2000 stays set, the mask becomes 0xffffe1df, and the else branch runs.
        if (mask == 0xffffc1df.toInt()) {
            // Every property with a default value was present, so the primary constructor can be used
            val `_idDialogueDraft` = idDialogueDraft ?: throw Util.missingProperty("idDialogueDraft", "idDialogueDraft", reader)
            val `_refUser` = refUser ?: throw Util.missingProperty("refUser", "refUser", reader)
            val `_refPatient` = refPatient ?: throw Util.missingProperty("refPatient", "refPatient", reader)
            val `_refProduct` = refProduct ?: throw Util.missingProperty("refProduct", "refProduct", reader)
            val `_refUserProduct` = refUserProduct ?: throw Util.missingProperty("refUserProduct", "refUserProduct", reader)
            val `_codeDialogueType` = codeDialogueType ?: throw Util.missingProperty("codeDialogueType", "codeDialogueType", reader)
            val `_source` = source ?: throw Util.missingProperty("source", "source", reader)
            val `_time` = time ?: throw Util.missingProperty("time", "time", reader)
            return UpdateDialogueDraftDto(
                idDialogueDraft = `_idDialogueDraft`,
                refUser = `_refUser`,
                refPatient = `_refPatient`,
                refProduct = `_refProduct`,
                refUserProduct = `_refUserProduct`,
                refOffer = refOffer!!,
                codeDialogueType = `_codeDialogueType`,
                source = `_source`,
                time = `_time`,
                subject = subject,
                message = message,
                refOperator = refOperator,
                questionnaireResponseId = questionnaireResponseId,
                callMeAt = callMeAt,
            )
        } else {
            // Some defaults are needed: go through the synthetic constructor taking the mask
            val localConstructor: Constructor<UpdateDialogueDraftDto> = this.constructorCache ?: UpdateDialogueDraftDto::class.java.getDeclaredConstructor(
                    UUID::class.java,
                    UUID::class.java,
                    UUID::class.java,
                    UUID::class.java,
                    UUID::class.java,
                    Integer.TYPE,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    String::class.java,
                    String::class.java,
                    UUID::class.java,
                    UUID::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).apply {
                    // Stores the reflected constructor so that later calls skip
                    // getDeclaredConstructor; Integer.TYPE in its signature is primitive int,
                    // matching the non-null Int parameters.
                    this@UpdateDialogueDraftDtoJsonAdapter.constructorCache = this
                }
            // The arguments follow the declared property order and are followed by the mask and a
            // null DefaultConstructorMarker. Required values are still checked one by one, so the
            // first missing required key in declaration order is the one reported.
            return localConstructor.newInstance(
                idDialogueDraft ?: throw Util.missingProperty("idDialogueDraft", "idDialogueDraft", reader),
                refUser ?: throw Util.missingProperty("refUser", "refUser", reader),
                refPatient ?: throw Util.missingProperty("refPatient", "refPatient", reader),
                refProduct ?: throw Util.missingProperty("refProduct", "refProduct", reader),
                refUserProduct ?: throw Util.missingProperty("refUserProduct", "refUserProduct", reader),
                refOffer,
                codeDialogueType ?: throw Util.missingProperty("codeDialogueType", "codeDialogueType", reader),
                source ?: throw Util.missingProperty("source", "source", reader),
                time ?: throw Util.missingProperty("time", "time", reader),
                subject,
                message,
                refOperator,
                questionnaireResponseId,
                callMeAt,
                mask,
                null
            )
        }
    }

    @Suppress("BooleanLiteralArgument")
    override fun toJson(
        writer: JsonWriter,
        value_: UpdateDialogueDraftDto?
    ) {
        // Nullable only to fit the JsonAdapter signature; a null top-level value throws, and
        // callers needing null must use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written in declaration order, whatever the JSON it came from; skipped
        // unknown keys are not written back.
        writer.name("idDialogueDraft")
        uuidAdapter.toJson(writer, value_.idDialogueDraft)
        writer.name("refUser")
        uuidAdapter.toJson(writer, value_.refUser)
        writer.name("refPatient")
        uuidAdapter.toJson(writer, value_.refPatient)
        writer.name("refProduct")
        uuidAdapter.toJson(writer, value_.refProduct)
        writer.name("refUserProduct")
        uuidAdapter.toJson(writer, value_.refUserProduct)
        writer.name("refOffer")
        intAdapter.toJson(writer, value_.refOffer)
        writer.name("codeDialogueType")
        requiredStringAdapter.toJson(writer, value_.codeDialogueType)
        writer.name("source")
        requiredStringAdapter.toJson(writer, value_.source)
        writer.name("time")
        intAdapter.toJson(writer, value_.time)
        // Null optional values go through the writer's null handling, so whether they appear as
        // null or are left out depends on the writer's serializeNulls setting.
        writer.name("subject")
        optionalStringAdapter.toJson(writer, value_.subject)
        writer.name("message")
        optionalStringAdapter.toJson(writer, value_.message)
        writer.name("refOperator")
        optionalUuidAdapter.toJson(writer, value_.refOperator)
        writer.name("questionnaireResponseId")
        optionalUuidAdapter.toJson(writer, value_.questionnaireResponseId)
        writer.name("callMeAt")
        optionalStringAdapter.toJson(writer, value_.callMeAt)
        writer.endObject()
    }

    /**
     * The capacity 44 is the exact result length: "GeneratedJsonAdapter(" is 21 characters, the
     * class name 22 and ")" 1.
     */
    override fun toString(): String =
        buildString(44) {
            append("GeneratedJsonAdapter(").append("UpdateDialogueDraftDto").append(')')
        }
}
