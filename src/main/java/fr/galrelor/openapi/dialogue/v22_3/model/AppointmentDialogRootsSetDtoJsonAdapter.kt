/*
 * Converts between JSON objects and AppointmentDialogRootsSetDto with Moshi, using one delegate
 * adapter per value type that it fetches from the Moshi instance at construction. fromJson streams
 * the object's names through a fixed Options table and stores each value in a local. It also
 * records, in two bit masks, which of the thirteen optional values appeared. When all of them
 * appeared, the primary constructor is called directly; otherwise a defaults constructor is found
 * by reflection, cached in a volatile field and called with the masks, so absent values take their
 * declared defaults. toJson writes every property under its JSON name in one fixed order.
 */
package fr.galrelor.openapi.dialogue.v22_3.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID

/**
 * Instances keep no per-call state apart from the cached constructor, so one adapter can serve
 * many fromJson and toJson calls; the Moshi passed in is used only here, to look up the delegate
 * adapters.
 */
internal class AppointmentDialogRootsSetDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppointmentDialogRootsSetDto>() {
    /**
     * Name table for selectName: a name's position here is the index fromJson switches on, so this
     * order must match the when branches 0 to 32 and the bit each optional index clears.
     * "refDialogueRoot_User" at index 27 is the JSON name of the refDialogueRootUser property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "idDialogueRoot", "codeDialogueType", "refUser", "refUniverse", "refPatient", "refPatientfile", "userLastname",
        "userFirstname", "patientLastname", "patientFirstname", "refOffer", "refSpecialty", "codeSpecialty", "subject",
        "dateCreation", "dateLastMessage", "isReadByUser", "codeDialogueRootStatus", "teleconsultationConsent",
        "refOrganizationConfig", "offerLabel", "refDoctor", "doctorLastname", "doctorFirstname", "doctorTitle",
        "refOperator", "withPrescription", "refDialogueRoot_User", "shortMessage", "dateAppointment", "appointment",
        "refConsultationReason", "consultationReasonLabel"
    )

    /**
     * The primitive Int and Boolean adapters back the required numeric and boolean values, and the
     * boxed-type adapters further down back the optional ones; the trailing name in each lookup is
     * the property label Moshi uses in its error messages.
     */
    private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
            "idDialogueRoot")

    /**
     * One adapter serves every property of its type; this one reads codeDialogueType,
     * userLastname, userFirstname, patientLastname, patientFirstname, codeSpecialty, subject and
     * codeDialogueRootStatus.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "codeDialogueType")

    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "refUser")

    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java,
            emptySet(), "dateCreation")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(),
            "isReadByUser")

    /**
     * This comes from the same String lookup as stringAdapter; the split only changes how fromJson
     * treats a null result: required properties throw, optional ones keep the null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "offerLabel")

    private val nullableUuidAdapter: JsonAdapter<UUID?> = moshi.adapter(UUID::class.java, emptySet(), "refDoctor")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "withPrescription")

    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter(OffsetDateTime::class.java,
            emptySet(), "dateAppointment")

    /**
     * Reads the nested appointment object; fromJson stores its result without a null check and
     * clears its mask bit, like the other optional values.
     */
    private val shortAppointmentDtoAdapter: JsonAdapter<ShortAppointmentDto> = moshi.adapter(ShortAppointmentDto::class.java,
            emptySet(), "appointment")

    private val nullableIntegerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "refConsultationReason")

    @Volatile
    private var constructorRef: Constructor<AppointmentDialogRootsSetDto>? = null

    /**
     * Fixed label naming the target type, shown wherever the adapter is printed; 50 is only the
     * builder's starting capacity.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(AppointmentDialogRootsSetDto)")
    }

    /**
     * Reads one JSON object and leaves the reader just past its closing brace. A required value
     * that is null or absent throws the exception built by Util before any object is constructed.
     */
    override fun fromJson(reader: JsonReader): AppointmentDialogRootsSetDto {
        // Every property starts as null so an unseen name can be told apart from a read value; for
        // a required property, null at the end means its name never appeared.
        var idDialogueRoot: Int? = null
        var codeDialogueType: String? = null
        var refUser: UUID? = null
        var refUniverse: UUID? = null
        var refPatient: UUID? = null
        var refPatientfile: UUID? = null
        var userLastname: String? = null
        var userFirstname: String? = null
        var patientLastname: String? = null
        var patientFirstname: String? = null
        var refOffer: Int? = null
        var refSpecialty: UUID? = null
        var codeSpecialty: String? = null
        var subject: String? = null
        var dateCreation: OffsetDateTime? = null
        var dateLastMessage: OffsetDateTime? = null
        var isReadByUser: Boolean? = null
        var codeDialogueRootStatus: String? = null
        var teleconsultationConsent: Boolean? = null
        var refOrganizationConfig: UUID? = null
        var offerLabel: String? = null
        var refDoctor: UUID? = null
        var doctorLastname: String? = null
        var doctorFirstname: String? = null
        var doctorTitle: String? = null
        var refOperator: UUID? = null
        var withPrescription: Boolean? = null
        var refDialogueRootUser: UUID? = null
        var shortMessage: String? = null
        var dateAppointment: OffsetDateTime? = null
        var appointment: ShortAppointmentDto? = null
        var refConsultationReason: Int? = null
        var consultationReasonLabel: String? = null
        // mask0 holds one bit for each of parameters 0 to 31, and mask1 holds one for parameter
        // 32. Both start with all bits set, and reading an optional value clears its bit; the bits
        // of required parameters 0 to 19 are never cleared.
        var mask0 = -1
        var mask1 = -1

        // beginObject fails unless the next token opens an object, so a top-level array or JSON
        // null is rejected here.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the name's index in options, or -1 for a name not in it. A name
            // seen twice is read twice and the later value wins, with its bit already cleared.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader aligned on the next name, so
                    // extra fields in the input are ignored rather than rejected.
                    reader.skipValue()
                }

                // For a required value, a delegate result of null fails at once with
                // unexpectedNull naming the property. A present-but-null field and an absent field
                // therefore raise different errors.
                0 -> {
                    idDialogueRoot = integerAdapter.fromJson(reader)
                    if (idDialogueRoot == null) {
                        throw Util.unexpectedNull(
                            "idDialogueRoot",
                            "idDialogueRoot", reader
                        )
                    }
                }

                1 -> {
                    codeDialogueType = stringAdapter.fromJson(reader)
                    if (codeDialogueType == null) {
                        throw Util.unexpectedNull(
                            "codeDialogueType", "codeDialogueType",
                            reader
                        )
                    }
                }

                2 -> {
                    refUser = uuidAdapter.fromJson(reader)
                    if (refUser == null) {
                        throw Util.unexpectedNull("refUser", "refUser", reader)
                    }
                }

                3 -> {
                    refUniverse = uuidAdapter.fromJson(reader)
                    if (refUniverse == null) {
                        throw Util.unexpectedNull("refUniverse",
                            "refUniverse", reader)
                    }
                }

                4 -> {
                    refPatient = uuidAdapter.fromJson(reader)
                    if (refPatient == null) {
                        throw Util.unexpectedNull("refPatient",
                            "refPatient", reader)
                    }
                }

                5 -> {
                    refPatientfile = uuidAdapter.fromJson(reader)
                    if (refPatientfile == null) {
                        throw Util.unexpectedNull(
                            "refPatientfile",
                            "refPatientfile", reader
                        )
                    }
                }

                6 -> {
                    userLastname = stringAdapter.fromJson(reader)
                    if (userLastname == null) {
                        throw Util.unexpectedNull(
                            "userLastname",
                            "userLastname", reader
                        )
                    }
                }

                7 -> {
                    userFirstname = stringAdapter.fromJson(reader)
                    if (userFirstname == null) {
                        throw Util.unexpectedNull(
                            "userFirstname",
                            "userFirstname", reader
                        )
                    }
                }

                8 -> {
                    patientLastname = stringAdapter.fromJson(reader)
                    if (patientLastname == null) {
                        throw Util.unexpectedNull(
                            "patientLastname",
                            "patientLastname", reader
                        )
                    }
                }

                9 -> {
                    patientFirstname = stringAdapter.fromJson(reader)
                    if (patientFirstname == null) {
                        throw Util.unexpectedNull(
                            "patientFirstname",
                            "patientFirstname", reader
                        )
                    }
                }

                10 -> {
                    refOffer = integerAdapter.fromJson(reader)
                    if (refOffer == null) {
                        throw Util.unexpectedNull("refOffer", "refOffer",
                            reader)
                    }
                }

                11 -> {
                    refSpecialty = uuidAdapter.fromJson(reader)
                    if (refSpecialty == null) {
                        throw Util.unexpectedNull("refSpecialty",
                            "refSpecialty", reader)
                    }
                }

                12 -> {
                    codeSpecialty = stringAdapter.fromJson(reader)
                    if (codeSpecialty == null) {
                        throw Util.unexpectedNull("codeSpecialty",
                            "codeSpecialty", reader)
                    }
                }

                13 -> {
                    subject = stringAdapter.fromJson(reader)
                    if (subject == null) {
                        throw Util.unexpectedNull("subject", "subject", reader)
                    }
                }

                14 -> {
                    dateCreation = offsetDateTimeAdapter.fromJson(reader)
                    if (dateCreation == null) {
                        throw Util.unexpectedNull(
                            "dateCreation",
                            "dateCreation", reader
                        )
                    }
                }

                15 -> {
                    dateLastMessage = offsetDateTimeAdapter.fromJson(reader)
                    if (dateLastMessage == null) {
                        throw Util.unexpectedNull(
                            "dateLastMessage", "dateLastMessage",
                            reader
                        )
                    }
                }

                16 -> {
                    isReadByUser = booleanAdapter.fromJson(reader)
                    if (isReadByUser == null) {
                        throw Util.unexpectedNull(
                            "isReadByUser", "isReadByUser",
                            reader
                        )
                    }
                }

                17 -> {
                    codeDialogueRootStatus = stringAdapter.fromJson(reader)
                    if (codeDialogueRootStatus == null) {
                        throw Util.unexpectedNull(
                            "codeDialogueRootStatus",
                            "codeDialogueRootStatus", reader
                        )
                    }
                }

                18 -> {
                    teleconsultationConsent = booleanAdapter.fromJson(reader)
                    if (teleconsultationConsent == null) {
                        throw Util.unexpectedNull(
                            "teleconsultationConsent", "teleconsultationConsent", reader
                        )
                    }
                }

                19 -> {
                    refOrganizationConfig = uuidAdapter.fromJson(reader)
                    if (refOrganizationConfig == null) {
                        throw Util.unexpectedNull(
                            "refOrganizationConfig", "refOrganizationConfig", reader
                        )
                    }
                }

                // From here on, optional values keep whatever the adapter returns, null included,
                // and the bit equal to the option index is cleared. An explicit JSON null
                // therefore still counts as present and overrides the declared default.
                20 -> {
                    offerLabel = nullableStringAdapter.fromJson(reader)
                    // -1048577 is ~(1 shl 20), so this clears only bit 20 for offerLabel at index
                    // 20; index 21 uses ~(1 shl 21) = -2097153, and so on up to index 30.
                    mask0 = mask0 and -1048577
                }

                21 -> {
                    refDoctor = nullableUuidAdapter.fromJson(reader)
                    mask0 = mask0 and -2097153
                }

                22 -> {
                    doctorLastname = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -4194305
                }

                23 -> {
                    doctorFirstname = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -8388609
                }

                24 -> {
                    doctorTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -16777217
                }

                25 -> {
                    refOperator = nullableUuidAdapter.fromJson(reader)
                    mask0 = mask0 and -33554433
                }

                26 -> {
                    // withPrescription is read with the boxed Boolean adapter, so unlike
                    // isReadByUser it may be null in the result.
                    withPrescription = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and -67108865
                }

                27 -> {
                    refDialogueRootUser = nullableUuidAdapter.fromJson(reader)
                    mask0 = mask0 and -134217729
                }

                28 -> {
                    shortMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -268435457
                }

                29 -> {
                    dateAppointment = nullableOffsetDateTimeAdapter
                            .fromJson(reader)
                    mask0 = mask0 and -536870913
                }

                30 -> {
                    appointment = shortAppointmentDtoAdapter.fromJson(reader)
                    mask0 = mask0 and -1073741825
                }

                31 -> {
                    refConsultationReason = nullableIntegerAdapter
                            .fromJson(reader)
                    // Index 31 is the sign bit, so its cleared form ~(1 shl 31) is the positive
                    // literal 0x7fffffff, unlike the negative constants before it.
                    mask0 = mask0 and 0x7fffffff
                }

                32 -> {
                    consultationReasonLabel = nullableStringAdapter
                            .fromJson(reader)
                    // Index 32 does not fit in one Int, so it moves to bit 0 of mask1;
                    // 0xfffffffe.toInt() is -2, that is ~1.
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
            }
        }
        // endObject checks that the object closes here; only after that are the collected values
        // turned into a result.
        reader.endObject()
        // This is true only when bits 20 to 31 of mask0 and bit 0 of mask1 are all cleared,
        // meaning all thirteen optional names appeared. Required values still pass through
        // missingProperty, which throws when their name never appeared. Example: an input lacking
        // only offerLabel leaves mask0 = 0x001fffff, so the reflective branch runs with bit 20 set
        // and offerLabel takes its default.
        if (mask0 ==
            0x000fffff && mask1 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return AppointmentDialogRootsSetDto(
                idDialogueRoot = idDialogueRoot ?: throw Util.missingProperty(
                    "idDialogueRoot",
                    "idDialogueRoot", reader
                ),
                codeDialogueType = codeDialogueType ?: throw Util.missingProperty(
                    "codeDialogueType", "codeDialogueType",
                    reader
                ),
                refUser = refUser ?: throw Util.missingProperty("refUser", "refUser", reader),
                refUniverse = refUniverse ?: throw Util.missingProperty("refUniverse",
                    "refUniverse", reader),
                refPatient = refPatient ?: throw Util.missingProperty("refPatient",
                    "refPatient", reader),
                refPatientfile = refPatientfile ?: throw Util.missingProperty(
                    "refPatientfile",
                    "refPatientfile", reader
                ),
                userLastname = userLastname ?: throw Util.missingProperty("userLastname",
                    "userLastname", reader),
                userFirstname = userFirstname ?: throw Util.missingProperty("userFirstname",
                    "userFirstname", reader),
                patientLastname = patientLastname ?: throw Util.missingProperty(
                    "patientLastname",
                    "patientLastname", reader
                ),
                patientFirstname = patientFirstname ?: throw Util.missingProperty(
                    "patientFirstname", "patientFirstname",
                    reader
                ),
                refOffer = refOffer ?: throw Util.missingProperty("refOffer", "refOffer", reader),
                refSpecialty = refSpecialty ?: throw Util.missingProperty("refSpecialty",
                    "refSpecialty", reader),
                codeSpecialty = codeSpecialty ?: throw Util.missingProperty("codeSpecialty",
                    "codeSpecialty", reader),
                subject = subject ?: throw Util.missingProperty("subject", "subject", reader),
                dateCreation = dateCreation ?: throw Util.missingProperty("dateCreation",
                    "dateCreation", reader),
                dateLastMessage = dateLastMessage ?: throw Util.missingProperty(
                    "dateLastMessage", "dateLastMessage",
                    reader
                ),
                isReadByUser = isReadByUser ?: throw Util.missingProperty(
                    "isReadByUser", "isReadByUser", reader
                ),
                codeDialogueRootStatus = codeDialogueRootStatus ?: throw Util.missingProperty(
                    "codeDialogueRootStatus",
                    "codeDialogueRootStatus", reader
                ),
                teleconsultationConsent = teleconsultationConsent ?: throw Util.missingProperty(
                    "teleconsultationConsent", "teleconsultationConsent", reader
                ),
                refOrganizationConfig = refOrganizationConfig ?: throw Util.missingProperty(
                    "refOrganizationConfig", "refOrganizationConfig", reader
                ),
                offerLabel = offerLabel,
                refDoctor = refDoctor,
                doctorLastname = doctorLastname,
                doctorFirstname = doctorFirstname,
                doctorTitle = doctorTitle,
                refOperator = refOperator,
                withPrescription = withPrescription,
                refDialogueRootUser = refDialogueRootUser,
                shortMessage = shortMessage,
                dateAppointment = dateAppointment,
                appointment = appointment,
                refConsultationReason = refConsultationReason,
                consultationReasonLabel = consultationReasonLabel,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = this.constructorRef ?: AppointmentDialogRootsSetDto::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                UUID::class.java,
                UUID::class.java,
                UUID::class.java,
                UUID::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                UUID::class.java,
                String::class.java,
                String::class.java,
                OffsetDateTime::class.java,
                OffsetDateTime::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                UUID::class.java,
                String::class.java,
                UUID::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                UUID::class.java,
                Boolean::class.javaObjectType,
                UUID::class.java,
                String::class.java,
                OffsetDateTime::class.java,
                ShortAppointmentDto::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The arguments are the 33 values in declaration order, then mask0, mask1 and null for
            // the marker parameter. The parameter type list above must match this order exactly,
            // with required Int and Boolean values as primitive types and optional ones as boxed
            // types. A set bit makes the constructor use that parameter's default instead of the
            // passed null, while required names are still checked with missingProperty.
            // Constructor.newInstance wraps a failure thrown inside the constructor in
            // InvocationTargetException.
            return localConstructor.newInstance(
                idDialogueRoot ?: throw Util.missingProperty("idDialogueRoot", "idDialogueRoot", reader),
                codeDialogueType ?: throw Util.missingProperty("codeDialogueType", "codeDialogueType", reader),
                refUser ?: throw Util.missingProperty("refUser", "refUser", reader),
                refUniverse ?: throw Util.missingProperty("refUniverse", "refUniverse", reader),
                refPatient ?: throw Util.missingProperty("refPatient", "refPatient", reader),
                refPatientfile ?: throw Util.missingProperty("refPatientfile", "refPatientfile", reader),
                userLastname ?: throw Util.missingProperty("userLastname", "userLastname", reader),
                userFirstname ?: throw Util.missingProperty("userFirstname", "userFirstname", reader),
                patientLastname ?: throw Util.missingProperty("patientLastname", "patientLastname", reader),
                patientFirstname ?: throw Util.missingProperty("patientFirstname", "patientFirstname", reader),
                refOffer ?: throw Util.missingProperty("refOffer", "refOffer", reader),
                refSpecialty ?: throw Util.missingProperty("refSpecialty", "refSpecialty", reader),
                codeSpecialty ?: throw Util.missingProperty("codeSpecialty", "codeSpecialty", reader),
                subject ?: throw Util.missingProperty("subject", "subject", reader),
                dateCreation ?: throw Util.missingProperty("dateCreation", "dateCreation", reader),
                dateLastMessage ?: throw Util.missingProperty("dateLastMessage", "dateLastMessage", reader),
                isReadByUser ?: throw Util.missingProperty("isReadByUser", "isReadByUser", reader),
                codeDialogueRootStatus ?: throw Util.missingProperty(
                    "codeDialogueRootStatus", "codeDialogueRootStatus", reader
                ),
                teleconsultationConsent ?: throw Util.missingProperty(
                    "teleconsultationConsent", "teleconsultationConsent", reader
                ),
                refOrganizationConfig ?: throw Util.missingProperty(
                    "refOrganizationConfig", "refOrganizationConfig", reader
                ),
                offerLabel,
                refDoctor,
                doctorLastname,
                doctorFirstname,
                doctorTitle,
                refOperator,
                withPrescription,
                refDialogueRootUser,
                shortMessage,
                dateAppointment,
                appointment,
                refConsultationReason,
                consultationReasonLabel,
                mask0,
                mask1,
                /* DefaultConstructorMarker */null
            )
        }
    }

    /**
     * Writes the value as a JSON object with all 33 names in the order of the options table. No
     * name is skipped even when an optional property is null; what a null produces is left to the
     * nullable delegate and the writer's settings.
     */
    override fun toJson(writer: JsonWriter, value: AppointmentDialogRootsSetDto?) {
        // A null top-level value is rejected; a caller that needs a JSON null must use the
        // nullSafe wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("idDialogueRoot")
        integerAdapter.toJson(writer, value.idDialogueRoot)
        writer.name("codeDialogueType")
        stringAdapter.toJson(writer, value.codeDialogueType)
        writer.name("refUser")
        uuidAdapter.toJson(writer, value.refUser)
        writer.name("refUniverse")
        uuidAdapter.toJson(writer, value.refUniverse)
        writer.name("refPatient")
        uuidAdapter.toJson(writer, value.refPatient)
        writer.name("refPatientfile")
        uuidAdapter.toJson(writer, value.refPatientfile)
        writer.name("userLastname")
        stringAdapter.toJson(writer, value.userLastname)
        writer.name("userFirstname")
        stringAdapter.toJson(writer, value.userFirstname)
        writer.name("patientLastname")
        stringAdapter.toJson(writer, value.patientLastname)
        writer.name("patientFirstname")
        stringAdapter.toJson(writer, value.patientFirstname)
        writer.name("refOffer")
        integerAdapter.toJson(writer, value.refOffer)
        writer.name("refSpecialty")
        uuidAdapter.toJson(writer, value.refSpecialty)
        writer.name("codeSpecialty")
        stringAdapter.toJson(writer, value.codeSpecialty)
        writer.name("subject")
        stringAdapter.toJson(writer, value.subject)
        writer.name("dateCreation")
        offsetDateTimeAdapter.toJson(writer, value.dateCreation)
        writer.name("dateLastMessage")
        offsetDateTimeAdapter.toJson(writer, value.dateLastMessage)
        writer.name("isReadByUser")
        booleanAdapter.toJson(writer, value.isReadByUser)
        writer.name("codeDialogueRootStatus")
        stringAdapter.toJson(writer, value.codeDialogueRootStatus)
        writer.name("teleconsultationConsent")
        booleanAdapter.toJson(writer, value.teleconsultationConsent)
        writer.name("refOrganizationConfig")
        uuidAdapter.toJson(writer, value.refOrganizationConfig)
        writer.name("offerLabel")
        nullableStringAdapter.toJson(writer, value.offerLabel)
        writer.name("refDoctor")
        nullableUuidAdapter.toJson(writer, value.refDoctor)
        writer.name("doctorLastname")
        nullableStringAdapter.toJson(writer, value.doctorLastname)
        writer.name("doctorFirstname")
        nullableStringAdapter.toJson(writer, value.doctorFirstname)
        writer.name("doctorTitle")
        nullableStringAdapter.toJson(writer, value.doctorTitle)
        writer.name("refOperator")
        nullableUuidAdapter.toJson(writer, value.refOperator)
        writer.name("withPrescription")
        nullableBooleanAdapter.toJson(writer, value.withPrescription)
        // The JSON name keeps the underscore that the property lacks, matching options index 27,
        // so fromJson reads back what this writes.
        writer.name("refDialogueRoot_User")
        nullableUuidAdapter.toJson(writer, value.refDialogueRootUser)
        writer.name("shortMessage")
        nullableStringAdapter.toJson(writer, value.shortMessage)
        writer.name("dateAppointment")
        nullableOffsetDateTimeAdapter.toJson(writer, value.dateAppointment)
        writer.name("appointment")
        shortAppointmentDtoAdapter.toJson(writer, value.appointment)
        writer.name("refConsultationReason")
        nullableIntegerAdapter.toJson(writer, value.refConsultationReason)
        writer.name("consultationReasonLabel")
        nullableStringAdapter.toJson(writer, value.consultationReasonLabel)
        writer.endObject()
    }

}
