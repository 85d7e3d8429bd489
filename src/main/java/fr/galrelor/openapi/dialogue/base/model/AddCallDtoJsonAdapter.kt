/*
 * Converts AddCallDto to and from a JSON object keyed by its four property names. fromJson reads
 * each key in a single pass, hands it to a delegate adapter obtained from the Moshi instance at
 * construction, and records in mask0 which of the two defaulted strings it saw. It then builds the
 * result with the plain constructor, or through a reflective constructor cached in
 * cachedConstructor when a defaulted key was absent. toJson always writes the four keys in a fixed
 * order.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddCallDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddCallDto>() {
    /**
     * selectName returns each name's index in this list, so the when branches 0 to 3 rely on this
     * order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "refDialogueRoot",
            "isSuccess",
            "source",
            "phoneNumber",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "refDialogueRoot",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "isSuccess",
        )

    /**
     * This one nullable adapter serves both source and phoneNumber.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "source",
        )

    /**
     * It is looked up on the first read that lacks a defaulted key and reused after that. Two
     * threads that race on that first read may both look it up, and either result ends up stored.
     */
    @Volatile
    private var cachedConstructor: Constructor<AddCallDto>? = null

    override fun fromJson(reader: JsonReader): AddCallDto {
        var refDialogueRoot: Int? = null
        var isSuccess: Boolean? = null
        var source: String? = null
        var phoneNumber: String? = null
        // A set bit marks a parameter that should take its default. Counting parameters from zero,
        // bit 2 is source and bit 3 is phoneNumber.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws unexpectedNull, while an absent key throws
                    // missingProperty after the loop. A repeated key overwrites the earlier value.
                    val value = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "refDialogueRoot",
                            "refDialogueRoot",
                            reader,
                        )
                    refDialogueRoot = value
                }
                1 -> {
                    val value = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isSuccess",
                            "isSuccess",
                            reader,
                        )
                    isSuccess = value
                }
                2 -> {
                    // An explicit null is kept and still clears the bit, so the field counts as
                    // given.
                    source = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    phoneNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Clearing bit 2 from -1 gives 0xfffffffb, and clearing bit 3 as well gives 0xfffffff3. So
        // this holds only when both string keys were present.
        if (mask0 == 0xfffffff3.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return AddCallDto(
                refDialogueRoot = refDialogueRoot
                    ?: throw Util.missingProperty("refDialogueRoot", "refDialogueRoot", reader),
                isSuccess = isSuccess
                    ?: throw Util.missingProperty("isSuccess", "isSuccess", reader),
                source = source,
                phoneNumber = phoneNumber,
            )
        } else {
            // Bits still set in the int mask passed to this constructor make the matching
            // parameters use their declared defaults.
            val localConstructor =
                cachedConstructor ?: AddCallDto::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { cachedConstructor = it }
            // For example, JSON holding only refDialogueRoot and isSuccess leaves mask0 at -1, so
            // both strings take their default of null.
            return localConstructor.newInstance(
                refDialogueRoot ?: throw Util.missingProperty(
                    "refDialogueRoot",
                    "refDialogueRoot",
                    reader,
                ),
                isSuccess ?: throw Util.missingProperty("isSuccess", "isSuccess", reader),
                source,
                phoneNumber,
                mask0,
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    /**
     * A null source or phoneNumber is handed on as is, so whether it appears in the output depends
     * on the writer's null handling.
     */
    override fun toJson(writer: JsonWriter, value_: AddCallDto?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("refDialogueRoot")
        intAdapter.toJson(writer, value_.refDialogueRoot)
        writer.name("isSuccess")
        booleanAdapter.toJson(writer, value_.isSuccess)
        writer.name("source")
        stringAdapter.toJson(writer, value_.source)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("AddCallDto").append(')')
    }
}
