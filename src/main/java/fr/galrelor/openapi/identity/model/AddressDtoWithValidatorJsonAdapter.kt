/*
 * Reads and writes AddressDtoWithValidator as a JSON object for Moshi. fromJson walks the object
 * once, storing each value in a local and failing at once on a JSON null for any of the four
 * required strings. Only address2 is optional, so a single mask bit records whether it appeared.
 * That bit chooses between the primary constructor and a cached reflective default-arguments
 * constructor, and toJson writes all five keys in table order.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class AddressDtoWithValidatorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddressDtoWithValidator>() {
  /**
   * The index of each name is what selectName yields and what the when branches match. address2
   * sits at index 4, which is why its mask bit is 0x10.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address1", "city", "zipCode",
      "codeCountry", "address2")

  /**
   * This one non-null-typed String adapter serves all four required fields, including city,
   * zipCode and codeCountry.
   */
  private val address1Adapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "address1")

  private val address2Adapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "address2")

  // Cached synthetic constructor that applies default values for absent optional fields
  @Volatile
  private var constructorRef: Constructor<AddressDtoWithValidator>? = null

  public override fun fromJson(reader: JsonReader): AddressDtoWithValidator? {
    reader.beginObject()
    var address1: String? = null
    var city: String? = null
    var zipCode: String? = null
    var codeCountry: String? = null
    var address2: String? = null
    var mask0 = -1
    while (reader.hasNext()) {
      // An unknown key yields -1 and is skipped together with its value. A repeated known key
      // simply overwrites the earlier local.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> address1 = address1Adapter.fromJson(reader) ?:
            throw Util.unexpectedNull("address1", "address1", reader)
        1 -> city = address1Adapter.fromJson(reader) ?:
            throw Util.unexpectedNull("city", "city", reader)
        2 -> zipCode = address1Adapter.fromJson(reader) ?:
            throw Util.unexpectedNull("zipCode", "zipCode", reader)
        3 -> codeCountry = address1Adapter.fromJson(reader) ?:
            throw Util.unexpectedNull("codeCountry", "codeCountry", reader)
        4 -> {
          address2 = address2Adapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
      }
    }
    // Missing required properties are detected only after this point, so the error is raised once
    // the whole object has been consumed.
    reader.endObject()
    // -1 with bit 0x10 cleared is -17, so equality means address2 was present, possibly as an
    // explicit null, and no default is needed.
    if (mask0 == -17) {
      return AddressDtoWithValidator(
          address1 = address1 ?: throw Util.missingProperty("address1", "address1", reader),
          city = city ?: throw Util.missingProperty("city", "city", reader),
          zipCode = zipCode ?: throw Util.missingProperty("zipCode", "zipCode", reader),
          codeCountry = codeCountry ?: throw Util.missingProperty("codeCountry", "codeCountry", reader),
          address2 = address2
      )
    } else {
      // The lookup is not locked, so concurrent first calls may each resolve the constructor and
      // store an equivalent reference. The parameter list is the five strings followed by the Int
      // mask and the marker type of a Kotlin default-arguments constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AddressDtoWithValidator> = this.constructorRef ?: AddressDtoWithValidator::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          address1 ?: throw Util.missingProperty("address1", "address1", reader),
          city ?: throw Util.missingProperty("city", "city", reader),
          zipCode ?: throw Util.missingProperty("zipCode", "zipCode", reader),
          codeCountry ?: throw Util.missingProperty("codeCountry", "codeCountry", reader),
          address2,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, `value`: AddressDtoWithValidator?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address1")
    address1Adapter.toJson(writer, `value`.address1)
    writer.name("city")
    address1Adapter.toJson(writer, `value`.city)
    writer.name("zipCode")
    address1Adapter.toJson(writer, `value`.zipCode)
    writer.name("codeCountry")
    address1Adapter.toJson(writer, `value`.codeCountry)
    writer.name("address2")
    address2Adapter.toJson(writer, `value`.address2)
    writer.endObject()
  }

  /**
   * A capacity of 45 is exact: 21 characters of prefix, 23 of the class name and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("AddressDtoWithValidator").append(')') }
}
