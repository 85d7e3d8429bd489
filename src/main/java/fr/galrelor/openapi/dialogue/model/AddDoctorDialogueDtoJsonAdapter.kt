/*
 * Moshi adapter for AddDoctorDialogueDto. fromJson reads each key into a nullable local and clears
 * one bit of a mask for each optional parameter it sees. After the object closes it either calls
 * the primary constructor, when every optional key was present, or calls Kotlin's synthetic
 * defaults constructor through reflection, with the mask telling it which defaults to apply. That
 * constructor is looked up once and cached in constructorRef. toJson writes all nine keys in
 * declaration order.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.io.File
import java.lang.reflect.Constructor

internal class AddDoctorDialogueDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddDoctorDialogueDto>() {
  /**
   * The index of each name matches the constructor parameter index, which is also the bit cleared
   * in mask for optional parameters.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("refDialogueRoot", "source",
      "time", "refAdvice", "refForm", "sickNote", "genericDocuments", "message", "files")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "refDialogueRoot")

  private val sourceAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "source")

  /**
   * The boxed Integer type lets a JSON null become a Kotlin null. refAdvice and refForm both use
   * this adapter, while refDialogueRoot and time share the primitive intAdapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "refAdvice")

  private val sickNoteAdapter: JsonAdapter<AddSickNoteDto?> = moshi.adapter(
      AddSickNoteDto::class.java, emptySet(), "sickNote")

  private val genericDocumentsAdapter: JsonAdapter<List<AddGenericDocumentDto>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java, AddGenericDocumentDto::class.java), emptySet(),
      "genericDocuments")

  private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val filesAdapter: JsonAdapter<List<File>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java, File::class.java), emptySet(), "files")

  /**
   * Caches the reflective constructor lookup so later reads with missing optional keys skip
   * getDeclaredConstructor. Volatile makes a stored reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<AddDoctorDialogueDto>? = null

  /**
   * The capacity 42 is 21 characters of prefix, plus 20 for the class name, plus 1.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AddDoctorDialogueDto").append(')')
    }

  public override fun fromJson(reader: JsonReader): AddDoctorDialogueDto {
    var refDialogueRoot: Int? = null
    var source: String? = null
    var time: Int? = null
    var refAdvice: Int? = null
    var refForm: Int? = null
    var sickNote: AddSickNoteDto? = null
    var genericDocuments: List<AddGenericDocumentDto>? = null
    var message: String? = null
    var files: List<File>? = null
    // All bits start set, meaning "use the default". Bits 3 to 8 correspond to refAdvice through
    // files.
    var mask = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The required keys clear no mask bit, because missing ones fail after the loop instead of
        // taking a default.
        0 -> refDialogueRoot = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("refDialogueRoot", "refDialogueRoot", reader)
        1 -> source = sourceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source",
            "source", reader)
        2 -> time = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time",
            reader)
        3 -> {
          refAdvice = nullableIntAdapter.fromJson(reader)
          // $mask: a cleared bit means the value was read, so its default is not applied.
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          refForm = nullableIntAdapter.fromJson(reader)
          // $mask: a cleared bit means the value was read, so its default is not applied.
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          sickNote = sickNoteAdapter.fromJson(reader)
          // $mask: a cleared bit means the value was read, so its default is not applied.
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          genericDocuments = genericDocumentsAdapter.fromJson(reader)
          // $mask: a cleared bit means the value was read, so its default is not applied.
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          message = messageAdapter.fromJson(reader)
          // $mask: a cleared bit means the value was read, so its default is not applied.
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          files = filesAdapter.fromJson(reader)
          // $mask: a cleared bit means the value was read, so its default is not applied.
          mask = mask and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The value 0xfffffe07 is all ones with bits 3 to 8 (0x1f8) cleared, so every optional key was
    // read, even as an explicit null. For example, if only message is absent, the mask stays
    // 0xfffffe87 and the reflective path runs with bit 7 set.
    if (mask == 0xfffffe07.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AddDoctorDialogueDto(
          refDialogueRoot = refDialogueRoot ?: throw Util.missingProperty("refDialogueRoot",
              "refDialogueRoot", reader),
          source = source ?: throw Util.missingProperty("source", "source", reader),
          time = time ?: throw Util.missingProperty("time", "time", reader),
          refAdvice = refAdvice,
          refForm = refForm,
          sickNote = sickNote,
          genericDocuments = genericDocuments,
          message = message,
          files = files
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<AddDoctorDialogueDto> = this.constructorRef ?:
        AddDoctorDialogueDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Int::class.javaObjectType, Int::class.javaObjectType, AddSickNoteDto::class.java, List::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The argument order must match the getDeclaredConstructor signature: the nine properties,
    // then the mask, then null for the DefaultConstructorMarker. Required properties are still
    // checked first, so a missing one throws missingProperty before any reflection call.
    return localConstructor.newInstance(
        refDialogueRoot ?: throw Util.missingProperty("refDialogueRoot", "refDialogueRoot", reader),
        source ?: throw Util.missingProperty("source", "source", reader),
        time ?: throw Util.missingProperty("time", "time", reader),
        refAdvice,
        refForm,
        sickNote,
        genericDocuments,
        message,
        files,
        mask,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: AddDoctorDialogueDto?) {
    // A null DTO throws instead of producing JSON null. Use nullSafe for nullable output.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("refDialogueRoot")
    intAdapter.toJson(writer, value.refDialogueRoot)
    writer.name("source")
    sourceAdapter.toJson(writer, value.source)
    writer.name("time")
    intAdapter.toJson(writer, value.time)
    writer.name("refAdvice")
    // Optional fields are written even when null. Whether a null name then appears in the output
    // depends on the writer's serializeNulls setting.
    nullableIntAdapter.toJson(writer, value.refAdvice)
    writer.name("refForm")
    nullableIntAdapter.toJson(writer, value.refForm)
    writer.name("sickNote")
    sickNoteAdapter.toJson(writer, value.sickNote)
    writer.name("genericDocuments")
    genericDocumentsAdapter.toJson(writer, value.genericDocuments)
    writer.name("message")
    messageAdapter.toJson(writer, value.message)
    writer.name("files")
    filesAdapter.toJson(writer, value.files)
    writer.endObject()
  }
}
