/*
 * Reads and writes ChannelCodeDialogueTypeDto as a JSON object with the keys channel and
 * codeDialogueType. fromJson requires channel and tracks in a bit mask whether codeDialogueType
 * appeared. It calls the primary constructor when that key was present and a cached reflective
 * default-argument constructor when it was not. toJson writes both keys in a fixed order.
 */
package fr.galrelor.openapi.dialogue.base.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChannelCodeDialogueTypeDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ChannelCodeDialogueTypeDto>() {
    /**
     * Filled on the first parse without codeDialogueType and reused by later calls.
     */
    @Volatile
    private var constructorRef: Constructor<ChannelCodeDialogueTypeDto>? = null

    /**
     * This order fixes the branch numbers below: 0 for channel, and 1 for codeDialogueType and
     * therefore bit 1 of the mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("channel", "codeDialogueType")

    private val offerChannelsAdapter: JsonAdapter<OfferChannels> =
        moshi.adapter(OfferChannels::class.java, emptySet(), "channel")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "codeDialogueType")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(ChannelCodeDialogueTypeDto)")
    }

    override fun fromJson(reader: JsonReader): ChannelCodeDialogueTypeDto {
        reader.beginObject()
        var channel: OfferChannels? = null
        var codeDialogueType: kotlin.String? = null
        // A cleared bit marks an optional property that was present in the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for channel throws unexpectedNull; an absent key is caught only
                    // after the loop, as missingProperty.
                    channel = this.offerChannelsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("channel", "channel", reader)
                }

                1 -> {
                    codeDialogueType = this.nullableStringAdapter.fromJson(reader)
                    // Clearing bit 1 turns -1 into 0xfffffffd, the exact value the check after the
                    // loop looks for.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()

        if (mask0 == 0xfffffffd.toInt()) {
            return ChannelCodeDialogueTypeDto (
                channel = channel ?: throw Util.missingProperty("channel", "channel", reader),
                codeDialogueType = codeDialogueType
            )
        } else {
            // Absent optional properties take their defaults through the synthetic constructor
            val localConstructor: Constructor<ChannelCodeDialogueTypeDto> = this.constructorRef
                ?: ChannelCodeDialogueTypeDto::class.java.getDeclaredConstructor(OfferChannels::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Reached when codeDialogueType was absent, which leaves mask0 at -1. Bit 1 then tells
            // the constructor to use the declared default null, and the trailing null fills the
            // marker parameter.
            return localConstructor.newInstance(
                channel ?: throw Util.missingProperty("channel", "channel", reader),
                codeDialogueType,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ChannelCodeDialogueTypeDto?) {
        // Rejects a null value instead of writing JSON null; nullable values need the adapter
        // wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("channel")
        this.offerChannelsAdapter.toJson(writer, value.channel)
        writer.name("codeDialogueType")
        this.nullableStringAdapter.toJson(writer, value.codeDialogueType)
        writer.endObject()
    }
}
