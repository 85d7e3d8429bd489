/*
 * Converts ClientDto objects to and from JSON objects with Moshi. Each property's value is handed
 * to a sub-adapter that is fetched once from the Moshi instance when this adapter is built.
 * fromJson matches keys by their index in a fixed name table and gathers the values into locals.
 * It also keeps a bit mask of which of the six optional properties (indices 5 to 10) were present.
 * It then builds the result through the primary constructor, or through the Kotlin defaults
 * constructor found by reflection and cached in a volatile field. toJson writes all eleven
 * properties in the name table's order.
 */
package fr.galrelor.openapi.identity.base.model

import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

public class ClientDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ClientDto>() {
  /**
   * selectName returns a position in this list, and the when branches and mask bits in fromJson
   * are keyed to those positions, so reordering names means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("idClient", "refLogo",
      "dateCreation", "valid", "refUniverse", "code", "label", "refClientSellsy",
      "labelClientSellsy", "products", "universeDisplayLabel")

  /**
   * This one UUID adapter serves idClient, refLogo and refUniverse.
   */
  private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "idClient")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "dateCreation")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "valid")

  /**
   * This one adapter serves the five nullable string properties; products has its own list
   * adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "code")

  private val nullableListOfKeyValueDtoAdapter:
      JsonAdapter<List<KeyValueDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, KeyValueDto::class.java), emptySet(), "products")

  /**
   * Filled on the first call that takes the reflective path. Two threads racing on it may each
   * look the constructor up and store it, which only repeats work.
   */
  @Volatile
  private var constructorRef: Constructor<ClientDto>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(ClientDto)"

  public override fun fromJson(reader: JsonReader): ClientDto? {
    var idClient: UUID? = null
    var refLogo: UUID? = null
    var dateCreation: OffsetDateTime? = null
    var valid: Boolean? = null
    var refUniverse: UUID? = null
    var code: String? = null
    var label: String? = null
    var refClientSellsy: String? = null
    var labelClientSellsy: String? = null
    var products: List<KeyValueDto>? = null
    var universeDisplayLabel: String? = null
    // Bit i stands for constructor parameter i, and starting at -1 sets every bit, meaning "use
    // the default". Reading optional field i clears bit i even when its JSON value is null, so an
    // explicit null is kept instead of the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip
          reader.skipName()
          // skipValue consumes the whole value, nested objects and arrays included.
          reader.skipValue()
        }
        0 -> {
          // An explicit null for a required key fails here, while an absent key is caught only
          // after the loop. If a key repeats, its last value wins.
          idClient = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idClient", "idClient", reader)
        }
        1 -> {
          refLogo = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refLogo", "refLogo", reader)
        }
        2 -> {
          dateCreation = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateCreation",
              "dateCreation", reader)
        }
        3 -> {
          valid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valid", "valid", reader)
        }
        4 -> {
          refUniverse = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refUniverse", "refUniverse",
              reader)
        }
        5 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          refClientSellsy = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          labelClientSellsy = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          products = nullableListOfKeyValueDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          universeDisplayLabel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
      }
    }
    reader.endObject()
    // The optional bits sum to 0x20+0x40+0x80+0x100+0x200+0x400 = 0x7E0, and all bits except those
    // give 0xFFFFF81F. So this holds only when all six optional keys were read, and then no
    // default is needed.
    if (mask0 == 0xfffff81f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ClientDto(
          idClient = idClient ?: throw Util.missingProperty("idClient", "idClient", reader),
          refLogo = refLogo ?: throw Util.missingProperty("refLogo", "refLogo", reader),
          dateCreation = dateCreation ?: throw Util.missingProperty("dateCreation", "dateCreation", reader),
          valid = valid ?: throw Util.missingProperty("valid", "valid", reader),
          refUniverse = refUniverse ?: throw Util.missingProperty("refUniverse", "refUniverse", reader),
          code = code,
          label = label,
          refClientSellsy = refClientSellsy,
          labelClientSellsy = labelClientSellsy,
          products = products,
          universeDisplayLabel = universeDisplayLabel
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructorRef = this.constructorRef
      // The parameter types mirror the primary constructor, followed by the int mask and the
      // marker type. The list must change with any change to ClientDto's constructor, or the
      // lookup throws.
      val constructor: Constructor<ClientDto> =
          localConstructorRef ?: ClientDto::class.java.getDeclaredConstructor(UUID::class.java,
          UUID::class.java,
          OffsetDateTime::class.java, Boolean::class.javaPrimitiveType, UUID::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          List::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Required values are null-checked before the call, so a missing key throws missingProperty
      // rather than a reflection error. For slots whose mask bit is still set, the constructor
      // uses the declared default and ignores the null passed.
      return constructor.newInstance(
          idClient ?: throw Util.missingProperty("idClient", "idClient", reader),
          // 0
          refLogo ?: throw Util.missingProperty("refLogo", "refLogo", reader),
          // 1
          dateCreation ?: throw Util.missingProperty("dateCreation", "dateCreation", reader),
          // 2
          valid ?: throw Util.missingProperty("valid", "valid", reader),
          // 3
          refUniverse ?: throw Util.missingProperty("refUniverse", "refUniverse", reader),
          // 4
          code,
          // 5
          label,
          // 6
          refClientSellsy,
          // 7
          labelClientSellsy,
          // 8
          products,
          // 9
          universeDisplayLabel,
          // 10
          mask0,
          // 11
          null // DefaultConstructorMarker

      )
    }
  }

  /**
   * Only non-null values are accepted; callers needing null must use the nullSafe wrapper.
   */
  public override fun toJson(writer: JsonWriter, value_: ClientDto?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Names are written in a fixed order. Whether null-valued optional properties appear in the
    // output depends on the writer's serializeNulls setting.
    writer.name("idClient")
    uUIDAdapter.toJson(writer, value_.idClient)
    writer.name("refLogo")
    uUIDAdapter.toJson(writer, value_.refLogo)
    writer.name("dateCreation")
    offsetDateTimeAdapter.toJson(writer, value_.dateCreation)
    writer.name("valid")
    booleanAdapter.toJson(writer, value_.valid)
    writer.name("refUniverse")
    uUIDAdapter.toJson(writer, value_.refUniverse)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("refClientSellsy")
    nullableStringAdapter.toJson(writer, value_.refClientSellsy)
    writer.name("labelClientSellsy")
    nullableStringAdapter.toJson(writer, value_.labelClientSellsy)
    writer.name("products")
    nullableListOfKeyValueDtoAdapter.toJson(writer, value_.products)
    writer.name("universeDisplayLabel")
    nullableStringAdapter.toJson(writer, value_.universeDisplayLabel)
    writer.endObject()
  }
}
