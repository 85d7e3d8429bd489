/*
 * Converts CreateFamilyMemberPatientFileDtoObsolete to and from JSON with Moshi, delegating each
 * property to an adapter resolved once when this adapter is built. fromJson reads keys in any
 * order into locals and records in a bit mask which optional keys it saw. If every optional key
 * appeared, it calls the primary constructor. Otherwise it calls Kotlin's synthetic
 * default-argument constructor by reflection and caches it in constructorRef. toJson writes all
 * seven keys in a fixed order.
 */
package fr.galrelor.openapi.identity.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * All nested adapters are resolved in the field initializers, so a property type Moshi cannot
 * handle makes construction fail rather than the first read.
 */
class CreateFamilyMemberPatientFileDtoObsoleteJsonAdapter(moshi: Moshi) : JsonAdapter<CreateFamilyMemberPatientFileDtoObsolete>() {

    /**
     * Key order fixes the indexes selectName returns, from gender at 0 to medicatedAllergies at 6,
     * and the fromJson branches and mask bits depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("gender", "attestBeingParent", "height", "weight", "medicalHistory", "additionalInformations", "medicatedAllergies")

    private val genderAdapter: JsonAdapter<Gender> = moshi.adapter(Gender::class.java, setOf(), "gender")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, setOf(), "attestBeingParent")

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, setOf(), "height")

    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, setOf(), "weight")

    /**
     * One String? adapter serves medicalHistory, additionalInformations and medicatedAllergies.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "medicalHistory")

    @Volatile
    private var constructorRef: Constructor<CreateFamilyMemberPatientFileDtoObsolete>? = null

    /**
     * Capacity 62 is the exact result length: a 21-character prefix, the 40-character class name
     * and the closing parenthesis.
     */
    override fun toString(): String {
        return buildString(62) { append("GeneratedJsonAdapter(").append("CreateFamilyMemberPatientFileDtoObsolete").append(')') }
    }

