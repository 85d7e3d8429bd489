/*
 * Converts CreateConsultationReasonDto to and from JSON with Moshi. fromJson matches keys to
 * options by index and skips unknown ones. It fails on a JSON null and on an absent key alike,
 * since all four fields are required. With no defaults involved, it builds the object directly,
 * without a mask or reflection. toJson writes the four keys in declaration order.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreateConsultationReasonDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateConsultationReasonDto>() {
  /**
   * The when branches in fromJson rely on these positions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "label",
      "refReasonCategory", "weight")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  /**
   * Enum mapping is left to whatever adapter the Moshi instance supplies for
   * ConsultationReasonCategoriesEnum.
   */
  private val consultationReasonCategoriesEnumAdapter: JsonAdapter<ConsultationReasonCategoriesEnum>
      = moshi.adapter(ConsultationReasonCategoriesEnum::class.java, emptySet(),
      "refReasonCategory")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "weight")

  override fun fromJson(reader: JsonReader): CreateConsultationReasonDto {
    reader.beginObject()
    var code: String? = null
    var label: String? = null
    var refReasonCategory: ConsultationReasonCategoriesEnum? = null
    var weight: Int? = null
    while (reader.hasNext()) {
      // A key seen twice keeps its last value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          code = stringAdapter.fromJson(reader)
          if (code == null) {
            throw Util.unexpectedNull("code", "code", reader)
          }
        }
        1 -> {
          label = stringAdapter.fromJson(reader)
          if (label == null) {
            throw Util.unexpectedNull("label", "label", reader)
          }
        }
        2 -> {
          refReasonCategory = consultationReasonCategoriesEnumAdapter.fromJson(reader)
          if (refReasonCategory == null) {
            throw Util.unexpectedNull("refReasonCategory", "refReasonCategory", reader)
          }
        }
        3 -> {
          weight = intAdapter.fromJson(reader)
          if (weight == null) {
            throw Util.unexpectedNull("weight", "weight", reader)
          }
        }
      }
    }
    reader.endObject()
    // Each elvis throws when its key never appeared. Arguments are evaluated in order, so the
    // first absent one among code, label, refReasonCategory and weight is the one reported.
    return CreateConsultationReasonDto(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        label = label ?: throw Util.missingProperty("label", "label", reader),
        refReasonCategory = refReasonCategory ?: throw Util.missingProperty("refReasonCategory",
            "refReasonCategory", reader),
        weight = weight ?: throw Util.missingProperty("weight", "weight", reader)
    )
  }

  /**
   * Null is refused here; callers needing null output wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: CreateConsultationReasonDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("refReasonCategory")
    consultationReasonCategoriesEnumAdapter.toJson(writer, value_.refReasonCategory)
    writer.name("weight")
    intAdapter.toJson(writer, value_.weight)
    writer.endObject()
  }

  /**
   * 49 is exact: 21 prefix characters, 27 for the class name and one for ')'.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("CreateConsultationReasonDto").append(')')
      }
}
