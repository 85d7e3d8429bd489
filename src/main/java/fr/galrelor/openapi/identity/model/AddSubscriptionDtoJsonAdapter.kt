/*
 * Converts AddSubscriptionDto to and from a JSON object for Moshi, matching keys by their position
 * in a fixed name table and writing them back in the same order. fromJson collects values into
 * locals and records in a bit mask which optional keys were seen. It then builds the object either
 * through the primary constructor or through a cached reflective default-arguments constructor.
 * userCode and productTag share one nullable String adapter.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import java.util.UUID

class AddSubscriptionDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddSubscriptionDto>() {
  /**
   * The position of each name here is the index selectName returns and the when branches match,
   * and for the optional keys it is also the mask bit: userCode 1 (0x2), productTag 2 (0x4).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("selectedProduct", "userCode",
      "productTag")

  private val selectedProductAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
      "selectedProduct")

  private val userCodeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "userCode")

  // Cached synthetic constructor that applies default values for absent optional fields
  @Volatile
  private var constructorRef: Constructor<AddSubscriptionDto>? = null

  public override fun fromJson(reader: JsonReader): AddSubscriptionDto? {
    reader.beginObject()
    var selectedProduct: UUID? = null
    var userCode: String? = null
    var productTag: String? = null
    // All bits start set, which means "use the default". Reading a key clears its bit even when
    // the JSON value is null, so an explicit null overrides any default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for selectedProduct fails here at once, while an absent selectedProduct
        // fails only after the whole object is read.
        0 -> selectedProduct = selectedProductAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("selectedProduct", "selectedProduct", reader)
        1 -> {
          userCode = userCodeAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          productTag = userCodeAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
      }
    }
    reader.endObject()
    // -1 with bits 0x2 and 0x4 cleared is -7, so this branch runs only when both userCode and
    // productTag appeared. For example, only userCode gives -5 and goes to the reflective path.
    if (mask0 == -7) {
      return AddSubscriptionDto(
          selectedProduct = selectedProduct ?: throw Util.missingProperty("selectedProduct", "selectedProduct",
              reader),
          userCode = userCode,
          productTag = productTag
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AddSubscriptionDto> = this.constructorRef ?: AddSubscriptionDto::class.java.getDeclaredConstructor(UUID::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 tells the constructor which arguments to replace with the class's declared defaults,
      // and the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          selectedProduct ?: throw Util.missingProperty("selectedProduct", "selectedProduct", reader),
          userCode,
          productTag,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, `value`: AddSubscriptionDto?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("selectedProduct")
    selectedProductAdapter.toJson(writer, `value`.selectedProduct)
    writer.name("userCode")
    userCodeAdapter.toJson(writer, `value`.userCode)
    writer.name("productTag")
    userCodeAdapter.toJson(writer, `value`.productTag)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("AddSubscriptionDto").append(')') }
}
