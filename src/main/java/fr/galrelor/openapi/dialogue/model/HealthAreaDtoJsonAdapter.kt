/*
 * Converts HealthAreaDto to and from JSON objects with "name" and "code" keys, and reuses one
 * String adapter for both. fromJson records which keys arrived in a bit mask. That mask decides
 * between the plain constructor and a cached reflective constructor that supplies defaults for
 * absent keys. toJson writes both keys in a fixed order.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class HealthAreaDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HealthAreaDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  @Volatile
  private var constructorRef: Constructor<HealthAreaDto>? = null

  override fun fromJson(reader: JsonReader): HealthAreaDto {
    var name: String? = null
    var code: String? = null
    // Bits start all set. Bit 0 is cleared when "name" is read and bit 1 when "code" is read, even
    // if the JSON value is null, so an explicit null overrides any default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          code = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When both keys are present, -1 and not 1 and not 2 gives -4, so the ordinary constructor is
    // used.
    return if (mask0 == -4) {
      HealthAreaDto(
          name = name,
          code = code
      )
    } else {
      // Otherwise the synthetic default-argument constructor is looked up once and cached. Its set
      // mask bits mark the parameters that take their default, and the trailing null fills the
      // marker slot.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<HealthAreaDto> = this.constructorRef ?:
          HealthAreaDto::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it ; it }
      localConstructor.newInstance(
          name,
          code,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HealthAreaDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }

  /**
   * Capacity 35 is the exact length of "GeneratedJsonAdapter(HealthAreaDto)".
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("HealthAreaDto").append(')')
  }
}
