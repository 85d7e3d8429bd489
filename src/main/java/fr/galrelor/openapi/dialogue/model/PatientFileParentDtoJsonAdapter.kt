/*
 * Reads and writes PatientFileParentDto as a JSON object with Moshi, handing each known key to a
 * per-type delegate adapter obtained from the Moshi instance at construction. fromJson walks the
 * object once and stores values in locals. It also records in a bitmask which optional keys
 * appeared. When all four optional keys were present it calls the primary constructor directly;
 * otherwise it calls the Kotlin defaults constructor, which is looked up by reflection once and
 * cached. toJson emits all six keys in a fixed order.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PatientFileParentDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PatientFileParentDto>() {

    /**
     * Key order is the contract with fromJson: selectName returns the index of the matched key
     * here, so position n must match branch n of the when and, for positions 2 to 5, bit n of the
     * mask.
     */
    private val options: Options =
        Options.of(
            "gender",
            "socialSecurityNumberStatus",
            "profession",
            "jaldeNiaDetails",
            "socialSecurityNumber",
            "parentPatientId"
        )

    private val genderAdapter: JsonAdapter<Genders> =
        moshi.adapter(Genders::class.java, emptySet(), "gender")

    private val socialSecurityNumberStatusAdapter: JsonAdapter<SocialSecurityNumberStatusDte> =
        moshi.adapter(SocialSecurityNumberStatusDte::class.java, emptySet(), "socialSecurityNumberStatus")

    /**
     * One nullable string adapter serves profession, socialSecurityNumber and parentPatientId in
     * both directions.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "profession")

    private val jaldeNiaDetailsAdapter: JsonAdapter<ParentJaldeNiaDto?> =
        moshi.adapter(ParentJaldeNiaDto::class.java, emptySet(), "jaldeNiaDetails")

    /**
     * Caches the reflective defaults constructor. It is volatile so a reference written by one
     * thread is seen by others, and two threads racing on the first lookup just resolve the same
     * constructor twice.
     */
    @Volatile
    private var constructorRef: Constructor<PatientFileParentDto>? = null

    override fun fromJson(reader: JsonReader): PatientFileParentDto {
        var gender: Genders? = null
        var socialSecurityNumberStatus: SocialSecurityNumberStatusDte? = null
        var profession: String? = null
        var jaldeNiaDetails: ParentJaldeNiaDto? = null
        var socialSecurityNumber: String? = null
        var parentPatientId: String? = null
        // Bits 2 to 5 stay set for the optional properties that were not read
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    gender = genderAdapter.fromJson(reader)
                    // A key present with an explicit JSON null is rejected here as unexpectedNull.
                    // This is distinct from the missingProperty error raised after the loop when
                    // the key never appears.
                    if (gender == null) {
                        throw Util.unexpectedNull("gender", "gender", reader)
                    }
                }
                1 -> {
                    socialSecurityNumberStatus = socialSecurityNumberStatusAdapter.fromJson(reader)
                    if (socialSecurityNumberStatus == null) {
                        throw Util.unexpectedNull("socialSecurityNumberStatus", "socialSecurityNumberStatus", reader)
                    }
                }
                2 -> {
                    profession = stringAdapter.fromJson(reader)
                    // Clearing bit 2 marks profession as supplied, even if its value was null, so
                    // the default is not applied over it.
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    jaldeNiaDetails = jaldeNiaDetailsAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    socialSecurityNumber = stringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    parentPatientId = stringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                -1 -> {
                    // Unknown keys are consumed name and value together so the reader stays
                    // positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -61 is -1 with bits 2 to 5 (0x3C) cleared, meaning every optional key was read. For
        // example, a body with only profession leaves mask at -5 and takes the else branch.
        return if (mask == -61) {
            if (gender == null) throw Util.missingProperty("gender", "gender", reader)
            if (socialSecurityNumberStatus == null) throw Util.missingProperty("socialSecurityNumberStatus", "socialSecurityNumberStatus", reader)

            PatientFileParentDto(
                gender = gender,
                socialSecurityNumberStatus = socialSecurityNumberStatus,
                profession = profession,
                jaldeNiaDetails = jaldeNiaDetails,
                socialSecurityNumber = socialSecurityNumber,
                parentPatientId = parentPatientId
            )
        } else {
            // The synthetic constructor takes the six properties, then the int mask whose set bits
            // select the parameters that take their declared defaults, then a marker argument
            // passed as null.
            val local = constructorRef ?: PatientFileParentDto::class.java
                .getDeclaredConstructor(
                    Genders::class.java,
                    SocialSecurityNumberStatusDte::class.java,
                    String::class.java,
                    ParentJaldeNiaDto::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { constructorRef = it }

            if (gender == null) throw Util.missingProperty("gender", "gender", reader)
            if (socialSecurityNumberStatus == null) throw Util.missingProperty("socialSecurityNumberStatus", "socialSecurityNumberStatus", reader)

            local.newInstance(
                gender,
                socialSecurityNumberStatus,
                profession,
                jaldeNiaDetails,
                socialSecurityNumber,
                parentPatientId,
                mask,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: PatientFileParentDto?
    ) {
        // A null value is refused rather than written as JSON null; callers needing that must wrap
        // this adapter with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("gender")
        genderAdapter.toJson(writer, value.gender)

        writer.name("socialSecurityNumberStatus")
        socialSecurityNumberStatusAdapter.toJson(writer, value.socialSecurityNumberStatus)

        writer.name("profession")
        stringAdapter.toJson(writer, value.profession)

        writer.name("jaldeNiaDetails")
        jaldeNiaDetailsAdapter.toJson(writer, value.jaldeNiaDetails)

        writer.name("socialSecurityNumber")
        stringAdapter.toJson(writer, value.socialSecurityNumber)

        writer.name("parentPatientId")
        stringAdapter.toJson(writer, value.parentPatientId)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PatientFileParentDto)"
}
