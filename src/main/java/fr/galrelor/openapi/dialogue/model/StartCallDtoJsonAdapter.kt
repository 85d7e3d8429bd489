/*
 * Converts between JSON objects and StartCallDto with Moshi. fromJson requires refDialogueRoot and
 * records in mask0 which of the two optional numbers were present. It uses the primary constructor
 * when both were read and otherwise the cached reflective defaults constructor. toJson writes the
 * three properties in a fixed order.
 */
package fr.galrelor.openapi.dialogue.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [StartCallDto].
 */
public class StartCallDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StartCallDto>() {
  /**
   * Positions 0 to 2 match the when branches in fromJson; a name not listed yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("refDialogueRoot", "doctorNumber",
      "patientNumber")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "refDialogueRoot")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "doctorNumber")

  @Volatile
  private var constructorDefaultConstructor: Constructor<StartCallDto>? = null

  public override fun fromJson(reader: JsonReader): StartCallDto {
    // Bits of optional properties that were read are cleared
    var mask0 = -1
    var refDialogueRoot: Int? = null
    var doctorNumber: String? = null
    var patientNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A JSON null here is rejected with unexpectedNull; an absent key is caught after
        // endObject as missingProperty.
        0 -> refDialogueRoot = this.intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("refDialogueRoot", "refDialogueRoot", reader)
        1 -> {
          doctorNumber = this.nullableStringAdapter.fromJson(reader)
          // Clears bit 1, doctorNumber's parameter position; bit 2 is cleared below for
          // patientNumber.
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          patientNumber = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 1 and 2 cleared is 0xfffffff9, meaning both optional keys were seen.
    return if (mask0 == 0xfffffff9.toInt()) {
      StartCallDto(
        refDialogueRoot = refDialogueRoot ?: throw Util.missingProperty("refDialogueRoot",
            "refDialogueRoot", reader),
        doctorNumber = doctorNumber,
        patientNumber = patientNumber
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<StartCallDto> =
          this.constructorDefaultConstructor ?: StartCallDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{this.constructorDefaultConstructor = it}
      // Example: {"refDialogueRoot":5,"doctorNumber":"x"} leaves mask0 at 0xfffffffd, so the
      // still-set bit 2 makes patientNumber take its null default.
      localConstructor.newInstance(
        refDialogueRoot ?: throw Util.missingProperty("refDialogueRoot", "refDialogueRoot", reader),
        doctorNumber,
        patientNumber,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: StartCallDto?) {
    // Null input is refused; nullSafe() must wrap the adapter to write JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("refDialogueRoot")
    this.intAdapter.toJson(writer, value.refDialogueRoot)
    writer.name("doctorNumber")
    this.nullableStringAdapter.toJson(writer, value.doctorNumber)
    writer.name("patientNumber")
    this.nullableStringAdapter.toJson(writer, value.patientNumber)
    writer.endObject()
  }

  /**
   * 34 is the exact length of "GeneratedJsonAdapter(StartCallDto)".
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("StartCallDto").append(')') }
}
