/*
 * Reads and writes ShortBannerDto as JSON, where every key is optional. fromJson records in a
 * bitmask which keys it saw. If all three arrived it calls the primary constructor; otherwise it
 * reflectively calls the defaults-aware constructor, so absent properties take their declared
 * defaults. That constructor is looked up once and cached for later calls.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

public class ShortBannerDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ShortBannerDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "startDate", "endDate")

  private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * Used for both startDate and endDate, since both are OffsetDateTime.
   */
  private val startDateAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "startDate")

  @Volatile
  private var constructorRef: Constructor<ShortBannerDto>? = null

  @Suppress("UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER")
  public override fun fromJson(reader: JsonReader): ShortBannerDto {
    var message: String? = null
    var startDate: OffsetDateTime? = null
    var endDate: OffsetDateTime? = null
    // All 32 bits start set, and reading key i clears bit i. A bit still set tells the defaults
    // constructor to use that parameter's default. Example: reading only message gives 0xfffffffe,
    // so startDate and endDate fall back to null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          message = messageAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          startDate = startDateAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          endDate = startDateAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 0 to 2 were all cleared, so every property was supplied and no
    // defaults are needed.
    if (mask0 == 0xfffffff8.toInt()) {
      return ShortBannerDto(
          message = message,
          startDate = startDate,
          endDate = endDate
      )
    } else {
      // Racing threads may each fill the volatile cache, which only repeats the same lookup. The
      // trailing int mask and marker type select the synthetic defaults constructor.
      val localConstructor: Constructor<ShortBannerDto> = this.constructorRef ?:
          ShortBannerDto::class.java.getDeclaredConstructor(String::class.java,
          OffsetDateTime::class.java, OffsetDateTime::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          message,
          startDate,
          endDate,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ShortBannerDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    messageAdapter.toJson(writer, value_.message)
    writer.name("startDate")
    startDateAdapter.toJson(writer, value_.startDate)
    writer.name("endDate")
    startDateAdapter.toJson(writer, value_.endDate)
    writer.endObject()
  }

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ShortBannerDto").append(')') }
}
