/*
 * Serializes PatientFileParentDtoObsolete with Moshi by the same scheme as the
 * PatientFileParentDto adapter, delegating gender to a Gender adapter. Parsing makes one pass over
 * the object and collects values into locals. A bitmask tracks which optional keys arrived, and
 * afterward the two required properties are checked before the instance is built. The direct
 * constructor is used only when all optional keys were present; any other case goes through the
 * cached reflective defaults constructor. Writing emits the six keys in the order of the options
 * list.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PatientFileParentDtoObsoleteJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PatientFileParentDtoObsolete>() {
    /**
     * Indexes returned by selectName follow this list, so reordering it would shift both the when
     * branches and the mask bits 2 to 5 that fromJson clears.
     */
    private val options =
        Options.of(
            "gender",
            "socialSecurityNumberStatus",
            "profession",
            "jaldeNiaDetails",
            "socialSecurityNumber",
            "parentPatientId",
        )

    private val genderAdapter = moshi.adapter<Gender>(Gender::class.java, emptySet(), "gender")

    private val socialSecurityNumberStatusAdapter = moshi.adapter<SocialSecurityNumberStatusDte>(SocialSecurityNumberStatusDte::class.java, emptySet(), "socialSecurityNumberStatus")

    /**
     * Shared by profession, socialSecurityNumber and parentPatientId for both reading and writing.
     */
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "profession")

    private val jaldeNiaDetailsAdapter =
        moshi.adapter<ParentJaldeNiaDto?>(
            ParentJaldeNiaDto::class.java,
            emptySet(),
            "jaldeNiaDetails",
        )

    /**
     * Lazily filled on the first parse that lacks an optional key and reused afterwards. Volatile
     * publication means a concurrent first lookup at worst repeats the reflection.
     */
    @Volatile
    private var constructorRef: Constructor<PatientFileParentDtoObsolete>? = null

    override fun fromJson(reader: JsonReader): PatientFileParentDtoObsolete {
        var gender: Gender? = null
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
                    // An explicit null for a non-null property fails immediately, naming the
                    // property and the reader path.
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
                    // Bit 2 cleared means the value came from JSON, so a parsed null stays null
                    // instead of being replaced by a default.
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
                    // Skipping both the name and the value keeps unknown keys from breaking the
                    // parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Worked example: reading only socialSecurityNumber and parentPatientId clears 0x10 and
        // 0x20, giving -49 rather than -61. The defaults-constructor path then runs with bits 2
        // and 3 still set for profession and jaldeNiaDetails.
        return if (mask == -61) {
            // Required checks run after the loop, so a missing key is reported only once the whole
            // object has been read.
            if (gender == null) throw Util.missingProperty("gender", "gender", reader)
            if (socialSecurityNumberStatus == null) {
                throw Util.missingProperty("socialSecurityNumberStatus", "socialSecurityNumberStatus", reader)
            }

            PatientFileParentDtoObsolete(
                gender = gender,
                socialSecurityNumberStatus = socialSecurityNumberStatus,
                profession = profession,
                jaldeNiaDetails = jaldeNiaDetails,
                socialSecurityNumber = socialSecurityNumber,
                parentPatientId = parentPatientId,
            )
        } else {
            // Looks up the Kotlin synthetic constructor whose trailing int and marker parameters
            // let the mask select which arguments fall back to their declared defaults.
            val local =
                constructorRef ?: PatientFileParentDtoObsolete::class.java
                    .getDeclaredConstructor(
                        Gender::class.java,
                        SocialSecurityNumberStatusDte::class.java,
                        String::class.java,
                        ParentJaldeNiaDto::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                    .also { constructorRef = it }

            if (gender == null) throw Util.missingProperty("gender", "gender", reader)
            if (socialSecurityNumberStatus == null) {
                throw Util.missingProperty("socialSecurityNumberStatus", "socialSecurityNumberStatus", reader)
            }

            // The mask is passed through unchanged and the marker slot gets null.
            local.newInstance(
                gender,
                socialSecurityNumberStatus,
                profession,
                jaldeNiaDetails,
                socialSecurityNumber,
                parentPatientId,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: PatientFileParentDtoObsolete?,
    ) {
        // Non-null only: wrap the adapter in nullSafe() to write a JSON null for a null instance.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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

    override fun toString(): String = "GeneratedJsonAdapter(PatientFileParentDtoObsolete)"
}
