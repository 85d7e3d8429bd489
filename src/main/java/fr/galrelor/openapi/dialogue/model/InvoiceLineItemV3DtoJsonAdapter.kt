/*
 * Converts InvoiceLineItemV3Dto to and from JSON objects with Moshi. Each property value is
 * handled by an adapter fetched once from the Moshi instance given to the constructor. fromJson
 * gathers the eight properties into locals and rejects null or absent values for the four
 * non-nullable ones. It also records in a bitmask which of the four defaulted ones appeared. If
 * all four appeared it calls the primary constructor; otherwise it calls the Kotlin
 * default-arguments constructor, found by reflection and cached. toJson writes all eight names in
 * a fixed order.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InvoiceLineItemV3DtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InvoiceLineItemV3Dto>() {
  /**
   * The index of each name here is the case number selectName returns in fromJson, so this order
   * must match the when branches.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of(
          "sequenceNumber",
          "price",
          "componentType",
          "baseReimbursablePrice",
          "label",
          "staticType",
          "socialSecurityActTitle",
          "contributions",
      )

  private val sequenceNumberAdapter: JsonAdapter<Int> =
      moshi.adapter(
          Int::class.javaPrimitiveType,
          emptySet(),
          "sequenceNumber",
      )

  /**
   * Shared by price and baseReimbursablePrice, since both are primitive doubles.
   */
  private val priceAdapter: JsonAdapter<Double> =
      moshi.adapter(
          Double::class.javaPrimitiveType,
          emptySet(),
          "price",
      )

  private val componentTypeAdapter: JsonAdapter<ComponentTypesEnum> =
      moshi.adapter(
          ComponentTypesEnum::class.java,
          emptySet(),
          "componentType",
      )

  /**
   * One adapter serves label, staticType and socialSecurityActTitle, both when reading and when
   * writing.
   */
  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(
          String::class.java,
          emptySet(),
          "label",
      )

  /**
   * Built for the parameterized type List<ContributionDto>, so each element is read and written by
   * the ContributionDto adapter Moshi supplies.
   */
  private val contributionsAdapter: JsonAdapter<List<ContributionDto>?> =
      moshi.adapter(
          Types.newParameterizedType(
              List::class.java,
              ContributionDto::class.java,
          ),
          emptySet(),
          "contributions",
      )

  @Volatile private var constructor: Constructor<InvoiceLineItemV3Dto>? = null

  override fun fromJson(reader: JsonReader): InvoiceLineItemV3Dto {
    var sequenceNumber: Int? = null
    var price: Double? = null
    var componentType: ComponentTypesEnum? = null
    var baseReimbursablePrice: Double? = null
    var label: String? = null
    var staticType: String? = null
    var socialSecurityActTitle: String? = null
    var contributions: List<ContributionDto>? = null
    // Bit i stands for constructor parameter i. All bits start set, and bits 4 to 7 are cleared as
    // label, staticType, socialSecurityActTitle and contributions are read. A bit still set tells
    // the default-arguments constructor to use that parameter's Kotlin default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown names are skipped together with their value, so extra JSON properties don't
          // fail the read.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          sequenceNumber = sequenceNumberAdapter.fromJson(reader)
          // A JSON null for a required property fails at once; a property that is absent is caught
          // after the loop by missingProperty instead.
          if (sequenceNumber == null) {
            throw Util.unexpectedNull("sequenceNumber", "sequenceNumber", reader)
          }
        }
        1 -> {
          price = priceAdapter.fromJson(reader)
          if (price == null) {
            throw Util.unexpectedNull("price", "price", reader)
          }
        }
        2 -> {
          componentType = componentTypeAdapter.fromJson(reader)
          if (componentType == null) {
            throw Util.unexpectedNull("componentType", "componentType", reader)
          }
        }
        3 -> {
          baseReimbursablePrice = priceAdapter.fromJson(reader)
          if (baseReimbursablePrice == null) {
            throw Util.unexpectedNull("baseReimbursablePrice", "baseReimbursablePrice", reader)
          }
        }
        4 -> {
          label = stringAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null overrides the
          // property's default.
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          staticType = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          socialSecurityActTitle = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          contributions = contributionsAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffff0f is -1 with bits 4 to 7 cleared, meaning every defaulted property was present.
    // Example: a body whose only optional property is label gives 0xffffffef, which fails this
    // test. The else branch then runs, and staticType, socialSecurityActTitle and contributions
    // take their defaults.
    if (mask0 == 0xffffff0f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      if (sequenceNumber == null) {
        throw Util.missingProperty("sequenceNumber", "sequenceNumber", reader)
      }
      if (price == null) {
        throw Util.missingProperty("price", "price", reader)
      }
      if (componentType == null) {
        throw Util.missingProperty("componentType", "componentType", reader)
      }
      if (baseReimbursablePrice == null) {
        throw Util.missingProperty("baseReimbursablePrice", "baseReimbursablePrice", reader)
      }
      // The null checks above smart-cast the required locals to non-null types for this call.
      return InvoiceLineItemV3Dto(
          sequenceNumber = sequenceNumber,
          price = price,
          componentType = componentType,
          baseReimbursablePrice = baseReimbursablePrice,
          label = label,
          staticType = staticType,
          socialSecurityActTitle = socialSecurityActTitle,
          contributions = contributions,
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructor ?: run {
          // The default-arguments constructor's parameter types: the eight properties in
          // declaration order, with List erased to its raw class, then the int mask and the marker
          // type.
          val constructorProperties =
              arrayOf<Class<*>?>(
                  Int::class.javaPrimitiveType,
                  Double::class.javaPrimitiveType,
                  ComponentTypesEnum::class.java,
                  Double::class.javaPrimitiveType,
                  String::class.java,
                  String::class.java,
                  String::class.java,
                  List::class.java,
                  Int::class.javaPrimitiveType,
                  Util.DEFAULT_CONSTRUCTOR_MARKER,
              )
          InvoiceLineItemV3Dto::class.java
              .getDeclaredConstructor(*constructorProperties)
              .also { this.constructor = it }
      }

      // These checks repeat the ones in the other branch, because this branch can also be reached
      // with a required property absent.
      if (sequenceNumber == null) {
        throw Util.missingProperty("sequenceNumber", "sequenceNumber", reader)
      }
      if (price == null) {
        throw Util.missingProperty("price", "price", reader)
      }
      if (componentType == null) {
        throw Util.missingProperty("componentType", "componentType", reader)
      }
      if (baseReimbursablePrice == null) {
        throw Util.missingProperty("baseReimbursablePrice", "baseReimbursablePrice", reader)
      }

      // mask0 picks which passed values are replaced by defaults; the trailing null fills the
      // marker parameter.
      return localConstructor.newInstance(
          sequenceNumber,
          price,
          componentType,
          baseReimbursablePrice,
          label,
          staticType,
          socialSecurityActTitle,
          contributions,
          mask0,
          null,
      )
    }
  }

  /**
   * Accepts non-null values only; callers that need null support wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, `value`: InvoiceLineItemV3Dto?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // All eight names are written, nulls included. Whether a null value is emitted or dropped
    // follows the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("sequenceNumber")
    sequenceNumberAdapter.toJson(writer, `value`.sequenceNumber)

    writer.name("price")
    priceAdapter.toJson(writer, `value`.price)

    writer.name("componentType")
    componentTypeAdapter.toJson(writer, `value`.componentType)

    writer.name("baseReimbursablePrice")
    priceAdapter.toJson(writer, `value`.baseReimbursablePrice)

    writer.name("label")
    stringAdapter.toJson(writer, `value`.label)

    writer.name("staticType")
    stringAdapter.toJson(writer, `value`.staticType)

    writer.name("socialSecurityActTitle")
    stringAdapter.toJson(writer, `value`.socialSecurityActTitle)

    writer.name("contributions")
    contributionsAdapter.toJson(writer, `value`.contributions)

    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(" + "InvoiceLineItemV3Dto" + ")"
}
