/*
 * Reads and writes PatientFileInfoDtoV2 as a JSON object through Moshi. fromJson collects keys in
 * any order into local variables and a defaults bitmask. It then builds the object with the plain
 * constructor or with a cached reflective defaults constructor. toJson writes every key in one
 * fixed order. gender is handled by a Genders adapter, and the nested jaldeNiaDetails object is
 * delegated to a JaldeNiaDto adapter taken from the same Moshi instance.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

/**
 * JSON adapter for PatientFileInfoDtoV2. It uses the same rules as the first version, plus one
 * more optional key, jaldeNiaDetails, on bit 11.
 */
class PatientFileInfoDtoV2JsonAdapter(
    moshi: Moshi
) : JsonAdapter<PatientFileInfoDtoV2>() {
    /**
     * selectName returns an index into this list, and the when branches depend on it. For each
     * optional field the index equals its mask bit: "jaldeNiaDetails" is index 11, so it
     * clears 0x800.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "patientFileScore", "idPatientFile", "gender", "height", "weight",
            "medicalHistory", "familyHistory", "additionalInformations", "profession",
            "medicatedAllergies", "smoking", "jaldeNiaDetails")

    /**
     * Primitive Int adapter for the required score; the boxed integerAdapter below serves the
     * nullable height and smoking.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "patientFileScore")

    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
            "idPatientFile")

    /**
     * Reads gender as Genders. Because the key is required, a JSON null here throws in fromJson.
     */
    private val genderAdapter: JsonAdapter<Genders> = moshi.adapter(Genders::class.java,
            emptySet(), "gender")

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "height")

    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "weight")

    /**
     * One String? adapter serves all five optional text keys; its name argument only labels
     * Moshi's lookup errors.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "medicalHistory")

    /**
     * Built from the same Moshi instance, so jaldeNiaDetails is read and written by whatever
     * adapter that instance has for JaldeNiaDto.
     */
    private val jaldeNiaDtoAdapter: JsonAdapter<JaldeNiaDto?> =
            moshi.adapter(JaldeNiaDto::class.java, emptySet(), "jaldeNiaDetails")

    @Volatile
    private var constructorCache: Constructor<PatientFileInfoDtoV2>? = null

    override fun fromJson(reader: JsonReader): PatientFileInfoDtoV2 {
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
        // All bits start set, so every optional parameter takes its default until its key is read.
        // The bits for the required keys, 0 to 2, stay set throughout.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Required keys reject JSON null here with unexpectedNull; a key that never
                    // appears is reported after endObject by missingProperty instead.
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
                    // Any read, including an explicit JSON null, clears the bit, so the
                    // constructor then receives null instead of the default. A duplicate key
                    // overwrites the value and clears the same bit again.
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
                11 -> {
                    // Clears bit 11. This must stay in step with the 0xfffff007 check and with the
                    // position of JaldeNiaDto in the constructor lookup.
                    jaldeNiaDetails = jaldeNiaDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 3 to 11 from -1 gives 0xfffff007, so this branch runs only when all nine
        // optional keys appeared, null or not. Example: a body with the three required keys and
        // jaldeNiaDetails alone leaves mask0 at 0xfffff7ff, so the reflective branch runs with
        // bits 3 to 10 requesting defaults.
        return if (mask0 == 0xfffff007.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            PatientFileInfoDtoV2(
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
                    smoking = smoking,
                    jaldeNiaDetails = jaldeNiaDetails
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PatientFileInfoDtoV2> = this.constructorCache ?:
                    PatientFileInfoDtoV2::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                            UUID::class.java, Genders::class.java, Integer::class.java,
                            Double::class.javaObjectType, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            Integer::class.java, JaldeNiaDto::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorCache = it
                    }
            // Argument order mirrors the getDeclaredConstructor list: three required values, eight
            // optional ones, jaldeNiaDetails, then the mask and a null marker. A missing required
            // key throws before the reflective call is made.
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
                    jaldeNiaDetails,
                    mask0, // Defaults bitmask
                    null // DefaultConstructorMarker
            )
        }
    }

    /**
     * A null value throws instead of being written as JSON null, so nullable use needs nullSafe().
     * All twelve keys are written in options order, and null fields are handed to their adapters
     * as they are.
     */
    override fun toJson(writer: JsonWriter, value_: PatientFileInfoDtoV2?) {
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
        // Written last, after smoking, matching its place in options and in the constructor
        // parameters.
        writer.name("jaldeNiaDetails")
        jaldeNiaDtoAdapter.toJson(writer, value_.jaldeNiaDetails)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PatientFileInfoDtoV2)"
}
