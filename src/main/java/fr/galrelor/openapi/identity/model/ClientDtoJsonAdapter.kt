/*
 * Converts ClientDto to and from JSON, sharing one adapter per value type, so the three UUID
 * fields use uuidAdapter and the five strings use stringAdapter. fromJson reads members in any
 * order into local variables and rejects missing or null values for the five non-null members. It
 * records in a bit mask which of the six optional members appeared. When all six appeared it calls
 * the primary constructor; otherwise it reflects on Kotlin's default-argument constructor, caching
 * it, so absent members take their declared defaults. toJson writes all eleven members in
 * declaration order.
 */
package fr.galrelor.openapi.identity.model

import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ClientDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ClientDto>() {
  /**
   * Indexes 0 to 4 are the required members and 5 to 10 the optional ones; reading optional index
   * n clears bit n of mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("idClient", "refLogo",
      "dateCreation", "valid", "refUniverse", "code", "label", "refClientSellsy",
      "labelClientSellsy", "products", "universeDisplayLabel")

  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
      "idClient")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "dateCreation")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "valid")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val productsAdapter: JsonAdapter<List<KeyValueDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, KeyValueDto::class.java),
      emptySet(), "products")

  @Volatile
  private var constructorCache: Constructor<ClientDto>? = null

  override fun fromJson(reader: JsonReader): ClientDto? {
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
    // Each cleared bit marks an optional parameter that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A required value that is present but null throws unexpectedNull at once; a missing one
          // is reported only after endObject.
          idClient = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idClient",
              "idClient", reader)
        }
        1 -> {
          refLogo = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refLogo", "refLogo",
              reader)
        }
        2 -> {
          dateCreation = offsetDateTimeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("dateCreation", "dateCreation", reader)
        }
        3 -> {
          valid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valid", "valid",
              reader)
        }
        4 -> {
          refUniverse = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refUniverse",
              "refUniverse", reader)
        }
        5 -> {
          code = stringAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null is passed as
          // a supplied argument rather than taken as the default.
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          label = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          refClientSellsy = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          labelClientSellsy = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          products = productsAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          universeDisplayLabel = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000400.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff81f is -1 with bits 5 to 10 (0x7e0) cleared, so it matches only when all six optional
    // members appeared. For example, if only label is absent, mask0 is 0xfffff85f and the else
    // branch runs.
    if (mask0 == 0xfffff81f.toInt()) {
      return ClientDto(
          idClient = idClient ?: throw Util.missingProperty("idClient", "idClient", reader),
          refLogo = refLogo ?: throw Util.missingProperty("refLogo", "refLogo", reader),
          dateCreation = dateCreation ?: throw Util.missingProperty("dateCreation", "dateCreation",
              reader),
          valid = valid ?: throw Util.missingProperty("valid", "valid", reader),
          refUniverse = refUniverse ?: throw Util.missingProperty("refUniverse", "refUniverse",
              reader),
          code = code,
          label = label,
          refClientSellsy = refClientSellsy,
          labelClientSellsy = labelClientSellsy,
          products = products,
          universeDisplayLabel = universeDisplayLabel
        )
    } else {
      // The parameter list mirrors Kotlin's default-argument constructor signature: the eleven
      // properties with valid as a primitive boolean, then an int mask and the default-constructor
      // marker.
      val localConstructor = constructorCache ?: ClientDto::class.java.getDeclaredConstructor(
          UUID::class.java,
          UUID::class.java,
          OffsetDateTime::class.java,
          Boolean::class.javaPrimitiveType,
          UUID::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          List::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
        constructorCache = this
      }
      // Each set bit in mask0 tells this constructor to use the property's default instead of the
      // passed argument, so absent optional members become null; the trailing null fills the
      // marker slot.
      return localConstructor.newInstance(
          idClient ?: throw Util.missingProperty("idClient", "idClient", reader),
          refLogo ?: throw Util.missingProperty("refLogo", "refLogo", reader),
          dateCreation ?: throw Util.missingProperty("dateCreation", "dateCreation", reader),
          valid ?: throw Util.missingProperty("valid", "valid", reader),
          refUniverse ?: throw Util.missingProperty("refUniverse", "refUniverse", reader),
          code,
          label,
          refClientSellsy,
          labelClientSellsy,
          products,
          universeDisplayLabel,
          mask0,
          null
        )
    }
  }

  /**
   * Every one of the eleven names is passed to the writer in declaration order, null optional
   * values included.
   */
  override fun toJson(writer: JsonWriter, value_: ClientDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("idClient")
    uuidAdapter.toJson(writer, value_.idClient)
    writer.name("refLogo")
    uuidAdapter.toJson(writer, value_.refLogo)
    writer.name("dateCreation")
    offsetDateTimeAdapter.toJson(writer, value_.dateCreation)
    writer.name("valid")
    booleanAdapter.toJson(writer, value_.valid)
    writer.name("refUniverse")
    uuidAdapter.toJson(writer, value_.refUniverse)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("refClientSellsy")
    stringAdapter.toJson(writer, value_.refClientSellsy)
    writer.name("labelClientSellsy")
    stringAdapter.toJson(writer, value_.labelClientSellsy)
    writer.name("products")
    productsAdapter.toJson(writer, value_.products)
    writer.name("universeDisplayLabel")
    stringAdapter.toJson(writer, value_.universeDisplayLabel)
    writer.endObject()
  }

  /**
   * Capacity 31 equals 21 characters for the prefix, 9 for ClientDto and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ClientDto").append(')')
    }
}
