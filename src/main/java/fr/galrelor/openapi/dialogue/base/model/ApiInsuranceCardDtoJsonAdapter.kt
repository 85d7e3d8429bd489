/*
 * Converts ApiInsuranceCardDto to and from a five-key JSON object with Moshi, handing each value
 * to an adapter for its type; the nested domain map goes through the adapter for
 * ApiInsuranceCardDtoConventionTypesByMedicalDomain. In fromJson the first three keys are
 * required: a JSON null for any of them fails immediately, and an absent one fails after the whole
 * object is read. The last two keys are optional and are tracked in a bit mask. If both appeared,
 * the named-argument constructor is used; otherwise a cached default-argument constructor takes
 * the mask so that the missing ones get their defaults.
 */
package fr.galrelor.openapi.dialogue.base.model

import java.lang.reflect.Constructor
import java.time.OffsetDateTime

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class ApiInsuranceCardDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ApiInsuranceCardDto>() {
  /**
   * Index order here drives the when branches, and mask bits 3 and 4 belong to the two optional
   * keys at indexes 3 and 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("insuranceNumber", "memberCode", "validityEndDate",
      "conventionTypesByMedicalDomain", "secondaryRoutingCriteriaCode")

  /**
   * Shared by insuranceNumber and memberCode. When it returns null, fromJson turns that into an
   * error rather than storing it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java, emptySet(), "insuranceNumber")
  
  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(
      OffsetDateTime::class.java, emptySet(), "validityEndDate")
  
  private val conventionTypesAdapter: JsonAdapter<ApiInsuranceCardDtoConventionTypesByMedicalDomain?> =
      moshi.adapter(ApiInsuranceCardDtoConventionTypesByMedicalDomain::class.java, emptySet(),
      "conventionTypesByMedicalDomain")
  
  /**
   * Same String type as stringAdapter, but fromJson stores its null result as is, so
   * secondaryRoutingCriteriaCode may be null in the JSON.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java, emptySet(), "secondaryRoutingCriteriaCode")

  /**
   * Holds the default-argument constructor, filled on first use by a call in which an optional key
   * was missing.
   */
  @Volatile
  private var constructorRef: Constructor<ApiInsuranceCardDto>? = null

  override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(ApiInsuranceCardDto)") }

  override fun fromJson(reader: JsonReader): ApiInsuranceCardDto {
    var insuranceNumber: String? = null
    var memberCode: String? = null
    var validityEndDate: OffsetDateTime? = null
    var conventionTypesByMedicalDomain: ApiInsuranceCardDtoConventionTypesByMedicalDomain? = null
    var secondaryRoutingCriteriaCode: String? = null
    // Only bits 3 and 4 are ever cleared. The required keys leave their bits set because their
    // presence is checked through null instead.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present but null throws unexpectedNull here, naming the key and the
        // reader's path.
        0 -> 
            insuranceNumber = stringAdapter.fromJson(reader) ?: throw unexpectedNull("insuranceNumber", 
                "insuranceNumber", reader)
        
        1 -> 
            memberCode = stringAdapter.fromJson(reader) ?: throw unexpectedNull("memberCode", "memberCode",
                reader)
        
        2 -> 
            validityEndDate = offsetDateTimeAdapter.fromJson(reader) ?: throw unexpectedNull("validityEndDate", 
                "validityEndDate", reader)
        
        // An explicit null is kept and still clears bit 3, so it overrides any default. An absent
        // key leaves the bit set.
        3 -> {
          conventionTypesByMedicalDomain = conventionTypesAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        
        4 -> {
          secondaryRoutingCriteriaCode = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe7 is -1 with bits 3 and 4 cleared, meaning both optional keys appeared, possibly as
    // null.
    if (mask == 0xffffffe7.toInt()) {
      // Required keys that never appeared are still null at this point, so they raise
      // missingProperty before any object is built.
      return ApiInsuranceCardDto(
        insuranceNumber = insuranceNumber ?: throw missingProperty("insuranceNumber", 
            "insuranceNumber", reader),
        memberCode = memberCode ?: throw missingProperty("memberCode", "memberCode", reader),
        validityEndDate = validityEndDate ?: throw missingProperty("validityEndDate", 
            "validityEndDate", reader),
        conventionTypesByMedicalDomain = conventionTypesByMedicalDomain,
        secondaryRoutingCriteriaCode = secondaryRoutingCriteriaCode
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ApiInsuranceCardDto> = this.constructorRef ?:
       ApiInsuranceCardDto::class.java.getDeclaredConstructor(
        String::class.java, 
        String::class.java, 
        OffsetDateTime::class.java, 
        ApiInsuranceCardDtoConventionTypesByMedicalDomain::class.java, 
        String::class.java, 
        Integer.TYPE, 
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      
      // Example: JSON without secondaryRoutingCriteriaCode gives mask 0xfffffff7, so the
      // constructor uses the default for that fifth parameter. The required values are checked for
      // null before the call, in argument order.
      return localConstructor.newInstance(
        insuranceNumber ?: throw missingProperty("insuranceNumber", "insuranceNumber", reader),
        memberCode ?: throw missingProperty("memberCode", "memberCode", reader),
        validityEndDate ?: throw missingProperty("validityEndDate", "validityEndDate", reader),
        conventionTypesByMedicalDomain,
        secondaryRoutingCriteriaCode,
        mask,
        null
      )
    }
  }

  /**
   * Writes all five keys in a fixed order, and the two optional ones go through their adapters
   * even when null.
   */
  override fun toJson(writer: JsonWriter, value: ApiInsuranceCardDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("insuranceNumber")
    stringAdapter.toJson(writer, value.insuranceNumber)
    writer.name("memberCode")
    stringAdapter.toJson(writer, value.memberCode)
    writer.name("validityEndDate")
    offsetDateTimeAdapter.toJson(writer, value.validityEndDate)
    writer.name("conventionTypesByMedicalDomain")
    conventionTypesAdapter.toJson(writer, value.conventionTypesByMedicalDomain)
    writer.name("secondaryRoutingCriteriaCode")
    nullableStringAdapter.toJson(writer, value.secondaryRoutingCriteriaCode)
    writer.endObject()
  }
}
