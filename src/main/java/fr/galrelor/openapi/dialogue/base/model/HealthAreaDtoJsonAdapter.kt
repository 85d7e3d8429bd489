/*
 * Reads and writes HealthAreaDto as a JSON object with optional name and code fields, using one
 * nullable String adapter for both. fromJson clears bit 0 or 1 of a mask as each name is read,
 * then calls either the plain constructor or the cached defaults constructor.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class HealthAreaDtoJsonAdapter(moshi: Moshi) : JsonAdapter<HealthAreaDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "code")

  /**
   * Shared by name and code because both are nullable strings with no qualifiers.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<HealthAreaDto>? = null

  override fun fromJson(reader: JsonReader): HealthAreaDto {
    var name: String? = null
    var code: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          name = this.nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (0x1 shl 0).inv()
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          code = this.nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (0x1 shl 1).inv()
          mask0 = mask0 and 0x2.inv()
        }
      }
    }
    reader.endObject()
    // Both fields read gives 0xFFFFFFFC. An empty object leaves mask0 at -1, so the defaults
    // constructor supplies both defaults.
    if (mask0 == 0xFFFFFFFC.toInt()) {
      return HealthAreaDto(name, code)
    }
    @Suppress("UNCHECKED_CAST")
    val localConstructor = constructorRef ?: HealthAreaDto::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // The null final argument fills the marker parameter that only the synthetic defaults
    // constructor has.
    return localConstructor.newInstance(name, code, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: HealthAreaDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    this.nullableStringAdapter.toJson(writer, value_.name)
    writer.name("code")
    this.nullableStringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(HealthAreaDto)") }
}
