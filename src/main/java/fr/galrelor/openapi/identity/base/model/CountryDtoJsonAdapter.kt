/*
 * Converts CountryDto objects to and from JSON objects with Moshi, reusing sub-adapters fetched
 * once from the Moshi instance. fromJson reads keys in any order, skips unknown ones and stores
 * values in locals. It marks which of the four nullable properties (code, label, culture, dialing)
 * appeared by clearing bits in a mask. If all four appeared, it calls the primary constructor.
 * Otherwise it calls the defaults constructor, found by reflection and cached in a volatile field.
 * toJson writes the seven properties in a fixed order.
 */
package fr.galrelor.openapi.identity.base.model

import java.lang.reflect.Constructor
import java.util.UUID

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class CountryDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CountryDto>() {
  /**
   * The when branches in fromJson and the mask bits are keyed to these positions, so the order
   * must stay in step with them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("idCountry", "ranking", "valid",
      "code", "label", "culture", "dialing")

  private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "idCountry")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
      "ranking")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "valid")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "code")

  /**
   * Filled lazily by the first fromJson call that lacks an optional key. Concurrent first calls
   * may each perform the lookup harmlessly.
   */
  @Volatile
  private var constructorRef: Constructor<CountryDto>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(CountryDto)"

  public override fun fromJson(reader: JsonReader): CountryDto? {
    var idCountry: UUID? = null
    var ranking: Int? = null
    var valid: Boolean? = null
    var code: String? = null
    var label: String? = null
    var culture: String? = null
    var dialing: String? = null
    // All bits start set, meaning "use the default". Reading optional field i (3 to 6) clears bit
    // i, even when the JSON value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null here throws unexpectedNull at once. An absent key is only detected after
          // the loop, through missingProperty.
          idCountry = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idCountry", "idCountry",
              reader)
        }
        1 -> {
          // intAdapter yields Int only, so ranking must be a JSON number that fits an Int for this
          // branch to succeed.
          ranking = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ranking", "ranking", reader)
        }
        2 -> {
          valid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valid", "valid", reader)
        }
        3 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          culture = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          dialing = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
      }
    }
    reader.endObject()
    // Example: 0x8+0x10+0x20+0x40 = 0x78, and its complement is 0xFFFFFF87. So the fast path runs
    // only when code, label, culture and dialing were all read.
    if (mask0 == 0xffffff87.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CountryDto(
          idCountry = idCountry ?: throw Util.missingProperty("idCountry", "idCountry", reader),
          ranking = ranking ?: throw Util.missingProperty("ranking", "ranking", reader),
          valid = valid ?: throw Util.missingProperty("valid", "valid", reader),
          code = code,
          label = label,
          culture = culture,
          dialing = dialing
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructorRef = this.constructorRef
      // The parameter list matches CountryDto's seven parameters plus the int mask and the marker
      // type, and must be kept in step with the data class.
      val constructor: Constructor<CountryDto> =
          localConstructorRef ?: CountryDto::class.java.getDeclaredConstructor(UUID::class.java,
          Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Required values are checked before reflection runs. Set mask bits make the constructor use
      // the declared defaults; here those are all null, so both paths produce the same values.
      return constructor.newInstance(
          idCountry ?: throw Util.missingProperty("idCountry", "idCountry", reader),
          // 0
          ranking ?: throw Util.missingProperty("ranking", "ranking", reader),
          // 1
          valid ?: throw Util.missingProperty("valid", "valid", reader),
          // 2
          code,
          // 3
          label,
          // 4
          culture,
          // 5
          dialing,
          // 6
          mask0,
          // 7
          null // DefaultConstructorMarker

      )
    }
  }

  /**
   * A null value throws; the nullSafe wrapper handles null instead.
   */
  public override fun toJson(writer: JsonWriter, value_: CountryDto?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Properties are written in a fixed order regardless of input order. Null optional values are
    // emitted or dropped according to the writer's serializeNulls setting.
    writer.name("idCountry")
    uUIDAdapter.toJson(writer, value_.idCountry)
    writer.name("ranking")
    intAdapter.toJson(writer, value_.ranking)
    writer.name("valid")
    booleanAdapter.toJson(writer, value_.valid)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("culture")
    nullableStringAdapter.toJson(writer, value_.culture)
    writer.name("dialing")
    nullableStringAdapter.toJson(writer, value_.dialing)
    writer.endObject()
  }
}
