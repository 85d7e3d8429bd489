/*
 * Converts OfferChannelDto to and from JSON with Moshi, delegating the channel to the ChannelsEnum
 * adapter and the flag to the Boolean adapter. Both properties are required and have no defaults,
 * so it needs no bitmask or cached reflective constructor. It reads both keys, then calls the
 * constructor directly.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OfferChannelDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OfferChannelDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("channelId", "isRegulated")

    private val channelsEnumAdapter: JsonAdapter<ChannelsEnum> =
            moshi.adapter(ChannelsEnum::class.java, emptySet(), "channelId")

    private val booleanAdapter: JsonAdapter<kotlin.Boolean> =
            moshi.adapter(kotlin.Boolean::class.java, emptySet(), "isRegulated")

    /**
     * Unknown keys are skipped, and a repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): OfferChannelDto? {
        var channelId: ChannelsEnum? = null
        var isRegulated: kotlin.Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // How an unrecognised enum string is handled is up to the ChannelsEnum
                    // adapter; a JSON null fails here.
                    channelId = this.channelsEnumAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("channelId", "channelId", reader)
                }

                1 -> {
                    isRegulated = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isRegulated", "isRegulated", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys leave the locals null and fail here with missingProperty, after the whole
        // object is consumed.
        return OfferChannelDto(
            channelId = channelId ?: throw Util.missingProperty("channelId", "channelId", reader),
            isRegulated = isRegulated ?: throw Util.missingProperty("isRegulated", "isRegulated",
                    reader))
    }

    override fun toJson(writer: JsonWriter, value_: OfferChannelDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("channelId")
        this.channelsEnumAdapter.toJson(writer, value_.channelId)
        writer.name("isRegulated")
        this.booleanAdapter.toJson(writer, value_.isRegulated)
        writer.endObject()
    }

    /**
     * Capacity 37 is 21 + 15 + 1 characters, the exact output length.
     */
    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("OfferChannelDto").append(')')
    }
}
