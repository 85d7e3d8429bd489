/*
 * Converts PatientFileInfoDto to and from JSON objects with Moshi, one property per key. fromJson
 * reads keys in any order into local variables and records in a bitmask which optional keys it
 * saw. When every optional key appeared, it calls the constructor directly; otherwise it uses a
 * constructor found once by reflection that takes that bitmask. toJson writes all eleven keys in a
 * fixed order. The nested adapters come from the Moshi instance at construction and are shared
 * across calls, and the cached constructor is the only mutable state.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

class PatientFileInfoDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PatientFileInfoDto>() {
    /**
     * selectName returns the index of a key in this list, so the when branches in fromJson depend
     * on this order. For each optional key, from height (index 3) to smoking (index 10), that
     * index is also the bit its branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("patientFileScore",
            "idPatientFile",
            "gender",
            "height",
            "weight",
            "medicalHistory",
            "familyHistory",
            "additionalInformations",
            "profession",
            "medicatedAllergies",
            "smoking")

    /**
     * Adapter for the required primitive score; fromJson turns a JSON null from it into an error
     * instead of storing it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "patientFileScore")

    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
            "idPatientFile")

    private val genderAdapter: JsonAdapter<Gender> = moshi.adapter(Gender::class.java, emptySet(),
            "gender")

    /**
     * Boxed Int? adapter shared by height and smoking. The third argument only labels Moshi's
     * lookup errors, so one adapter named height also serves smoking.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "height")

    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "weight")

    /**
     * Shared by all five optional text keys for the same reason.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "medicalHistory")

    @Volatile
    private var constructorCache: Constructor<PatientFileInfoDto>? = null

    override fun fromJson(reader: JsonReader): PatientFileInfoDto {
        var patientFileScore: Int? = null
        var idPatientFile: UUID? = null
        var gender: Gender? = null
        var height: Int? = null
        var weight: Double? = null
        var medicalHistory: String? = null
        var familyHistory: String? = null
        var additionalInformations: String? = null
        var profession: String? = null
        var medicatedAllergies: String? = null
        var smoking: Int? = null
        // Starts with all 32 bits set, so each optional parameter gets its default until its key
        // is read and its bit is cleared. Bits 0 to 2 belong to the required keys and are never
        // cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a required key fails here at once with unexpectedNull, while
                    // an absent key is only caught after endObject by missingProperty.
                    patientFileScore = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("patientFileScore",
                        "patientFileScore", reader)
                }
                1 -> {
                    idPatientFile = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idPatientFile",
                        "idPatientFile", reader)
                }
                2 -> {
                    gender = genderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender", "gender",
                        reader)
                }
                3 -> {
                    // The bit is cleared even when the value is JSON null, so an explicit null is
                    // passed as null instead of the default. A repeated key overwrites the earlier
                    // value and clears the same bit again.
                    height = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    weight = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    medicalHistory = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    familyHistory = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    additionalInformations = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    profession = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    medicatedAllergies = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    smoking = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 3 to 10 from -1 gives 0xfffff807, which means every optional key was
        // present. Example: a body with only the required keys plus height and weight leaves mask0
        // at 0xffffffe7, so the reflective branch runs and bits 5 to 10 request defaults.
        return if (mask0 == 0xfffff807.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            PatientFileInfoDto(
                    patientFileScore = patientFileScore ?: throw Util.missingProperty("patientFileScore",
                            "patientFileScore", reader),
                    idPatientFile = idPatientFile ?: throw Util.missingProperty("idPatientFile",
                            "idPatientFile", reader),
                    gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
                    height = height,
                    weight = weight,
                    medicalHistory = medicalHistory,
                    familyHistory = familyHistory,
                    additionalInformations = additionalInformations,
                    profession = profession,
                    medicatedAllergies = medicatedAllergies,
                    smoking = smoking
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PatientFileInfoDto> = this.constructorCache ?:
                    PatientFileInfoDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                            UUID::class.java, Gender::class.java, Integer::class.java,
                            Double::class.javaObjectType, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            Integer::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorCache = it
                    }
            // Arguments follow the order of the types passed to getDeclaredConstructor, ending
            // with the mask and a null marker. Required values are still checked here, so a
            // missing key throws missingProperty before the reflective call.
            localConstructor.newInstance(
                    patientFileScore ?: throw Util.missingProperty("patientFileScore", "patientFileScore",
                            reader),
                    idPatientFile ?: throw Util.missingProperty("idPatientFile", "idPatientFile", reader),
                    gender ?: throw Util.missingProperty("gender", "gender", reader),
                    height,
                    weight,
                    medicalHistory,
                    familyHistory,
                    additionalInformations,
                    profession,
                    medicatedAllergies,
                    smoking,
                    mask0, // Defaults bitmask
                    null // DefaultConstructorMarker
            )
        }
    }

    /**
     * A null value throws instead of being written as JSON null, so callers that need nullable
     * output wrap this adapter in nullSafe(). Every key is written, and what a null field becomes
     * is left to its adapter and the writer.
     */
    override fun toJson(writer: JsonWriter, value_: PatientFileInfoDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("patientFileScore")
        intAdapter.toJson(writer, value_.patientFileScore)
        writer.name("idPatientFile")
        uuidAdapter.toJson(writer, value_.idPatientFile)
        writer.name("gender")
        genderAdapter.toJson(writer, value_.gender)
        writer.name("height")
        integerAdapter.toJson(writer, value_.height)
        writer.name("weight")
        doubleAdapter.toJson(writer, value_.weight)
        writer.name("medicalHistory")
        stringAdapter.toJson(writer, value_.medicalHistory)
        writer.name("familyHistory")
        stringAdapter.toJson(writer, value_.familyHistory)
        writer.name("additionalInformations")
        stringAdapter.toJson(writer, value_.additionalInformations)
        writer.name("profession")
        stringAdapter.toJson(writer, value_.profession)
        writer.name("medicatedAllergies")
        stringAdapter.toJson(writer, value_.medicatedAllergies)
        writer.name("smoking")
        integerAdapter.toJson(writer, value_.smoking)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PatientFileInfoDto)"
}
