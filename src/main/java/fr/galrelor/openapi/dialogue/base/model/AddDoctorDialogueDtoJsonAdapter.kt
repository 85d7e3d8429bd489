/*
 * Converts AddDoctorDialogueDto to and from JSON with Moshi. The delegate adapter for each field
 * type is fetched from the Moshi instance once, at construction, and both directions reuse it.
 * fromJson reads the object into local nullable variables and records in a bit mask which
 * defaulted fields appeared. When every defaulted field was present, it builds the DTO with the
 * primary constructor. Otherwise it uses the Kotlin synthetic default constructor, found by
 * reflection and cached in constructorRef. toJson writes all eight fields in a fixed order.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.File
import java.lang.reflect.Constructor

class AddDoctorDialogueDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddDoctorDialogueDto>() {
  /**
   * The order of these names fixes the indices that selectName returns, and indices 0 to 7 must
   * match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("refDialogueRoot",
      "source",
      "time",
      "refAdvice",
      "refForm",
      "sickNote",
      "message",
      "files")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "refDialogueRoot")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "source")

  /**
   * Uses the boxed Integer type so the adapter can yield null; refAdvice and refForm share it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "refAdvice")

  private val sickNoteAdapter: JsonAdapter<AddSickNoteDto?> = moshi.adapter(AddSickNoteDto::class.java, emptySet(), "sickNote")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

  private val filesAdapter: JsonAdapter<List<File>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      File::class.java), emptySet(), "files")

  /**
   * Caches the synthetic constructor. If two calls arrive together the first time, each may look
   * it up by reflection, and the last one to store it is kept.
   */
  @Volatile
  private var constructorRef: Constructor<AddDoctorDialogueDto>? = null

  override fun fromJson(reader: JsonReader): AddDoctorDialogueDto {
    // Each cleared bit marks a defaulted property that was present in the JSON.
    var mask0 = -1
    var refDialogueRoot: Int? = null
    var source: String? = null
    var time: Int? = null
    var refAdvice: Int? = null
    var refForm: Int? = null
    var sickNote: AddSickNoteDto? = null
    var message: String? = null
    var files: List<File>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required field fails at once with unexpectedNull, while an absent key
        // is reported only after the loop, as missingProperty. A repeated key overwrites the
        // earlier value.
        0 -> refDialogueRoot = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("refDialogueRoot", "refDialogueRoot", reader)

        1 -> source = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("source", "source", reader)

        2 -> time = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("time", "time", reader)

        3 -> {
          refAdvice = nullableIntAdapter.fromJson(reader)
          // Bit 3 matches refAdvice's position as the fourth constructor parameter. An explicit
          // JSON null still clears the bit.
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          refForm = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          sickNote = sickNoteAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          files = filesAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 3 through 7 leaves ~0xF8, which is -249. For example, if files is absent, bit
    // 0x80 stays set, the mask is -121, and the reflective path is taken.
    if (mask0 == -249) {
      // All defaulted properties were present.
      return AddDoctorDialogueDto(
          refDialogueRoot = refDialogueRoot ?:
              throw Util.missingProperty("refDialogueRoot", "refDialogueRoot", reader),
          source = source ?:
              throw Util.missingProperty("source", "source", reader),
          time = time ?:
              throw Util.missingProperty("time", "time", reader),
          refAdvice = refAdvice,
          refForm = refForm,
          sickNote = sickNote,
          message = message,
          files = files
      )
    } else {
      // Missing properties take their defaults through the synthetic constructor.
      val localConstructor: Constructor<AddDoctorDialogueDto> = this.constructorRef ?:
          AddDoctorDialogueDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Int::class.javaObjectType,
          Int::class.javaObjectType, AddSickNoteDto::class.java, String::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The last two arguments are the mask, whose set bits tell the synthetic constructor which
      // parameters take their defaults, and null for the DefaultConstructorMarker parameter.
      return localConstructor.newInstance(
          refDialogueRoot ?: throw Util.missingProperty("refDialogueRoot", "refDialogueRoot", reader),
          source ?: throw Util.missingProperty("source", "source", reader),
          time ?: throw Util.missingProperty("time", "time", reader),
          refAdvice,
          refForm,
          sickNote,
          message,
          files,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: AddDoctorDialogueDto?) {
    // Callers that need to write a null DTO must wrap the adapter with nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every field is written, nullable ones included, in the same order as the options list.
    writer.beginObject()
    writer.name("refDialogueRoot")
    intAdapter.toJson(writer, value.refDialogueRoot)
    writer.name("source")
    stringAdapter.toJson(writer, value.source)
    writer.name("time")
    intAdapter.toJson(writer, value.time)
    writer.name("refAdvice")
    nullableIntAdapter.toJson(writer, value.refAdvice)
    writer.name("refForm")
    nullableIntAdapter.toJson(writer, value.refForm)
    writer.name("sickNote")
    sickNoteAdapter.toJson(writer, value.sickNote)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("files")
    filesAdapter.toJson(writer, value.files)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AddDoctorDialogueDto)"
}
