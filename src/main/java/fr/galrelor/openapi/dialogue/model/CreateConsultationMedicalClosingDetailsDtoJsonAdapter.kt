/*
 * Converts CreateConsultationMedicalClosingDetailsDto to and from JSON objects with Moshi.
 * fromJson streams through the object once: it matches keys against a twelve-name table, rejects
 * null or missing values for the seven required properties, and clears one mask bit for each of
 * the five optional keys it meets. If all five optional keys appeared, it calls the primary
 * constructor directly. Otherwise it calls a cached, reflectively found defaults constructor with
 * the mask, so absent optional properties become their declared null defaults. toJson writes all
 * twelve properties in table order, delegating nested accident objects to their own adapters.
 */
package fr.galrelor.openapi.dialogue.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class CreateConsultationMedicalClosingDetailsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateConsultationMedicalClosingDetailsDto>() {
    /**
     * selectName returns the position of the matched name, from 0 to 11, or -1 for an unknown key.
     * Those positions are the when labels in fromJson, and for the optional names they also fix
     * the mask bits, so this order must stay in step with both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "isRelatedToLongTermIllness", "hasStateMedicalAssistance", "medicalActType",
            "declaredCoefficient", "physicalConsultationRequired", "medicalActPerformed",
            "medicalObservations", "workAccident", "commonAccident", "appointmentKept", "consultationReasonId",
            "practitionerApprovedSmrUpload")

    /**
     * This single instance serves all four required Boolean properties:
     * isRelatedToLongTermIllness, hasStateMedicalAssistance, physicalConsultationRequired and
     * medicalActPerformed.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isRelatedToLongTermIllness")

    /**
     * medicalActType is required, so a null produced by this adapter is turned into an
     * unexpectedNull error in fromJson.
     */
    private val medicalActTypesDteAdapter: JsonAdapter<MedicalActTypesDte> =
            moshi.adapter<MedicalActTypesDte>(MedicalActTypesDte::class.java, emptySet(), "medicalActType")

    /**
     * It is looked up with Double::class.java for a non-null property, and a decoded null is
     * rejected in fromJson rather than stored.
     */
    private val doubleAdapter: JsonAdapter<Double> =
            moshi.adapter<Double>(Double::class.java, emptySet(), "declaredCoefficient")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "medicalObservations")

    /**
     * It is typed to allow null, and whatever it returns for workAccident, including null, is
     * stored as is. The same holds for the commonAccident adapter below.
     */
    private val confirmedWorkAccidentDtoAdapter: JsonAdapter<ConfirmedWorkAccidentDto?> =
            moshi.adapter<ConfirmedWorkAccidentDto?>(ConfirmedWorkAccidentDto::class.java, emptySet(), "workAccident")

    private val confirmedCommonAccidentDtoAdapter: JsonAdapter<ConfirmedCommonAccidentDto?> =
            moshi.adapter<ConfirmedCommonAccidentDto?>(ConfirmedCommonAccidentDto::class.java, emptySet(), "commonAccident")

    /**
     * It uses the boxed Boolean type so that null can pass through, and it is shared by
     * appointmentKept and practitionerApprovedSmrUpload.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "appointmentKept")

    private val nullableIntegerAdapter: JsonAdapter<Int?> =
            moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "consultationReasonId")

    @Volatile
    private var cachedConstructor: Constructor<CreateConsultationMedicalClosingDetailsDto>? = null

    override fun fromJson(reader: JsonReader): CreateConsultationMedicalClosingDetailsDto {
        var isRelatedToLongTermIllness: Boolean? = null
        var hasStateMedicalAssistance: Boolean? = null
        var medicalActType: MedicalActTypesDte? = null
        var declaredCoefficient: Double? = null
        var physicalConsultationRequired: Boolean? = null
        var medicalActPerformed: Boolean? = null
        var medicalObservations: String? = null
        var workAccident: ConfirmedWorkAccidentDto? = null
        var commonAccident: ConfirmedCommonAccidentDto? = null
        var appointmentKept: Boolean? = null
        var consultationReasonId: Int? = null
        var practitionerApprovedSmrUpload: Boolean? = null
        // Every bit starts set. Bits 7 to 11 match the parameter positions of workAccident,
        // commonAccident, appointmentKept, consultationReasonId and practitionerApprovedSmrUpload,
        // and a bit left set asks the defaults constructor for that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unrecognised member is skipped with its value, so input may carry keys
                    // this type does not declare.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here fails immediately with unexpectedNull. If the key appears
                    // twice, the later value wins.
                    isRelatedToLongTermIllness = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRelatedToLongTermIllness",
                            "isRelatedToLongTermIllness", reader)
                }
                1 -> {
                    hasStateMedicalAssistance = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasStateMedicalAssistance",
                            "hasStateMedicalAssistance", reader)
                }
                2 -> {
                    // A present but null medicalActType is an error, the same as for every other
                    // required property.
                    medicalActType = medicalActTypesDteAdapter.fromJson(reader) ?: throw Util.unexpectedNull("medicalActType", "medicalActType",
                            reader)
                }
                3 -> {
                    // The value is stored as a boxed Double so that absence can be told apart
                    // after the loop.
                    declaredCoefficient = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("declaredCoefficient",
                            "declaredCoefficient", reader)
                }
                4 -> {
                    physicalConsultationRequired = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("physicalConsultationRequired",
                            "physicalConsultationRequired", reader)
                }
                5 -> {
                    medicalActPerformed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("medicalActPerformed",
                            "medicalActPerformed", reader)
                }
                6 -> {
                    medicalObservations = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("medicalObservations",
                            "medicalObservations", reader)
                }
                7 -> {
                    // An explicit JSON null clears the bit as well, which gives the same null as
                    // the default would.
                    workAccident = confirmedWorkAccidentDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    commonAccident = confirmedCommonAccidentDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    appointmentKept = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    consultationReasonId = nullableIntegerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    practitionerApprovedSmrUpload = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
            }
        }
        // Absent required keys are detected only after this point, when the constructor arguments
        // are built.
        reader.endObject()
        // All optional properties were present: the primary constructor can be called directly.
        if (mask0 == 0xfffff07f.toInt()) {

            // Clearing bits 7 to 11 (0xf80) from -1 gives 0xfffff07f, so this branch runs only
            // when all five optional keys were read. Each required value is still checked for
            // absence with missingProperty.
            @Suppress("UNCHECKED_CAST")
            return CreateConsultationMedicalClosingDetailsDto(
                    isRelatedToLongTermIllness = isRelatedToLongTermIllness ?: throw Util.missingProperty("isRelatedToLongTermIllness",
                            "isRelatedToLongTermIllness", reader),
                    hasStateMedicalAssistance = hasStateMedicalAssistance ?: throw Util.missingProperty("hasStateMedicalAssistance",
                            "hasStateMedicalAssistance", reader),
                    medicalActType = medicalActType ?: throw Util.missingProperty("medicalActType", "medicalActType", reader),
                    declaredCoefficient = declaredCoefficient ?: throw Util.missingProperty("declaredCoefficient",
                            "declaredCoefficient", reader),
                    physicalConsultationRequired = physicalConsultationRequired ?: throw Util.missingProperty("physicalConsultationRequired",
                            "physicalConsultationRequired", reader),
                    medicalActPerformed = medicalActPerformed ?: throw Util.missingProperty("medicalActPerformed",
                            "medicalActPerformed", reader),
                    medicalObservations = medicalObservations ?: throw Util.missingProperty("medicalObservations",
                            "medicalObservations", reader),
                    workAccident = workAccident,
                    commonAccident = commonAccident,
                    appointmentKept = appointmentKept,
                    consultationReasonId = consultationReasonId,
                    practitionerApprovedSmrUpload = practitionerApprovedSmrUpload
            )
        } else {
            // This branch is reached when at least one optional key was absent. The signature is
            // the twelve property types, then the Int mask and Util.DEFAULT_CONSTRUCTOR_MARKER.
            // The Boolean and Double types of the required properties must be the primitive
            // classes and the nullable ones the boxed classes, or the lookup fails.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CreateConsultationMedicalClosingDetailsDto> =
                    this.cachedConstructor ?: CreateConsultationMedicalClosingDetailsDto::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    MedicalActTypesDte::class.java,
                    Double::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    ConfirmedWorkAccidentDto::class.java,
                    ConfirmedCommonAccidentDto::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.cachedConstructor = it }
            // For example, input with workAccident and consultationReasonId as its only optional
            // keys clears bits 7 and 10, giving mask0 = 0xfffffb7f. Bits 8, 9 and 11 stay set, so
            // commonAccident, appointmentKept and practitionerApprovedSmrUpload take their null
            // defaults. Null fills the marker slot.
            return localConstructor.newInstance(
                    isRelatedToLongTermIllness ?: throw Util.missingProperty("isRelatedToLongTermIllness",
                            "isRelatedToLongTermIllness", reader),
                    hasStateMedicalAssistance ?: throw Util.missingProperty("hasStateMedicalAssistance",
                            "hasStateMedicalAssistance", reader),
                    medicalActType ?: throw Util.missingProperty("medicalActType", "medicalActType", reader),
                    declaredCoefficient ?: throw Util.missingProperty("declaredCoefficient", "declaredCoefficient", reader),
                    physicalConsultationRequired ?: throw Util.missingProperty("physicalConsultationRequired",
                            "physicalConsultationRequired", reader),
                    medicalActPerformed ?: throw Util.missingProperty("medicalActPerformed", "medicalActPerformed", reader),
                    medicalObservations ?: throw Util.missingProperty("medicalObservations", "medicalObservations", reader),
                    workAccident,
                    commonAccident,
                    appointmentKept,
                    consultationReasonId,
                    practitionerApprovedSmrUpload,
                    mask0,
                    null
            )
        }
    }

    /**
     * Emits the properties in the same order as the name table, each through the adapter used to
     * read it, so a decoded value written back keeps its key order.
     */
    override fun toJson(writer: JsonWriter, value_: CreateConsultationMedicalClosingDetailsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isRelatedToLongTermIllness")
        booleanAdapter.toJson(writer, value_.isRelatedToLongTermIllness)
        writer.name("hasStateMedicalAssistance")
        booleanAdapter.toJson(writer, value_.hasStateMedicalAssistance)
        writer.name("medicalActType")
        medicalActTypesDteAdapter.toJson(writer, value_.medicalActType)
        writer.name("declaredCoefficient")
        doubleAdapter.toJson(writer, value_.declaredCoefficient)
        writer.name("physicalConsultationRequired")
        booleanAdapter.toJson(writer, value_.physicalConsultationRequired)
        writer.name("medicalActPerformed")
        booleanAdapter.toJson(writer, value_.medicalActPerformed)
        writer.name("medicalObservations")
        stringAdapter.toJson(writer, value_.medicalObservations)
        writer.name("workAccident")
        // Each nested accident object is written by its own adapter, and null values are passed to
        // it unchanged.
        confirmedWorkAccidentDtoAdapter.toJson(writer, value_.workAccident)
        writer.name("commonAccident")
        confirmedCommonAccidentDtoAdapter.toJson(writer, value_.commonAccident)
        writer.name("appointmentKept")
        nullableBooleanAdapter.toJson(writer, value_.appointmentKept)
        writer.name("consultationReasonId")
        nullableIntegerAdapter.toJson(writer, value_.consultationReasonId)
        writer.name("practitionerApprovedSmrUpload")
        nullableBooleanAdapter.toJson(writer, value_.practitionerApprovedSmrUpload)
        writer.endObject()
    }

    /**
     * The capacity of 64 equals the result length: 21 characters for the prefix, 42 for the class
     * name and 1 for the closing parenthesis.
     */
    @Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
    override fun toString(): String {
        return 64
        .let { preSizedCapacity ->
            val sb = StringBuilder(preSizedCapacity).append("GeneratedJsonAdapter(").append("CreateConsultationMedicalClosingDetailsDto")
            sb.append(')')
            sb.toString()
        }
    }
}
