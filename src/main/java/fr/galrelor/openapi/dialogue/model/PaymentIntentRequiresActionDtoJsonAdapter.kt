/*
 * Converts PaymentIntentRequiresActionDto to and from JSON, handing each field to an adapter taken
 * from Moshi at construction. fromJson matches keys against a fixed option list, rejects null or
 * absent required fields, and sets a bitmask recording whether "data" appeared. That mask picks
 * either the ordinary constructor or a reflectively found defaults constructor, which is cached
 * after first use. toJson writes all five names in declaration order.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PaymentIntentRequiresActionDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentIntentRequiresActionDto>() {
  /**
   * Positions here are the indexes the when branches in fromJson test, so reordering these names
   * means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("provider", "paymentId", "id",
      "status", "data")

  private val providerAdapter: JsonAdapter<PaymentProvider> = moshi.adapter(PaymentProvider::class.java,
      emptySet(), "provider")

  private val paymentIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "paymentId")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val statusAdapter: JsonAdapter<PaymentIntentStatus> =
      moshi.adapter(PaymentIntentStatus::class.java, emptySet(), "status")

  private val nullableStripeRequiresActionParametersAdapter:
      JsonAdapter<StripeRequiresActionParameters?> = moshi.adapter(StripeRequiresActionParameters::class.java,
      emptySet(), "data")

  /**
   * Filled on the first object lacking "data". Volatile makes the cached reference visible across
   * threads, and concurrent first calls may each look it up, with the last write kept.
   */
  @Volatile
  private var constructorRef: Constructor<PaymentIntentRequiresActionDto>? = null

  public override fun fromJson(reader: JsonReader): PaymentIntentRequiresActionDto {
    var result0: PaymentIntentRequiresActionDto?
    var mask1 = -1
    var provider: PaymentProvider? = null
    var paymentId: Int? = null
    var id: String? = null
    var status: PaymentIntentStatus? = null
    var data: StripeRequiresActionParameters? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> provider = providerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("provider",
            "provider", reader)
        1 -> paymentId = paymentIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentId",
            "paymentId", reader)
        2 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        3 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        4 -> {
          data = nullableStripeRequiresActionParametersAdapter.fromJson(reader)
          // 0xffffffef is -1 with bit 4 (value 16) cleared. An explicit JSON null still counts as
          // supplied here.
          mask1 = mask1 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with "data" present, mask1 is 0xffffffef and the ordinary constructor runs. Without
    // it, mask1 stays -1, so the else branch passes that mask and the default of null applies.
    result0 = if (mask1 == 0xffffffef.toInt()) {
      PaymentIntentRequiresActionDto(
        provider = provider ?: throw Util.missingProperty("provider", "provider", reader),
        paymentId = paymentId ?: throw Util.missingProperty("paymentId", "paymentId", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        `data` = data
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: PaymentIntentRequiresActionDto::class.java.getDeclaredConstructor(PaymentProvider::class.java,
          Int::class.javaPrimitiveType, String::class.java, PaymentIntentStatus::class.java,
          StripeRequiresActionParameters::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(provider ?: throw Util.missingProperty("provider", "provider",
          reader), paymentId ?: throw Util.missingProperty("paymentId", "paymentId", reader),
          id ?: throw Util.missingProperty("id", "id", reader), status ?:
          throw Util.missingProperty("status", "status", reader), data, mask1,
          null)
    }
    return result0
  }

  public override fun toJson(writer: JsonWriter, value_: PaymentIntentRequiresActionDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("provider")
    providerAdapter.toJson(writer, value_.provider)
    writer.name("paymentId")
    paymentIdAdapter.toJson(writer, value_.paymentId)
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("data")
    nullableStripeRequiresActionParametersAdapter.toJson(writer, value_.`data`)
    writer.endObject()
  }

  /**
   * Capacity 52 is the exact length: 21 prefix characters, 30 for the class name, and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("PaymentIntentRequiresActionDto").append(')') }
}
