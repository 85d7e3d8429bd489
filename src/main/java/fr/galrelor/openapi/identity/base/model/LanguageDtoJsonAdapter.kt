/*
 * Converts LanguageDto to and from a JSON object with the keys idLanguage, code, label and
 * ranking, handing each value to an adapter obtained from Moshi. fromJson collects values into
 * locals and records in a bit mask which keys appeared. When all four appeared it calls the plain
 * constructor. Otherwise it calls a cached reflective constructor so that omitted properties take
 * their declared defaults. toJson writes the four keys in a fixed order.
 */
package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import util.StringLookupHelper
import java.lang.reflect.Constructor
import java.util.UUID

class LanguageDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LanguageDto>() {
  /**
   * selectName returns a key's position in this list, so the order here must match branches 0 to 3
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("idLanguage", "code", "label",
      "ranking")

  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
      "idLanguage")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "ranking")

  /**
   * Filled on the first read that lacks a key and reused afterwards, so the reflective lookup is
   * normally paid once per adapter.
   */
  @Volatile
  private var constructorRef: Constructor<LanguageDto>? = null

  override fun fromJson(reader: JsonReader): LanguageDto {
    var idLanguage: UUID? = null
    var code: String? = null
    var label: String? = null
    var ranking: Int? = null
    // Starts with every bit set, and branch n clears bit n. A key sent as explicit JSON null still
    // counts as present and passes null instead of the default. A repeated key overwrites the
    // earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // @Json(name = "idLanguage") idLanguage: UUID? = null,
          idLanguage = uuidAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          // @Json(name = "code") code: String? = null,
          code = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          // @Json(name = "label") label: String? = null,
          label = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          // @Json(name = "ranking") ranking: Int? = null
          ranking = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when bits 0 to 3 are all cleared. Example: a body with only code and label clears
    // bits 1 and 2, giving 0xfffffff9, so the else branch runs and idLanguage and ranking take
    // their defaults.
    return if (mask0 == 0xfffffff0.toInt()) {
      LanguageDto(
          idLanguage = idLanguage,
          code = code,
          label = label,
          ranking = ranking
      )
    } else {
      // The parameter types follow the four properties and then add the int mask and the marker
      // parameter, so any change to LanguageDto's properties must be mirrored here and in the mask
      // bits.
      val localConstructor: Constructor<LanguageDto> = this.constructorRef ?:
          LanguageDto::class.java.getDeclaredConstructor(UUID::class.java, String::class.java,
              String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          idLanguage,
          code,
          label,
          ranking,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LanguageDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("idLanguage")
    uuidAdapter.toJson(writer, value_.idLanguage)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("ranking")
    integerAdapter.toJson(writer, value_.ranking)
    writer.endObject()
  }

  override fun toString(): String = StringLookupHelper.lookup(33,
      "GeneratedJsonAdapter(LanguageDto)", "toString(...)")
}
