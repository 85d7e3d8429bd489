/*
 * Reads and writes AddressDto as a JSON object with five optional string keys, all handled by one
 * nullable String adapter. fromJson clears a key's bit in mask0 whenever it reads that key. If all
 * five were present it calls the plain constructor; otherwise it uses the cached default-argument
 * constructor, so only the absent keys take their defaults. toJson writes every key, null or not,
 * in a fixed order.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class AddressDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AddressDto>() {

  val options: JsonReader.Options = JsonReader.Options.of("address1", "address2", "city",
      "zipCode", "codeCountry")

  /**
   * Because this adapter is nullable, a JSON null is accepted for any of the five keys rather than
   * rejected.
   */
  val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "address1")

  /**
   * Filled the first time an object arrives with a missing key, then reused.
   */
  @Volatile
  var constructorRef: Constructor<AddressDto>? = null

  /**
   * 32 = 21 prefix characters + 10 for the class name + 1.
   */
  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("AddressDto").append(')') }

  override fun fromJson(reader: JsonReader): AddressDto {
    var address1: String? = null
    var address2: String? = null
    var city: String? = null
    var zipCode: String? = null
    var codeCountry: String? = null
    // Starts with all bits set; bits 0x1 to 0x10 follow the options order, from address1 to
    // codeCountry.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          address1 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          address2 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          city = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          zipCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          codeCountry = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown keys are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -32 is -1 with the low five bits cleared, so every key was present. With only city and
    // zipCode present, mask0 is -13 and bits 0, 1 and 4 stay set, so address1, address2 and
    // codeCountry take their defaults.
    if (mask0 == -32) {
      return AddressDto(address1, address2, city, zipCode, codeCountry)
    } else {
      // Some properties were absent: go through the synthetic constructor so their defaults apply
      val localConstructor: Constructor<AddressDto> = this.constructorRef
          ?: AddressDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The mask tells the constructor which of the passed nulls to replace with defaults.
      return localConstructor.newInstance(address1, address2, city, zipCode, codeCountry, mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: AddressDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address1")
    stringAdapter.toJson(writer, value_.address1)
    writer.name("address2")
    stringAdapter.toJson(writer, value_.address2)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("zipCode")
    stringAdapter.toJson(writer, value_.zipCode)
    writer.name("codeCountry")
    stringAdapter.toJson(writer, value_.codeCountry)
    writer.endObject()
  }
}
