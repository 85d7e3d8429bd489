/*
 * Reads and writes LanguageLevelDto as a JSON object whose five keys are all required. fromJson
 * fills one local per key and throws as soon as a key carries JSON null. After the object closes,
 * it throws for any key that never appeared, and only then calls the constructor. No mask or
 * reflective constructor is needed because every argument must be present. toJson emits the five
 * keys in a fixed order.
 */
package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import util.StringLookupHelper
import java.util.UUID

class LanguageLevelDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LanguageLevelDto>() {
  /**
   * The position in this list is the index that selectName returns, so it must stay aligned with
   * branches 0 to 4 below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("idLanguageLevel", "code", "label",
      "ranking", "valid")

  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
      "idLanguageLevel")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "ranking")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "valid")

  override fun fromJson(reader: JsonReader): LanguageLevelDto {
    var idLanguageLevel: UUID? = null
    var code: String? = null
    var label: String? = null
    var ranking: Int? = null
    var valid: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // @Json(name = "idLanguageLevel") idLanguageLevel: UUID,
          idLanguageLevel = uuidAdapter.fromJson(reader)
          // An explicit null fails here, with the reader's path in the error, rather than being
          // treated as an absent key.
          if (idLanguageLevel == null) {
            throw Util.unexpectedNull("idLanguageLevel", "idLanguageLevel", reader)
          }
        }
        1 -> {
          // @Json(name = "code") code: String,
          code = stringAdapter.fromJson(reader)
          if (code == null) {
            throw Util.unexpectedNull("code", "code", reader)
          }
        }
        2 -> {
          // @Json(name = "label") label: String,
          label = stringAdapter.fromJson(reader)
          if (label == null) {
            throw Util.unexpectedNull("label", "label", reader)
          }
        }
        3 -> {
          // @Json(name = "ranking") ranking: Int
          ranking = integerAdapter.fromJson(reader)
          if (ranking == null) {
            throw Util.unexpectedNull("ranking", "ranking", reader)
          }
        }
        4 -> {
          // @Json(name = "valid") valid: Boolean
          valid = booleanAdapter.fromJson(reader)
          if (valid == null) {
            throw Util.unexpectedNull("valid", "valid", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after the whole object is consumed, and a key seen twice keeps its last value.
    // Missing keys are checked in argument order, so for
    // {"code":"B1","label":"x","ranking":2,"valid":true} the error names idLanguageLevel.
    return LanguageLevelDto(
        idLanguageLevel = idLanguageLevel ?: throw Util.missingProperty("idLanguageLevel",
            "idLanguageLevel", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader),
        label = label ?: throw Util.missingProperty("label", "label", reader),
        ranking = ranking ?: throw Util.missingProperty("ranking", "ranking", reader),
        valid = valid ?: throw Util.missingProperty("valid", "valid", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LanguageLevelDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is non-null, so all five keys are always written with a value.
    writer.beginObject()
    writer.name("idLanguageLevel")
    uuidAdapter.toJson(writer, value_.idLanguageLevel)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("ranking")
    integerAdapter.toJson(writer, value_.ranking)
    writer.name("valid")
    booleanAdapter.toJson(writer, value_.valid)
    writer.endObject()
  }

  override fun toString(): String = StringLookupHelper.lookup(38,
      "GeneratedJsonAdapter(LanguageLevelDto)", "toString(...)")
}
