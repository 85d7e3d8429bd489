/*
 * Converts SearchBirthPlaceCriteriaDto to and from a JSON object with four keys, all of which must
 * be present and non-null when reading. fromJson matches each key against the options table and
 * hands its value to the delegate adapter built from the Moshi instance. It builds the DTO only
 * after the closing brace, while toJson writes the same four keys in fixed order. No property has
 * a default, so the adapter needs no defaults mask and no reflective constructor.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime

public class SearchBirthPlaceCriteriaDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchBirthPlaceCriteriaDto>() {
  /**
   * Each name's position here is the index selectName returns, so the when branches in fromJson
   * depend on this order. Reordering one without the other sends values to the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("placeType", "birthPlaceName",
      "birthDate", "take")

  private val placeTypeAdapter: JsonAdapter<PlacesTypesCe> = moshi.adapter(PlacesTypesCe::class.java,
      emptySet(), "placeType")

  private val birthPlaceNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "birthPlaceName")

  private val birthDateAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "birthDate")

  private val takeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "take")

  @Suppress("UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER")
  public override fun fromJson(reader: JsonReader): SearchBirthPlaceCriteriaDto {
    var placeType: PlacesTypesCe? = null
    var birthPlaceName: String? = null
    var birthDate: OffsetDateTime? = null
    var take: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again and overwrites the earlier value, so the last occurrence
      // wins.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here with unexpectedNull, while an absent key is only
          // caught after the loop by missingProperty.
          placeType = placeTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("placeType",
              "placeType", reader)
        }
        1 -> {
          birthPlaceName = birthPlaceNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthPlaceName",
              "birthPlaceName", reader)
        }
        2 -> {
          birthDate = birthDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthDate",
              "birthDate", reader)
        }
        3 -> {
          take = takeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("take", "take", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchBirthPlaceCriteriaDto(
        placeType = placeType ?: throw Util.missingProperty("placeType", "placeType", reader),
        birthPlaceName = birthPlaceName ?: throw Util.missingProperty("birthPlaceName",
        "birthPlaceName", reader),
        birthDate = birthDate ?: throw Util.missingProperty("birthDate", "birthDate", reader),
        take = take ?: throw Util.missingProperty("take", "take", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SearchBirthPlaceCriteriaDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("placeType")
    placeTypeAdapter.toJson(writer, value_.placeType)
    writer.name("birthPlaceName")
    birthPlaceNameAdapter.toJson(writer, value_.birthPlaceName)
    writer.name("birthDate")
    birthDateAdapter.toJson(writer, value_.birthDate)
    writer.name("take")
    takeAdapter.toJson(writer, value_.take)
    writer.endObject()
  }

  /**
   * Capacity 49 is the exact length of the finished text: 21 for the prefix, 27 for the type name
   * and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("SearchBirthPlaceCriteriaDto").append(')') }
}
