/*
 * Converts IdentityDocumentTypesDto to and from a JSON object with optional code and label
 * strings, both read and written through one string adapter. Reading clears one mask bit for each
 * key found and skips unknown keys. When a key is missing, the mask goes to a defaults constructor
 * found by reflection and cached in constructorCache.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class IdentityDocumentTypesDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IdentityDocumentTypesDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "code",
      "label"
  )

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "code")

  @Volatile
  private var constructorCache: Constructor<IdentityDocumentTypesDto>? = null

  override fun fromJson(reader: JsonReader): IdentityDocumentTypesDto {
    // Bit 0 tracks code and bit 1 tracks label. A bit still set after reading means that key was
    // absent.
    var mask0 = -1
    var code: String? = null
    var label: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1).inv()
        }
        1 -> {
          label = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both keys were present.
    if (mask0 == 0xfffffffc.toInt()) {
      return IdentityDocumentTypesDto(
          code = code,
          label = label
      )
    } else {
      // Example: if only label is present, the mask is 0xfffffffe. Bit 0 is still set, so code
      // takes its null default.
      val localConstructor: Constructor<IdentityDocumentTypesDto> =
          this.constructorCache ?: IdentityDocumentTypesDto::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
      return localConstructor.newInstance(
          /* code = */ code,
          /* label = */ label,
          /* mask0 = */ mask0,
          /* DefaultConstructorMarker = */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: IdentityDocumentTypesDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.endObject()
  }

  /**
   * 46 is the exact length of the result: 21 for the prefix, 24 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("IdentityDocumentTypesDto").append(')') }
}
