/*
 * Converts TransitiveInsuranceCardDto to and from JSON with Moshi, keeping one adapter per value
 * type and sharing the nullable string adapter among three fields. fromJson collects values into
 * nullable locals and clears one mask bit for each optional key it sees, bits 1 to 5 for
 * parameters 1 to 5. If all five optional keys appeared, the primary constructor is called.
 * Otherwise the reflected default-argument constructor is found once and cached, then receives the
 * mask so that absent properties take their defaults. toJson writes all six fields in declaration
 * order.
 */
package fr.galrelor.openapi.dialogue.model

import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class TransitiveInsuranceCardDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TransitiveInsuranceCardDto>() {
    /**
     * Indices 0 to 5 follow this order and double as the mask bit numbers in fromJson, so
     * reordering the names shifts both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("validityEndDate", "refDocument",
        "insuranceNumber", "memberCode", "conventionTypesByMedicalDomain",
        "secondaryRoutingCriteriaCode")

    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java,
        emptySet(), "validityEndDate")

    /**
     * Reads refDocument as nullable, so a JSON null is accepted rather than rejected.
     */
    private val uUIDAdapter: JsonAdapter<UUID?> = moshi.adapter(UUID::class.java, emptySet(), "refDocument")

    /**
     * Serves insuranceNumber, memberCode and secondaryRoutingCriteriaCode alike.
     */
    private val nullableStringAdapter: JsonAdapter<kotlin.String?> = moshi.adapter(String::class.java,
        emptySet(), "insuranceNumber")

    private val nullableInsuranceCardDtoConventionTypesByMedicalDomainAdapter:
            JsonAdapter<InsuranceCardDtoConventionTypesByMedicalDomain?> =
            moshi.adapter(InsuranceCardDtoConventionTypesByMedicalDomain::class.java,
        emptySet(), "conventionTypesByMedicalDomain")

    // Cached synthetic constructor used when optional properties are absent
    @Volatile
    private var constructor: Constructor<TransitiveInsuranceCardDto>? = null

    /**
     * Capacity 48 equals a 21-character prefix, the 26-character class name and one closing
     * parenthesis.
     */
    override fun toString(): kotlin.String = buildString(48) {
        append("GeneratedJsonAdapter(").append("TransitiveInsuranceCardDto")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): TransitiveInsuranceCardDto {
        var localValidityEndDate: OffsetDateTime? = null
        var localRefDocument: UUID? = null
        var localInsuranceNumber: kotlin.String? = null
        var localMemberCode: kotlin.String? = null
        var localConventionTypesByMedicalDomain: InsuranceCardDtoConventionTypesByMedicalDomain?
                = null
        var localSecondaryRoutingCriteriaCode: kotlin.String? = null
        // All bits start set; each optional key read clears its own bit, and validityEndDate,
        // being required, has none.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // validityEndDate alone rejects JSON null; a missing validityEndDate is
                    // reported later by missingProperty.
                    localValidityEndDate = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("validityEndDate",
                            "validityEndDate", reader)
                }
                1 -> {
                    localRefDocument = uUIDAdapter.fromJson(reader)
                    // Each optional branch clears its own bit: 0xfffffffd clears bit 1, and the
                    // later branches clear bits 2, 3, 4 and 5 in turn. A key given as JSON null
                    // still clears its bit.
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    localInsuranceNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    localMemberCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    localConventionTypesByMedicalDomain =
                        nullableInsuranceCardDtoConventionTypesByMedicalDomainAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    localSecondaryRoutingCriteriaCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc1 is -1 with bits 1 to 5 cleared, which is reached only when all five optional
        // keys were read. For example, JSON holding only validityEndDate and memberCode leaves the
        // mask at 0xfffffff7, so the else branch runs.
        if (mask == 0xffffffc1.toInt()) {
            return TransitiveInsuranceCardDto(
                validityEndDate = localValidityEndDate ?: throw Util.missingProperty("validityEndDate",
                        "validityEndDate", reader),
                refDocument = localRefDocument,
                insuranceNumber = localInsuranceNumber,
                memberCode = localMemberCode,
                conventionTypesByMedicalDomain = localConventionTypesByMedicalDomain,
                secondaryRoutingCriteriaCode = localSecondaryRoutingCriteriaCode
            )
        } else {
            // Parameter list of the synthetic constructor: the six properties, then the Int mask,
            // then a DefaultConstructorMarker. It is looked up on the first partial object and
            // reused afterwards.
            val localConstructor: Constructor<TransitiveInsuranceCardDto> = this.constructor
                    ?: TransitiveInsuranceCardDto::class.java.getDeclaredConstructor(OffsetDateTime::class.java,
                            UUID::class.java, kotlin.String::class.java, kotlin.String::class.java,
                            InsuranceCardDtoConventionTypesByMedicalDomain::class.java,
                            kotlin.String::class.java, kotlin.Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructor = it
            }
            // With mask 0xfffffff7, bits 1, 2, 4 and 5 remain set, so those four properties take
            // their declared defaults while memberCode uses the value that was read.
            return localConstructor.newInstance(
                localValidityEndDate ?: throw Util.missingProperty("validityEndDate", "validityEndDate",
                        reader),
                localRefDocument,
                localInsuranceNumber,
                localMemberCode,
                localConventionTypesByMedicalDomain,
                localSecondaryRoutingCriteriaCode,
                mask,
                null
            )
        }
    }

    /**
     * Accepts only non-null values; wrap the adapter with nullSafe() when a null must be written.
     */
    override fun toJson(writer: JsonWriter, value: TransitiveInsuranceCardDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("validityEndDate")
        offsetDateTimeAdapter.toJson(writer, value.validityEndDate)
        writer.name("refDocument")
        uUIDAdapter.toJson(writer, value.refDocument)
        writer.name("insuranceNumber")
        nullableStringAdapter.toJson(writer, value.insuranceNumber)
        writer.name("memberCode")
        nullableStringAdapter.toJson(writer, value.memberCode)
        writer.name("conventionTypesByMedicalDomain")
        // The optional fields are named even when their value is null; the writer's serializeNulls
        // setting decides whether those pairs appear in the output.
        nullableInsuranceCardDtoConventionTypesByMedicalDomainAdapter.toJson(writer,
                value.conventionTypesByMedicalDomain)
        writer.name("secondaryRoutingCriteriaCode")
        nullableStringAdapter.toJson(writer, value.secondaryRoutingCriteriaCode)
        writer.endObject()
    }
}
