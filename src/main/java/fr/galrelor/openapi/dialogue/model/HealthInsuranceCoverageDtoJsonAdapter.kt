/*
 * Converts HealthInsuranceCoverageDto to and from a JSON object with Moshi. fromJson reads names
 * in any order and routes each one through the options table to one of four delegate adapters. It
 * also records in mask0 which of the three optional constructor parameters appeared. Required
 * fields fail on an explicit null during the loop and on absence after it. The mask then picks
 * either the plain constructor or a cached reflective defaults constructor, and toJson emits the
 * five properties in a fixed order.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

class HealthInsuranceCoverageDtoJsonAdapter(moshi: Moshi) : JsonAdapter<HealthInsuranceCoverageDto>() {
  /**
   * selectName returns a matched name's index in this list, so the order here must match the
   * branch numbers in fromJson; names not in the list give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("socialSecurityNumberStatus",
      "thirdPartyPayerAuthorized", "patientId", "socialSecurityNumber", "rightsCertificate")

  private val socialSecurityNumberStatusDteAdapter:
      JsonAdapter<SocialSecurityNumberStatusDte> =
      moshi.adapter(SocialSecurityNumberStatusDte::class.java, emptySet(),
      "socialSecurityNumberStatus")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "thirdPartyPayerAuthorized")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "patientId")

  private val baseDocumentDtoAdapter: JsonAdapter<BaseDocumentDto> =
      moshi.adapter(BaseDocumentDto::class.java, emptySet(), "rightsCertificate")

  @Volatile
  private var constructorRef: Constructor<HealthInsuranceCoverageDto>? = null

  override fun fromJson(reader: JsonReader): HealthInsuranceCoverageDto? {
    var socialSecurityNumberStatus: SocialSecurityNumberStatusDte? = null
    var thirdPartyPayerAuthorized: Boolean? = null
    var patientId: String? = null
    var socialSecurityNumber: String? = null
    var rightsCertificate: BaseDocumentDto? = null
    // All bits start set. Finding patientId, socialSecurityNumber or rightsCertificate clears 0x4,
    // 0x8 or 0x10, which match parameter positions 2 to 4. A bit that is still set makes the
    // defaults constructor use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here, while an absent field is caught by missingProperty
          // after the loop.
          socialSecurityNumberStatus = socialSecurityNumberStatusDteAdapter.fromJson(reader) ?:
              throw unexpectedNull("socialSecurityNumberStatus", "socialSecurityNumberStatus",
                  reader)
        }
        1 -> {
          thirdPartyPayerAuthorized = booleanAdapter.fromJson(reader) ?:
              throw unexpectedNull("thirdPartyPayerAuthorized", "thirdPartyPayerAuthorized",
                  reader)
        }
        2 -> {
          patientId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          socialSecurityNumber = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          rightsCertificate = baseDocumentDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe3 is -1 with bits 0x4, 0x8 and 0x10 cleared, so this holds only when all three
    // optional names appeared, even with null values.
    if (mask0 == 0xffffffe3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return HealthInsuranceCoverageDto(
          socialSecurityNumberStatus = socialSecurityNumberStatus ?:
              throw missingProperty("socialSecurityNumberStatus", "socialSecurityNumberStatus",
              reader),
          thirdPartyPayerAuthorized = thirdPartyPayerAuthorized ?:
              throw missingProperty("thirdPartyPayerAuthorized", "thirdPartyPayerAuthorized",
              reader),
          patientId = patientId,
          socialSecurityNumber = socialSecurityNumber,
          rightsCertificate = rightsCertificate
      )
    } else {
      // Example: a body with only the required fields plus patientId leaves mask0 at 0xfffffffb,
      // so socialSecurityNumber and rightsCertificate get their defaults through this constructor,
      // whose extra Int parameter is the mask.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<HealthInsuranceCoverageDto> =
          this.constructorRef ?: HealthInsuranceCoverageDto::class.java.getDeclaredConstructor(
          SocialSecurityNumberStatusDte::class.java, Boolean::class.javaPrimitiveType,
          String::class.java, String::class.java, BaseDocumentDto::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      return localConstructor.newInstance(
          socialSecurityNumberStatus ?:
              throw missingProperty("socialSecurityNumberStatus", "socialSecurityNumberStatus",
              reader),
          thirdPartyPayerAuthorized ?:
              throw missingProperty("thirdPartyPayerAuthorized", "thirdPartyPayerAuthorized",
              reader),
          patientId,
          socialSecurityNumber,
          rightsCertificate,
          mask0,
          null
      )
    }
  }

  /**
   * Rejects null instead of writing it; whether null properties appear in the output is left to
   * the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: HealthInsuranceCoverageDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("socialSecurityNumberStatus")
    socialSecurityNumberStatusDteAdapter.toJson(writer, value_.socialSecurityNumberStatus)
    writer.name("thirdPartyPayerAuthorized")
    booleanAdapter.toJson(writer, value_.thirdPartyPayerAuthorized)
    writer.name("patientId")
    stringAdapter.toJson(writer, value_.patientId)
    writer.name("socialSecurityNumber")
    stringAdapter.toJson(writer, value_.socialSecurityNumber)
    writer.name("rightsCertificate")
    baseDocumentDtoAdapter.toJson(writer, value_.rightsCertificate)
    writer.endObject()
  }

  /**
   * 48 is the exact result length: 21 prefix characters, 26 for the type name and one closing
   * parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("HealthInsuranceCoverageDto").append(')') }
}
