/*
 * Converts InvoiceLineItemDto to and from JSON with Moshi, using adapters for each type fetched
 * from Moshi when this adapter is built. fromJson matches each key by its index in options and
 * gathers the values in locals. It records in a bitmask which of the four nullable properties
 * appeared. It then calls the plain constructor if all four appeared, and a reflectively found
 * default-arguments constructor otherwise. toJson writes all eight properties in the order of
 * options.
 */
package fr.galrelor.openapi.dialogue.base.model

import java.lang.reflect.Constructor

import kotlin.jvm.internal.DefaultConstructorMarker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class InvoiceLineItemDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InvoiceLineItemDto>() {
  /**
   * Each name's index is its branch number in fromJson, so label is 4 and contributions is 7.
   * These match their constructor positions and mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sequenceNumber", "price",
      "componentType", "baseReimbursablePrice", "label", "staticType", "surchargeTypeCategory",
      "contributions")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "sequenceNumber")

  /**
   * Serves both price and baseReimbursablePrice.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "price")

  private val componentTypeAdapter: JsonAdapter<ComponentTypesEnum> =
      moshi.adapter(ComponentTypesEnum::class.java, emptySet(), "componentType")

  /**
   * Serves label, staticType and surchargeTypeCategory.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  /**
   * Built for the parameterized type List<ContributionDto>, so each element is read and written
   * through the adapter Moshi supplies for ContributionDto.
   */
  private val contributionsAdapter: JsonAdapter<List<ContributionDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ContributionDto::class.java),
      emptySet(), "contributions")

  @Volatile
  private var constructorRef: Constructor<InvoiceLineItemDto>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("InvoiceLineItemDto").append(')')
    }

  public override fun fromJson(reader: JsonReader): InvoiceLineItemDto {
    var sequenceNumber: Int? = null
    var price: Double? = null
    var componentType: ComponentTypesEnum? = null
    var baseReimbursablePrice: Double? = null
    var label: String? = null
    var staticType: String? = null
    var surchargeTypeCategory: String? = null
    var contributions: List<ContributionDto>? = null
    // All bits start set, and reading key n, for n from 4 to 7, clears bit n. A bit still set
    // tells the constructor to use that parameter's default, which is null for all four.
    var mask0 = -1
    reader.beginObject()
    while(reader.hasNext()) {
      when (reader.selectName(options)) {
        // The required numbers and componentType reject a JSON null at once. A missing key is
        // reported only after the loop, by missingProperty.
        0 -> sequenceNumber = intAdapter.fromJson(reader) ?:
            throw unexpectedNull("sequenceNumber", "sequenceNumber", reader)
        1 -> price = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("price", "price", reader)
        2 -> componentType = componentTypeAdapter.fromJson(reader) ?:
            throw unexpectedNull("componentType", "componentType", reader)
        3 -> baseReimbursablePrice = doubleAdapter.fromJson(reader) ?:
            throw unexpectedNull("baseReimbursablePrice", "baseReimbursablePrice", reader)
        // A JSON null still clears the bit, which here yields the same null as the default would.
        4 -> {
          label = stringAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          staticType = stringAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          surchargeTypeCategory = stringAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          contributions = contributionsAdapter.fromJson(reader)
          mask0 = mask0 and 128.inv()
        }
        -1 -> {
          // An unknown key is skipped together with its whole value, so reading continues at the
          // next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every optional property was read, so no defaults are needed.
    if (mask0 == -241) {
      // Reached when bits 4 to 7 are all clear: -1 minus 16+32+64+128 = 240 gives -241.
      return InvoiceLineItemDto(
        sequenceNumber = sequenceNumber ?: throw missingProperty("sequenceNumber", "sequenceNumber",
            reader),
        price = price ?: throw missingProperty("price", "price", reader),
        componentType = componentType ?: throw missingProperty("componentType", "componentType", reader),
        baseReimbursablePrice = baseReimbursablePrice ?: throw
            missingProperty("baseReimbursablePrice", "baseReimbursablePrice", reader),
        label = label,
        staticType = staticType,
        surchargeTypeCategory = surchargeTypeCategory,
        contributions = contributions
      )
    } else {
      // If, for example, only contributions was absent, bit 7 stays set and mask0 is -241 + 128 =
      // -113.
      val localConstructor: Constructor<InvoiceLineItemDto>? = constructorRef
      val localConstructor1: Constructor<InvoiceLineItemDto> = if (localConstructor == null) {
        InvoiceLineItemDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            Double::class.javaPrimitiveType, ComponentTypesEnum::class.java,
            Double::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
            List::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
              .also { this.constructorRef = it }
      } else {
        localConstructor
      }

      // Arguments follow the parameter order, then the mask, then a null for the
      // DefaultConstructorMarker. Required values are checked before the call.
      return localConstructor1.newInstance(
        sequenceNumber ?: throw missingProperty("sequenceNumber", "sequenceNumber", reader),
        price ?: throw missingProperty("price", "price", reader),
        componentType ?: throw missingProperty("componentType", "componentType", reader),
        baseReimbursablePrice ?: throw missingProperty("baseReimbursablePrice",
            "baseReimbursablePrice", reader),
        label,
        staticType,
        surchargeTypeCategory,
        contributions,
        mask0,
        null
      )
    }
  }

  /**
   * A null value throws; nullable fields are passed to their adapters unchanged, in the order of
   * options.
   */
  public override fun toJson(writer: JsonWriter, value: InvoiceLineItemDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("sequenceNumber")
      intAdapter.toJson(writer, value.sequenceNumber)
      writer.name("price")
      doubleAdapter.toJson(writer, value.price)
      writer.name("componentType")
      componentTypeAdapter.toJson(writer, value.componentType)
      writer.name("baseReimbursablePrice")
      doubleAdapter.toJson(writer, value.baseReimbursablePrice)
      writer.name("label")
      stringAdapter.toJson(writer, value.label)
      writer.name("staticType")
      stringAdapter.toJson(writer, value.staticType)
      writer.name("surchargeTypeCategory")
      stringAdapter.toJson(writer, value.surchargeTypeCategory)
      writer.name("contributions")
      contributionsAdapter.toJson(writer, value.contributions)
      writer.endObject()
    }
  }
}
