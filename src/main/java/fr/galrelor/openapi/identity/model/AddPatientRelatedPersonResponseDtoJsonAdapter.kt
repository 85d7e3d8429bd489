/*
 * Maps AddPatientRelatedPersonResponseDto to and from a single-key JSON object. fromJson skips
 * unknown keys and records in mask0 whether patientRelatedPersonId appeared. If it did, the
 * primary constructor is called; otherwise the cached reflective defaults constructor supplies the
 * declared default. toJson always writes the one key.
 */
package fr.galrelor.openapi.identity.model

import java.lang.reflect.Constructor

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class AddPatientRelatedPersonResponseDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<AddPatientRelatedPersonResponseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("patientRelatedPersonId")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "patientRelatedPersonId")

  @Volatile
  private var constructorRef: Constructor<AddPatientRelatedPersonResponseDto>? = null

  override fun fromJson(reader: JsonReader): AddPatientRelatedPersonResponseDto {
    var patientRelatedPersonId: String? = null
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
          patientRelatedPersonId = stringAdapter.fromJson(reader)
          // With only one optional parameter, a plain assignment clears bit 0. A repeated key sets
          // the same mask, and the last value read wins.
          mask0 = 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // If the key is absent, mask0 stays at -1 with bit 0 set, so the default path runs.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AddPatientRelatedPersonResponseDto(patientRelatedPersonId = patientRelatedPersonId)
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily looked up)
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          AddPatientRelatedPersonResponseDto::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask -1 tells the defaults constructor to use the default for patientRelatedPersonId,
      // and the trailing null fills the marker slot.
      return localConstructor.newInstance(patientRelatedPersonId, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: AddPatientRelatedPersonResponseDto?) {
    // Null input is rejected instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("patientRelatedPersonId")
    stringAdapter.toJson(writer, value_.patientRelatedPersonId)
    writer.endObject()
  }

  /**
   * 56 is 21 + 34 + 1, the exact length of the result.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("AddPatientRelatedPersonResponseDto").append(')')
      }
}
