/*
 * Reads and writes CreateFamilyMemberPatientFileDtoV2Obsolete as JSON through Moshi, using
 * property adapters fetched once at construction. fromJson gathers values by key index and clears
 * one mask bit per optional key seen. A full set of optional keys leads to a plain constructor
 * call. Any gap sends the values and mask to the reflective default-argument constructor, which is
 * cached in constructorRef. toJson emits the seven keys in declaration order.
 */
package fr.galrelor.openapi.identity.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Adapter lookups run in the initializers below, so an unsupported property type fails when this
 * adapter is created.
 */
class CreateFamilyMemberPatientFileDtoV2ObsoleteJsonAdapter(moshi: Moshi) : JsonAdapter<CreateFamilyMemberPatientFileDtoV2Obsolete>() {

    /**
     * The position of each name here is the index selectName returns and the branch fromJson
     * takes. Reordering it would break the mask arithmetic.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("gender", "attestBeingParent", "height", "weight", "medicalHistory", "additionalInformations", "medicatedAllergies")

    private val genderAdapter: JsonAdapter<Genders> = moshi.adapter(Genders::class.java, setOf(), "gender")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, setOf(), "attestBeingParent")

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, setOf(), "height")

    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, setOf(), "weight")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "medicalHistory")

    @Volatile
    private var constructorRef: Constructor<CreateFamilyMemberPatientFileDtoV2Obsolete>? = null

    /**
     * 64 equals the built string's length: 21 prefix characters, the 42-character class name and
     * the closing parenthesis.
     */
    override fun toString(): String {
        return buildString(64) { append("GeneratedJsonAdapter(").append("CreateFamilyMemberPatientFileDtoV2Obsolete").append(')') }
    }

    /**
     * Fails on a missing or null gender or attestBeingParent. Optional keys may be absent or null,
     * and unrecognized keys are dropped.
     */
    override fun fromJson(reader: JsonReader): CreateFamilyMemberPatientFileDtoV2Obsolete? {
        var localConstructorRef: Constructor<CreateFamilyMemberPatientFileDtoV2Obsolete>?
        val valueParam0: Genders?
        val valueParam1: Boolean?
        val valueParam2: Int?
        val valueParam3: Double?
        val valueParam4: String?
        val valueParam5: String?
        val valueParam6: String?
        val maskResult: Int
        var valuegender: Genders? = null
        var valueattestBeingParent: Boolean? = null
        var valueheight: Int? = null
        var valueweight: Double? = null
        var valuemedicalHistory: String? = null
        var valueadditionalInformations: String? = null
        var valuemedicatedAllergies: String? = null
        // Starts at -1 with every bit set. Optional keys clear bits 2 through 6 in property order,
        // and each bit left set marks a parameter to default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this@CreateFamilyMemberPatientFileDtoV2ObsoleteJsonAdapter.options)) {
                -1 -> {
                    // Skipping both name and value keeps the reader in step for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    valuegender = this@CreateFamilyMemberPatientFileDtoV2ObsoleteJsonAdapter.genderAdapter.fromJson(reader)
                    // The value is stored before the check, but a null ends the read at once, so
                    // it never reaches the constructor.
                    if (valuegender == null) {
                        throw Util.unexpectedNull("gender", "gender", reader)
                    }
                }
                1 -> {
                    val valueattestBeingParent1: Boolean? = this@CreateFamilyMemberPatientFileDtoV2ObsoleteJsonAdapter.booleanAdapter.fromJson(reader)
                    if (valueattestBeingParent1 == null) {
                        throw Util.unexpectedNull("attestBeingParent", "attestBeingParent", reader)
                    } else {
                        valueattestBeingParent = valueattestBeingParent1
                    }
                }
                2 -> {
                    valueheight = this@CreateFamilyMemberPatientFileDtoV2ObsoleteJsonAdapter.integerAdapter.fromJson(reader)
                    // Subtracting 4 from -1 gives -5, a mask without bit 2, so height counts as
                    // supplied even when its JSON value is null.
                    mask0 = mask0 and (0xFFFFFFFF.toInt() - 4)
                }
                3 -> {
                    valueweight = this@CreateFamilyMemberPatientFileDtoV2ObsoleteJsonAdapter.doubleAdapter.fromJson(reader)
                    mask0 = mask0 and (0xFFFFFFFF.toInt() - 8)
                }
                4 -> {
                    valuemedicalHistory = this@CreateFamilyMemberPatientFileDtoV2ObsoleteJsonAdapter.stringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xFFFFFFFF.toInt() - 16)
                }
                5 -> {
                    valueadditionalInformations = this@CreateFamilyMemberPatientFileDtoV2ObsoleteJsonAdapter.stringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xFFFFFFFF.toInt() - 32)
                }
                6 -> {
                    valuemedicatedAllergies = this@CreateFamilyMemberPatientFileDtoV2ObsoleteJsonAdapter.stringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xFFFFFFFF.toInt() - 64)
                }
            }
        }
        reader.endObject()

        // -125 is -1 minus 124 (bits 2, 3, 4, 5 and 6), so equality means all five optional keys
        // were read.
        if(mask0 == 0xFFFFFF83.toInt()) {
            if (valuegender == null) {
                throw Util.missingProperty("gender", "gender", reader)
            }

            if (valueattestBeingParent == null) {
                throw Util.missingProperty("attestBeingParent", "attestBeingParent", reader)
            }

            return CreateFamilyMemberPatientFileDtoV2Obsolete(gender = valuegender, attestBeingParent = valueattestBeingParent, height = valueheight, weight = valueweight, medicalHistory = valuemedicalHistory, additionalInformations = valueadditionalInformations, medicatedAllergies = valuemedicatedAllergies)
        } else {
            // Example: a body holding gender, attestBeingParent, weight and medicalHistory leaves
            // mask0 at -1 & -9 & -17 = -25, so height and the two other strings default to null
            // through this path.
            localConstructorRef = this@CreateFamilyMemberPatientFileDtoV2ObsoleteJsonAdapter.constructorRef
            if(localConstructorRef == null) {
                // These are the synthetic constructor's parameter types in order: the properties,
                // then the Int mask and the marker type. Boxed Integer and Double match the
                // nullable height and weight.
                localConstructorRef = CreateFamilyMemberPatientFileDtoV2Obsolete::class.java.getDeclaredConstructor(
                    Genders::class.java, Boolean::class.javaPrimitiveType, Integer::class.java, Double::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this@CreateFamilyMemberPatientFileDtoV2ObsoleteJsonAdapter.constructorRef = localConstructorRef
            }

            // The mask never tracks the required values, so their absence must be caught here.
            // Their bits stay set but have no effect because those parameters declare no default.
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

                // The final null is passed for the DefaultConstructorMarker slot.
                return localConstructorRef.newInstance(valueParam0, valueParam1, valueParam2, valueParam3, valueParam4, valueParam5, valueParam6, maskResult, null)
            }
        }
    }

    /**
     * A null value is rejected with a message pointing to nullSafe() for nullable output.
     */
    override fun toJson(writer: JsonWriter, value: CreateFamilyMemberPatientFileDtoV2Obsolete?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Each property goes through its adapter in declaration order. Null optional values are
        // written or dropped according to the writer's serializeNulls setting.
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
