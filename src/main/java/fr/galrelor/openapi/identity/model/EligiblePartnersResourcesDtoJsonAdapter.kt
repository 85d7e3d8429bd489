/*
 * Converts EligiblePartnersResourcesDto to and from a JSON object with five named properties. UUID
 * values go through one Moshi adapter and string values through another. fromJson accepts names in
 * any order, skips unknown ones, and records in a bit mask which of the three string properties
 * appeared. When all three appeared it calls the constructor directly; otherwise it uses the
 * Kotlin default-arguments constructor, which it finds by reflection and caches. toJson always
 * writes all five properties in a fixed order.
 */
package fr.galrelor.openapi.identity.model

import java.lang.reflect.Constructor
import java.util.UUID
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated Moshi JSON adapter for EligiblePartnersResourcesDto.
 * Handles serialization and deserialization of EligiblePartnersResourcesDto objects.
 */
class EligiblePartnersResourcesDtoJsonAdapter(moshi: Moshi) : JsonAdapter<EligiblePartnersResourcesDto>() {
  /**
   * The position of each name is the index selectName returns, and the when branches in fromJson
   * are numbered to match, so reordering this list requires renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("idEligiblePartnersResources", "refEligiblePartner",
      "eligibilityKey", "eligibilityKeyDescription", "codeLanguage")

  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter<UUID>(UUID::class.java, setOf(),
      "idEligiblePartnersResources")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(),
      "eligibilityKey")

  /**
   * The constructor is looked up only the first time it is needed; being volatile, a cached value
   * is visible to other threads, and threads that race here only repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<EligiblePartnersResourcesDto>? = null

  override fun fromJson(reader: JsonReader): EligiblePartnersResourcesDto {
    reader.beginObject()
    var idEligiblePartnersResources: UUID? = null
    var refEligiblePartner: UUID? = null
    var eligibilityKey: String? = null
    var eligibilityKeyDescription: String? = null
    var codeLanguage: String? = null
    // Every bit starts set, and a set bit means that optional parameter was not seen; bits 2, 3
    // and 4 match the constructor positions of the three string properties.
    var mask: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
          // Parse idEligiblePartnersResources (required field)
          idEligiblePartnersResources = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "idEligiblePartnersResources", "idEligiblePartnersResources", reader)
        1 ->
          // Parse refEligiblePartner (required field)
          refEligiblePartner = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refEligiblePartner",
              "refEligiblePartner", reader)
        2 -> {
          eligibilityKey = stringAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null counts as
          // present and is kept instead of being replaced by a default.
          mask = mask and 0x00000004.inv()
        }
        3 -> {
          eligibilityKeyDescription = stringAdapter.fromJson(reader)
          mask = mask and 0x00000008.inv()
        }
        4 -> {
          codeLanguage = stringAdapter.fromJson(reader)
          mask = mask and 0x00000010.inv()
        }
        -1 -> {
          // selectName does not consume a name it fails to match, so both the name and its value
          // must be skipped to keep the reader aligned.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -29 is -1 with bits 2, 3 and 4 cleared (4 + 8 + 16 = 28), so every string property appeared.
    // For example, with only eligibilityKey and codeLanguage present, -1 & ~4 & ~16 = -21, and the
    // reflective branch runs.
    return if (mask == -29) {
      @Suppress("UNCHECKED_CAST")
      EligiblePartnersResourcesDto(idEligiblePartnersResources = idEligiblePartnersResources ?: throw
          Util.missingProperty("idEligiblePartnersResources", "idEligiblePartnersResources", reader),
          refEligiblePartner = refEligiblePartner ?: throw Util.missingProperty("refEligiblePartner",
          "refEligiblePartner", reader), eligibilityKey = eligibilityKey, eligibilityKeyDescription =
          eligibilityKeyDescription, codeLanguage = codeLanguage)
    } else {
      // The trailing Int and marker parameters select Kotlin's synthetic default-arguments
      // constructor, which uses the declared default for each parameter whose mask bit is still
      // set.
      val localConstructor: Constructor<EligiblePartnersResourcesDto> = this.constructorRef
          ?: EligiblePartnersResourcesDto::class.java.getDeclaredConstructor(UUID::class.java,
          UUID::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // A missing required UUID throws missingProperty before the call; the final null fills the
      // marker slot.
      localConstructor.newInstance(idEligiblePartnersResources ?: throw Util.missingProperty("idEligiblePartnersResources",
          "idEligiblePartnersResources", reader), refEligiblePartner ?: throw Util.missingProperty(
          "refEligiblePartner", "refEligiblePartner", reader), eligibilityKey,
          eligibilityKeyDescription, codeLanguage, mask, null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: EligiblePartnersResourcesDto?) {
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("idEligiblePartnersResources")
    uuidAdapter.toJson(writer, value_.idEligiblePartnersResources)
    writer.name("refEligiblePartner")
    uuidAdapter.toJson(writer, value_.refEligiblePartner)
    writer.name("eligibilityKey")
    stringAdapter.toJson(writer, value_.eligibilityKey)
    writer.name("eligibilityKeyDescription")
    stringAdapter.toJson(writer, value_.eligibilityKeyDescription)
    writer.name("codeLanguage")
    stringAdapter.toJson(writer, value_.codeLanguage)
    writer.endObject()
  }

  /**
   * The capacity of 50 is exactly the length of the finished text.
   */
  override fun toString(): String =
      buildString(capacity = 50) {
        append("GeneratedJsonAdapter(").append("EligiblePartnersResourcesDto")
        append(')')
      }
}
