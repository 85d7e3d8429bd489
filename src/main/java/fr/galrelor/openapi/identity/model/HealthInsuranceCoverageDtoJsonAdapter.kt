/*
 * Converts HealthInsuranceCoverageDto to and from a JSON object, using one adapter per property
 * type and a string adapter shared by patientId and socialSecurityNumber. fromJson fails when
 * socialSecurityNumberStatus or thirdPartyPayerAuthorized is null or absent. It tracks the three
 * optional keys in a bitmask, and after the object closes the mask selects either the plain
 * constructor or the cached defaults constructor. toJson writes all five names in declaration
 * order.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class HealthInsuranceCoverageDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HealthInsuranceCoverageDto>() {
  /**
   * This order sets the indexes that selectName returns. For the optional keys at indexes 2 to 4,
   * it also sets the mask bit each one clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "socialSecurityNumberStatus",
      "thirdPartyPayerAuthorized",
      "patientId",
      "socialSecurityNumber",
      "rightsCertificate"
  )

  private val socialSecurityNumberStatusAdapter: JsonAdapter<SocialSecurityNumberStatusDte> =
      moshi.adapter<SocialSecurityNumberStatusDte>(SocialSecurityNumberStatusDte::class.java,
      emptySet(), "socialSecurityNumberStatus")

  private val thirdPartyPayerAuthorizedAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(),
      "thirdPartyPayerAuthorized")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "patientId")

  private val rightsCertificateAdapter: JsonAdapter<BaseDocumentDto?> =
      moshi.adapter<BaseDocumentDto?>(BaseDocumentDto::class.java, emptySet(), "rightsCertificate")

  @Volatile
  private var constructorCache: Constructor<HealthInsuranceCoverageDto>? = null

  override fun fromJson(reader: JsonReader): HealthInsuranceCoverageDto {
    // Required values start as null so that a missing key can be caught after reading. Unlike the
    // optional values, they never clear a mask bit.
    var socialSecurityNumberStatus: SocialSecurityNumberStatusDte? = null
    var thirdPartyPayerAuthorized: Boolean? = null
    var patientId: String? = null
    var socialSecurityNumber: String? = null
    var rightsCertificate: BaseDocumentDto? = null
    // Only bits 2, 3 and 4 are ever cleared, each when its optional key appears, even with a JSON
    // null value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          socialSecurityNumberStatus = socialSecurityNumberStatusAdapter.fromJson(reader)
          // An explicit JSON null fails here, naming the JSON path, before the rest of the object
          // is read. An absent key is reported later by missingProperty instead.
          if (socialSecurityNumberStatus == null) {
            throw Util.unexpectedNull("socialSecurityNumberStatus", "socialSecurityNumberStatus",
                reader)
          }
        }
        1 -> {
          thirdPartyPayerAuthorized = thirdPartyPayerAuthorizedAdapter.fromJson(reader)
          if (thirdPartyPayerAuthorized == null) {
            throw Util.unexpectedNull("thirdPartyPayerAuthorized", "thirdPartyPayerAuthorized",
                reader)
          }
        }
        2 -> {
          patientId = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          socialSecurityNumber = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          rightsCertificate = rightsCertificateAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader positioned at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe3 is -1 with bits 2, 3 and 4 cleared, so every optional key was present. Bits 0 and
    // 1 stay set because those two parameters have no default, and the mask does not apply to
    // them.
    if (mask0 == 0xffffffe3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return HealthInsuranceCoverageDto(
          socialSecurityNumberStatus = socialSecurityNumberStatus ?:
              throw Util.missingProperty("socialSecurityNumberStatus",
              "socialSecurityNumberStatus", reader),
          thirdPartyPayerAuthorized = thirdPartyPayerAuthorized ?:
              throw Util.missingProperty("thirdPartyPayerAuthorized",
              "thirdPartyPayerAuthorized", reader),
          patientId = patientId,
          socialSecurityNumber = socialSecurityNumber,
          rightsCertificate = rightsCertificate
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (unless cached)
      val localConstructor: Constructor<HealthInsuranceCoverageDto> =
          this.constructorCache ?: HealthInsuranceCoverageDto::class.java.getDeclaredConstructor(
          SocialSecurityNumberStatusDte::class.java, Boolean::class.javaPrimitiveType, String::class.java,
          String::class.java, BaseDocumentDto::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
      // Example: if patientId is present but socialSecurityNumber and rightsCertificate are
      // absent, the mask is 0xfffffffb. Bits 3 and 4 remain set, so those two take their null
      // defaults. The required arguments are still checked here, because a required key can be
      // missing on this path too.
      return localConstructor.newInstance(
          socialSecurityNumberStatus ?: throw Util.missingProperty("socialSecurityNumberStatus",
          "socialSecurityNumberStatus", reader),
          thirdPartyPayerAuthorized ?: throw Util.missingProperty("thirdPartyPayerAuthorized",
          "thirdPartyPayerAuthorized", reader),
          patientId,
          socialSecurityNumber,
          rightsCertificate,
          mask0,
          null
      )
    }
  }

  /**
   * Each value goes through the same adapter that reads it, in options order.
   */
  override fun toJson(writer: JsonWriter, value_: HealthInsuranceCoverageDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("socialSecurityNumberStatus")
    socialSecurityNumberStatusAdapter.toJson(writer, value_.socialSecurityNumberStatus)
    writer.name("thirdPartyPayerAuthorized")
    thirdPartyPayerAuthorizedAdapter.toJson(writer, value_.thirdPartyPayerAuthorized)
    writer.name("patientId")
    stringAdapter.toJson(writer, value_.patientId)
    writer.name("socialSecurityNumber")
    stringAdapter.toJson(writer, value_.socialSecurityNumber)
    writer.name("rightsCertificate")
    rightsCertificateAdapter.toJson(writer, value_.rightsCertificate)
    writer.endObject()
  }

  /**
   * 48 is the exact length of the result: 21 for the prefix, 26 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("HealthInsuranceCoverageDto").append(')') }
}
