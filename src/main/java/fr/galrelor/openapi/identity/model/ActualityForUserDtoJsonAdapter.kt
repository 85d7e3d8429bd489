/*
 * Converts ActualityForUserDto to and from JSON objects with Moshi. fromJson reads keys in any
 * order into local variables and skips unknown keys. For each optional key it sees, it clears one
 * bit of mask0. After the loop it calls the primary constructor when every optional key arrived;
 * otherwise it calls the cached reflective defaults constructor, so absent keys take their
 * declared defaults. toJson writes all seven properties in a fixed order through the same delegate
 * adapters, and the only mutable state is the lazily cached constructor.
 */
package fr.galrelor.openapi.identity.model

import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class ActualityForUserDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ActualityForUserDto>() {
  /**
   * selectName returns the index of a matched name in this list, so this order must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("idActuality", "ranking", "title",
      "body", "url", "dateStart", "dateEnd")

  /**
   * One delegate per value type is shared by every property of that type; for example,
   * stringAdapter reads title, body and url.
   */
  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "idActuality")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "ranking")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "dateStart")

  /**
   * Caches the defaults constructor. Concurrent first calls may each look it up, and whichever
   * stored value lands is reused.
   */
  @Volatile
  private var constructorRef: Constructor<ActualityForUserDto>? = null

  override fun fromJson(reader: JsonReader): ActualityForUserDto {
    var idActuality: UUID? = null
    var ranking: Int? = null
    var title: String? = null
    var body: String? = null
    var url: String? = null
    var dateStart: OffsetDateTime? = null
    var dateEnd: OffsetDateTime? = null
    // All bits start set. Bit n stands for constructor parameter n, and a set bit means that
    // parameter takes its default.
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
          // For a required key, an explicit JSON null throws here, while an absent key is caught
          // after the loop by missingProperty.
          idActuality = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idActuality", "idActuality", reader)
        }
        1 -> {
          ranking = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ranking", "ranking", reader)
        }
        2 -> {
          title = stringAdapter.fromJson(reader)
          // Clears bit 2 for title even when the JSON value is null, so an explicit null is passed
          // instead of the default.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          body = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          url = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          dateStart = offsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          dateEnd = offsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // Only title through dateEnd (bits 2 to 6, together 0x7C) can be cleared, so all five present
    // gives 0xffffff83. Example: if only title is present, mask0 is 0xfffffffb and the reflective
    // path runs.
    if (mask0 == 0xffffff83.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ActualityForUserDto(
          idActuality = idActuality ?: throw Util.missingProperty("idActuality", "idActuality", reader),
          ranking = ranking ?: throw Util.missingProperty("ranking", "ranking", reader),
          title = title,
          body = body,
          url = url,
          dateStart = dateStart,
          dateEnd = dateEnd)
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily looked up)
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          ActualityForUserDto::class.java.getDeclaredConstructor(UUID::class.java,
          Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          OffsetDateTime::class.java, OffsetDateTime::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The required values are checked before invoking, so a missing idActuality or ranking
      // throws missingProperty instead of reaching the constructor.
      val localIdActuality = idActuality ?: throw Util.missingProperty("idActuality", "idActuality", reader)
      val localRanking = ranking ?: throw Util.missingProperty("ranking", "ranking", reader)
      // With mask 0xfffffffb, bits 3 to 6 are still set, so body, url, dateStart and dateEnd take
      // their defaults. The trailing null fills the marker parameter.
      return localConstructor.newInstance(localIdActuality, localRanking, title, body, url,
          dateStart, dateEnd, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ActualityForUserDto?) {
    if (value_ == null) {
      // A null value has no object form here, so callers that need JSON null must wrap the
      // adapter.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written in the same order as options, including null-valued ones, which
    // are handed to the delegates.
    writer.beginObject()
    writer.name("idActuality")
    uuidAdapter.toJson(writer, value_.idActuality)
    writer.name("ranking")
    intAdapter.toJson(writer, value_.ranking)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("dateStart")
    offsetDateTimeAdapter.toJson(writer, value_.dateStart)
    writer.name("dateEnd")
    offsetDateTimeAdapter.toJson(writer, value_.dateEnd)
    writer.endObject()
  }

  /**
   * The capacity 41 is 21 + 19 + 1, the exact length of the built string.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ActualityForUserDto").append(')') }
}
