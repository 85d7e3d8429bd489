/*
 * Converts between JSON objects and AnswerDto for Moshi, with the fields refProduct, message and
 * dateLastResponseTemp. fromJson reads names in any order, and a bitmask records which optional
 * fields were present. When both optional fields were read, the public constructor is called.
 * Otherwise a cached defaults constructor is found by reflection and given that mask. toJson
 * writes the three fields back under the same names.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID

/**
 * Moshi adapter for [AnswerDto].
 */
internal class AnswerDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AnswerDto>() {

    /**
     * The order of these names sets the indices that selectName returns in fromJson: 0, 1 and 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("refProduct",
        "message",
        "dateLastResponseTemp")

    @Volatile
    private var constructorRef: Constructor<AnswerDto>? = null

    private val nullableUUIDAdapter: JsonAdapter<UUID> =
        moshi.adapter(UUID::class.java, emptySet(), "refProduct")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")
    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "dateLastResponseTemp")

    override fun fromJson(reader: JsonReader): AnswerDto {
        var refProduct: UUID? = null
        var message: String? = null
        var dateLastResponseTemp: OffsetDateTime? = null
        // Cleared bits mark the optional parameters that were read from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    refProduct = nullableUUIDAdapter.fromJson(reader)
                    // A JSON null for refProduct is rejected here, while a missing refProduct is
                    // only rejected after the object ends.
                    if (refProduct == null) {
                        throw Util.unexpectedNull(
                            "refProduct",
                            "refProduct",
                            reader
                        )
                    }
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 2 marks message as read; with only message present, mask0 ends
                    // as -3, so bit 4 stays set.
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    dateLastResponseTemp = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                -1 -> {
                    // Unknown names come back as -1, and their values are skipped so extra JSON
                    // fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -7 is -1 with bits 2 and 4 cleared, which means both optional fields were present, so no
        // defaults are needed.
        return when (mask0) {
            -7 -> {
                AnswerDto(
                    refProduct = refProduct ?: throw Util.missingProperty(
                        "refProduct", "refProduct", reader
                    ),
                    message = message,
                    dateLastResponseTemp = dateLastResponseTemp,
                )
            }
            else -> {
                // Some parameters are missing: use the synthetic constructor that applies defaults
                val constructorRef = constructorRef
                    ?: kotlin.run {
                        // The parameter list is the three fields, then an Int mask, then the
                        // marker type that Moshi's Util supplies.
                        val tmp = AnswerDto::class.java.getDeclaredConstructor(UUID::class.java,
                            String::class.java,
                            OffsetDateTime::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                        this@AnswerDtoJsonAdapter.constructorRef = tmp
                        tmp
                    }
                // Bits still set in mask0 tell the constructor which parameters get their declared
                // defaults; the trailing null fills the marker slot.
                constructorRef.newInstance(
                    refProduct ?: throw Util.missingProperty("refProduct", "refProduct", reader),
                    message,
                    dateLastResponseTemp,
                    mask0,
                    null
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: AnswerDto?) {
        if (value_ == null) {
            // Null values are not written here; wrapping the adapter with nullSafe handles them
            // before this method is called.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Null fields still have their names written, and JsonWriter's serializeNulls setting
        // decides whether they appear in the output.
        writer.beginObject()
        writer.name("refProduct")
        nullableUUIDAdapter.toJson(writer, value_.refProduct)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("dateLastResponseTemp")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.dateLastResponseTemp)
        writer.endObject()
    }

    /**
     * The initial capacity of 31 is the exact length of "GeneratedJsonAdapter(AnswerDto)".
     */
    public override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("AnswerDto").append(')')
    }
}
