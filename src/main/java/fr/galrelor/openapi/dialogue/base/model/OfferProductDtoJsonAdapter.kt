/*
 * Converts OfferProductDto to and from JSON with Moshi. refProduct is required and goes through
 * Moshi's UUID adapter; displayLabel is optional with a default. fromJson records in a mask
 * whether displayLabel appeared. If it did, fromJson calls the primary constructor. If it did not,
 * fromJson calls the Kotlin defaults constructor, which it finds once by reflection and caches, so
 * the declared default applies.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

class OfferProductDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OfferProductDto>() {
  /**
   * Index 0 and index 1 here are the branch numbers that fromJson matches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("refProduct", "displayLabel")

  private val refProductAdapter: JsonAdapter<UUID> = moshi.adapter<UUID>(UUID::class.java,
      emptySet(), "refProduct")

  private val displayLabelAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "displayLabel")

  @Volatile
  private var constructorRef: Constructor<OfferProductDto>? = null

  override fun fromJson(reader: JsonReader): OfferProductDto {
    var refProduct: UUID? = null
    var displayLabel: String? = null
    // Bit 0x2 stands for displayLabel; while it stays set, the defaults constructor fills in that
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails here; an absent refProduct fails later, when the object is built.
        0 -> refProduct =
            refProductAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refProduct", "refProduct", reader)

        1 -> {
          displayLabel = displayLabelAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -3: the optional field was read, so no default value is needed
    return if (mask0 == -3)  {
      OfferProductDto(
        refProduct = refProduct ?: throw Util.missingProperty("refProduct", "refProduct", reader),
        displayLabel = displayLabel
      )
    } else {
      // The parameter list matches the synthetic defaults constructor: both properties, then the
      // Int mask, then a marker passed as null.
      val localConstructor = constructorRef ?:
          OfferProductDto::class.java.getDeclaredConstructor(UUID::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it
        }
      localConstructor.newInstance(
          refProduct ?: throw Util.missingProperty("refProduct", "refProduct", reader),
          displayLabel,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: OfferProductDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("refProduct")
    refProductAdapter.toJson(writer, value_.refProduct)
    writer.name("displayLabel")
    displayLabelAdapter.toJson(writer, value_.displayLabel)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(OfferProductDto)"
}
