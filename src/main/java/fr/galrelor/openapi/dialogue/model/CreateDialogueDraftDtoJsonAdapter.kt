/*
 * Converts CreateDialogueDraftDto to and from JSON objects with Moshi. fromJson reads keys in any
 * order through the options table and hands each value to one of six per-type adapters built once
 * from the Moshi instance. It also records in a bitmask which defaulted properties appeared. When
 * all six defaulted properties were present it calls the primary constructor; otherwise it calls
 * the Kotlin synthetic defaults constructor, looked up by reflection and cached, so the data
 * class's own defaults fill the gaps. toJson writes all fourteen properties in declaration order.
 */
package fr.galrelor.openapi.dialogue.model

import java.lang.reflect.Constructor
import java.util.UUID

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateDialogueDraftDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateDialogueDraftDto>() {
    /**
     * The index of each name here is the value selectName returns, so the when branches in
     * fromJson depend on this exact order.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("refUser", "refPatient", "refProduct", "refUserProduct",
                "refOffer", "codeDialogueType", "source", "time", "cleanAndCreate", "subject",
                "message", "refOperator", "questionnaireResponseId", "callMeAt")

    /**
     * One adapter per value type serves every property of that type; for example, intAdapter reads
     * both refOffer and time.
     */
    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
        "refUser")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "refOffer")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "codeDialogueType")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
        emptySet(), "cleanAndCreate")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "subject")

    private val nullableUuidAdapter: JsonAdapter<UUID?> = moshi.adapter(UUID::class.java,
        emptySet(), "refOperator")

    @Volatile
    private var cachedConstructor: Constructor<CreateDialogueDraftDto>? = null

    /**
     * Required properties throw unexpectedNull on an explicit JSON null and missingProperty when
     * absent. A repeated key overwrites the earlier value, and its mask bit stays cleared.
     */
    override fun fromJson(reader: JsonReader): CreateDialogueDraftDto {
        var refUser: UUID? = null
        var refPatient: UUID? = null
        var refProduct: UUID? = null
        var refUserProduct: UUID? = null
        // Starts at 0 rather than 1 because a missing refOffer leaves bit 4 set, and the defaults
        // constructor then ignores this placeholder and applies 1.
        var refOffer: Int? = 0
        var codeDialogueType: String? = null
        var source: String? = null
        var time: Int? = null
        var cleanAndCreate: Boolean? = null
        var subject: String? = null
        var message: String? = null
        var refOperator: UUID? = null
        var questionnaireResponseId: UUID? = null
        var callMeAt: String? = null
        // A set bit i means property i (declaration order, refUser = 0) still takes its default.
        // The value -1 starts with every bit set, and each defaulted property clears its own bit
        // when read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    refUser = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refUser",
                        "refUser", reader)
                }
                1 -> {
                    refPatient = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refPatient",
                        "refPatient", reader)
                }
                2 -> {
                    refProduct = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refProduct",
                        "refProduct", reader)
                }
                3 -> {
                    refUserProduct = uuidAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("refUserProduct", "refUserProduct", reader)
                }
                4 -> {
                    refOffer = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refOffer",
                        "refOffer", reader)
                    // Clears bit 4 (0x10), the position of refOffer in the constructor.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    codeDialogueType = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("codeDialogueType",
                        "codeDialogueType", reader)
                }
                6 -> {
                    source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source",
                        "source", reader)
                }
                7 -> {
                    time = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time",
                        reader)
                }
                8 -> {
                    cleanAndCreate = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("cleanAndCreate", "cleanAndCreate", reader)
                }
                // Nullable properties: no null check, only the default mask is updated
                9 -> {
                    subject = nullableStringAdapter.fromJson(reader)
                    // Clears bit 9. The branches for message, refOperator, questionnaireResponseId
                    // and callMeAt follow the same pattern with bits 10 to 13.
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    refOperator = nullableUuidAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    questionnaireResponseId = nullableUuidAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    callMeAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                // Unknown name, skip it
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffc1ef is -1 with bits 4 and 9 to 13 cleared, which is reached only when all six
        // defaulted keys appeared. Example: JSON lacking refOffer and callMeAt leaves the mask at
        // 0xffffe1ff, so control falls through to the defaults constructor, which gives refOffer 1
        // and callMeAt null.
        if (mask0 == 0xffffc1ef.toInt()) {
            // refOffer always holds an Int here, so the cast succeeds. Required properties are
            // still checked for absence before construction.
            return CreateDialogueDraftDto(
                refUser = refUser ?: throw Util.missingProperty("refUser", "refUser", reader),
                refPatient = refPatient ?: throw Util.missingProperty("refPatient", "refPatient",
                reader),
                refProduct = refProduct ?: throw Util.missingProperty("refProduct", "refProduct",
                reader),
                refUserProduct = refUserProduct ?:
                        throw Util.missingProperty("refUserProduct", "refUserProduct", reader),
                refOffer = refOffer as Int,
                codeDialogueType = codeDialogueType ?:
                        throw Util.missingProperty("codeDialogueType", "codeDialogueType", reader),
                source = source ?: throw Util.missingProperty("source", "source", reader),
                time = time ?: throw Util.missingProperty("time", "time", reader),
                cleanAndCreate = cleanAndCreate ?:
                        throw Util.missingProperty("cleanAndCreate", "cleanAndCreate", reader),
                subject = subject,
                message = message,
                refOperator = refOperator,
                questionnaireResponseId = questionnaireResponseId,
                callMeAt = callMeAt
            )
        }
        // The parameter list matches the synthetic constructor Kotlin emits for classes with
        // defaults: the fourteen property types in declaration order, then an Int bitmask, then
        // the marker type. Any mismatch makes getDeclaredConstructor throw NoSuchMethodException.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<CreateDialogueDraftDto> = cachedConstructor ?:
        CreateDialogueDraftDto::class.java.getDeclaredConstructor(UUID::class.java,
                UUID::class.java, UUID::class.java, UUID::class.java, Integer.TYPE,
                String::class.java,
                String::class.java, Integer.TYPE, java.lang.Boolean.TYPE, String::class.java,
                String::class.java, UUID::class.java, UUID::class.java, String::class.java,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { cachedConstructor = it }
        // Passes mask0 so the constructor applies defaults for every set bit, and null for the
        // marker argument. Required properties are checked before the call.
        return localConstructor.newInstance(
            refUser ?: throw Util.missingProperty("refUser", "refUser", reader),
            refPatient ?: throw Util.missingProperty("refPatient", "refPatient", reader),
            refProduct ?: throw Util.missingProperty("refProduct", "refProduct", reader),
            refUserProduct ?: throw Util.missingProperty("refUserProduct", "refUserProduct", reader),
            refOffer,
            codeDialogueType ?: throw Util.missingProperty("codeDialogueType", "codeDialogueType",
            reader),
            source ?: throw Util.missingProperty("source", "source", reader),
            time ?: throw Util.missingProperty("time", "time", reader),
            cleanAndCreate ?: throw Util.missingProperty("cleanAndCreate", "cleanAndCreate", reader),
            subject,
            message,
            refOperator,
            questionnaireResponseId,
            callMeAt,
            mask0,
            null
        )
    }

    /**
     * Throws on a null value instead of writing JSON null; callers that need nulls must use the
     * nullSafe wrapper the message names.
     */
    override fun toJson(writer: JsonWriter, value_: CreateDialogueDraftDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every property in declaration order, nullable ones included. Whether a null value
        // yields a JSON null or is dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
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
        writer.name("cleanAndCreate")
        booleanAdapter.toJson(writer, value_.cleanAndCreate)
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
     * Capacity 44 is the exact length of the resulting text: 21 for the prefix, 22 for the class
     * name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("CreateDialogueDraftDto").append(')')
        }
}
