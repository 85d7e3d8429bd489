/*
 * Converts HelpPageDto to and from JSON with Moshi, sharing one nullable string adapter across its
 * three properties. fromJson clears a mask bit for each property it meets. It then calls the
 * constructor directly when all three appeared, and otherwise calls the reflectively found
 * defaults constructor cached in constructorRef. Unknown names are skipped.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class HelpPageDtoJsonAdapter(moshi: Moshi) : JsonAdapter<HelpPageDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pictureUrl", "title", "body")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "pictureUrl")

  @Volatile
  private var constructorRef: Constructor<HelpPageDto>? = null

  override fun fromJson(reader: JsonReader): HelpPageDto? {
    var pictureUrl: String? = null
    var title: String? = null
    var body: String? = null
    // Bits 0x1, 0x2 and 0x4 track pictureUrl, title and body, in parameter order.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          pictureUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          body = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means all three bits are cleared. For a body holding only title, mask0 ends at
    // 0xfffffffd, so pictureUrl and body take their defaults via the reflective path. A field
    // given as JSON null still clears its bit and is passed as null.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return HelpPageDto(
          pictureUrl = pictureUrl,
          title = title,
          body = body
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<HelpPageDto> =
          this.constructorRef ?: HelpPageDto::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      return localConstructor.newInstance(
          pictureUrl,
          title,
          body,
          mask0,
          null
      )
    }
  }

  /**
   * Rejects a null value rather than writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: HelpPageDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pictureUrl")
    nullableStringAdapter.toJson(writer, value_.pictureUrl)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("body")
    nullableStringAdapter.toJson(writer, value_.body)
    writer.endObject()
  }

  /**
   * 33 is the result's exact length: 21 + 11 + 1.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("HelpPageDto").append(')') }
}
