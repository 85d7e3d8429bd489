/*
 * Reads and writes UpdateMedicalNoteDto as a JSON object with one "note" key, handing the value to
 * a string adapter obtained from the Moshi instance. fromJson records in a bit mask whether "note"
 * appeared, then picks either the plain constructor or a reflective one that fills in defaults.
 */
package fr.galrelor.openapi.dialogue.base.model

import java.lang.reflect.Constructor

import p7.JsonAdapter
import p7.JsonReader
import p7.JsonWriter
import p7.Moshi

import q7.Util

class UpdateMedicalNoteDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateMedicalNoteDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("note")

  private val noteAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "note")

  @Volatile
  private var constructorRef: Constructor<UpdateMedicalNoteDto>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("UpdateMedicalNoteDto").append(')') 
  }

  override fun fromJson(reader: JsonReader): UpdateMedicalNoteDto {
    var note: String? = null
    // All bits start set; clearing bit 0 marks that "note" was read, even when its value is an
    // explicit JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          note = noteAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means bit 0 was cleared, so no default is needed and the ordinary constructor
    // suffices.
    if (mask0 == 0xfffffffe.toInt()) {
      return UpdateMedicalNoteDto(
        note = note
      )
    } else {
      // Kotlin's synthetic defaults constructor takes the arguments, then the mask, then a marker;
      // bit 0 still set tells it to use note's default. The lookup is cached for later calls.
      val localConstructor: Constructor<UpdateMedicalNoteDto> = this.constructorRef ?:
          UpdateMedicalNoteDto::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
        note,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UpdateMedicalNoteDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("note")
    noteAdapter.toJson(writer, value_.note)
    writer.endObject()
  }
}
