/*
 * Reads and writes AddPatientRelatedPersonDto as a JSON object through one shared String adapter.
 * fromJson collects the four optional strings in any order and skips unknown keys. When the key
 * for constructor parameter n appears, it clears bit n of mask0. A fully populated object goes
 * through the primary constructor; any other object goes through the lazily cached reflective
 * defaults constructor, which fills absent fields with their declared defaults.
 */
package fr.galrelor.openapi.identity.model

import java.lang.reflect.Constructor

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class AddPatientRelatedPersonDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<AddPatientRelatedPersonDto>() {
  /**
   * The index order here matches both the when branches and the bit positions in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName", "email",
      "relationTypeCode")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  /**
   * This is filled on the first partial object. A racing duplicate lookup just stores an equal
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<AddPatientRelatedPersonDto>? = null

  override fun fromJson(reader: JsonReader): AddPatientRelatedPersonDto {
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var relationTypeCode: String? = null
    // Set bits mark parameters still at their defaults. None are required, so an empty object {}
    // keeps the value -1.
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
          firstName = stringAdapter.fromJson(reader)
          // An explicit null still clears the bit, the same as a string value would, and the last
          // value read for a repeated key wins.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          lastName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          email = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          relationTypeCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // Clearing all four optional bits (0 to 3) gives 0xfffffff0. Example: if only firstName and
    // email are present, mask0 is 0xfffffffa and the reflective path runs.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AddPatientRelatedPersonDto(
          firstName = firstName,
          lastName = lastName,
          email = email,
          relationTypeCode = relationTypeCode)
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily looked up)
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          AddPatientRelatedPersonDto::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // In 0xfffffffa, bits 1 and 3 are still set, so lastName and relationTypeCode take their
      // defaults. The final null is the marker argument.
      return localConstructor.newInstance(firstName, lastName, email, relationTypeCode, mask0,
          null)
    }
  }

  /**
   * Throws on null instead of writing JSON null; otherwise it writes all four keys in a fixed
   * order.
   */
  override fun toJson(writer: JsonWriter, value_: AddPatientRelatedPersonDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("relationTypeCode")
    stringAdapter.toJson(writer, value_.relationTypeCode)
    writer.endObject()
  }

  /**
   * 48 is 21 + 26 + 1, the exact length of the result.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("AddPatientRelatedPersonDto").append(')') }
}
