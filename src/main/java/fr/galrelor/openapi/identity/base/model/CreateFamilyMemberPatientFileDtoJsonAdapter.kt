/*
 * Reads and writes CreateFamilyMemberPatientFileDto as a JSON object with Moshi, using one adapter
 * per property type, each obtained once from the Moshi instance. fromJson reads keys through a
 * fixed name table, keeps the values in locals and tracks in a bit mask which of the five optional
 * properties appeared. After the object closes, it either calls the constructor directly or, if
 * some optional property was absent, calls the synthetic default-argument constructor by
 * reflection with that mask. That reflective constructor is cached in a shared field.
 */
package fr.galrelor.openapi.identity.base.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class CreateFamilyMemberPatientFileDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CreateFamilyMemberPatientFileDto>() {

    /**
     * Each name's position is the index selectName returns, so the when branches in fromJson
     * depend on this order; index n also matches constructor parameter n and bit n of mask0.
     */
    private val options: JsonReader.Options = 
        JsonReader.Options.of("gender", "attestBeingParent", "height", "weight", "medicalHistory", "additionalInformations", "medicatedAllergies"
        )

    private val genderAdapter: JsonAdapter<Genders> = moshi.adapter<Genders>(Genders::class.java, emptySet(), "gender")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "attestBeingParent")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "height")

    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "weight")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "medicalHistory")

    /**
     * Looked up on the first read that needs the default-argument constructor and reused
     * afterwards; concurrent first reads may each look it up, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<CreateFamilyMemberPatientFileDto>? = null

    override fun fromJson(reader: JsonReader): CreateFamilyMemberPatientFileDto {
        reader.beginObject()

        var gender: Genders? = null
        var attestBeingParent: Boolean? = null
        var height: Int? = null
        var weight: Double? = null
        var medicalHistory: String? = null
        var additionalInformations: String? = null
        var medicatedAllergies: String? = null
        // All bits start set; each optional key found clears its bit (height bit 2 through
        // medicatedAllergies bit 6), and a bit still set tells the synthetic constructor to use
        // that parameter's default.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are discarded with their whole value, so extra input keys are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                
                0 -> {
                    // A JSON null for a required property fails here at once, while an absent key
                    // fails only after endObject, through missingProperty.
                    gender =
                        genderAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("gender", "gender", reader)
                }
                
                1 -> {
                    attestBeingParent =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("attestBeingParent", "attestBeingParent", reader)
                }
                
                2 -> {
                    height = intAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is JSON null, so an explicit
                    // null replaces the constructor default. Example: with only height present,
                    // mask0 goes from -1 to 0xfffffffb.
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
                
                else -> {  }
            }
        }

        reader.endObject()

        // 0xffffff83 has bits 2 to 6 cleared, meaning every optional key was present, so the plain
        // constructor is called; in the height-only example 0xfffffffb differs and the else branch
        // runs.
        return if (mask0 == 0xffffff83.toInt()) {
            CreateFamilyMemberPatientFileDto(
                gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
                attestBeingParent = attestBeingParent ?: throw Util.missingProperty("attestBeingParent", "attestBeingParent", reader),
                height = height,
                weight = weight,
                medicalHistory = medicalHistory,
                additionalInformations = additionalInformations,
                medicatedAllergies = medicatedAllergies
            )
        } else {
            // The parameter types must match the synthetic constructor exactly: the seven property
            // types, then an Int mask and the marker type; otherwise getDeclaredConstructor throws
            // NoSuchMethodException.
            val localConstructor: Constructor<CreateFamilyMemberPatientFileDto> = this.constructorRef ?: CreateFamilyMemberPatientFileDto::class.java.getDeclaredConstructor(
                Genders::class.java, Boolean::class.javaPrimitiveType, Int::class.javaObjectType, Double::class.javaObjectType, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
            
            // Arguments follow the same order; mask0 selects which optional parameters take
            // defaults and the final null fills the marker slot.
            localConstructor.newInstance(
                gender ?: throw Util.missingProperty("gender", "gender", reader),
                attestBeingParent ?: throw Util.missingProperty("attestBeingParent", "attestBeingParent", reader),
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

    override fun toJson(writer: JsonWriter, value_: CreateFamilyMemberPatientFileDto?) {
        if (value_ == null) {
            // Null is rejected; callers writing nullable values need this adapter's nullSafe
            // wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // Every name is written, optional ones included; whether a null value and its name reach
        // the output depends on the writer's serializeNulls setting.
        writer.name("gender")
        genderAdapter.toJson(writer, value_.gender)

        writer.name("attestBeingParent")
        booleanAdapter.toJson(writer, value_.attestBeingParent)

        writer.name("height")
        intAdapter.toJson(writer, value_.height)

        writer.name("weight")
        doubleAdapter.toJson(writer, value_.weight)

        writer.name("medicalHistory")
        stringAdapter.toJson(writer, value_.medicalHistory)

        writer.name("additionalInformations")
        stringAdapter.toJson(writer, value_.additionalInformations)

        writer.name("medicatedAllergies")
        stringAdapter.toJson(writer, value_.medicatedAllergies)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreateFamilyMemberPatientFileDto)"
}
