/*
 * Reads and writes InsuranceCardDto as a JSON object through Moshi, passing each value to per-type
 * adapters that are fetched from the Moshi instance once, at construction. fromJson matches names
 * against a fixed options table and collects the values in locals. It tracks absent optional names
 * in a bit mask, then calls either the primary constructor or a cached reflective defaults
 * constructor. toJson writes all six properties in a fixed order.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID

class InsuranceCardDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InsuranceCardDto>() {
    /**
     * Each name's position in this list is the index selectName returns, so reordering the names
     * means renumbering the branches and mask bits in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("insuranceNumber",
        "validityEndDate",
        "memberCode",
        "refDocument",
        "conventionTypesByMedicalDomain",
        "secondaryRoutingCriteriaCode")

    private val insuranceNumberAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "insuranceNumber")

    private val validityEndDateAdapter: JsonAdapter<OffsetDateTime> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "validityEndDate")

    /**
     * Shared by memberCode and secondaryRoutingCriteriaCode, the two nullable string properties.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "memberCode")

    private val refDocumentAdapter: JsonAdapter<UUID?> = moshi.adapter(UUID::class.java,
        emptySet(), "refDocument")

    private val conventionTypesByMedicalDomainAdapter:
            JsonAdapter<InsuranceCardDtoConventionTypesByMedicalDomain?> =
        moshi.adapter(InsuranceCardDtoConventionTypesByMedicalDomain::class.java, emptySet(),
            "conventionTypesByMedicalDomain")

    /**
     * Looked up on the first read that omits an optional name and reused afterwards; Volatile
     * makes the stored reference visible to other threads, and a race only repeats the same
     * lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<InsuranceCardDto>? = null

    override fun fromJson(reader: JsonReader): InsuranceCardDto {
        var result: InsuranceCardDto? = null

        var insuranceNumber: String? = null
        var validityEndDate: OffsetDateTime? = null
        var memberCode: String? = null
        var refDocument: UUID? = null
        var conventionTypesByMedicalDomain: InsuranceCardDtoConventionTypesByMedicalDomain? = null
        var secondaryRoutingCriteriaCode: String? = null

        reader.beginObject()
        // Each optional property read clears its bit; the defaults constructor uses the remaining bits
        var mask = -1
        // Bits 0 and 1 stand for the required insuranceNumber and validityEndDate and are never
        // cleared; bits 2 to 5 belong to the four optional names, in option order.
        while (reader.hasNext()) {
            // Unknown names give -1 and are skipped along with their values; a repeated name
            // overwrites the earlier value and clears the same bit again.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required name fails here at once, while an
                    // absent required name is caught only after the loop.
                    insuranceNumber = insuranceNumberAdapter.fromJson(reader) ?: throw Util.unexpectedNull("insuranceNumber", "insuranceNumber",
                            reader)
                }
                1 -> {
                    validityEndDate = validityEndDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("validityEndDate", "validityEndDate",
                            reader)
                }
                2 -> {
                    memberCode = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    refDocument = refDocumentAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    conventionTypesByMedicalDomain = conventionTypesByMedicalDomainAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    secondaryRoutingCriteriaCode = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xffffffc3 is all ones with bits 2 to 5 cleared, so it is reached only when every
        // optional name appeared, even with a null value. For example, a body with only
        // insuranceNumber, validityEndDate and memberCode leaves 0xfffffffb, so the defaults
        // constructor runs with bits 3 to 5 still set.
        result = if (mask == 0xffffffc3.toInt()) {
            InsuranceCardDto(insuranceNumber ?: throw Util.missingProperty("insuranceNumber", "insuranceNumber", reader),
                    validityEndDate ?: throw Util.missingProperty("validityEndDate", "validityEndDate", reader),
                    memberCode as String?,
                    refDocument as UUID?,
                    conventionTypesByMedicalDomain as InsuranceCardDtoConventionTypesByMedicalDomain?,
                    secondaryRoutingCriteriaCode as String?)
        } else {
            var constructor = this.cachedConstructor
            if (constructor == null) {
                // This is the signature of the Kotlin default-arguments constructor: the six
                // properties, then the int mask, whose set bits make it use a parameter's declared
                // default, then the marker type.
                constructor = InsuranceCardDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    OffsetDateTime::class.java,
                    String::class.java,
                    UUID::class.java,
                    InsuranceCardDtoConventionTypesByMedicalDomain::class.java,
                    String::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.cachedConstructor = constructor
            }
            // The trailing null fills the marker parameter.
            constructor.newInstance(insuranceNumber ?: throw Util.missingProperty("insuranceNumber", "insuranceNumber", reader),
                                    validityEndDate ?: throw Util.missingProperty("validityEndDate", "validityEndDate", reader),
                                    memberCode,  refDocument,  conventionTypesByMedicalDomain,  secondaryRoutingCriteriaCode,
                mask, null)
        }

        return result
    }

    override fun toJson(writer: JsonWriter, value: InsuranceCardDto?) {
        // Callers that need to write nullable values must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Null optional values are still passed through their adapters; whether the name then
        // appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("insuranceNumber")
        insuranceNumberAdapter.toJson(writer, value.insuranceNumber)
        writer.name("validityEndDate")
        validityEndDateAdapter.toJson(writer, value.validityEndDate)
        writer.name("memberCode")
        stringAdapter.toJson(writer, value.memberCode)
        writer.name("refDocument")
        refDocumentAdapter.toJson(writer, value.refDocument)
        writer.name("conventionTypesByMedicalDomain")
        conventionTypesByMedicalDomainAdapter.toJson(writer, value.conventionTypesByMedicalDomain)
        writer.name("secondaryRoutingCriteriaCode")
        stringAdapter.toJson(writer, value.secondaryRoutingCriteriaCode)
        writer.endObject()
    }

    override fun toString(): String {
        // 38 is the exact length of the resulting text.
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("InsuranceCardDto").append(')')
        }
    }
}
