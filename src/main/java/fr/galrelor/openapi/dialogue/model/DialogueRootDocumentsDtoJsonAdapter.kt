/*
 * Converts DialogueRootDocumentsDto to and from JSON objects with Moshi. The first six properties
 * are required: a JSON null for any of them fails at once with unexpectedNull, and a property that
 * is absent fails with missingProperty after the object ends. The last five are optional and are
 * tracked in a bit mask. Reading ends with a direct constructor call when all five appeared, or
 * otherwise with a cached reflective call to the Kotlin default-argument constructor. Writing
 * emits all eleven properties in declaration order.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import java.util.UUID

public class DialogueRootDocumentsDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DialogueRootDocumentsDto>() {

  @Volatile
  private var constructorCache: Constructor<DialogueRootDocumentsDto>? = null

  /**
   * selectName returns a position in this list, and the when branches match on it; reordering the
   * names without reordering the branches would store values in the wrong locals.
   */
  private val OPTIONS: Options = Options.of("refValidationStatus", "idDocument", "title",
      "fileName", "contentType", "malwareScanStatus", "validationStatus",
      "refValidationStatusReasons", "validationStatusReasons", "codeDocumentType",
      "subCodeDocumentType")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "refValidationStatus")

  private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
      "idDocument")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val malwareScanStatusesDteAdapter: JsonAdapter<MalwareScanStatusesDte> =
      moshi.adapter(MalwareScanStatusesDte::class.java, emptySet(), "malwareScanStatus")

  /**
   * Used for the optional properties, where a JSON null is accepted and kept as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "validationStatus")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "refValidationStatusReasons")

  override fun fromJson(reader: JsonReader): DialogueRootDocumentsDto {
    // Only bits 6 to 10 are ever cleared, one for each optional property seen; required properties
    // are checked through null tests on their locals rather than through the mask.
    var result: Int = -1
    var arg0: Int? = null
    var arg1: UUID? = null
    var arg2: String? = null
    var arg3: String? = null
    var arg4: String? = null
    var arg5: MalwareScanStatusesDte? = null
    var arg6: String? = null
    var arg7: Int? = null
    var arg8: String? = null
    var arg9: String? = null
    var arg10: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(OPTIONS)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a required property fails here instead of at the end of the object.
          arg0 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refValidationStatus",
              "refValidationStatus", reader)
        }
        1 -> {
          arg1 = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idDocument",
              "idDocument", reader)
        }
        2 -> {
          arg2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        3 -> {
          arg3 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileName", "fileName",
              reader)
        }
        4 -> {
          arg4 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentType",
              "contentType", reader)
        }
        5 -> {
          arg5 = malwareScanStatusesDteAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("malwareScanStatus", "malwareScanStatus", reader)
        }
        6 -> {
          arg6 = nullableStringAdapter.fromJson(reader)
          // Clears bit 6; a JSON null here still counts as present, so the constructor receives
          // null rather than its default.
          result = result and 0xffffffbf.toInt()
        }
        7 -> {
          arg7 = nullableIntAdapter.fromJson(reader)
          result = result and 0xffffff7f.toInt()
        }
        8 -> {
          arg8 = nullableStringAdapter.fromJson(reader)
          result = result and 0xfffffeff.toInt()
        }
        9 -> {
          arg9 = nullableStringAdapter.fromJson(reader)
          result = result and 0xfffffdff.toInt()
        }
        10 -> {
          arg10 = nullableStringAdapter.fromJson(reader)
          result = result and 0xfffffbff.toInt()
        }
        else -> {
        }
      }
    }

    reader.endObject()
    // 0xfffff83f is -1 with bits 6 to 10 cleared, which happens only when all five optional
    // properties appeared; an object giving only validationStatus among them leaves 0xffffffbf, so
    // the reflective path runs.
    if (result == 0xfffff83f.toInt()) {
      // A required property absent from the JSON raises missingProperty here, and the first one
      // missing in argument order is the one reported.
      return DialogueRootDocumentsDto(
        refValidationStatus = arg0 ?: throw Util.missingProperty("refValidationStatus",
            "refValidationStatus", reader),
        idDocument = arg1 ?: throw Util.missingProperty("idDocument", "idDocument", reader),
        title = arg2 ?: throw Util.missingProperty("title", "title", reader),
        fileName = arg3 ?: throw Util.missingProperty("fileName", "fileName", reader),
        contentType = arg4 ?: throw Util.missingProperty("contentType", "contentType", reader),
        malwareScanStatus = arg5 ?: throw Util.missingProperty("malwareScanStatus",
            "malwareScanStatus", reader),
        validationStatus = arg6,
        refValidationStatusReasons = arg7,
        validationStatusReasons = arg8,
        codeDocumentType = arg9,
        subCodeDocumentType = arg10
      )
    } else {
      var constructor: Constructor<DialogueRootDocumentsDto>? = constructorCache
      if (constructor == null) {
        @Suppress("UNCHECKED_CAST")
        constructor = DialogueRootDocumentsDto::class.java.getDeclaredConstructor(Integer.TYPE,
            UUID::class.java, String::class.java, String::class.java, String::class.java,
            MalwareScanStatusesDte::class.java, String::class.java, Int::class.javaObjectType,
            String::class.java, String::class.java, String::class.java, Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorCache = constructor
      }

      // Required values are null-checked again before the call, and result tells the constructor
      // which optional parameters take their defaults; with 0xffffffbf, the four parameters after
      // validationStatus get defaults.
      return constructor.newInstance(
          arg0 ?: throw Util.missingProperty("refValidationStatus", "refValidationStatus", reader)
          ,`arg1` ?: throw Util.missingProperty("idDocument", "idDocument", reader), `arg2` ?:
          throw Util.missingProperty("title", "title", reader), `arg3` ?: throw
          Util.missingProperty("fileName", "fileName", reader), `arg4` ?: throw
          Util.missingProperty("contentType", "contentType", reader), `arg5` ?: throw
          Util.missingProperty("malwareScanStatus", "malwareScanStatus", reader), `arg6`, `arg7`,
          `arg8`, `arg9`, `arg10`, result, null)
    }
  }

  /**
   * Throws for a null DTO, so nullSafe() is needed to write JSON null; optional properties are
   * always named, and the writer's null handling decides whether null values appear.
   */
  override fun toJson(writer: JsonWriter, value_: DialogueRootDocumentsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("refValidationStatus")
    intAdapter.toJson(writer, value_.refValidationStatus)
    writer.name("idDocument")
    uUIDAdapter.toJson(writer, value_.idDocument)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("fileName")
    stringAdapter.toJson(writer, value_.fileName)
    writer.name("contentType")
    stringAdapter.toJson(writer, value_.contentType)
    writer.name("malwareScanStatus")
    malwareScanStatusesDteAdapter.toJson(writer, value_.malwareScanStatus)
    writer.name("validationStatus")
    nullableStringAdapter.toJson(writer, value_.validationStatus)
    writer.name("refValidationStatusReasons")
    nullableIntAdapter.toJson(writer, value_.refValidationStatusReasons)
    writer.name("validationStatusReasons")
    nullableStringAdapter.toJson(writer, value_.validationStatusReasons)
    writer.name("codeDocumentType")
    nullableStringAdapter.toJson(writer, value_.codeDocumentType)
    writer.name("subCodeDocumentType")
    nullableStringAdapter.toJson(writer, value_.subCodeDocumentType)
    writer.endObject()
  }

  override fun toString(): String =
      ("GeneratedJsonAdapter" + "(" + "DialogueRootDocumentsDto" + ")")
}
