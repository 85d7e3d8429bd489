/*
 * Converts AddShortDialogueDto to and from JSON with Moshi, following the same scheme as the
 * doctor dialogue adapter. The delegate adapters are resolved once, at construction. fromJson
 * collects the fields into local variables and a presence mask. It builds the DTO with the primary
 * constructor when both optional fields were present, and with the cached reflective synthetic
 * constructor otherwise. toJson writes all four fields in the order of the options list.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

class AddShortDialogueDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddShortDialogueDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("refDialogueRoot",
      "refPatientFile",
      "message",
      "source")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "refDialogueRoot")

  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "refPatientFile")

  /**
   * One nullable String adapter serves both message and source.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

  /**
   * The reflective constructor lookup runs once, or once per call in a race on first use, and the
   * result is then reused.
   */
  @Volatile
  private var constructorRef: Constructor<AddShortDialogueDto>? = null

  override fun fromJson(reader: JsonReader): AddShortDialogueDto {
    var refDialogueRoot: Int? = null
    var refPatientFile: UUID? = null
    var message: String? = null
    var source: String? = null
    // Each cleared bit marks a defaulted property that was present in the JSON.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null on a required field throws unexpectedNull at once. An absent key surfaces as
        // missingProperty after the object ends.
        0 -> refDialogueRoot = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("refDialogueRoot", "refDialogueRoot", reader)

        1 -> refPatientFile = uuidAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("refPatientFile", "refPatientFile", reader)

        2 -> {
          message = stringAdapter.fromJson(reader)
          // Bit positions 2 and 3 follow the constructor parameter positions of message and
          // source.
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          source = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0x4 and 0x8 from -1 leaves ~0xC, which is -13. If only the required fields are
    // sent, the mask stays -1 and the reflective path runs.
    if (mask0 == -13) {
      // All defaulted properties were present.
      return AddShortDialogueDto(
          refDialogueRoot = refDialogueRoot ?:
              throw Util.missingProperty("refDialogueRoot", "refDialogueRoot", reader),
          refPatientFile = refPatientFile ?:
              throw Util.missingProperty("refPatientFile", "refPatientFile", reader),
          message = message,
          source = source
      )
    } else {
      // Missing properties take their defaults through the synthetic constructor.
      val localConstructor: Constructor<AddShortDialogueDto> = this.constructorRef ?:
          AddShortDialogueDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          UUID::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The last two arguments are the mask, which marks the parameters that use their defaults,
      // and null for the DefaultConstructorMarker.
      return localConstructor.newInstance(
          refDialogueRoot ?: throw Util.missingProperty("refDialogueRoot", "refDialogueRoot", reader),
          refPatientFile ?: throw Util.missingProperty("refPatientFile", "refPatientFile", reader),
          message,
          source,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: AddShortDialogueDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Null values for message and source are passed to the nullable adapter rather than skipped.
    writer.beginObject()
    writer.name("refDialogueRoot")
    intAdapter.toJson(writer, value.refDialogueRoot)
    writer.name("refPatientFile")
    uuidAdapter.toJson(writer, value.refPatientFile)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("source")
    stringAdapter.toJson(writer, value.source)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AddShortDialogueDto)"
}
