/*
 * Converts between JSON objects and GeneratePrescriptionRawFileDto with Moshi. fromJson matches
 * each name against options and reads its value with the adapter for its type. It records in mask0
 * which optional properties were seen, then builds the object either directly or through a cached
 * reflective constructor that fills unseen properties with their defaults. toJson writes the three
 * properties in a fixed order.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GeneratePrescriptionRawFileDtoJsonAdapter(moshi: Moshi) :
  JsonAdapter<GeneratePrescriptionRawFileDto>() {
  public val options: JsonReader.Options =
      JsonReader.Options.of("idDialogueRoot", "drugInformations", "content", )

  public val intAdapter: JsonAdapter<kotlin.Int> = moshi.adapter(Int::class.java, emptySet(),
      "idDialogueRoot")

  public val listAdapter: JsonAdapter<kotlin.collections.List<DrugInformationsDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DrugInformationsDto::class.java),
      emptySet(), "drugInformations")

  public val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter(String::class.java,
      emptySet(), "content")

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("GeneratePrescriptionRawFileDto").append(')') }

  public override fun fromJson(reader: JsonReader): GeneratePrescriptionRawFileDto {
      var idDialogueRoot: kotlin.Int? = null
      var drugInformations: kotlin.collections.List<DrugInformationsDto>? = null
      var content: kotlin.String? = null
      // Each set bit marks a parameter that should take its default. Bit 1 is drugInformations and
      // bit 2 is content, matching their positions in the constructor.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        // The index returned follows the order of names in options. A repeated name overwrites the
        // earlier value.
        when (reader.selectName(options)) {
          0 -> {
            // idDialogueRoot
            idDialogueRoot = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idDialogueRoot",
                "idDialogueRoot", reader)
          }
          1 -> {
            // drugInformations
            drugInformations = listAdapter.fromJson(reader)
            // The bit is cleared even when the JSON value is null, so an explicit null counts as
            // given.
            mask0 = mask0 and 0xfffffffd.toInt()
          }
          2 -> {
            // content
            content = stringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffb.toInt()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // 0xfffffff9 means bits 1 and 2 are both cleared, so every property was present and no
      // defaults are needed. For example, with only drugInformations present, mask0 is 0xfffffffd,
      // so the else branch runs and content takes its default.
      return if (mask0 == 0xfffffff9.toInt()) {
        // A missing idDialogueRoot is reported only here, after the whole object has been read,
        // because it has no default.
        GeneratePrescriptionRawFileDto(
          idDialogueRoot = idDialogueRoot ?: throw Util.missingProperty("idDialogueRoot", "idDialogueRoot", reader),
          drugInformations = drugInformations,
          content = content
        )
      } else {
        (this.constructorRef ?:
            (GeneratePrescriptionRawFileDto::class.java.getDeclaredConstructor(kotlin.Int::class.java,
            List::class.java, kotlin.String::class.java, Int::class.java,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }))
        .newInstance(
          idDialogueRoot ?: throw Util.missingProperty("idDialogueRoot", "idDialogueRoot", reader),
          drugInformations,
          content,
          mask0,
          null
        )
      }
  }

  /**
   * Looked up on the first call that needs defaults and then reused. Two threads may both look it
   * up, which only repeats the same lookup.
   */
  @Volatile
  public var constructorRef: Constructor<GeneratePrescriptionRawFileDto>? = null

  public override fun toJson(writer: JsonWriter, value_: GeneratePrescriptionRawFileDto?) {
    // Null is rejected rather than written, so callers must wrap the adapter with nullSafe to
    // write a null value.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("idDialogueRoot")
    intAdapter.toJson(writer, value_.idDialogueRoot)

    writer.name("drugInformations")
    listAdapter.toJson(writer, value_.drugInformations)

    writer.name("content")
    stringAdapter.toJson(writer, value_.content)

    writer.endObject()
  }
}
