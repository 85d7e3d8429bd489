package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes ConsultationClosingDetailsDto. Only medicalActPerformed is required, and the
 * other four parameters are tracked in a bit mask so that absent ones take their constructor
 * defaults.
 */
class ConsultationClosingDetailsDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConsultationClosingDetailsDto>() {
    /**
     * The order of this list must match the branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("medicalActPerformed",
            "physicalConsultationRequired",
            "appointmentKept",
            "doctor",
            "medicalObservations")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "medicalActPerformed")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "physicalConsultationRequired")

    private val conversationDoctorDtoAdapter: JsonAdapter<ConversationDoctorDto> =
            moshi.adapter(ConversationDoctorDto::class.java, emptySet(), "doctor")

    private val stringAdapter: JsonAdapter<kotlin.String?> =
            moshi.adapter(kotlin.String::class.java, emptySet(), "medicalObservations")

    @Volatile private var constructorRef: Constructor<ConsultationClosingDetailsDto>? = null

    /**
     * 51 is 21 for "GeneratedJsonAdapter(", 29 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): kotlin.String = buildString(51) {
        append("GeneratedJsonAdapter(").append("ConsultationClosingDetailsDto").append(')')
    }

    override fun fromJson(reader: JsonReader): ConsultationClosingDetailsDto {
        var localConstructorRef = constructorRef
        var medicalActPerformed: Boolean?
        var physicalConsultationRequired: Boolean? = null
        var appointmentKept: Boolean? = null
        var doctor: ConversationDoctorDto? = null
        var medicalObservations: kotlin.String? = null
        medicalActPerformed = null
        // Bits 1 to 4 track the four defaulted parameters. Bit 0, for medicalActPerformed, is
        // never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    medicalActPerformed = booleanAdapter.fromJson(reader)
                    if (medicalActPerformed == null) {
                        throw Util.unexpectedNull("medicalActPerformed", "medicalActPerformed", reader)
                    }
                }

                1 -> {
                    // An explicit null clears the bit as well. Because every default here is null,
                    // the outcome is the same either way.
                    physicalConsultationRequired = nullableBooleanAdapter.fromJson(reader)
                    // The nullable type has a constructor parameter of a non-primitive type: inverse the mask
                    // bit to indicate that this value was initialized
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    appointmentKept = nullableBooleanAdapter.fromJson(reader)
                    // The nullable type has a constructor parameter of a non-primitive type: inverse the mask
                    // bit to indicate that this value was initialized
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    doctor = conversationDoctorDtoAdapter.fromJson(reader)
                    // The nullable type has a constructor parameter of a non-primitive type: inverse the mask
                    // bit to indicate that this value was initialized
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    medicalObservations = stringAdapter.fromJson(reader)
                    // The nullable type has a constructor parameter of a non-primitive type: inverse the mask
                    // bit to indicate that this value was initialized
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        // mask0 equals 0xffffffe1, which is 0xffffffff with 0x1e cleared, only when all four
        // optional names were present. That case allows the direct constructor call.
        reader.endObject()
        // Handle default values for non-primitive types if any
        if (mask0 == 0xffffffe1.toInt()) {
            // If all parameters with defaults are initialized, call the constructor directly
            return ConsultationClosingDetailsDto(medicalActPerformed = medicalActPerformed
                    ?: throw Util.missingProperty("medicalActPerformed", "medicalActPerformed", reader),
                physicalConsultationRequired = physicalConsultationRequired,
                appointmentKept = appointmentKept,
                doctor = doctor,
                medicalObservations = medicalObservations)
        }

        // Reflection fallback if constructor with defaults was not called
        if (localConstructorRef == null) {
            // The parameter types must match the default-argument constructor exactly: primitive
            // boolean for the required flag, boxed Boolean for the nullable ones, then the int
            // mask and the marker.
            localConstructorRef =
                    ConsultationClosingDetailsDto::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                            Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            ConversationDoctorDto::class.java,
                            kotlin.String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = localConstructorRef
        }
        // For example, if only "doctor" is absent, bits 1, 2 and 4 are cleared, so mask0 is
        // 0xffffffe9. Bit 3 (0x8) stays set, and doctor gets its default of null.
        return localConstructorRef.newInstance(medicalActPerformed
                ?: throw Util.missingProperty("medicalActPerformed", "medicalActPerformed", reader),
                physicalConsultationRequired, appointmentKept, doctor, medicalObservations, mask0,
                null)
    }

    /**
     * A null value is rejected, so callers must use nullSafe() to write null.
     */
    override fun toJson(writer: JsonWriter, value: ConsultationClosingDetailsDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("medicalActPerformed")
        booleanAdapter.toJson(writer, value.medicalActPerformed)
        writer.name("physicalConsultationRequired")
        nullableBooleanAdapter.toJson(writer, value.physicalConsultationRequired)
        writer.name("appointmentKept")
        nullableBooleanAdapter.toJson(writer, value.appointmentKept)
        writer.name("doctor")
        conversationDoctorDtoAdapter.toJson(writer, value.doctor)
        writer.name("medicalObservations")
        stringAdapter.toJson(writer, value.medicalObservations)
        writer.endObject()
    }


}
