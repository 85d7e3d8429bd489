/*
 * Converts DisplayDocumentDto to and from JSON objects through Moshi's streaming reader and
 * writer. The constructor asks the Moshi instance for one delegate adapter per value type, and
 * fromJson and toJson send every field through those delegates. fromJson reads fields in any order
 * into local variables and keeps a bitmask of the optional fields that appeared. It then builds
 * the object either directly or through the Kotlin defaults constructor. The reflective handle to
 * that constructor is held in the adapter's only mutable field.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import java.util.UUID

public class DisplayDocumentDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DisplayDocumentDto>() {
  /**
   * The order of the names fixes the indices that selectName returns, so each when branch in
   * fromJson must keep the same position: idDocument is 0 and subCodeDocumentType is 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("idDocument", "title",
      "fileName", "contentType", "refDialogue", "rawFile", "codeDocumentType",
      "subCodeDocumentType")

  private val uuidAdapter: JsonAdapter<java.util.UUID> = moshi.adapter(UUID::class.java,
      emptySet(), "idDocument")

  /**
   * This adapter is shared by title, fileName and contentType; the last argument only feeds
   * Moshi's error messages, so the name "title" does not limit where it is used.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * This is the same UUID type as uuidAdapter but is typed as nullable, so a null refDialogue is
   * accepted instead of throwing.
   */
  private val nullableUuidAdapter: JsonAdapter<java.util.UUID?> = moshi.adapter(UUID::class.java,
      emptySet(), "refDialogue")

  /**
   * How rawFile is encoded depends on whichever adapter this Moshi instance supplies for
   * ByteArray.
   */
  private val nullableByteArrayAdapter: JsonAdapter<kotlin.ByteArray?> = moshi.adapter(ByteArray::class.java,
      emptySet(), "rawFile")

  private val nullableStringAdapter: JsonAdapter<kotlin.String?> = moshi.adapter(String::class.java,
      emptySet(), "codeDocumentType")

  @Volatile
  private var constructorRef: Constructor<DisplayDocumentDto>? = null

  public override fun fromJson(reader: JsonReader): DisplayDocumentDto {
    var idDocument: java.util.UUID? = null
    var title: kotlin.String? = null
    var fileName: kotlin.String? = null
    var contentType: kotlin.String? = null
    var refDialogue: java.util.UUID? = null
    var rawFile: kotlin.ByteArray? = null
    var codeDocumentType: kotlin.String? = null
    var subCodeDocumentType: kotlin.String? = null
    // The mask starts with every bit set; bit n stands for constructor parameter n, and a set bit
    // means that parameter takes its Kotlin default. Only bits 4 to 7, the optional fields, are
    // ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A required field given as an explicit JSON null fails here at once, while a missing one
        // is reported only by missingProperty after the object ends.
        0 -> idDocument = uuidAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("idDocument", "idDocument", reader)

        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)

        2 -> fileName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileName",
            "fileName", reader)

        3 -> contentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentType",
            "contentType", reader)

        4 -> {
          refDialogue = nullableUuidAdapter.fromJson(reader)
          // Bit 4 is cleared even when the JSON value is null, because the key's presence, not a
          // non-null value, is what switches off the default.
          mask0 = mask0 and 0xffffffef.toInt()
        }

        5 -> {
          rawFile = nullableByteArrayAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }

        6 -> {
          codeDocumentType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }

        7 -> {
          subCodeDocumentType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Keys not listed in options are consumed whole, so extra fields in the payload are
          // ignored instead of causing a failure.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff0f is -1 with bits 4 to 7 cleared, meaning all four optional keys appeared. For
    // example, JSON holding only refDialogue and rawFile leaves 0xffffffcf, so the reflective
    // branch runs and codeDocumentType and subCodeDocumentType get their defaults.
    if (mask0 == 0xffffff0f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return DisplayDocumentDto(
        idDocument = idDocument ?: throw Util.missingProperty("idDocument", "idDocument", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        fileName = fileName ?: throw Util.missingProperty("fileName", "fileName", reader),
        contentType = contentType ?: throw Util.missingProperty("contentType", "contentType",
            reader),
        refDialogue = refDialogue,
        rawFile = rawFile,
        codeDocumentType = codeDocumentType,
        subCodeDocumentType = subCodeDocumentType,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<DisplayDocumentDto> = this.constructorRef ?:
          DisplayDocumentDto::class.java.getDeclaredConstructor(UUID::class.java,
          String::class.java, String::class.java, String::class.java, UUID::class.java,
          ByteArray::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing mask and null fill the extra Int and DefaultConstructorMarker parameters of
      // the constructor looked up above; required fields are still checked for absence before the
      // call.
      return localConstructor.newInstance(
          idDocument ?: throw Util.missingProperty("idDocument", "idDocument", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          fileName ?: throw Util.missingProperty("fileName", "fileName", reader),
          contentType ?: throw Util.missingProperty("contentType", "contentType", reader),
          refDialogue,
          rawFile,
          codeDocumentType,
          subCodeDocumentType,
          mask0, // bitmask of parameters left at their defaults
          null) // DefaultConstructorMarker
    }
  }

  public override fun toJson(writer: JsonWriter, value_: DisplayDocumentDto?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written in declaration order, including null optional ones; whether those
    // nulls appear in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("idDocument")
    uuidAdapter.toJson(writer, value_.idDocument)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("fileName")
    stringAdapter.toJson(writer, value_.fileName)
    writer.name("contentType")
    stringAdapter.toJson(writer, value_.contentType)
    writer.name("refDialogue")
    nullableUuidAdapter.toJson(writer, value_.refDialogue)
    writer.name("rawFile")
    nullableByteArrayAdapter.toJson(writer, value_.rawFile)
    writer.name("codeDocumentType")
    nullableStringAdapter.toJson(writer, value_.codeDocumentType)
    writer.name("subCodeDocumentType")
    nullableStringAdapter.toJson(writer, value_.subCodeDocumentType)
    writer.endObject()
  }

  /**
   * The capacity of 40 is only a size hint for the builder; the resulting text names the target
   * type for debugging.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("DisplayDocumentDto").append(')') }
}
