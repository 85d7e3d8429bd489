package fr.galrelor.openapi.identity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

/**
 * ## CountryDtoJsonAdapter
 *
 * A [JsonAdapter] implementation for serializing and deserializing [CountryDto] objects to/from JSON.
 *
 * This adapter handles the conversion between [CountryDto] and its JSON representation.
 * It uses Moshi's [JsonReader] to parse JSON and [JsonWriter] to generate JSON, handling the
 * required [UUID], [Int] and [Boolean] fields and the nullable optional [String] fields.
 *
 * @property options The JSON field options for parsing property names.
 * @property idCountryAdapter [JsonAdapter] for reading/writing the [UUID] country ID field.
 * @property rankingAdapter [JsonAdapter] for reading/writing the [Int] ranking field.
 * @property validAdapter [JsonAdapter] for reading/writing the [Boolean] valid field.
 * @property codeAdapter [JsonAdapter] for reading/writing the nullable [String] fields (code, label, culture, dialing).
 * @property constructorRef Cached constructor taking the default-value mask, used when optional fields are absent.
 */
internal class CountryDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CountryDto>() {
  /**
   * The index of each name here is the branch number selectName returns in fromJson, so reordering
   * these names means renumbering those branches too. Bit n of mask0 also belongs to constructor
   * parameter n.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "idCountry", 
    "ranking", 
    "valid", 
    "code", 
    "label", 
    "culture", 
    "dialing"
  )

  private val idCountryAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "idCountry")
  private val rankingAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "ranking")
  private val validAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "valid")
  /**
   * This one String adapter serves code, label, culture and dialing alike. The "code" argument
   * only labels it.
   */
  private val codeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

  /**
   * Filled lazily by whichever thread first needs the mask constructor. A concurrent lookup only
   * repeats the same reflection and stores an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<CountryDto>? = null

  /**
   * Deserializes a JSON object to a [CountryDto] object.
   *
   * Parses the JSON field by field. A required field that is null or missing raises an exception
   * built by [Util]. If every optional field was present, the primary constructor is called directly;
   * otherwise the constructor taking a default-value mask is looked up once, cached and invoked.
   *
   * @param reader The JsonReader containing JSON to deserialize.
   * @return A [CountryDto] instance with fields populated from the JSON.
   */
  override fun fromJson(reader: JsonReader): CountryDto {
    reader.beginObject()
    
    // Bit set per optional field still missing (cleared when the field is read)
    var mask0 = -1
    var idCountryResult: UUID? = null
    var rankingResult: Int? = null
    var validResult: Boolean? = null
    var codeResult: String? = null
    var labelResult: String? = null
    var cultureResult: String? = null
    var dialingResult: String? = null

    while (reader.hasNext()) {
      // Duplicate keys are not rejected, so a later occurrence overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          // skip unknown fields
          reader.skipName()
          reader.skipValue()
        }
        
        // Read required idCountry field
        0 -> idCountryResult = idCountryAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("idCountry", "idCountry", reader)
        
        // Read required ranking field
        1 -> rankingResult = rankingAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("ranking", "ranking", reader)
        
        // Read required valid field
        2 -> validResult = validAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("valid", "valid", reader)
        
        // Read optional code field
        3 -> {
          codeResult = codeAdapter.fromJson(reader)
          // Bit 3 matches the fourth constructor parameter (code). Bits 0 to 2 belong to the
          // required fields and stay set. An explicit JSON null also clears the bit, so the
          // constructor receives null rather than the declared default.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        
        // Read optional label field
        4 -> {
          labelResult = codeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        
        // Read optional culture field
        5 -> {
          cultureResult = codeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        
        // Read optional dialing field
        6 -> {
          dialingResult = codeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }

      }
    }
    reader.endObject()
    // 0xffffff87 is -1 with bits 3 to 6 (0x78) cleared, meaning all four optional keys appeared
    // and no default is needed. A required key that never appeared fails here with
    // missingProperty. An explicit null for it already failed above with unexpectedNull.
    if (mask0 == 0xffffff87.toInt()) {
      return CountryDto(
        idCountryResult ?: throw Util.missingProperty("idCountry", "idCountry", reader),
        rankingResult ?: throw Util.missingProperty("ranking", "ranking", reader),
        validResult ?: throw Util.missingProperty("valid", "valid", reader),
        codeResult,
        labelResult,
        cultureResult,
        dialingResult
      )
    }
    // Kotlin's default-argument constructor takes the seven values, then the int mask, then a
    // marker. Each set bit makes it use that parameter's default instead of the passed value.
    val localConstructor = this.constructorRef ?: CountryDto::class.java.getDeclaredConstructor(
        UUID::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the marker parameter, which carries no value.
    return localConstructor.newInstance(
      idCountryResult ?: throw Util.missingProperty("idCountry", "idCountry", reader),
      rankingResult ?: throw Util.missingProperty("ranking", "ranking", reader),
      validResult ?: throw Util.missingProperty("valid", "valid", reader),
      codeResult,
      labelResult,
      cultureResult,
      dialingResult,
      mask0,
      null
    )
  }

  /**
   * Serializes a [CountryDto] object to JSON.
   *
   * Writes each field of the [CountryDto] as a JSON property through its adapter.
   *
   * @param writer The JsonWriter to write JSON to.
   * @param value The [CountryDto] to serialize.
   * @throws NullPointerException If [value] is null. Use `.nullSafe()` to handle null values.
   */
  override fun toJson(writer: JsonWriter, value: CountryDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()

    // Write required idCountry field
    writer.name("idCountry")
    idCountryAdapter.toJson(writer, value.idCountry)

    // Write required ranking field
    writer.name("ranking")
    rankingAdapter.toJson(writer, value.ranking)

    // Write required valid field
    writer.name("valid")
    validAdapter.toJson(writer, value.valid)

    // Write optional code field
    writer.name("code")
    // A null optional still goes through the adapter. Whether the key then appears in the output
    // depends on the writer's serializeNulls setting.
    codeAdapter.toJson(writer, value.code)

    // Write optional label field
    writer.name("label")
    codeAdapter.toJson(writer, value.label)

    // Write optional culture field
    writer.name("culture")
    codeAdapter.toJson(writer, value.culture)

    // Write optional dialing field
    writer.name("dialing")
    codeAdapter.toJson(writer, value.dialing)

    writer.endObject()
  }

  /**
   * Returns a string representation of this adapter.
   *
   * @return A string identifying this adapter and its target class.
   */
  override fun toString(): String = buildString(32) {
    // Capacity 32 is the exact length: 21 characters for "GeneratedJsonAdapter(", 10 for the class
    // name and 1 for ')'.
    append("GeneratedJsonAdapter(").append("CountryDto").append(')')
  }
}
