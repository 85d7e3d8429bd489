/*
 * Converts PatientFileInfoDto objects to and from JSON objects with eleven named properties
 * through the streaming JsonReader and JsonWriter. fromJson matches each name against a fixed
 * options table and reads the value with a per-type delegate adapter obtained once from the Moshi
 * instance. It also tracks, in a bit mask, which optional properties appeared. The object is then
 * built through the primary constructor when all optional properties were seen, and otherwise
 * through a defaults constructor looked up by reflection and cached in constructorRef; toJson
 * writes the same eleven properties in table order.
 */
package fr.galrelor.openapi.dialogue.base.model

import java.lang.reflect.Constructor
import java.util.UUID
import p7.JsonAdapter
import p7.JsonReader
import p7.JsonWriter
import p7.Moshi
import q7.Util

class PatientFileInfoDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PatientFileInfoDto>() {

    /**
     * A name's position here is the index selectName returns, the when branch it takes and, for
     * positions 3 to 10, the mask bit it clears, so entries can only be reordered together with
     * those branches.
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
        "smoking"
    )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "patientFileScore")

    private val uUIDAdapter: JsonAdapter<UUID> =
        moshi.adapter(UUID::class.java, emptySet(), "idPatientFile")

    private val gendersAdapter: JsonAdapter<Gender> =
        moshi.adapter(Gender::class.java, emptySet(), "gender")

    /**
     * Shared by height and smoking, just as nullableStringAdapter is shared by all five text
     * properties.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "height")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "weight")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "medicalHistory")

    @Volatile
    private var constructorRef: Constructor<PatientFileInfoDto>? = null

    override fun fromJson(reader: JsonReader): PatientFileInfoDto {
        reader.beginObject()

        // Each optional property read from the JSON clears its bit, so the defaults constructor keeps the rest
        var mask = -1
        // Required values start as null so that absence can be detected after the loop; a property
        // repeated in the JSON keeps its last value.
        var intVal: Int? = null
        var idPatientFile: UUID? = null
        var genderVal: Gender? = null
        var heightVal: Int? = null
        var weightVal: Double? = null
        var medicalHistory: String? = null
        var familyHistory: String? = null
        var additionalInformations: String? = null
        var profession: String? = null
        var medicatedAllergies: String? = null
        var smoking: Int? = null

        while (reader.hasNext()) {
            // -1 means a name not in options: the name and its whole value, nested or not, are
            // skipped, so unknown properties are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for a required property fails here with unexpectedNull; a
                // missing one fails later with missingProperty.
                0 -> intVal = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("patientFileScore", "patientFileScore", reader)

                1 -> idPatientFile = uUIDAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("idPatientFile", "idPatientFile", reader)

                2 -> genderVal = gendersAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("gender", "gender", reader)

                // Each optional branch clears the bit at the property's constructor position, e.g.
                // height is parameter 3 so 0x8 is cleared; a JSON null still clears the bit and
                // counts as present.
                3 -> { heightVal = nullableIntAdapter.fromJson(reader); mask = mask and 0x00000008.inv() }
                4 -> { weightVal = nullableDoubleAdapter.fromJson(reader); mask = mask and 0x00000010.inv() }
                5 -> { medicalHistory = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000020.inv() }
                6 -> { familyHistory = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000040.inv() }
                7 -> { additionalInformations = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000080.inv() }
                8 -> { profession = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000100.inv() }
                9 -> { medicatedAllergies = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000200.inv() }
                10 -> smoking = nullableIntAdapter.fromJson(reader).also { mask = mask and 0x00000400.inv() }
            }
        }

        reader.endObject()

        // All optional properties were present: the primary constructor can be used directly
        if (mask == -2041) {
            return PatientFileInfoDto(
                patientFileScore = intVal ?: throw Util.missingProperty("patientFileScore", "patientFileScore", reader),
                idPatientFile = idPatientFile ?: throw Util.missingProperty("idPatientFile", "idPatientFile", reader),
                gender = genderVal ?: throw Util.missingProperty("gender", "gender", reader),
                height = heightVal,
                weight = weightVal,
                medicalHistory = medicalHistory,
                familyHistory = familyHistory,
                additionalInformations = additionalInformations,
                profession = profession,
                medicatedAllergies = medicatedAllergies,
                smoking = smoking
            )
        }

        // The parameter types must follow the constructor's property order, then the int mask and
        // the DEFAULT_CONSTRUCTOR_MARKER type, or getDeclaredConstructor throws
        // NoSuchMethodException.
        val localConstructor = constructorRef ?: PatientFileInfoDto::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            UUID::class.java,
            Gender::class.java,
            Int::class.javaObjectType,
            Double::class.javaObjectType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // Set mask bits make the constructor use defaults for those parameters, and the trailing
        // null fills the marker parameter.
        return localConstructor.newInstance(
            intVal ?: throw Util.missingProperty("patientFileScore", "patientFileScore", reader),
            idPatientFile ?: throw Util.missingProperty("idPatientFile", "idPatientFile", reader),
            genderVal ?: throw Util.missingProperty("gender", "gender", reader),
            heightVal, weightVal, medicalHistory, familyHistory, additionalInformations,
            profession, medicatedAllergies, smoking, mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value: PatientFileInfoDto?) {
        // A null object throws rather than writing JSON null; otherwise every property, nullable
        // ones included, is written in options order.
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
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PatientFileInfoDto)"
}
