/*
 * Converts FamilyMemberEligibiltyUserInfosDto to and from a JSON object whose four properties are
 * all required and non-null. Because no property has a default, fromJson needs no mask or
 * reflection. It collects values in any order, skips unknown names, and then calls the primary
 * constructor. toJson writes all four properties in declaration order.
 */
package fr.galrelor.openapi.identity.model

import java.time.OffsetDateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated Moshi JSON adapter for FamilyMemberEligibiltyUserInfosDto.
 * Handles serialization and deserialization of FamilyMemberEligibiltyUserInfosDto objects.
 */
class FamilyMemberEligibiltyUserInfosDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<FamilyMemberEligibiltyUserInfosDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("firstname", "lastname", "birthdate", "email")

  /**
   * A single string adapter serves firstname, lastname and email.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "firstname")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, setOf(), "birthdate")

  override fun fromJson(reader: JsonReader): FamilyMemberEligibiltyUserInfosDto {
    reader.beginObject()
    var firstname: String? = null
    var lastname: String? = null
    var birthdate: OffsetDateTime? = null
    var email: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails at once with unexpectedNull. A property that is absent
          // fails only after endObject, through missingProperty.
          firstname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstname", "firstname",
              reader)
        }
        1 -> {
          lastname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastname", "lastname", reader)
        }
        2 -> {
          birthdate = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthdate", "birthdate",
              reader)
        }
        3 -> {
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
        }
        -1 -> {
          // Skipping both the name and the value keeps the reader aligned past unknown properties.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so when several properties are missing, only the first
    // one, starting from firstname, is reported.
    return FamilyMemberEligibiltyUserInfosDto(firstname = firstname ?: throw
        Util.missingProperty("firstname", "firstname", reader), lastname = lastname ?: throw Util.missingProperty("lastname",
        "lastname", reader), birthdate = birthdate ?: throw Util.missingProperty("birthdate", "birthdate", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader))
  }

  /**
   * A null value must be wrapped with nullSafe by the caller.
   */
  override fun toJson(writer: JsonWriter, value_: FamilyMemberEligibiltyUserInfosDto?) {
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("firstname")
    stringAdapter.toJson(writer, value_.firstname)
    writer.name("lastname")
    stringAdapter.toJson(writer, value_.lastname)
    writer.name("birthdate")
    offsetDateTimeAdapter.toJson(writer, value_.birthdate)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }

  /**
   * The capacity of 56 is exactly the length of the finished text.
   */
  override fun toString(): String =
      buildString(capacity = 56) {
        append("GeneratedJsonAdapter(").append("FamilyMemberEligibiltyUserInfosDto")
        append(')')
      }
}
