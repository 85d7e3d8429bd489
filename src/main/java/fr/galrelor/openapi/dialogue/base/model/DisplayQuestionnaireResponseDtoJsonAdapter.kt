/*
 * Reads and writes DisplayQuestionnaireResponseDto as a JSON object with Moshi. Four required
 * fields must be present and non-null, and the two optional strings, jsContent and message, are
 * tracked in a bitmask as they appear. When both optional keys appear, fromJson calls the
 * constructor directly. Otherwise it calls the Kotlin defaults constructor through reflection and
 * caches that constructor on first use. toJson writes every field back in declaration order.
 */
package fr.galrelor.openapi.dialogue.base.model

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
   * selectName returns each name's position in this list, and the when branches in fromJson rely
   * on that order: refQuestionnaire is 0 and message is 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("refQuestionnaire", "jsonContent",
      "jsonResponse", "title", "jsContent", "message")

  private val uuidAdapter: JsonAdapter<java.util.UUID> = moshi.adapter(UUID::class.java,
      emptySet(), "refQuestionnaire")

  /**
   * This one adapter serves jsonContent, jsonResponse and title; the "jsonContent" argument only
   * labels Moshi's error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "jsonContent")

  /**
   * Because this adapter is typed as nullable, jsContent and message accept an explicit JSON null
   * without error.
   */
  private val nullableStringAdapter: JsonAdapter<kotlin.String?> = moshi.adapter(String::class.java,
      emptySet(), "jsContent")

  @Volatile
  private var constructorRef: Constructor<DisplayQuestionnaireResponseDto>? = null

  public override fun fromJson(reader: JsonReader): DisplayQuestionnaireResponseDto {
    var refQuestionnaire: java.util.UUID? = null
    var jsonContent: kotlin.String? = null
    var jsonResponse: kotlin.String? = null
    var title: kotlin.String? = null
    var jsContent: kotlin.String? = null
    var message: kotlin.String? = null
    // -1 sets every bit, marking every parameter as defaulted; bits 4 and 5, for jsContent and
    // message, are cleared as their keys are read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null here throws unexpectedNull immediately, while an absent key leaves the
        // variable null and fails later with missingProperty.
        0 -> refQuestionnaire = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refQuestionnaire",
            "refQuestionnaire", reader)

        1 -> jsonContent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jsonContent",
            "jsonContent", reader)

        2 -> jsonResponse = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jsonResponse",
            "jsonResponse", reader)

        3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)

        4 -> {
          jsContent = nullableStringAdapter.fromJson(reader)
          // The bit is cleared on the key's presence, even when the value read is null, so an
          // explicit null overrides the default.
          mask0 = mask0 and 0xffffffef.toInt()
        }

        5 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unrecognised key and its whole value, nested objects included, are skipped, so
          // extra fields do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffcf is -1 with bits 4 and 5 cleared, meaning both optional keys were present. For
    // example, JSON with jsContent but no message leaves 0xffffffdf, so the else branch lets
    // message take its default.
    if (mask0 == 0xffffffcf.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return DisplayQuestionnaireResponseDto(
        refQuestionnaire = refQuestionnaire ?: throw Util.missingProperty("refQuestionnaire",
            "refQuestionnaire", reader),
        jsonContent = jsonContent ?: throw Util.missingProperty("jsonContent", "jsonContent",
            reader),
        jsonResponse = jsonResponse ?: throw Util.missingProperty("jsonResponse", "jsonResponse",
            reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        jsContent = jsContent,
        message = message,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<DisplayQuestionnaireResponseDto> = this.constructorRef ?:
          DisplayQuestionnaireResponseDto::class.java.getDeclaredConstructor(UUID::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // The lookup signature must match the synthetic constructor exactly: six property
              // types, then an Int mask, then the marker type.
              this.constructorRef = it }
      // Required values are checked for absence before the reflective call, so missingProperty is
      // raised here rather than inside the constructor.
      return localConstructor.newInstance(
          refQuestionnaire ?: throw Util.missingProperty("refQuestionnaire", "refQuestionnaire",
              reader),
          jsonContent ?: throw Util.missingProperty("jsonContent", "jsonContent", reader),
          jsonResponse ?: throw Util.missingProperty("jsonResponse", "jsonResponse", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          jsContent,
          message,
          mask0, // bitmask of parameters left at their defaults
          null) // DefaultConstructorMarker
    }
  }

  public override fun toJson(writer: JsonWriter, value_: DisplayQuestionnaireResponseDto?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All six names are written even when an optional value is null; the writer's serializeNulls
    // setting decides whether those pairs are kept.
    writer.beginObject()
    writer.name("refQuestionnaire")
    uuidAdapter.toJson(writer, value_.refQuestionnaire)
    writer.name("jsonContent")
    stringAdapter.toJson(writer, value_.jsonContent)
    writer.name("jsonResponse")
    stringAdapter.toJson(writer, value_.jsonResponse)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("jsContent")
    nullableStringAdapter.toJson(writer, value_.jsContent)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  /**
   * 53 is only an initial capacity for the builder; the text identifies the target type for
   * debugging.
   */
  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("DisplayQuestionnaireResponseDto").append(')') }
}
