/*
 * Reads and writes ReimbursableDialogueRootPatientDto as a JSON object through Moshi. fromJson
 * collects keys in any order into locals and requires birthDate. It records in a bit mask which
 * optional keys appeared, then builds the object with the plain constructor or with a reflected
 * defaults constructor. toJson writes all five keys in a fixed order. The value adapters are
 * resolved once, when the adapter is built, and reused on every call.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

class ReimbursableDialogueRootPatientDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ReimbursableDialogueRootPatientDto>() {
    /**
     * selectName returns the position in this list, from 0 for birthDate to 4 for insuranceCard,
     * so the when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "birthDate",
        "firstName",
        "lastName",
        "ssn",
        "insuranceCard"
    )

    private val birthDateAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java, emptySet(),
        "birthDate")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "firstName")

    private val nullableTransitiveInsuranceCardDtoAdapter: JsonAdapter<TransitiveInsuranceCardDto?> =
            moshi.adapter(TransitiveInsuranceCardDto::class.java, emptySet(), "insuranceCard")

    /**
     * Filled on the first read that lacks an optional key and reused afterwards; two threads
     * racing here only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ReimbursableDialogueRootPatientDto>? = null

    override fun fromJson(reader: JsonReader): ReimbursableDialogueRootPatientDto {
        var birthDate: OffsetDateTime? = null
        var firstName: String? = null
        var lastName: String? = null
        var ssn: String? = null
        var insuranceCard: TransitiveInsuranceCardDto? = null
        // Starts with every bit set. Bits 1 to 4 stand for firstName, lastName, ssn and
        // insuranceCard, and each is cleared when its key is read, even with a null value. A bit
        // still set asks the constructor for that parameter's default. Bit 0, for birthDate, is
        // never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here with unexpectedNull, while an absent key is
                    // reported after the loop as missingProperty.
                    birthDate = birthDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthDate", "birthDate",
                            reader)
                }
                1 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    ssn = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    insuranceCard = nullableTransitiveInsuranceCardDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown keys are dropped together with their whole value, nested content
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe1 has every bit set except bits 1 to 4, so this holds only when all four
        // optional keys were read. With only firstName read, mask0 is 0xfffffffd, and the defaults
        // constructor supplies lastName, ssn and insuranceCard.
        if (mask0 == 0xffffffe1.toInt()) {
            return ReimbursableDialogueRootPatientDto(
                birthDate = birthDate ?: throw Util.missingProperty("birthDate", "birthDate", reader),
			        firstName = firstName,
			        lastName = lastName,
			        ssn = ssn,
			        insuranceCard = insuranceCard
            )
        } else {
            // The synthetic constructor takes the five properties, then the int mask, then a
            // marker parameter that receives null below.
            val localConstructor = constructorRef ?: ReimbursableDialogueRootPatientDto::class.java.getDeclaredConstructor(
                OffsetDateTime::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                TransitiveInsuranceCardDto::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            return localConstructor.newInstance(
                birthDate ?: throw Util.missingProperty("birthDate", "birthDate", reader),
		            firstName,
		            lastName,
		            ssn,
		            insuranceCard,
		            mask0,
		            null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ReimbursableDialogueRootPatientDto?) {
        // A null top-level value throws instead of writing JSON null.
        checkNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("birthDate")
        birthDateAdapter.toJson(writer, value.birthDate)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("ssn")
        nullableStringAdapter.toJson(writer, value.ssn)
        writer.name("insuranceCard")
        nullableTransitiveInsuranceCardDtoAdapter.toJson(writer, value.insuranceCard)
        writer.endObject()
    }

    override fun toString(): String {
        // 56 is the exact result length: 21 prefix characters, the 34-character class name and the
        // closing parenthesis.
        return buildString(56) {
            append("GeneratedJsonAdapter(").append("ReimbursableDialogueRootPatientDto").append(')')
        }
    }
}
