/*
 * Converts between JSON objects and GeneratePrescriptionRawFileDto through Moshi. fromJson reads
 * the three keys in any order and clears a bit in mask0 for each optional key it sees. It uses the
 * primary constructor when both optional keys appeared, or the cached synthetic defaults
 * constructor otherwise. toJson writes the properties back in declaration order with the same
 * delegate adapters.
 */
package fr.galrelor.openapi.dialogue.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class GeneratePrescriptionRawFileDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GeneratePrescriptionRawFileDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("idDialogueRoot", "drugInformations",
      "content")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "idDialogueRoot")

  /**
   * Resolved for List<DrugInformationsDto>, so elements are read and written by whatever adapter
   * moshi has for DrugInformationsDto.
   */
  private val drugInformationsAdapter: JsonAdapter<List<DrugInformationsDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DrugInformationsDto::class.java), emptySet(),
      "drugInformations")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "content")

  @Volatile
  private var constructorRef: Constructor<GeneratePrescriptionRawFileDto>? = null

  public override fun fromJson(reader: JsonReader): GeneratePrescriptionRawFileDto {
    var idDialogueRoot: Int? = null
    var drugInformations: List<DrugInformationsDto>? = null
    var content: String? = null
    // Bit 1 tracks drugInformations and bit 2 tracks content, their parameter positions; a read
    // clears the bit even for a JSON null.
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
          // A JSON null throws here, while an absent key throws only after the loop.
          idDialogueRoot = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("idDialogueRoot", "idDialogueRoot", reader)
        }
        1 -> {
          drugInformations = drugInformationsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          content = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff9 is -1 with bits 1 and 2 cleared by the masks 0xfffffffd and 0xfffffffb, so both
    // optional keys were present.
    if (mask0 == 0xfffffff9.toInt()) {
      return GeneratePrescriptionRawFileDto(
          idDialogueRoot = idDialogueRoot ?: throw Util.missingProperty("idDialogueRoot", "idDialogueRoot", reader),
          drugInformations = drugInformations,
          content = content,
      )
    } else {
      val localConstructor: Constructor<GeneratePrescriptionRawFileDto> = this.constructorRef ?:
          GeneratePrescriptionRawFileDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          List::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // For {"idDialogueRoot": 3, "drugInformations": []} mask0 is 0xfffffffd; bit 2 is still set,
      // so content takes its default null. The last argument fills the marker parameter.
      return localConstructor.newInstance(
          idDialogueRoot ?: throw Util.missingProperty("idDialogueRoot", "idDialogueRoot", reader),
          drugInformations,
          content,
          mask0,
          null,
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: GeneratePrescriptionRawFileDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("idDialogueRoot")
    intAdapter.toJson(writer, value.idDialogueRoot)

    writer.name("drugInformations")
    drugInformationsAdapter.toJson(writer, value.drugInformations)

    writer.name("content")
    stringAdapter.toJson(writer, value.content)

    writer.endObject()
  }

  /**
   * 52 is the exact length of the built string.
   */
  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("GeneratePrescriptionRawFileDto").append(')') }
}
