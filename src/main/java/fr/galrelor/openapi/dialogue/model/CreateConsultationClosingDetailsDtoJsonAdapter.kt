/*
 * Converts CreateConsultationClosingDetailsDto to and from JSON objects with Moshi. fromJson reads
 * the object in one pass: it matches each key against a fixed name table, keeps each value in a
 * local variable, and clears one bit of a mask for each optional key it sees. When every optional
 * key appeared, it calls the primary constructor. Otherwise it calls a defaults constructor found
 * by reflection, which receives the mask so that absent optional properties take their declared
 * defaults. toJson writes all six properties in a fixed order through the same sub-adapters, which
 * are fetched from the Moshi instance once, when the adapter is built.
 */
package fr.galrelor.openapi.dialogue.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class CreateConsultationClosingDetailsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateConsultationClosingDetailsDto>() {
    /**
     * selectName returns the position of the matched name in this list, or -1. The when branches
     * in fromJson switch on those positions, so reordering or inserting names here means
     * renumbering those branches and their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "physicalConsultationRequired",
            "medicalActPerformed", "medicalObservations", "appointmentKept", "consultationReasonId",
            "practitionerApprovedSmrUpload")

    /**
     * This one adapter instance decodes and encodes both required Boolean properties,
     * physicalConsultationRequired and medicalActPerformed.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "physicalConsultationRequired")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "medicalObservations")

    /**
     * It is looked up with the boxed Boolean type so that it can yield null, and it is shared by
     * appointmentKept and practitionerApprovedSmrUpload.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "appointmentKept")

    private val nullableIntegerAdapter: JsonAdapter<Int?> =
            moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "consultationReasonId")

    @Volatile
    private var cachedConstructor: Constructor<CreateConsultationClosingDetailsDto>? = null

    override fun fromJson(reader: JsonReader): CreateConsultationClosingDetailsDto {
        var physicalConsultationRequired: Boolean? = null
        var medicalActPerformed: Boolean? = null
        var medicalObservations: String? = null
        var appointmentKept: Boolean? = null
        var consultationReasonId: Int? = null
        var practitionerApprovedSmrUpload: Boolean? = null
        // The mask starts with every bit set. Bits 3, 4 and 5 are the parameter positions of
        // appointmentKept, consultationReasonId and practitionerApprovedSmrUpload, and a bit still
        // set at the end tells the defaults constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its value, so extra members in the
                    // input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required property fails at once through
                    // unexpectedNull. A repeated key simply overwrites the earlier value.
                    physicalConsultationRequired = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("physicalConsultationRequired",
                            "physicalConsultationRequired", reader)
                }
                1 -> {
                    medicalActPerformed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("medicalActPerformed",
                            "medicalActPerformed", reader)
                }
                2 -> {
                    medicalObservations = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("medicalObservations",
                            "medicalObservations", reader)
                }
                3 -> {
                    // Unlike the required branches, this one accepts a JSON null and still clears
                    // the bit, so an explicit null is kept rather than replaced by the default.
                    appointmentKept = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    consultationReasonId = nullableIntegerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    practitionerApprovedSmrUpload = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        // The presence checks come after endObject, so a missing required key is reported only
        // once the whole object has been consumed.
        reader.endObject()
        // All optional properties were present: the primary constructor can be called directly.
        if (mask0 == 0xffffffc7.toInt()) {

            // Absent required properties still throw missingProperty here. With all three optional
            // keys present, mask0 is -1 with bits 3 to 5 (0x38) cleared, which is 0xffffffc7.
            @Suppress("UNCHECKED_CAST")
            return CreateConsultationClosingDetailsDto(
                    physicalConsultationRequired = physicalConsultationRequired ?: throw Util.missingProperty("physicalConsultationRequired",
                            "physicalConsultationRequired", reader),
                    medicalActPerformed = medicalActPerformed ?: throw Util.missingProperty("medicalActPerformed",
                            "medicalActPerformed", reader),
                    medicalObservations = medicalObservations ?: throw Util.missingProperty("medicalObservations",
                            "medicalObservations", reader),
                    appointmentKept = appointmentKept,
                    consultationReasonId = consultationReasonId,
                    practitionerApprovedSmrUpload = practitionerApprovedSmrUpload
            )
        } else {
            // The parameter list is the six property types followed by an Int mask and
            // Util.DEFAULT_CONSTRUCTOR_MARKER, the shape of Kotlin's synthetic defaults
            // constructor. Primitive types for the non-null Booleans and boxed types for the
            // nullable ones must match exactly, or getDeclaredConstructor throws.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CreateConsultationClosingDetailsDto> =
                    this.cachedConstructor ?: CreateConsultationClosingDetailsDto::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.cachedConstructor = it }
            // For example, input that has appointmentKept but neither of the other optional keys
            // leaves mask0 at 0xfffffff7. Bits 4 and 5 stay set, so consultationReasonId and
            // practitionerApprovedSmrUpload get their defaults, and null fills the marker slot.
            return localConstructor.newInstance(
                    physicalConsultationRequired ?: throw Util.missingProperty("physicalConsultationRequired",
                            "physicalConsultationRequired", reader),
                    medicalActPerformed ?: throw Util.missingProperty("medicalActPerformed",
                            "medicalActPerformed", reader),
                    medicalObservations ?: throw Util.missingProperty("medicalObservations",
                            "medicalObservations", reader),
                    appointmentKept,
                    consultationReasonId,
                    practitionerApprovedSmrUpload,
                    mask0,
                    null
            )
        }
    }

    /**
     * Writes every property, optional ones included, in the same order as the name table, each
     * through the adapter used to read it.
     */
    override fun toJson(writer: JsonWriter, value_: CreateConsultationClosingDetailsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("physicalConsultationRequired")
        booleanAdapter.toJson(writer, value_.physicalConsultationRequired)
        writer.name("medicalActPerformed")
        booleanAdapter.toJson(writer, value_.medicalActPerformed)
        writer.name("medicalObservations")
        stringAdapter.toJson(writer, value_.medicalObservations)
        writer.name("appointmentKept")
        nullableBooleanAdapter.toJson(writer, value_.appointmentKept)
        writer.name("consultationReasonId")
        nullableIntegerAdapter.toJson(writer, value_.consultationReasonId)
        writer.name("practitionerApprovedSmrUpload")
        nullableBooleanAdapter.toJson(writer, value_.practitionerApprovedSmrUpload)
        writer.endObject()
    }

    /**
     * The capacity of 57 is the exact length of the result: 21 characters for the prefix, 35 for
     * the class name and 1 for the closing parenthesis.
     */
    @Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
    override fun toString(): String {
        return 57
        .let { preSizedCapacity ->
            val sb = StringBuilder(preSizedCapacity).append("GeneratedJsonAdapter(").append("CreateConsultationClosingDetailsDto")
            sb.append(')')
            sb.toString()
        }
    }
}
