/*
 * Reads and writes ConsultationReasonDetailsDto as a JSON object with six required keys. The
 * constructor fetches each delegate once from the Moshi instance. fromJson stores each recognised
 * key in a nullable local by its options index and builds the DTO after endObject, while toJson
 * writes all six keys in a fixed order. Its advices list holds ConsultationReasonAdviceShortDto
 * items, so each item goes through the adapter Moshi returns for that type.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ConsultationReasonDetailsDtoJsonAdapter(moshi: Moshi) :
  JsonAdapter<ConsultationReasonDetailsDto>() {
  /**
   * Index 0 is forms and index 5 is category. The when branches in fromJson rely on this exact
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("forms", "advices", "id", "code",
      "label", "category")

  private val formsAdapter: JsonAdapter<List<ConsultationReasonFormDto>>

  private val advicesAdapter: JsonAdapter<List<ConsultationReasonAdviceShortDto>>

  private val intAdapter: JsonAdapter<Int>

  private val stringAdapter: JsonAdapter<String>

  private val categoryAdapter: JsonAdapter<ConsultationReasonCategoriesEnum>

  init { 
    // Parameterized List types keep the element class, so Moshi builds adapters for
    // ConsultationReasonFormDto and ConsultationReasonAdviceShortDto items instead of untyped
    // values.
    val type = Types.newParameterizedType(List::class.java,
        ConsultationReasonFormDto::class.java)
    formsAdapter = moshi.adapter(type, emptySet(), "forms")
    advicesAdapter = moshi.adapter(Types.newParameterizedType(List::class.java,
        ConsultationReasonAdviceShortDto::class.java), emptySet(), "advices")
    intAdapter = moshi.adapter(Int::class.java, emptySet(), "id")
    // This one String adapter serves both code and label.
    stringAdapter = moshi.adapter(String::class.java, emptySet(), "code")
    categoryAdapter = moshi.adapter(ConsultationReasonCategoriesEnum::class.java, emptySet(),
        "category")
  }

  /**
   * Capacity 50 matches the result: 21 for the prefix, 28 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(50) {
    append("GeneratedJsonAdapter(")
    append("ConsultationReasonDetailsDto")
    append(')')
  }

  override fun fromJson(reader: JsonReader): ConsultationReasonDetailsDto {
    var forms: List<ConsultationReasonFormDto>? = null
    var advices: List<ConsultationReasonAdviceShortDto>? = null
    var id: Int? = null
    var code: String? = null
    var label: String? = null
    var category: ConsultationReasonCategoriesEnum? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped. A repeated key overwrites the local, so two id
      // entries of 3 then 4 give id 4.
      when (reader.selectName(options)) {
        0 -> forms = formsAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("forms", "forms", reader)
        1 -> advices = advicesAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("advices", "advices", reader)
        2 -> id = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("id", "id", reader)
        3 -> code = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("code", "code", reader)
        4 -> label = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("label", "label", reader)
        5 -> category = categoryAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("category", "category", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, and missingProperty throws. Arguments are
    // checked in the order written, so if several keys are absent, forms is reported first.
    return ConsultationReasonDetailsDto(
        forms = forms ?: throw Util.missingProperty("forms", "forms", reader),
        advices = advices ?: throw Util.missingProperty("advices", "advices", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader),
        label = label ?: throw Util.missingProperty("label", "label", reader),
        category = category ?: throw Util.missingProperty("category", "category", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConsultationReasonDetailsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output key order is fixed here, so keys skipped or reordered on input do not survive a round
    // trip.
    writer.beginObject()
    writer.name("forms")
    formsAdapter.toJson(writer, value_.forms)
    writer.name("advices")
    advicesAdapter.toJson(writer, value_.advices)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("category")
    categoryAdapter.toJson(writer, value_.category)
    writer.endObject()
  }
}
