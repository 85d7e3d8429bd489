/*
 * Converts UpdateHealthInsuranceCoverageDto to and from JSON with Moshi. fromJson reads three keys
 * by their index in options. It requires socialSecurityNumberStatus and uses mask bits 1 and 2 to
 * track the two optional properties. Once the object ends, the mask chooses between the plain
 * constructor and a cached reflective constructor that fills in defaults. toJson writes all three
 * keys in a fixed order through the nested adapters obtained from Moshi at construction time.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class UpdateHealthInsuranceCoverageDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateHealthInsuranceCoverageDto>() {
  /**
   * The order of names here fixes the indices 0, 1 and 2 matched in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("socialSecurityNumberStatus",
      "socialSecurityNumber", "thirdPartyPayerAuthorized")

  private val socialSecurityNumberStatusDteAdapter: JsonAdapter<SocialSecurityNumberStatusDte> =
      moshi.adapter(SocialSecurityNumberStatusDte::class.java, emptySet(),
      "socialSecurityNumberStatus")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "socialSecurityNumber")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "thirdPartyPayerAuthorized")

  @Volatile
  private var constructorRef: Constructor<UpdateHealthInsuranceCoverageDto>? = null

  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("UpdateHealthInsuranceCoverageDto").append(')')
    }

  public override fun fromJson(reader: JsonReader): UpdateHealthInsuranceCoverageDto {
    var socialSecurityNumberStatus: SocialSecurityNumberStatusDte? = null
    var socialSecurityNumber: String? = null
    var thirdPartyPayerAuthorized: Boolean? = null
    // Bits 1 and 2 track the optional properties. Bit 0 is never cleared because the status
    // property has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // An explicit null throws here, while an absent key is reported later as
          // missingProperty.
          socialSecurityNumberStatus =
              this.socialSecurityNumberStatusDteAdapter.fromJson(reader) ?: throw Util.unexpectedNull("socialSecurityNumberStatus",
              "socialSecurityNumberStatus", reader)
        }
        1 -> {
          socialSecurityNumber = this.nullableStringAdapter.fromJson(reader)
          // Clears bit 1 (value 2), so 0xfffffffd marks socialSecurityNumber as supplied.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          thirdPartyPayerAuthorized = this.nullableBooleanAdapter.fromJson(reader)
          // Clears bit 2 (value 4), giving 0xfffffffb for this key alone.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff9 means both optional keys were read. Bit 0 stays set, but this branch ignores it.
    if (mask0 == 0xfffffff9.toInt()) {
        return UpdateHealthInsuranceCoverageDto(
          socialSecurityNumberStatus = socialSecurityNumberStatus ?: throw
              Util.missingProperty("socialSecurityNumberStatus", "socialSecurityNumberStatus",
              reader),
          socialSecurityNumber = socialSecurityNumber,
          thirdPartyPayerAuthorized = thirdPartyPayerAuthorized
        )
      } else {
      // The parameters match the three properties, the int mask and the marker type. The
      // constructor is cached after the first lookup.
      val localConstructor: Constructor<UpdateHealthInsuranceCoverageDto> =
          this.constructorRef ?: UpdateHealthInsuranceCoverageDto::class.java.getDeclaredConstructor(SocialSecurityNumberStatusDte::class.java,
              String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // For {"socialSecurityNumberStatus":…,"socialSecurityNumber":"1"}, the mask is 0xfffffffd.
      // Bit 2 remains set, so thirdPartyPayerAuthorized gets its default.
      return localConstructor.newInstance(
        socialSecurityNumberStatus ?: throw Util.missingProperty("socialSecurityNumberStatus",
            "socialSecurityNumberStatus", reader),
        socialSecurityNumber,
        thirdPartyPayerAuthorized,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: UpdateHealthInsuranceCoverageDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in declaration order, including null optional values. Whether those nulls
    // appear depends on the writer's serializeNulls setting.
    writer.name("socialSecurityNumberStatus")
    this.socialSecurityNumberStatusDteAdapter.toJson(writer, value_.socialSecurityNumberStatus)
    writer.name("socialSecurityNumber")
    this.nullableStringAdapter.toJson(writer, value_.socialSecurityNumber)
    writer.name("thirdPartyPayerAuthorized")
    this.nullableBooleanAdapter.toJson(writer, value_.thirdPartyPayerAuthorized)
    writer.endObject()
  }
}
