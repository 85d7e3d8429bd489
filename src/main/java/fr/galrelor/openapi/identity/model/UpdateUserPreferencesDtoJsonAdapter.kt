/*
 * Converts UpdateUserPreferencesDto to and from a JSON object for Moshi. Reading matches each key
 * against a fixed name table and decodes values through adapters fetched from the Moshi instance
 * at construction. The data class is built only after the object closes. Writing emits the three
 * keys in a fixed order.
 */
package fr.galrelor.openapi.identity.model

import java.util.UUID
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UpdateUserPreferencesDtoJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateUserPreferencesDto>() {
  /**
   * selectName returns a key's position in this list, so this order fixes the branch numbers 0, 1
   * and 2 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("idUser",
      "notification",
      "codeLanguage")

  private val idUserAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
      "idUser")

  /**
   * This one String adapter serves both notification and codeLanguage.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "notification")

  public override fun fromJson(reader: JsonReader): UpdateUserPreferencesDto {
    var idUser: UUID? = null
    var notification: String? = null
    var codeLanguage: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and an explicit JSON null for a known key
      // throws at once rather than counting as absent.
      when (reader.selectName(options)) {
        0 -> {
          idUser = idUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idUser", "idUser",
              reader)
        }
        1 -> {
          notification = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notification",
              "notification", reader)
        }
        2 -> {
          codeLanguage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("codeLanguage",
              "codeLanguage", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key never seen leaves its local null, so an object lacking codeLanguage throws here with a
    // missing-property error naming it.
    return UpdateUserPreferencesDto(
        idUser = idUser ?: throw Util.missingProperty("idUser", "idUser", reader),
        notification = notification ?: throw Util.missingProperty("notification", "notification",
            reader),
        codeLanguage = codeLanguage ?: throw Util.missingProperty("codeLanguage", "codeLanguage",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UpdateUserPreferencesDto?) {
    // A null value is rejected here; wrapping this adapter with nullSafe() writes JSON null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("idUser")
    idUserAdapter.toJson(writer, value_.idUser)
    writer.name("notification")
    stringAdapter.toJson(writer, value_.notification)
    writer.name("codeLanguage")
    stringAdapter.toJson(writer, value_.codeLanguage)
    writer.endObject()
  }

  /**
   * Capacity 46 equals the length of GeneratedJsonAdapter(UpdateUserPreferencesDto): 21 plus 24
   * plus 1 characters.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("UpdateUserPreferencesDto").append(')')
  }
}
