/*
 * Converts HealthCenterAddressDto to and from JSON, reading six string keys and one nested
 * "healthArea" object. Parsing of the nested object is delegated to whatever adapter Moshi
 * provides for HealthAreaDto. Each key read clears one bit in a mask: when all seven are present
 * the plain constructor runs, and otherwise a cached reflective default-argument constructor
 * receives the mask so that missing properties take their declared null defaults. No field is
 * required, so an empty object yields an all-null instance, and toJson writes all seven keys in
 * declaration order.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class HealthCenterAddressDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HealthCenterAddressDto>() {
  /**
   * Positions in this list are the indices that selectName returns, so they must stay in step with
   * the when branches and the mask bits below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("finessNumber", "addressLine1",
      "addressLine2", "city", "zipCode", "countryCode", "healthArea")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "finessNumber")

  /**
   * The adapter comes from the same Moshi instance, so any adapter registered there for
   * HealthAreaDto also handles the nested object.
   */
  private val healthAreaAdapter: JsonAdapter<HealthAreaDto> = moshi.adapter(HealthAreaDto::class.java,
      emptySet(), "healthArea")

  @Volatile
  private var constructorRef: Constructor<HealthCenterAddressDto>? = null

  override fun fromJson(reader: JsonReader): HealthCenterAddressDto {
    var finessNumber: String? = null
    var addressLine1: String? = null
    var addressLine2: String? = null
    var city: String? = null
    var zipCode: String? = null
    var countryCode: String? = null
    var healthArea: HealthAreaDto? = null
    // Bit n is cleared when option n is read. A key seen twice just overwrites the value and
    // clears the same bit again.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          finessNumber = stringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          addressLine1 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          addressLine2 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          city = stringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          zipCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          countryCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          healthArea = healthAreaAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Seven keys clear bits worth 1+2+4+8+16+32+64 = 127, leaving -128. An empty object "{}" keeps
    // -1 and goes to the reflective branch.
    return if (mask0 == -128) {
      HealthCenterAddressDto(
          finessNumber = finessNumber,
          addressLine1 = addressLine1,
          addressLine2 = addressLine2,
          city = city,
          zipCode = zipCode,
          countryCode = countryCode,
          healthArea = healthArea
      )
    } else {
      // The parameter types must match the generated default constructor exactly: the seven
      // property types, then the Int mask, then the marker class. A mismatch makes
      // getDeclaredConstructor throw.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<HealthCenterAddressDto> = this.constructorRef ?:
          HealthCenterAddressDto::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, HealthAreaDto::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it ; it }
      localConstructor.newInstance(
          finessNumber,
          addressLine1,
          addressLine2,
          city,
          zipCode,
          countryCode,
          healthArea,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HealthCenterAddressDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output order is fixed by these calls, whatever order the keys were read in.
    writer.beginObject()
    writer.name("finessNumber")
    stringAdapter.toJson(writer, value_.finessNumber)
    writer.name("addressLine1")
    stringAdapter.toJson(writer, value_.addressLine1)
    writer.name("addressLine2")
    stringAdapter.toJson(writer, value_.addressLine2)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("zipCode")
    stringAdapter.toJson(writer, value_.zipCode)
    writer.name("countryCode")
    stringAdapter.toJson(writer, value_.countryCode)
    writer.name("healthArea")
    healthAreaAdapter.toJson(writer, value_.healthArea)
    writer.endObject()
  }

  /**
   * 44 is the 21 characters of "GeneratedJsonAdapter(" plus the 22 of "HealthCenterAddressDto"
   * plus the closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("HealthCenterAddressDto").append(')')
  }
}
