/*
 * Maps ConsultationReasonFormsDto to and from a JSON object with two lists, anamnesis and advices,
 * plus id, code, label and category. fromJson stores each recognised key in a nullable local as it
 * appears and skips unknown keys. Once the object is closed, it throws if any of the six fields is
 * still unset. toJson writes the six keys back in the order listed in options. Four adapters are
 * resolved from Moshi once, at construction, and reused on every call; the list adapter and the
 * string adapter each serve two fields.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ConsultationReasonFormsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConsultationReasonFormsDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("anamnesis", "advices", "id",
      "code", "label", "category")

  /**
   * Types.newParameterizedType gives Moshi the full List<ConsultationReasonsFormDto> type, so it
   * can return a list adapter whose elements use the adapter for ConsultationReasonsFormDto. Both
   * anamnesis and advices share it.
   */
  private val listAdapter: JsonAdapter<List<ConsultationReasonsFormDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ConsultationReasonsFormDto::class.java), emptySet(), "anamnesis")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val categoryAdapter: JsonAdapter<ConsultationReasonCategoriesEnum> =
      moshi.adapter(ConsultationReasonCategoriesEnum::class.java, emptySet(), "category")

  override fun toString(): String = "GeneratedJsonAdapter(${"ConsultationReasonFormsDto"})"

  override fun fromJson(reader: JsonReader): ConsultationReasonFormsDto {
    var anamnesis: List<ConsultationReasonsFormDto>? = null
    var advices: List<ConsultationReasonsFormDto>? = null
    var id: Int? = null
    var code: String? = null
    var label: String? = null
    var category: ConsultationReasonCategoriesEnum? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty JSON array is accepted and stored as an empty list; only a JSON null for the
        // key is refused.
        0 -> anamnesis = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("anamnesis",
            "anamnesis", reader)

        1 -> advices = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("advices",
            "advices", reader)

        2 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

        3 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)

        4 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)

        5 -> category = categoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
            "category", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked in order, so when both lists are absent the error names anamnesis, not
    // advices.
    return ConsultationReasonFormsDto(
        anamnesis = anamnesis ?: throw Util.missingProperty("anamnesis", "anamnesis", reader),
        advices = advices ?: throw Util.missingProperty("advices", "advices", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader),
        label = label ?: throw Util.missingProperty("label", "label", reader),
        category = category ?: throw Util.missingProperty("category", "category", reader)
    )
  }

  /**
   * Writing a null DTO throws; callers that need null output wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ConsultationReasonFormsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("anamnesis")
    listAdapter.toJson(writer, value_.anamnesis)
    writer.name("advices")
    listAdapter.toJson(writer, value_.advices)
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
