/*
 * Reads and writes UpdateQuestionnaireResponseDto as a JSON object with Moshi. The id goes through
 * a UUID adapter and the payload through a String adapter. Neither property has a default, so
 * fromJson calls the constructor directly, with no bitmask or reflection.
 */
package fr.galrelor.openapi.dialogue.base.model

import java.util.UUID

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateQuestionnaireResponseDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateQuestionnaireResponseDto>() {
  /**
   * Index 0 is idQuestionnaireResponse and index 1 is jsonResponse, matching the branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("idQuestionnaireResponse", "jsonResponse")

  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "idQuestionnaireResponse")

  /**
   * jsonResponse is read and written as a plain string, and the JSON inside it is not parsed here.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "jsonResponse")

  override fun fromJson(reader: JsonReader): UpdateQuestionnaireResponseDto? {
    var idQuestionnaireResponse: UUID? = null
    var jsonResponse: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null fails here, and a missing key fails at construction through
          // missingProperty. A repeated key keeps its last value.
          idQuestionnaireResponse = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idQuestionnaireResponse", "idQuestionnaireResponse", reader)
        }
        1 -> {
          jsonResponse = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jsonResponse", "jsonResponse", reader)
        }
      }
    }
    reader.endObject()
    return UpdateQuestionnaireResponseDto(
      idQuestionnaireResponse = idQuestionnaireResponse ?: throw Util.missingProperty("idQuestionnaireResponse", "idQuestionnaireResponse", reader), 
      jsonResponse = jsonResponse ?: throw Util.missingProperty("jsonResponse", "jsonResponse", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UpdateQuestionnaireResponseDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("idQuestionnaireResponse")
    uuidAdapter.toJson(writer, value.idQuestionnaireResponse)
    writer.name("jsonResponse")
    stringAdapter.toJson(writer, value.jsonResponse)
    writer.endObject()
  }

  /**
   * 52 is the exact length: 21 for the prefix, 30 for the name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("UpdateQuestionnaireResponseDto").append(')')
    }
}
