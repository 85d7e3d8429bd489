/*
 * Converts VerifyDialogueAddressResponseDto to and from JSON through Moshi. Reading matches each
 * key against a fixed options list and hands the values to a Boolean adapter or a nullable String
 * adapter. A bit mask records which optional fields appeared. If all five appeared, the data class
 * constructor is called directly; otherwise a reflective synthetic constructor receives the mask
 * so Kotlin supplies the defaults. Writing emits all six keys in a fixed order.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

@Suppress(
    "UNCHECKED_CAST",
    "DEPRECATION",
    "NAME_SHADOWING",
    "UNUSED_ANONYMOUS_PARAMETER",
    "UNUSED_VARIABLE",
)
public class VerifyDialogueAddressResponseDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<VerifyDialogueAddressResponseDto>() {
  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("VerifyDialogueAddressResponseDto").append(')')
  }

  /**
   * selectName returns the index of the matched name in this list, so the order must match the
   * when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "coveredBySS",
      "address1",
      "address2",
      "city",
      "zipCode",
      "codeCountry",
  )

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "coveredBySS")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "address1")

  @Volatile
  private var constructorRef: Constructor<VerifyDialogueAddressResponseDto>? = null

  override fun fromJson(reader: JsonReader): VerifyDialogueAddressResponseDto {
    var coveredBySS: Boolean? = null
    var address1: String? = null
    var address2: String? = null
    var city: String? = null
    var zipCode: String? = null
    var codeCountry: String? = null
    // Starts with every bit set, and each optional field read clears its own bit (address1 bit 1
    // through codeCountry bit 5); reading only city leaves -1 and 0xfffffff7, which is -9.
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
          val coveredBySSSet0 = booleanAdapter.fromJson(reader)
          // An explicit JSON null fails here, while an absent key fails later as a missing
          // property.
          if (coveredBySSSet0 == null) throw Util.unexpectedNull("coveredBySS", "coveredBySS", reader) else
              coveredBySS = coveredBySSSet0
        }
        1 -> {
          address1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          address2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          city = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          zipCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          codeCountry = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // -63 is -1 with bits 1 to 5 cleared, so every optional field was present and no defaults are
    // needed.
    if (mask0 == -63) {
      return VerifyDialogueAddressResponseDto(
        coveredBySS = coveredBySS ?: throw Util.missingProperty("coveredBySS", "coveredBySS", reader),
        address1 = address1,
        address2 = address2,
        city = city,
        zipCode = zipCode,
        codeCountry = codeCountry,
      )
    }
    val constructorRef = this.constructorRef ?:
        VerifyDialogueAddressResponseDto::class.java.getDeclaredConstructor(Boolean::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask tells the synthetic constructor which arguments to replace with their defaults, and
    // the trailing null fills the marker parameter.
    return constructorRef.newInstance(coveredBySS ?: throw Util.missingProperty("coveredBySS", "coveredBySS",
        reader), address1, address2, city, zipCode, codeCountry, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: VerifyDialogueAddressResponseDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null optional fields are passed to the nullable adapter as nulls, and whether they appear in
    // the output depends on the writer's serializeNulls setting.
    writer.name("coveredBySS")
    booleanAdapter.toJson(writer, value.coveredBySS)
    writer.name("address1")
    nullableStringAdapter.toJson(writer, value.address1)
    writer.name("address2")
    nullableStringAdapter.toJson(writer, value.address2)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value.city)
    writer.name("zipCode")
    nullableStringAdapter.toJson(writer, value.zipCode)
    writer.name("codeCountry")
    nullableStringAdapter.toJson(writer, value.codeCountry)
    writer.endObject()
  }
}
