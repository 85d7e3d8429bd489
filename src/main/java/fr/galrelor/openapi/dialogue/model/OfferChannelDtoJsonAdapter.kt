/*
 * Reads and writes OfferChannelDto as JSON with two required keys. Because neither property has a
 * default, fromJson needs no mask or reflective constructor. It keeps each value as it is read and
 * calls the constructor once the object ends.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OfferChannelDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OfferChannelDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "channelId",
      "isRegulated"
  )

  private val channelIdAdapter: JsonAdapter<ChannelsEnum> =
      moshi.adapter<ChannelsEnum>(ChannelsEnum::class.java, emptySet(), "channelId")

  /**
   * Boolean::class.java is the primitive boolean class in Kotlin, so this adapter reads plain true
   * and false.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isRegulated")

  public override fun fromJson(reader: JsonReader): OfferChannelDto? {
    var channelIdValue: ChannelsEnum? = null
    var isRegulatedValue_: kotlin.Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          channelIdValue = channelIdAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("channelId", "channelId", reader)
        }
        1 -> {
          // An explicit null for either key throws unexpectedNull instead of being stored.
          isRegulatedValue_ = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isRegulated", "isRegulated", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Either key missing from the object throws missingProperty before construction.
    return OfferChannelDto(channelIdValue ?: throw Util.missingProperty("channelId", "channelId",
        reader), isRegulatedValue_ ?: throw Util.missingProperty("isRegulated", "isRegulated",
        reader))
  }

  public override fun toJson(writer: JsonWriter, value: OfferChannelDto?) {
    // A null value throws here rather than producing JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("channelId")
    channelIdAdapter.toJson(writer, value.channelId)
    writer.name("isRegulated")
    booleanAdapter.toJson(writer, value.isRegulated)
    writer.endObject()
  }

  /**
   * The capacity 37 is the length of "GeneratedJsonAdapter(OfferChannelDto)": 20 + 15 + 2.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter").append('(').append("OfferChannelDto").append(')') }
}
