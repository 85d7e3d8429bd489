/*
 * Converts DialogueRootAddressDto to and from JSON objects with Moshi, using adapters for each
 * value type that are obtained from the Moshi instance when the adapter is built. Reading stores
 * each known property in a local and clears one bit of a mask for every property seen. It then
 * calls the primary constructor directly if every property appeared, or otherwise a cached
 * reflective call to the Kotlin default-argument constructor. Writing emits all eight properties
 * in a fixed order.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class DialogueRootAddressDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DialogueRootAddressDto>() {

  @Volatile
  private var constructorCache: Constructor<DialogueRootAddressDto>? = null

  /**
   * selectName returns the position of a name in this list, and the when branches in fromJson
   * depend on that order.
   */
  private val OPTIONS: Options = Options.of("addressLine1", "addressLine2", "city", "zipCode",
      "countryCode", "latitude", "longitude", "locationType")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "addressLine1")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")

  private val locationTypeAdapter: JsonAdapter<DialogueRootsLocationTypesDte> =
      moshi.adapter(DialogueRootsLocationTypesDte::class.java, emptySet(), "locationType")

  override fun fromJson(reader: JsonReader): DialogueRootAddressDto {
    // Bit n stays set while property n is absent, and -1 starts all eight as absent; reading only
    // city clears bit 2, leaving 0xfffffffb.
    var result: Int = -1
    var arg0: String? = null
    var arg1: String? = null
    var arg2: String? = null
    var arg3: String? = null
    var arg4: String? = null
    var arg5: Double? = null
    var arg6: Double? = null
    var arg7: DialogueRootsLocationTypesDte? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Names not in OPTIONS give -1 and are skipped together with their values.
      when (reader.selectName(OPTIONS)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          arg0 = stringAdapter.fromJson(reader)
          result = result and 0xfffffffe.toInt()
        }
        1 -> {
          arg1 = stringAdapter.fromJson(reader)
          result = result and 0xfffffffd.toInt()
        }
        2 -> {
          arg2 = stringAdapter.fromJson(reader)
          result = result and 0xfffffffb.toInt()
        }
        3 -> {
          arg3 = stringAdapter.fromJson(reader)
          result = result and 0xfffffff7.toInt()
        }
        4 -> {
          arg4 = stringAdapter.fromJson(reader)
          result = result and 0xffffffef.toInt()
        }
        5 -> {
          arg5 = nullableDoubleAdapter.fromJson(reader)
          result = result and 0xffffffdf.toInt()
        }
        6 -> {
          arg6 = nullableDoubleAdapter.fromJson(reader)
          result = result and 0xffffffbf.toInt()
        }
        7 -> {
          arg7 = locationTypeAdapter.fromJson(reader)
          result = result and 0xffffff7f.toInt()
        }
        else -> {
        }
      }
    }

    reader.endObject()
    // Equal only when bits 0 to 7 are all cleared, meaning every property appeared, even as JSON
    // null.
    if (result == 0xffffff00.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return DialogueRootAddressDto(
        addressLine1 = arg0,
        addressLine2 = arg1,
        city = arg2,
        zipCode = arg3,
        countryCode = arg4,
        latitude = arg5,
        longitude = arg6,
        locationType = arg7
      )
    } else {
      var constructor: Constructor<DialogueRootAddressDto>? = constructorCache
      // Synthetic constructor taking the eight values, an Int mask and the marker type.
      if (constructor == null) {
        @Suppress("UNCHECKED_CAST")
        constructor = DialogueRootAddressDto::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Double::class.javaObjectType, Double::class.javaObjectType,
            DialogueRootsLocationTypesDte::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorCache = constructor
      }

      // Each parameter whose bit is still set in result takes its declared default in place of the
      // null passed; with 0xfffffffb only city keeps the value that was read.
      return constructor.newInstance(`arg0`, `arg1`, `arg2`, `arg3`, `arg4`, `arg5`, `arg6`, `arg7`,
          result, null)
    }
  }

  /**
   * Nullable properties are still written by name, and the writer's null settings decide whether
   * nulls appear in the output.
   */
  override fun toJson(writer: JsonWriter, value_: DialogueRootAddressDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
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
    writer.name("latitude")
    nullableDoubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    nullableDoubleAdapter.toJson(writer, value_.longitude)
    writer.name("locationType")
    locationTypeAdapter.toJson(writer, value_.locationType)
    writer.endObject()
  }

  override fun toString(): String =
      ("GeneratedJsonAdapter" + "(" + "DialogueRootAddressDto" + ")")
}
