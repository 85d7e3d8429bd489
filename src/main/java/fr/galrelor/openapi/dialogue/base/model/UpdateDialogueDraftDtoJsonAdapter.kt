/*
 * Converts UpdateDialogueDraftDto to and from a JSON object with fourteen fixed keys, handing each
 * value to a Moshi adapter that is resolved once in the constructor. fromJson reads the keys in
 * any order into nullable locals and clears one bit in mask0 for each property that has a
 * constructor default. After the object ends, it calls the primary constructor if all six
 * defaulted properties were seen; otherwise it calls the synthetic defaults constructor through
 * reflection, passing mask0 so the missing ones take their defaults. toJson writes all fourteen
 * keys in declaration order. constructorRef is the only mutable state, and every fromJson call
 * shares it.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor
import java.util.UUID
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Every child adapter is looked up once, when this adapter is built, not on each read or write.
 */
internal class UpdateDialogueDraftDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateDialogueDraftDto>() {
    /**
     * selectName returns the index in this list, and the when in fromJson maps indexes 0 to 13
     * back to properties, so the order must match those branches. It also matches constructor
     * parameter order, which is why the default bit for index i is 1 shl i (refOffer at index 5
     * gives 0x20).
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "idDialogueDraft",
            "refUser",
            "refPatient",
            "refProduct",
            "refUserProduct",
            "refOffer",
            "codeDialogueType",
            "source",
            "time",
            "subject",
            "message",
            "refOperator",
            "questionnaireResponseId",
            "callMeAt",
        )

    /**
     * Serves all five required UUID keys; fromJson turns a JSON null for any of them into
     * unexpectedNull.
     */
    private val uuidAdapter: JsonAdapter<UUID> =
        moshi.adapter(UUID::class.java, emptySet(), "idDialogueDraft")

    /**
     * Shared by refOffer and time; it is requested for the primitive int type, and fromJson
     * rejects a null result for both keys.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "refOffer")

    /**
     * Used for the required codeDialogueType and source; fromJson rejects a null result.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "codeDialogueType")

    /**
     * Typed nullable: fromJson stores a null result for subject, message and callMeAt as it is,
     * instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "subject")

    /**
     * Same nullable handling, for refOperator and questionnaireResponseId.
     */
    private val nullableUuidAdapter: JsonAdapter<UUID?> =
        moshi.adapter(UUID::class.java, emptySet(), "refOperator")

    @Volatile
    private var constructorRef: Constructor<UpdateDialogueDraftDto>? = null

    override fun fromJson(reader: JsonReader): UpdateDialogueDraftDto {
        var idDialogueDraft: UUID? = null
        var refUser: UUID? = null
        var refPatient: UUID? = null
        var refProduct: UUID? = null
        var refUserProduct: UUID? = null
        // Starts at 0 rather than null so it can always be passed as a primitive int. When the key
        // is absent, bit 0x20 stays set and the defaults constructor ignores this value.
        var refOffer: Int? = 0
        var codeDialogueType: String? = null
        var source: String? = null
        var time: Int? = null
        var subject: String? = null
        var message: String? = null
        var refOperator: UUID? = null
        var questionnaireResponseId: UUID? = null
        var callMeAt: String? = null

        reader.beginObject()
        // -1 has every bit set, which means "use the default" for every parameter; each defaulted
        // property that is read clears its own bit. Example: if only subject and message are
        // present, mask0 = ~0x600, so bits 0x20, 0x800, 0x1000 and 0x2000 stay set and those four
        // properties take their defaults.
        var mask0 = -1

        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    idDialogueDraft = uuidAdapter.fromJson(reader) ?: throw unexpectedNull("idDialogueDraft", "idDialogueDraft", reader)
                }

                1 -> {
                    refUser = uuidAdapter.fromJson(reader) ?: throw unexpectedNull("refUser", "refUser", reader)
                }

                2 -> {
                    refPatient = uuidAdapter.fromJson(reader) ?: throw unexpectedNull("refPatient", "refPatient", reader)
                }

                3 -> {
                    refProduct = uuidAdapter.fromJson(reader) ?: throw unexpectedNull("refProduct", "refProduct", reader)
                }

                4 -> {
                    refUserProduct = uuidAdapter.fromJson(reader) ?: throw unexpectedNull("refUserProduct", "refUserProduct", reader)
                }

                5 -> {
                    refOffer = intAdapter.fromJson(reader) ?: throw unexpectedNull("refOffer", "refOffer", reader)
                    // Cleared only after a non-null read; a JSON null throws before this line and
                    // leaves the bit set.
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    codeDialogueType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("codeDialogueType", "codeDialogueType", reader)
                }

