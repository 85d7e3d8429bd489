/*
 * Maps ConsultationClosingDetailsDto to and from JSON with Moshi. fromJson reads the five names in
 * any order into nullable locals. For each of the four optional ones it clears a bit in an int
 * mask as soon as the name is seen, even when the value is null. If every optional name was
 * present, the primary constructor is called; otherwise a reflected Kotlin defaults constructor
 * receives the mask and fills the absent fields with their declared defaults. toJson writes all
 * five names in a fixed order.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

class ConsultationClosingDetailsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConsultationClosingDetailsDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "medicalActPerformed",
            "physicalConsultationRequired",
            "appointmentKept",
            "doctor",
            "medicalObservations"
        )

    /**
     * Primitive boolean adapter for the one required flag; an explicit null for it throws in
     * fromJson.
     */
    private val medicalActPerformedAdapter: JsonAdapter<Boolean> = moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "medicalActPerformed"
        )

    /**
     * Boxed Boolean adapter shared by physicalConsultationRequired and appointmentKept, so JSON
     * null is accepted as their value.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "physicalConsultationRequired"
        )

    private val doctorAdapter: JsonAdapter<ConversationDoctorDto?> = moshi.adapter(
            ConversationDoctorDto::class.java,
            emptySet(),
            "doctor"
        )

    private val medicalObservationsAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java,
            emptySet(),
            "medicalObservations"
        )

    @Volatile
    private var constructorRef: Constructor<ConsultationClosingDetailsDto>? = null

    override fun fromJson(reader: JsonReader): ConsultationClosingDetailsDto {
        var medicalActPerformed: Boolean? = null
        var physicalConsultationRequired: Boolean? = null
        var appointmentKept: Boolean? = null
        var doctor: ConversationDoctorDto? = null
        var medicalObservations: String? = null
        // Starts with every bit set. Bit n stands for constructor parameter n, and a set bit means
        // that parameter takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    medicalActPerformed = medicalActPerformedAdapter.fromJson(reader)
                        ?: throw unexpectedNull("medicalActPerformed", "medicalActPerformed", reader)
                }

                1 -> {
                    physicalConsultationRequired = nullableBooleanAdapter.fromJson(reader)
                    // Unset bit 1 (2.inv() == -3).
                    mask0 = mask0.and(2u.inv().toInt())
                }

                2 -> {
                    appointmentKept = nullableBooleanAdapter.fromJson(reader)
                    // Unset bit 2 (4.inv() == -5).
                    mask0 = mask0.and(4u.inv().toInt())
                }

                3 -> {
                    doctor = doctorAdapter.fromJson(reader)
                    // Unset bit 3 (8.inv() == -9).
                    mask0 = mask0.and(8u.inv().toInt())
                }

                4 -> {
                    medicalObservations = medicalObservationsAdapter.fromJson(reader)
                    // Unset bit 4 (16.inv() == -17).
                    mask0 = mask0.and(16u.inv().toInt())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -31 is -1 with bits 1 to 4 cleared, meaning all four optional names were read. Bit 0 is
        // never cleared because medicalActPerformed has no default and is checked on its own.
        if (mask0 == -31) {
            return ConsultationClosingDetailsDto(
                medicalActPerformed = medicalActPerformed ?: throw missingProperty(
                    "medicalActPerformed",
                    "medicalActPerformed",
                    reader
                ),
                physicalConsultationRequired = physicalConsultationRequired,
                appointmentKept = appointmentKept,
                doctor = doctor,
                medicalObservations = medicalObservations
            )
        } else {
            // The parameter list matches the Kotlin synthetic constructor: the five properties,
            // then the int mask, then a marker passed as null. For example, JSON lacking only
            // doctor leaves mask0 = -1 & ~2 & ~4 & ~16 = -23, so bit 3 stays set and doctor takes
            // its default.
            val localConstructor = constructorRef
                ?: ConsultationClosingDetailsDto::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    ConversationDoctorDto::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // medicalActPerformed is still checked here, so a missing required flag throws before
            // the reflective call is made.
            return localConstructor.newInstance(
                medicalActPerformed ?: throw missingProperty("medicalActPerformed", "medicalActPerformed", reader),
                physicalConsultationRequired,
                appointmentKept,
                doctor,
                medicalObservations,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ConsultationClosingDetailsDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("medicalActPerformed")
        medicalActPerformedAdapter.toJson(writer, value.medicalActPerformed)
        writer.name("physicalConsultationRequired")
        // Null optional values are handed to the writer, and whether their names appear in the
        // output depends on the writer's serializeNulls setting.
        nullableBooleanAdapter.toJson(writer, value.physicalConsultationRequired)
        writer.name("appointmentKept")
        nullableBooleanAdapter.toJson(writer, value.appointmentKept)
        writer.name("doctor")
        doctorAdapter.toJson(writer, value.doctor)
        writer.name("medicalObservations")
        medicalObservationsAdapter.toJson(writer, value.medicalObservations)
        writer.endObject()
    }

    /**
     * Capacity 51 equals the length of the appended text.
     */
    override fun toString(): String = buildString(51) { append("GeneratedJsonAdapter(ConsultationClosingDetailsDto)") }
}
