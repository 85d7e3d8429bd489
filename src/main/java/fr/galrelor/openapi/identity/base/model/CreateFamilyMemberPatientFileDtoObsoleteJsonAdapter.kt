/*
 * Converts CreateFamilyMemberPatientFileDtoObsolete to and from a JSON object with Moshi, reading
 * gender through the adapter Moshi supplies for Gender. Parsing gathers values into locals and
 * clears one bit of mask0 for each optional key seen. When the object ends, a complete set of keys
 * goes to the ordinary constructor; otherwise the cached synthetic default-argument constructor is
 * used, so absent optional keys get the data class defaults of null. Writing emits all seven keys
 * in declaration order.
 */
package fr.galrelor.openapi.identity.base.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class CreateFamilyMemberPatientFileDtoObsoleteJsonAdapter(moshi: Moshi) : JsonAdapter<CreateFamilyMemberPatientFileDtoObsolete>() {

    /**
     * The index order here drives the when branches below and must stay aligned with the
     * constructor's parameter order, since index n clears bit n.
     */
    private val options: JsonReader.Options = 
        JsonReader.Options.of("gender", "attestBeingParent", "height", "weight", "medicalHistory", "additionalInformations", "medicatedAllergies"
        )

    private val genderAdapter: JsonAdapter<Gender> = moshi.adapter<Gender>(Gender::class.java, emptySet(), "gender")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "attestBeingParent")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "height")

    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "weight")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "medicalHistory")

    @Volatile
    private var constructorRef: Constructor<CreateFamilyMemberPatientFileDtoObsolete>? = null

    override fun fromJson(reader: JsonReader): CreateFamilyMemberPatientFileDtoObsolete {
        reader.beginObject()

        var gender: Gender? = null
        var attestBeingParent: Boolean? = null
        var height: Int? = null
        var weight: Double? = null
        var medicalHistory: String? = null
        var additionalInformations: String? = null
        var medicatedAllergies: String? = null
        // -1 has every bit set; bits 2 to 6 stand for height, weight, medicalHistory,
        // additionalInformations and medicatedAllergies, and each is cleared when its key appears.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unrecognized key and its value are consumed, including any nested object
                    // or array.
                    reader.skipName()
                    reader.skipValue()
                }
                
                0 -> {
                    // gender is required: a present but null value throws unexpectedNull here.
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
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                
                3 -> {
                    // Example: with only weight present, -1 and 0xfffffff7 gives 0xfffffff7,
                    // leaving bits 2, 4, 5 and 6 set, so those properties take their null
                    // defaults.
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
                    // A repeated key overwrites the earlier value, and clearing a bit that is
                    // already cleared changes nothing.
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                
                else -> {  }
            }
        }

        reader.endObject()

        // Equal only when all five optional keys were read, because bits 0, 1 and 7 upward are
        // never cleared.
        return if (mask0 == 0xffffff83.toInt()) {
            CreateFamilyMemberPatientFileDtoObsolete(
                gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
                attestBeingParent = attestBeingParent ?: throw Util.missingProperty("attestBeingParent", "attestBeingParent", reader),
                height = height,
                weight = weight,
                medicalHistory = medicalHistory,
                additionalInformations = additionalInformations,
                medicatedAllergies = medicatedAllergies
            )
        } else {
            // After the seven property types come the Int mask and Moshi's default-constructor
            // marker class, which together give the synthetic constructor's signature.
            val localConstructor: Constructor<CreateFamilyMemberPatientFileDtoObsolete> = this.constructorRef ?: CreateFamilyMemberPatientFileDtoObsolete::class.java.getDeclaredConstructor(
                Gender::class.java, Boolean::class.javaPrimitiveType, Int::class.javaObjectType, Double::class.javaObjectType, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
            
            // Required properties are checked for absence before the call; mask0 is passed
            // unchanged and the marker argument is null.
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

    /**
     * A null DTO throws here instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: CreateFamilyMemberPatientFileDtoObsolete?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // Keys are written in the same order as the options table, each through the adapter for
        // its declared type.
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

    override fun toString(): String = "GeneratedJsonAdapter(CreateFamilyMemberPatientFileDtoObsolete)"
}
