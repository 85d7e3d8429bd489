/*
 * Converts HealthCarePathwayDto to and from JSON, where "id" is required and the three string
 * fields are optional. fromJson matches keys against a fixed option list and throws when id is
 * null or absent. The optional fields are tracked in a bit mask that chooses between the plain
 * constructor and a cached reflective one that applies the class defaults. toJson emits all four
 * keys in declaration order.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class HealthCarePathwayDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HealthCarePathwayDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "code", "label",
      "externalCode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  @Volatile
  private var constructorRef: Constructor<HealthCarePathwayDto>? = null

  override fun fromJson(reader: JsonReader): HealthCarePathwayDto {
    var id: Int? = null
    var code: String? = null
    var label: String? = null
    var externalCode: String? = null
    // Bit 0 belongs to id, which has no default, so it is never cleared. Bits 1 to 3 track code,
    // label and externalCode.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for id fails here at once, while an absent id is only caught after the
        // object ends.
        0 -> {
          // id is not nullable
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          code = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          label = stringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          externalCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When all three optional keys are seen, -1 minus bits 2, 4 and 8 gives -15. A body with only
    // "id" and "label" leaves -5 and takes the reflective path, so code and externalCode get their
    // null defaults.
    return if (mask0 == -15) {
      HealthCarePathwayDto(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          code = code,
          label = label,
          externalCode = externalCode
      )
    } else {
      // The constructor lookup happens on the first use of this branch, and the result is cached
      // in the volatile field. Its parameters are the four properties, then the mask, then the
      // marker, which is passed as null.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<HealthCarePathwayDto> = this.constructorRef ?:
          HealthCarePathwayDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it ; it }
      // id is checked again here because the reflective path also needs a non-null Int.
      localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          code,
          label,
          externalCode,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HealthCarePathwayDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("externalCode")
    stringAdapter.toJson(writer, value_.externalCode)
    writer.endObject()
  }

  /**
   * 42 is the 21 characters of "GeneratedJsonAdapter(" plus the 20 of "HealthCarePathwayDto" plus
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("HealthCarePathwayDto").append(')')
  }
}