    /**
     * Throws if gender or attestBeingParent is missing or null. Optional keys may be absent or
     * null, and unknown keys are ignored.
     */
    override fun fromJson(reader: JsonReader): CreateFamilyMemberPatientFileDtoObsolete? {
        var localConstructorRef: Constructor<CreateFamilyMemberPatientFileDtoObsolete>?
        val valueParam0: Gender?
        val valueParam1: Boolean?
        val valueParam2: Int?
        val valueParam3: Double?
        val valueParam4: String?
        val valueParam5: String?
        val valueParam6: String?
        val maskResult: Int
        var valuegender: Gender? = null
        var valueattestBeingParent: Boolean? = null
        var valueheight: Int? = null
        var valueweight: Double? = null
        var valuemedicalHistory: String? = null
        var valueadditionalInformations: String? = null
        var valuemedicatedAllergies: String? = null
        // All 32 bits start set. Each optional key found clears its bit, from height at bit 2 to
        // medicatedAllergies at bit 6, so a bit still set means that parameter takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this@CreateFamilyMemberPatientFileDtoObsoleteJsonAdapter.options)) {
                -1 -> {
                    // Name and value are consumed together so the reader stays positioned on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val valuegender1: Gender? = this@CreateFamilyMemberPatientFileDtoObsoleteJsonAdapter.genderAdapter.fromJson(reader)
                    // An explicit JSON null for a required property is rejected here, before the
                    // later missing-property check.
                    if (valuegender1 == null) {
                        throw Util.unexpectedNull("gender", "gender", reader)
                    } else {
                        valuegender = valuegender1
                    }
                }
                1 -> {
                    val valueattestBeingParent1: Boolean? = this@CreateFamilyMemberPatientFileDtoObsoleteJsonAdapter.booleanAdapter.fromJson(reader)
                    if (valueattestBeingParent1 == null) {
                        throw Util.unexpectedNull("attestBeingParent", "attestBeingParent", reader)
                    } else {
                        valueattestBeingParent = valueattestBeingParent1
                    }
                }
                2 -> {
                    valueheight = this@CreateFamilyMemberPatientFileDtoObsoleteJsonAdapter.integerAdapter.fromJson(reader)
                    // 0xFFFFFFFF.toInt() - 4 is -5, every bit but bit 2, so this clears height's
                    // bit. An explicit null also counts as present.
                    mask0 = mask0 and (0xFFFFFFFF.toInt() - 4)
                }
                3 -> {
                    valueweight = this@CreateFamilyMemberPatientFileDtoObsoleteJsonAdapter.doubleAdapter.fromJson(reader)
                    mask0 = mask0 and (0xFFFFFFFF.toInt() - 8)
                }
                4 -> {
                    valuemedicalHistory = this@CreateFamilyMemberPatientFileDtoObsoleteJsonAdapter.stringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xFFFFFFFF.toInt() - 16)
                }
                5 -> {
                    valueadditionalInformations = this@CreateFamilyMemberPatientFileDtoObsoleteJsonAdapter.stringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xFFFFFFFF.toInt() - 32)
                }
                6 -> {
                    valuemedicatedAllergies = this@CreateFamilyMemberPatientFileDtoObsoleteJsonAdapter.stringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xFFFFFFFF.toInt() - 64)
                }
            }
        }
        reader.endObject()

        // 0xFFFFFF83 is -125, which is -1 with bits 2 to 6 cleared (4+8+16+32+64 = 124), meaning
        // every optional key was present.
        if(mask0 == 0xFFFFFF83.toInt()) {
            if (valuegender == null) {
                throw Util.missingProperty("gender", "gender", reader)
            }

            if (valueattestBeingParent == null) {
                throw Util.missingProperty("attestBeingParent", "attestBeingParent", reader)
            }

            // A direct call avoids reflection when no parameter needs its default.
            return CreateFamilyMemberPatientFileDtoObsolete(gender = valuegender, attestBeingParent = valueattestBeingParent, height = valueheight, weight = valueweight, medicalHistory = valuemedicalHistory, additionalInformations = valueadditionalInformations, medicatedAllergies = valuemedicatedAllergies)
        } else {
            // Example: JSON with only gender, attestBeingParent and height leaves mask0 at -5, so
            // this branch runs, and bits 3 to 6 make weight and the three strings default to null.
            localConstructorRef = this@CreateFamilyMemberPatientFileDtoObsoleteJsonAdapter.constructorRef
            if(localConstructorRef == null) {
                // This is the synthetic constructor's signature: the seven properties, an Int mask
                // and the DefaultConstructorMarker. Height and weight use boxed types to match
                // their nullable parameters.
                localConstructorRef = CreateFamilyMemberPatientFileDtoObsolete::class.java.getDeclaredConstructor(
                    Gender::class.java, Boolean::class.javaPrimitiveType, Integer::class.java, Double::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this@CreateFamilyMemberPatientFileDtoObsoleteJsonAdapter.constructorRef = localConstructorRef
            }

            // Required values need this check because the mask tracks only optional keys. Bits 0
            // and 1 stay set, but defaults apply only to parameters that declare one.
            if (valuegender == null) {
                throw Util.missingProperty("gender", "gender", reader)
            } else if (valueattestBeingParent == null) {
                throw Util.missingProperty("attestBeingParent", "attestBeingParent", reader)
            } else {
                valueParam0 = valuegender
                valueParam1 = valueattestBeingParent
                valueParam2 = valueheight
                valueParam3 = valueweight
                valueParam4 = valuemedicalHistory
                valueParam5 = valueadditionalInformations
                valueParam6 = valuemedicatedAllergies
                maskResult = mask0

                // The trailing null fills the marker parameter, and maskResult tells the
                // constructor which parameters get their defaults.
                return localConstructorRef.newInstance(valueParam0, valueParam1, valueParam2, valueParam3, valueParam4, valueParam5, valueParam6, maskResult, null)
            }
        }
    }

    /**
     * A null value is refused outright, and the exception message directs callers to wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: CreateFamilyMemberPatientFileDtoObsolete?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Whether a null optional property appears in the output depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("gender")
        this.genderAdapter.toJson(writer, value.gender)
        writer.name("attestBeingParent")
        this.booleanAdapter.toJson(writer, value.attestBeingParent)
        writer.name("height")
        this.integerAdapter.toJson(writer, value.height)
        writer.name("weight")
        this.doubleAdapter.toJson(writer, value.weight)
        writer.name("medicalHistory")
        this.stringAdapter.toJson(writer, value.medicalHistory)
        writer.name("additionalInformations")
        this.stringAdapter.toJson(writer, value.additionalInformations)
        writer.name("medicatedAllergies")
        this.stringAdapter.toJson(writer, value.medicatedAllergies)
        writer.endObject()
    }
}
