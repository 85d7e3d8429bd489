/*
 * Handles JSON for UpdateMedicalNoteDto, which has one nullable "note" key. fromJson records in a
 * mask whether "note" was seen. It builds the object directly when "note" was seen and through the
 * cached reflective constructor when the default must be applied. toJson writes "note" even when
 * it is null.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class UpdateMedicalNoteDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateMedicalNoteDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("note")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "note")

  @Volatile
  private var constructorRef: Constructor<UpdateMedicalNoteDto>? = null

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("UpdateMedicalNoteDto").append(')')
    }

  public override fun fromJson(reader: JsonReader): UpdateMedicalNoteDto {
    var note: String? = null
    // All bits start set, and only bit 0 is used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          note = this.nullableStringAdapter.fromJson(reader)
          // Clears bit 0 even when "note" is an explicit null.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For an empty object, mask0 stays -1, so the reflective path runs instead.
    if (mask0 == 0xfffffffe.toInt()) {
        return UpdateMedicalNoteDto(
          note = note
        )
      } else {
      // The lookup result is stored, so later calls that hit this branch reuse it.
      val localConstructor: Constructor<UpdateMedicalNoteDto> = this.constructorRef ?:
          UpdateMedicalNoteDto::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // The marker argument is null, and the mask bits tell the constructor which parameters take
      // their defaults.
      return localConstructor.newInstance(
        note,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: UpdateMedicalNoteDto?) {
    // A null value is rejected. Use nullSafe() to allow JSON null output.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("note")
    this.nullableStringAdapter.toJson(writer, value_.note)
    writer.endObject()
  }
}
