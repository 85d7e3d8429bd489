/*
 * Reads and writes ChannelCodeDialogueTypeDto as a JSON object through Moshi. fromJson requires
 * channel and rejects a null for it. It tracks in mask0 whether codeDialogueType appeared, then
 * uses either the primary constructor or the cached reflective default-arguments constructor.
 * toJson writes both properties in the order of options.
 */
package fr.galrelor.openapi.dialogue.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ChannelCodeDialogueTypeDtoJsonAdapter(moshi: Moshi): JsonAdapter<ChannelCodeDialogueTypeDto>() {

    /**
     * Index 0 selects channel and index 1 selects codeDialogueType in fromJson's when, so the two
     * lists must stay aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("channel", "codeDialogueType")

    private val channelAdapter: JsonAdapter<OfferChannels> = moshi.adapter<OfferChannels>(OfferChannels::class.java, emptySet<Annotation>(), "channel")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet<Annotation>(), "codeDialogueType")

    @Volatile
    private var constructorRef: Constructor<ChannelCodeDialogueTypeDto>? = null

    override fun fromJson(reader: JsonReader): ChannelCodeDialogueTypeDto {
        var channel: OfferChannels? = null
        // Bit 1 stands for codeDialogueType, constructor parameter 1. Starting at -1 leaves that
        // bit set, which means "take the default".
        var mask0 = -1
        var codeDialogueType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    channel = channelAdapter.fromJson(reader)
                    if (channel == null) {
                        throw unexpectedNull("channel", "channel", reader)
                    }
                }
                1 -> {
                    codeDialogueType = nullableStringAdapter.fromJson(reader)
                    // 0xfffffffd clears only bit 1, even for an explicit null, so mask0 ends as
                    // either -1 or 0xfffffffd.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()

        // The optional property was read, so the primary constructor can be used.
        if (mask0 == 0xfffffffd.toInt()) {
            // Because the declared default is null, both branches give the same codeDialogueType
            // when it is absent; the fallback only adds a reflective call.
            @Suppress("UNCHECKED_CAST")
            return ChannelCodeDialogueTypeDto(
                channel = channel ?: throw missingProperty("channel", "channel", reader),
                codeDialogueType = codeDialogueType,
            )
        } else {
            // The signature has four parameters: channel, codeDialogueType, the Int mask and the
            // marker. rs below fills them and leaves the marker null.
            val localConstructor: Constructor<ChannelCodeDialogueTypeDto> = this.constructorRef ?:
            ChannelCodeDialogueTypeDto::class.java.getDeclaredConstructor(OfferChannels::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            val rs = arrayOfNulls<Any>(4)
            rs[0] = channel ?: throw missingProperty("channel", "channel", reader)
            rs[1] = codeDialogueType
            rs[2] = mask0
            rs[3] = null
            return localConstructor.newInstance(*rs)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ChannelCodeDialogueTypeDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("channel")
        channelAdapter.toJson(writer, value_.channel)
        writer.name("codeDialogueType")
        nullableStringAdapter.toJson(writer, value_.codeDialogueType)
        writer.endObject()
    }

    /**
     * 48 is the exact length of the label that is built.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ChannelCodeDialogueTypeDto").append(')')
    }
}
