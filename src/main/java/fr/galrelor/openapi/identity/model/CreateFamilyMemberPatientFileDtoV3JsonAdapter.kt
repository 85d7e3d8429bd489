/*
 * Converts CreateFamilyMemberPatientFileDtoV3 to and from JSON with Moshi. fromJson matches each
 * key against a fixed options table and reads its value with one of five delegate adapters. It
 * also records in a bit mask which optional keys were present. After the object closes, it calls
 * either the plain constructor or the Kotlin default-argument constructor, which is found by
 * reflection and cached. toJson writes all seven keys in declaration order through the same
 * delegates, which are resolved once from the supplied Moshi instance.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateFamilyMemberPatientFileDtoV3JsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateFamilyMemberPatientFileDtoV3>() {
    /**
     * The order matters: selectName returns a position in this list. The when branches and the
     * mask bits in fromJson use the same positions, so height is index 2 and owns bit 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "gender",
        "attestBeingParent",
        "height",
        "weight",
        "medicalHistory",
        "additionalInformations",
        "medicatedAllergies"
    )

    private val gendersAdapter: JsonAdapter<GendersDte> =
        moshi.adapter(
            GendersDte::class.java,
            emptySet(),
            "gender"
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "attestBeingParent"
        )

    /**
     * The boxed Integer type lets a JSON null read as null instead of failing.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "height"
        )

    private val doubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(
            Double::class.javaObjectType,
            emptySet(),
            "weight"
        )

    /**
     * It is built under the name medicalHistory, but it reads and writes all three optional text
     * fields.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "medicalHistory"
        )

    /**
     * Caches the reflective default-argument constructor. Concurrent first calls may each look it
     * up and store it, and every such lookup finds the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CreateFamilyMemberPatientFileDtoV3>? = null

    /**
     * Unknown keys are skipped, and a repeated key overwrites the earlier value. A missing
     * required field fails only after the whole object has been read.
     */
    override fun fromJson(reader: JsonReader): CreateFamilyMemberPatientFileDtoV3 {
        var gender: GendersDte? = null
        var attestBeingParent: Boolean? = null
        var height: Int? = null
        var weight: Double? = null
        var medicalHistory: String? = null
        var additionalInformations: String? = null
        var medicatedAllergies: String? = null
        // All bits start set, which means "use the default". Reading the optional field at index i
        // clears bit i, even when its JSON value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume an unmatched name, so both the name and its
                    // value must be skipped here.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for a required field fails here. An absent key is
                    // caught later by missingProperty.
                    gender = gendersAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "gender",
                        "gender",
                        reader
                    )
                }

                1 -> {
                    attestBeingParent = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "attestBeingParent",
                        "attestBeingParent",
                        reader
                    )
                }

                2 -> {
                    height = intAdapter.fromJson(reader)
                    // Example: -1 (0xffffffff) with bit 2 cleared becomes 0xfffffffb.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    weight = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    medicalHistory = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    additionalInformations = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    medicatedAllergies = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff83 is -1 with bits 2 to 6 cleared (4+8+16+32+64 = 124). Reaching this branch
        // means every optional key was present, so no defaults are needed.
        if (mask0 == 0xffffff83.toInt()) {
            return CreateFamilyMemberPatientFileDtoV3(
                gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
                attestBeingParent = attestBeingParent ?: throw Util.missingProperty(
                    "attestBeingParent",
                    "attestBeingParent",
                    reader
                ),
                height = height,
                weight = weight,
                medicalHistory = medicalHistory,
                additionalInformations = additionalInformations,
                medicatedAllergies = medicatedAllergies
            )
        } else {
            // At least one optional key was absent, so the synthetic constructor is used. It takes
            // the seven fields, then the Int mask, then a marker parameter.
            val localConstructor: Constructor<CreateFamilyMemberPatientFileDtoV3> =
                this.constructorRef ?: CreateFamilyMemberPatientFileDtoV3::class.java.getDeclaredConstructor(
                    GendersDte::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaObjectType,
                    Double::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Set bits in the mask tell the constructor which arguments to replace with their
            // defaults. Example: if only height was read, the mask is 0xfffffffb, so weight and
            // the three text fields default to null. The marker argument is passed as null.
            return localConstructor.newInstance(
                gender ?: throw Util.missingProperty("gender", "gender", reader),
                attestBeingParent ?: throw Util.missingProperty(
                    "attestBeingParent",
                    "attestBeingParent",
                    reader
                ),
                height,
                weight,
                medicalHistory,
                additionalInformations,
                medicatedAllergies,
                mask0,
                null
            )
        }
    }

    /**
     * Null optional values are still handed to their adapters. Whether the key then appears in the
     * output depends on the writer's null handling.
     */
    override fun toJson(writer: JsonWriter, value: CreateFamilyMemberPatientFileDtoV3?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gender")
        gendersAdapter.toJson(writer, value.gender)
        writer.name("attestBeingParent")
        booleanAdapter.toJson(writer, value.attestBeingParent)
        writer.name("height")
        intAdapter.toJson(writer, value.height)
        writer.name("weight")
        doubleAdapter.toJson(writer, value.weight)
        writer.name("medicalHistory")
        stringAdapter.toJson(writer, value.medicalHistory)
        writer.name("additionalInformations")
        stringAdapter.toJson(writer, value.additionalInformations)
        writer.name("medicatedAllergies")
        stringAdapter.toJson(writer, value.medicatedAllergies)
        writer.endObject()
    }

    /**
     * 56 is the exact length of "GeneratedJsonAdapter(CreateFamilyMemberPatientFileDtoV3)".
     */
    override fun toString(): String =
        buildString(56) {
            append("GeneratedJsonAdapter(").append("CreateFamilyMemberPatientFileDtoV3")
            append(')')
        }
}
