/*
 * Converts PatientFileInfoDtoV2 objects to and from JSON with twelve named properties, the last
 * being a nested object handled by a JaldeNiaDto delegate adapter. fromJson reads names through
 * the options table, collects values in locals, and clears one mask bit per optional property
 * seen. After the object ends, it checks the three required values and uses the mask to pick
 * either the primary constructor or the cached defaults constructor. toJson writes all twelve
 * properties back in table order.
 */
package fr.galrelor.openapi.dialogue.base.model

import java.lang.reflect.Constructor
import java.util.UUID
import p7.JsonAdapter
import p7.JsonReader
import p7.JsonWriter
import p7.Moshi
import q7.Util

/**
 * Same scheme as PatientFileInfoDtoJsonAdapter, with jaldeNiaDetails as a twelfth, optional
 * property at index and mask bit 11.
 */
class PatientFileInfoDtoV2JsonAdapter(
    moshi: Moshi
) : JsonAdapter<PatientFileInfoDtoV2>() {

    /**
     * Index 11 must stay last and in step with the when branch and the 0x800 mask bit in fromJson;
     * a new entry needs a matching branch, bit and constructor parameter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "patientFileScore",
        "idPatientFile",
        "gender",
        "height",
        "weight",
        "medicalHistory",
        "familyHistory",
        "additionalInformations",
        "profession",
        "medicatedAllergies",
        "smoking",
        "jaldeNiaDetails"
    )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "patientFileScore")

    private val uUIDAdapter: JsonAdapter<UUID> =
        moshi.adapter(UUID::class.java, emptySet(), "idPatientFile")

    private val gendersAdapter: JsonAdapter<Genders> =
        moshi.adapter(Genders::class.java, emptySet(), "gender")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "height")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "weight")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "medicalHistory")

    /**
     * Declared nullable because jaldeNiaDetails defaults to null and may arrive as JSON null.
     */
    private val jaldeNiaDtoAdapter: JsonAdapter<JaldeNiaDto?> =
        moshi.adapter(JaldeNiaDto::class.java, emptySet(), "jaldeNiaDetails")

    @Volatile
    private var constructorRef: Constructor<PatientFileInfoDtoV2>? = null

    /**
     * Returns a new PatientFileInfoDtoV2, or throws when patientFileScore, idPatientFile or gender
     * is missing or null; unknown names are skipped, and repeated names keep the last value.
     */
    override fun fromJson(reader: JsonReader): PatientFileInfoDtoV2 {
        reader.beginObject()

        // Each optional property read from the JSON clears its bit, so the defaults constructor keeps the rest
        var mask = -1
        // Nullable locals let the missing-property checks after the loop tell an absent required
        // value from one that was read.
        var patientFileScore: Int? = null
        var idPatientFile: UUID? = null
        var gender: Genders? = null
        var height: Int? = null
        var weight: Double? = null
        var medicalHistory: String? = null
        var familyHistory: String? = null
        var additionalInformations: String? = null
        var profession: String? = null
        var medicatedAllergies: String? = null
        var smoking: Int? = null
        var jaldeNiaDetails: JaldeNiaDto? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // unexpectedNull reports a required property sent as JSON null, which differs from
                // the missingProperty error raised for an absent one.
                0 -> patientFileScore = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("patientFileScore", "patientFileScore", reader)

                1 -> idPatientFile = uUIDAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("idPatientFile", "idPatientFile", reader)

                2 -> gender = gendersAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("gender", "gender", reader)

                // Bit n stands for constructor parameter n: height at 3 clears 0x8, and the stored
                // value, even null, replaces the default.
                3 -> { height = nullableIntAdapter.fromJson(reader); mask = mask and 0x00000008.inv() }
                4 -> { weight = nullableDoubleAdapter.fromJson(reader); mask = mask and 0x00000010.inv() }
                5 -> { medicalHistory = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000020.inv() }
                6 -> { familyHistory = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000040.inv() }
                7 -> { additionalInformations = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000080.inv() }
                8 -> { profession = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000100.inv() }
                9 -> { medicatedAllergies = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000200.inv() }
                10 -> { smoking = nullableIntAdapter.fromJson(reader); mask = mask and 0x00000400.inv() }
                // The whole nested object, or a JSON null, is consumed by jaldeNiaDtoAdapter
                // before the loop reads the next name.
                11 -> { jaldeNiaDetails = jaldeNiaDtoAdapter.fromJson(reader); mask = mask and 0x00000800.inv() }
            }
        }

        reader.endObject()

        // All optional properties were present: the primary constructor can be used directly
        if (mask == -4089) {
            return PatientFileInfoDtoV2(
                patientFileScore = patientFileScore ?: throw Util.missingProperty("patientFileScore", "patientFileScore", reader),
                idPatientFile = idPatientFile ?: throw Util.missingProperty("idPatientFile", "idPatientFile", reader),
                gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
                height = height,
                weight = weight,
                medicalHistory = medicalHistory,
                familyHistory = familyHistory,
                additionalInformations = additionalInformations,
                profession = profession,
                medicatedAllergies = medicatedAllergies,
                smoking = smoking,
                jaldeNiaDetails = jaldeNiaDetails
            )
        }

        // Int::class.java is Kotlin's primitive int, matching the non-null patientFileScore and
        // the mask parameter, while Int::class.javaObjectType is the boxed type for the nullable
        // height and smoking.
        val localConstructor = constructorRef ?: PatientFileInfoDtoV2::class.java.getDeclaredConstructor(
            Int::class.java,
            UUID::class.java,
            Genders::class.java,
            Int::class.javaObjectType,
            Double::class.javaObjectType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaObjectType,
            JaldeNiaDto::class.java,
            Int::class.java,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // With mask -2041 from the example above, bit 11 is the only optional bit still set, so
        // jaldeNiaDetails takes its default and the passed null is ignored; the trailing null
        // fills the marker parameter.
        return localConstructor.newInstance(
            patientFileScore ?: throw Util.missingProperty("patientFileScore", "patientFileScore", reader),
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
            jaldeNiaDetails,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: PatientFileInfoDtoV2?) {
        // Throws for a null object instead of writing JSON null; nullable properties,
        // jaldeNiaDetails included, are still written with null values through their delegate
        // adapters.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("patientFileScore"); intAdapter.toJson(writer, value.patientFileScore)
        writer.name("idPatientFile"); uUIDAdapter.toJson(writer, value.idPatientFile)
        writer.name("gender"); gendersAdapter.toJson(writer, value.gender)
        writer.name("height"); nullableIntAdapter.toJson(writer, value.height)
        writer.name("weight"); nullableDoubleAdapter.toJson(writer, value.weight)
        writer.name("medicalHistory"); nullableStringAdapter.toJson(writer, value.medicalHistory)
        writer.name("familyHistory"); nullableStringAdapter.toJson(writer, value.familyHistory)
        writer.name("additionalInformations"); nullableStringAdapter.toJson(writer, value.additionalInformations)
        writer.name("profession"); nullableStringAdapter.toJson(writer, value.profession)
        writer.name("medicatedAllergies"); nullableStringAdapter.toJson(writer, value.medicatedAllergies)
        writer.name("smoking"); nullableIntAdapter.toJson(writer, value.smoking)
        writer.name("jaldeNiaDetails"); jaldeNiaDtoAdapter.toJson(writer, value.jaldeNiaDetails)
        writer.endObject()
    }

    /**
     * Serves only as a label for debugging output; neither fromJson nor toJson uses it.
     */
    override fun toString(): String = "GeneratedJsonAdapter(PatientFileInfoDtoV2)"
}
