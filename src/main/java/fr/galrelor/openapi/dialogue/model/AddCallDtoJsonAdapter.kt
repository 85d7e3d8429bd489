/*
 * Converts AddCallDto to and from a JSON object. fromJson collects each known field into a local,
 * skips unknown names, and uses a bitmask to track which of the two defaulted parameters, source
 * and phoneNumber, were seen. If both were seen it calls the primary constructor. Otherwise it
 * calls the synthetic defaults constructor through reflection, cached in constructorRef, so absent
 * fields take their declared defaults. toJson writes all four names in declaration order.
 */
package fr.galrelor.openapi.dialogue.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddCallDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddCallDto>() {
  @Volatile
  private var constructorRef: Constructor<AddCallDto>? = null

  private val options: Options = Options.of("refDialogueRoot", "isSuccess", "source", "phoneNumber")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType!!, setOf(), "refDialogueRoot")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType!!, setOf(), "isSuccess")

  /**
   * Shared by source and phoneNumber, which are both of type String?.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, setOf(), "source")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader): AddCallDto {
    var refDialogueRoot: Int? = null
    var isSuccess: Boolean? = null
    var source: String? = null
    var phoneNumber: String? = null
    // One bit per defaulted parameter; a cleared bit means the value was read
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> refDialogueRoot = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refDialogueRoot", "refDialogueRoot", reader)
        1 -> isSuccess = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuccess", "isSuccess", reader)
        2 -> {
          source = nullableStringAdapter.fromJson(reader)
          // Bit value 4 is bit index 2, matching source's position as the third constructor
          // parameter. An explicit JSON null still clears the bit, so the null that was read is
          // kept rather than replaced by the default.
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          phoneNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Starting from -1, clearing bits 4 and 8 gives -13. Reading only source leaves -5, which
    // falls through to the reflective path with the phoneNumber bit still set.
    if (mask0 == -13) {
      // All defaulted parameters were read, so the constructor is called directly
      return AddCallDto(
          refDialogueRoot = refDialogueRoot ?: throw Util.missingProperty("refDialogueRoot", "refDialogueRoot", reader),
          isSuccess = isSuccess ?: throw Util.missingProperty("isSuccess", "isSuccess", reader),
          source = source,
          phoneNumber = phoneNumber,
      )
    }
    // Otherwise the synthetic defaults constructor fills in the missing values
    val localConstructor: Constructor<AddCallDto> = this.constructorRef
        ?: AddCallDto::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
    // Required fields are still checked before this call. Set bits in mask0 tell the constructor
    // which parameters to replace with defaults, and the trailing null fills the marker parameter.
    return localConstructor.newInstance(
        refDialogueRoot ?: throw Util.missingProperty("refDialogueRoot", "refDialogueRoot", reader),
        isSuccess ?: throw Util.missingProperty("isSuccess", "isSuccess", reader),
        source,
        phoneNumber,
        mask0,
        null,
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddCallDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("refDialogueRoot")
    intAdapter.toJson(writer, value_.refDialogueRoot)
    writer.name("isSuccess")
    booleanAdapter.toJson(writer, value_.isSuccess)
    writer.name("source")
    nullableStringAdapter.toJson(writer, value_.source)
    writer.name("phoneNumber")
    nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter").append('(').append("AddCallDto").append(')')
  }
}
