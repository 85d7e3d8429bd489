/*
 * Converts DisplayQuestionnaireResponseDto to and from JSON objects with Moshi, using one UUID
 * adapter and two String adapters that are looked up once in the constructor. fromJson reads names
 * in any order and skips unknown ones. It fails if refQuestionnaire, jsonContent, jsonResponse or
 * title is null or absent. For the optional jsContent and message it records in mask0 which ones
 * appeared, then builds the object either directly or through a cached reflective constructor.
 * toJson writes all six fields in a fixed order.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import java.util.UUID

public class DisplayQuestionnaireResponseDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DisplayQuestionnaireResponseDto>() {
  /**
   * The position of each name here is the index selectName returns, so the branch numbers in
   * fromJson must follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("refQuestionnaire",
      "jsonContent", "jsonResponse", "title", "jsContent", "message")
  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
      "refQuestionnaire")
  private val requiredStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "jsonContent")
  /**
   * This is the same String lookup as requiredStringAdapter, but typed String?, so a JSON null is
   * kept as null instead of failing.
   */
  private val optionalStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "jsContent")
  /**
   * It is filled the first time the defaults path runs and reused after that. Volatile lets other
   * threads see the stored value, and threads that race each look up the same constructor.
   */
  @Volatile
  private var cachedConstructor: Constructor<DisplayQuestionnaireResponseDto>? = null
  public override fun fromJson(reader: JsonReader): DisplayQuestionnaireResponseDto {
    var refQuestionnaire: UUID? = null
    var jsonContent: String? = null
    var jsonResponse: String? = null
    var title: String? = null
    var jsContent: String? = null
    var message: String? = null
    // All bits start set, meaning every defaulted parameter is still absent; any bit still set
    // when parsing ends tells the synthetic constructor to use that parameter's default.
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
          // A name that is present but null fails here with unexpectedNull, while a name never
          // seen fails later with missingProperty; a repeated name overwrites the earlier value.
          refQuestionnaire = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refQuestionnaire",
              "refQuestionnaire", reader)

        }
        1 -> {
          jsonContent = requiredStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jsonContent",
              "jsonContent", reader)

        }
        2 -> {
          jsonResponse = requiredStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jsonResponse",
              "jsonResponse", reader)

        }
        3 -> {
          title = requiredStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
              "title", reader)

        }
        4 -> {
          jsContent = optionalStringAdapter.fromJson(reader)
          // Bit 16 stands for parameter index 4, jsContent. It is cleared even when the value read
          // is null, so an explicit null is kept rather than replaced by the default.
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          message = optionalStringAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffcf is -1 with bits 16 and 32 cleared, so it matches only when both jsContent and
    // message were present. With only message present, mask0 is 0xffffffef and the reflective path
    // runs.
    if (mask0 == 0xffffffcf.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return DisplayQuestionnaireResponseDto(
        refQuestionnaire = refQuestionnaire ?: throw Util.missingProperty("refQuestionnaire",
            "refQuestionnaire", reader),
        jsonContent = jsonContent ?: throw Util.missingProperty("jsonContent",
            "jsonContent", reader),
        jsonResponse = jsonResponse ?: throw Util.missingProperty("jsonResponse",
            "jsonResponse", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        jsContent = jsContent,
        message = message
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<DisplayQuestionnaireResponseDto> =
          this.cachedConstructor ?:
          DisplayQuestionnaireResponseDto::class.java.getDeclaredConstructor(UUID::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.cachedConstructor = it
      }
      // Arguments follow the primary constructor's order, then mask0 and a null for the marker
      // parameter; the required values are checked again here because this path skips the direct
      // constructor.
      return localConstructor.newInstance(
        refQuestionnaire ?: throw Util.missingProperty("refQuestionnaire", "refQuestionnaire",
            reader),
        jsonContent ?: throw Util.missingProperty("jsonContent", "jsonContent", reader),
        jsonResponse ?: throw Util.missingProperty("jsonResponse", "jsonResponse", reader),
        title ?: throw Util.missingProperty("title", "title", reader),
        jsContent,
        message,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: DisplayQuestionnaireResponseDto?) {
    // A null value throws at once; wrapping the adapter with nullSafe() writes a JSON null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("refQuestionnaire")
    uuidAdapter.toJson(writer, value_.refQuestionnaire)

    writer.name("jsonContent")
    requiredStringAdapter.toJson(writer, value_.jsonContent)

    writer.name("jsonResponse")
    requiredStringAdapter.toJson(writer, value_.jsonResponse)

    writer.name("title")
    requiredStringAdapter.toJson(writer, value_.title)

    // jsContent and message may be null here; whether such a pair reaches the output depends on
    // the writer's serializeNulls setting.
    writer.name("jsContent")
    optionalStringAdapter.toJson(writer, value_.jsContent)

    writer.name("message")
    optionalStringAdapter.toJson(writer, value_.message)

    writer.endObject()
  }

  /**
   * 53 is the exact length of the text: 21 for the prefix, 31 for the class name and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(53) {

        append("GeneratedJsonAdapter(").append("DisplayQuestionnaireResponseDto").append(')')

      }
}
