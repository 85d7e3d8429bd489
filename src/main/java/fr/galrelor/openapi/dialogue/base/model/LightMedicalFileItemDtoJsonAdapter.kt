/*
 * Converts LightMedicalFileItemDto to and from a JSON object, passing each value to a Moshi
 * adapter for its type; one adapter is shared by the three UUID fields and one by the two String
 * fields. fromJson accepts keys in any order and skips unknown ones. It rejects a null or missing
 * required value and tracks in a bit mask which optional keys appeared. If all optional keys
 * appeared it calls the constructor directly, otherwise it uses a reflective default-argument
 * constructor kept in cachedConstructor.
 */
package fr.galrelor.openapi.dialogue.base.model

import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class LightMedicalFileItemDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LightMedicalFileItemDto>() {

    /**
     * Position fixes the index selectName returns: 0 to 3 are the required properties, and 4 to 6
     * are the optional ones, whose mask bits are 16, 32 and 64.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "idMedicalFileItem",
        "refPatientFile",
        "refUserCreator",
        "dateCreation",
        "refMedicalFileItemsCode",
        "label",
        "doctor"
    )

    /**
     * Serves all three UUID properties, for both reading and writing.
     */
    private val uuidAdapter: JsonAdapter<java.util.UUID?> =
        moshi.adapter(UUID::class.java, emptySet(), "idMedicalFileItem")

    private val dateCreationAdapter: JsonAdapter<java.time.OffsetDateTime?> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "dateCreation")

    private val stringAdapter: JsonAdapter<kotlin.String?> =
        moshi.adapter(String::class.java, emptySet(), "refMedicalFileItemsCode")

    private val doctorAdapter: JsonAdapter<ShortDoctorDto?> =
        moshi.adapter(ShortDoctorDto::class.java, emptySet(), "doctor")

    /**
     * Volatile so a constructor cached by one thread is visible to others; concurrent first calls
     * may each look it up, which only repeats work.
     */
    @Volatile
     var cachedConstructor: Constructor<LightMedicalFileItemDto>? = null

    /**
     * A null DTO throws instead of writing JSON null. Null optional values still go to their
     * nested adapters, so whether those pairs appear depends on those adapters and the writer.
     */
    override fun toJson(writer: JsonWriter, value: LightMedicalFileItemDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("idMedicalFileItem")
        uuidAdapter.toJson(writer, value.idMedicalFileItem)
        writer.name("refPatientFile")
        uuidAdapter.toJson(writer, value.refPatientFile)
        writer.name("refUserCreator")
        uuidAdapter.toJson(writer, value.refUserCreator)
        writer.name("dateCreation")
        dateCreationAdapter.toJson(writer, value.dateCreation)
        writer.name("refMedicalFileItemsCode")
        stringAdapter.toJson(writer, value.refMedicalFileItemsCode)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("doctor")
        doctorAdapter.toJson(writer, value.doctor)
        writer.endObject()
    }

 
    override fun fromJson(reader: JsonReader): LightMedicalFileItemDto {
        // Starts with all bits set, so bits 4 to 6 stay set for optional keys that never appear,
        // and the synthetic constructor then uses their defaults; bits 0 to 3 are never cleared.
        var mask0 = -1
        var idMedicalFileItem: java.util.UUID? = null
        var refPatientFile: java.util.UUID? = null
        var refUserCreator: java.util.UUID? = null
        var dateCreation: java.time.OffsetDateTime? = null
        var refMedicalFileItemsCode: kotlin.String? = null
        var label: kotlin.String? = null
        var doctor: ShortDoctorDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required property fails at once via Util.unexpectedNull; if a
                // key repeats, the later value replaces the earlier one.
                0 -> {
                    idMedicalFileItem = uuidAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "idMedicalFileItem",
                            "idMedicalFileItem",
                            reader
                        )
                }
                1 -> {
                    refPatientFile = uuidAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "refPatientFile",
                            "refPatientFile",
                            reader
                        )
                }
                2 -> {
                    refUserCreator = uuidAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "refUserCreator",
                            "refUserCreator",
                            reader
                        )
                }
                3 -> {
                    dateCreation = dateCreationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "dateCreation",
                            "dateCreation",
                            reader
                        )
                }
                // Clearing bit 4 records that the key was present, even as an explicit null, so
                // the constructor takes the read value instead of its default.
                4 -> {
                    refMedicalFileItemsCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    label = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    doctor = doctorAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -113 is -1 with bits 4, 5 and 6 cleared (16+32+64=112): all optional keys appeared, no
        // defaults are needed, and the plain constructor is used.
        if (mask0 == -113) {
            // A required key that never appeared is still null here and fails via
            // Util.missingProperty.
            @Suppress("UNCHECKED_CAST")
            return LightMedicalFileItemDto(
                idMedicalFileItem = idMedicalFileItem ?: throw Util.missingProperty(
                    "idMedicalFileItem",
                    "idMedicalFileItem",
                    reader
                ),
                refPatientFile = refPatientFile ?: throw Util.missingProperty(
                    "refPatientFile",
                    "refPatientFile",
                    reader
                ),
                refUserCreator = refUserCreator ?: throw Util.missingProperty(
                    "refUserCreator",
                    "refUserCreator",
                    reader
                ),
                dateCreation = dateCreation ?: throw Util.missingProperty(
                    "dateCreation",
                    "dateCreation",
                    reader
                ),
                refMedicalFileItemsCode = refMedicalFileItemsCode,
                label = label,
                doctor = doctor
            )
        }
        else{
            // Example: the required keys plus label only give -1 with bit 5 cleared, which is -33,
            // so this branch runs and refMedicalFileItemsCode and doctor take their defaults.
            val localConstructor = cachedConstructor
            val constructor: Constructor<LightMedicalFileItemDto> = if (localConstructor == null){
                // The synthetic default-argument constructor takes the seven properties, then the
                // Int mask and a DefaultConstructorMarker; the parameter types must match exactly
                // or getDeclaredConstructor throws NoSuchMethodException.
                val newConstructor: Constructor<LightMedicalFileItemDto> = LightMedicalFileItemDto::class.java.getDeclaredConstructor(
                    UUID::class.java,
                    UUID::class.java,
                    UUID::class.java,
                    OffsetDateTime::class.java,
                    String::class.java,
                    String::class.java,
                    ShortDoctorDto::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                cachedConstructor = newConstructor
                newConstructor
            }else{ localConstructor }
            // Required values are null-checked before the reflective call, so a missing one fails
            // with missingProperty; the marker argument is always null.
            return constructor.newInstance(
                /* idMedicalFileItem */
                idMedicalFileItem ?: throw Util.missingProperty(
                    "idMedicalFileItem",
                    "idMedicalFileItem",
                    reader
                ),
                /* refPatientFile */
                refPatientFile ?: throw Util.missingProperty(
                    "refPatientFile",
                    "refPatientFile",
                    reader
                ),
                /* refUserCreator */
                refUserCreator ?: throw Util.missingProperty(
                    "refUserCreator",
                    "refUserCreator",
                    reader
                ),
                /* dateCreation */
                dateCreation ?: throw Util.missingProperty(
                    "dateCreation",
                    "dateCreation",
                    reader
                ),
                /* refMedicalFileItemsCode */
                refMedicalFileItemsCode,
                /* label */
                label,
                /* doctor */
                doctor,
                /* mask0 */
                mask0,
                /* DefaultConstructorMarker */
                null
            )
        }
    }

    /**
     * Capacity 45 is the exact length of the result: 21 characters of prefix, 23 of class name and
     * one parenthesis.
     */
    override fun toString(): String {
        return buildString(45) {
            append("GeneratedJsonAdapter(").append("LightMedicalFileItemDto").append(')')
        }
    }
}
