/*
 * Converts UpdateHealthInsuranceCoverageDto to and from JSON, using adapters from Moshi for the
 * status type, nullable strings and boxed booleans. fromJson follows the same pattern as the other
 * adapters here. It keeps a local per field and a mask of the optional fields seen, then uses
 * either the primary constructor or a cached defaults constructor. toJson writes the three fields
 * in order.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class UpdateHealthInsuranceCoverageDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateHealthInsuranceCoverageDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("socialSecurityNumberStatus",
      "socialSecurityNumber", "thirdPartyPayerAuthorized")

  private val socialSecurityNumberStatusAdapter: JsonAdapter<SocialSecurityNumberStatusDte> =
      moshi.adapter<SocialSecurityNumberStatusDte>(SocialSecurityNumberStatusDte::class.java,
      emptySet(), "socialSecurityNumberStatus")

  private val socialSecurityNumberAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "socialSecurityNumber")

  /**
   * javaObjectType asks for the boxed Boolean adapter, so a JSON null is read as null instead of
   * failing.
   */
  private val thirdPartyPayerAuthorizedAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "thirdPartyPayerAuthorized")

  /**
   * Looked up once per adapter instance; volatile makes the write visible across threads.
   */
  @Volatile
  private var cachedConstructor: Constructor<UpdateHealthInsuranceCoverageDto>? = null

  override fun fromJson(reader: JsonReader): UpdateHealthInsuranceCoverageDto? {
    var localResult0: SocialSecurityNumberStatusDte? = null
    var localResult1: String? = null
    var localResult2: Boolean? = null
    // Bits 1 and 2 stand for socialSecurityNumber and thirdPartyPayerAuthorized. Bit 0 is never
    // cleared because the status has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val socialSecurityNumberStatus = socialSecurityNumberStatusAdapter.fromJson(reader)
          // A JSON null status throws unexpectedNull here; a missing one throws missingProperty
          // after the loop.
          localResult0 = socialSecurityNumberStatus ?: throw
              Util.unexpectedNull("socialSecurityNumberStatus", "socialSecurityNumberStatus", reader)
        }
        1 -> {
          localResult1 = socialSecurityNumberAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          localResult2 = thirdPartyPayerAuthorizedAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -7 is -1 with bits 1 and 2 cleared, so both optional names were read and the primary
    // constructor needs no defaults.
    if (mask0 == -7) {
      return UpdateHealthInsuranceCoverageDto(
        socialSecurityNumberStatus = localResult0 ?: throw
            Util.missingProperty("socialSecurityNumberStatus", "socialSecurityNumberStatus", reader),
        socialSecurityNumber = localResult1,
        thirdPartyPayerAuthorized = localResult2
      )
    } else {
      // The parameter types must match the constructor exactly, including the boxed Boolean, the
      // Int mask and the marker, or getDeclaredConstructor throws NoSuchMethodException.
      val localConstructor = this.cachedConstructor ?:
          UpdateHealthInsuranceCoverageDto::class.java.getDeclaredConstructor(SocialSecurityNumberStatusDte::class.java,
          String::class.java, Boolean::class.javaObjectType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.cachedConstructor = it }
      // Example: JSON with only the status gives mask -1, so both optional parameters take their
      // defaults; the trailing null fills the marker slot.
      return localConstructor.newInstance(
          localResult0 ?: throw
              Util.missingProperty("socialSecurityNumberStatus", "socialSecurityNumberStatus", reader),
          localResult1,
          localResult2,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UpdateHealthInsuranceCoverageDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("socialSecurityNumberStatus")
    socialSecurityNumberStatusAdapter.toJson(writer, value_.socialSecurityNumberStatus)
    writer.name("socialSecurityNumber")
    socialSecurityNumberAdapter.toJson(writer, value_.socialSecurityNumber)
    writer.name("thirdPartyPayerAuthorized")
    thirdPartyPayerAuthorizedAdapter.toJson(writer, value_.thirdPartyPayerAuthorized)
    writer.endObject()
  }

  /**
   * The capacity of 54 equals the length of the built string.
   */
  override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("UpdateHealthInsuranceCoverageDto").append(')') }
}
