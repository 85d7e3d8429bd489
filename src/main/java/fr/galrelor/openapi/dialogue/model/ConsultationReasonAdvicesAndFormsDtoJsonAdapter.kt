/*
 * Reads and writes ConsultationReasonAdvicesAndFormsDto as a JSON object with seven required keys.
 * The constructor asks the Moshi instance once for a delegate per property type, and code and
 * label share one String adapter. fromJson streams the object, routes each key by its index in the
 * options table into a nullable local, and checks all seven only after endObject. toJson writes
 * the keys in the same fixed order.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ConsultationReasonAdvicesAndFormsDtoJsonAdapter(moshi: Moshi) :
  JsonAdapter<ConsultationReasonAdvicesAndFormsDto>() {
  /**
   * Indices 0 to 6 follow this order, and the when branches in fromJson depend on it. Reordering
   * one without the other sends values to the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("targets", "forms", "advices",
      "id", "code", "label", "category")

  private val targetsAdapter: JsonAdapter<Set<TargetDto>>

  private val formsAdapter: JsonAdapter<List<ConsultationReasonFormDto>>

  private val advicesAdapter: JsonAdapter<List<ConsultationReasonAdviceDto>>

  private val intAdapter: JsonAdapter<Int>

  private val stringAdapter: JsonAdapter<String>

  private val categoryAdapter: JsonAdapter<ConsultationReasonCategoriesEnum>

  init { 
    // Set and List properties need a parameterized type so that Moshi knows the element class,
    // such as TargetDto here.
    val type = Types.newParameterizedType(Set::class.java, TargetDto::class.java)
    targetsAdapter = moshi.adapter(type, emptySet(), "targets")
    formsAdapter = moshi.adapter(Types.newParameterizedType(List::class.java,
        ConsultationReasonFormDto::class.java), emptySet(), "forms")
    advicesAdapter = moshi.adapter(Types.newParameterizedType(List::class.java,
        ConsultationReasonAdviceDto::class.java), emptySet(), "advices")
    intAdapter = moshi.adapter(Int::class.java, emptySet(), "id")
    stringAdapter = moshi.adapter(String::class.java, emptySet(), "code")
    categoryAdapter = moshi.adapter(ConsultationReasonCategoriesEnum::class.java, emptySet(),
        "category")
  }

  /**
   * Capacity 58 is the exact result length: 21 for the prefix, 36 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(58) {
    append("GeneratedJsonAdapter(")
    append("ConsultationReasonAdvicesAndFormsDto")
    append(')')
  }

  override fun fromJson(reader: JsonReader): ConsultationReasonAdvicesAndFormsDto {
    var targets: Set<TargetDto>? = null
    var forms: List<ConsultationReasonFormDto>? = null
    var advices: List<ConsultationReasonAdviceDto>? = null
    var id: Int? = null
    var code: String? = null
    var label: String? = null
    var category: ConsultationReasonCategoriesEnum? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unmatched key yields -1 and is skipped along with its value. A repeated key overwrites
      // the local, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> targets = targetsAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("targets", "targets", reader)
        1 -> forms = formsAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("forms", "forms", reader)
        2 -> advices = advicesAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("advices", "advices", reader)
        3 -> id = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("id", "id", reader)
        4 -> code = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("code", "code", reader)
        5 -> label = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("label", "label", reader)
        6 -> category = categoryAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("category", "category", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only here, after the whole object is consumed. A key that is present but
    // null fails earlier with unexpectedNull, while a key that never appears fails with
    // missingProperty.
    return ConsultationReasonAdvicesAndFormsDto(
        targets = targets ?: throw Util.missingProperty("targets", "targets", reader),
        forms = forms ?: throw Util.missingProperty("forms", "forms", reader),
        advices = advices ?: throw Util.missingProperty("advices", "advices", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader),
        label = label ?: throw Util.missingProperty("label", "label", reader),
        category = category ?: throw Util.missingProperty("category", "category", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConsultationReasonAdvicesAndFormsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in declaration order whatever the input order was, so a round trip reorders
    // keys and drops any unknown ones that fromJson skipped.
    writer.beginObject()
    writer.name("targets")
    targetsAdapter.toJson(writer, value_.targets)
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