                7 -> {
                    source = stringAdapter.fromJson(reader) ?: throw unexpectedNull("source", "source", reader)
                }

                8 -> {
                    time = intAdapter.fromJson(reader) ?: throw unexpectedNull("time", "time", reader)
                }

                9 -> {
                    // An explicit JSON null still counts as present: the bit is cleared, and null
                    // is passed instead of the class default.
                    subject = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                    refOperator = nullableUuidAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }

                12 -> {
                    questionnaireResponseId = nullableUuidAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }

                13 -> {
                    callMeAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }

                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value are skipped to keep the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Required properties are checked only after the whole object has been read, so a missing
        // key is reported through missingProperty.
        reader.endObject()

        // All properties with defaults were present: use the primary constructor
        if (mask0 == 0x3E20.inv()) {
            // Reached only when all six defaulted keys were present. refOffer!! cannot fail,
            // because refOffer starts at 0 and a JSON null throws during the loop.
            return UpdateDialogueDraftDto(
                idDialogueDraft = idDialogueDraft ?: throw missingProperty("idDialogueDraft", "idDialogueDraft", reader),
                refUser = refUser ?: throw missingProperty("refUser", "refUser", reader),
                refPatient = refPatient ?: throw missingProperty("refPatient", "refPatient", reader),
                refProduct = refProduct ?: throw missingProperty("refProduct", "refProduct", reader),
                refUserProduct = refUserProduct ?: throw missingProperty("refUserProduct", "refUserProduct", reader),
                refOffer = refOffer!!,
                codeDialogueType = codeDialogueType ?: throw missingProperty("codeDialogueType", "codeDialogueType", reader),
                source = source ?: throw missingProperty("source", "source", reader),
                time = time ?: throw missingProperty("time", "time", reader),
                subject = subject,
                message = message,
                refOperator = refOperator,
                questionnaireResponseId = questionnaireResponseId,
                callMeAt = callMeAt,
            )
        } else {
            // The parameter list is the fourteen property types, then an Int bitmask and a
            // DefaultConstructorMarker. It must match the class's synthetic constructor exactly,
            // or getDeclaredConstructor throws NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val localConstructor =
                constructorRef
                    ?: UpdateDialogueDraftDto::class.java.getDeclaredConstructor(
                        UUID::class.java, UUID::class.java, UUID::class.java, UUID::class.java,
                        UUID::class.java, Int::class.javaPrimitiveType, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, String::class.java,
                        String::class.java, UUID::class.java, UUID::class.java, String::class.java,
                        Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java,
                    ).also { constructorRef = it }
            // mask0 fills the bitmask slot and null fills the marker slot. Absent defaulted
            // properties pass placeholders (null, or 0 for refOffer) that the constructor replaces
            // because their bits are set.
            return localConstructor.newInstance(
                idDialogueDraft ?: throw missingProperty("idDialogueDraft", "idDialogueDraft", reader),
                refUser ?: throw missingProperty("refUser", "refUser", reader),
                refPatient ?: throw missingProperty("refPatient", "refPatient", reader),
                refProduct ?: throw missingProperty("refProduct", "refProduct", reader),
                refUserProduct ?: throw missingProperty("refUserProduct", "refUserProduct", reader),
                refOffer,
                codeDialogueType ?: throw missingProperty("codeDialogueType", "codeDialogueType", reader),
                source ?: throw missingProperty("source", "source", reader),
                time ?: throw missingProperty("time", "time", reader),
                subject,
                message,
                refOperator,
                questionnaireResponseId,
                callMeAt,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes every key in the same fixed order, nullable ones included; whether a null value keeps
     * its key depends on the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: UpdateDialogueDraftDto?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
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
        stringAdapter.toJson(writer, value_.codeDialogueType)
        writer.name("source")
        stringAdapter.toJson(writer, value_.source)
        writer.name("time")
        intAdapter.toJson(writer, value_.time)
        writer.name("subject")
        nullableStringAdapter.toJson(writer, value_.subject)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("refOperator")
        nullableUuidAdapter.toJson(writer, value_.refOperator)
        writer.name("questionnaireResponseId")
        nullableUuidAdapter.toJson(writer, value_.questionnaireResponseId)
        writer.name("callMeAt")
        nullableStringAdapter.toJson(writer, value_.callMeAt)
        writer.endObject()
    }

    /**
     * The capacity of 44 is exactly the length of the resulting text.
     */
    override fun toString(): String =
        buildString(44) {
            append("GeneratedJsonAdapter(").append("UpdateDialogueDraftDto").append(')')
        }
}
