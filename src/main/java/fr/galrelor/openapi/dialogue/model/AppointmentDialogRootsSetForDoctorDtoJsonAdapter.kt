/*
 * Converts AppointmentDialogRootsSetForDoctorDto to and from JSON with Moshi, reading and writing
 * 39 properties named in one fixed list. fromJson walks the object once and matches each key by
 * its index in that list. It stores each value in a local and throws at once when a required
 * property holds null. It then builds the DTO through the plain constructor, or, when some
 * optional key was absent, through a synthetic constructor found by reflection that takes two bit
 * masks and fills in defaults. toJson writes every property back in the same order under the same
 * names, and the per-type adapters and the cached constructor are shared by every call on an
 * instance.
 */
package fr.galrelor.openapi.dialogue.model

import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Each instance asks the given Moshi for its delegate adapters in the property initializers below,
 * so building one resolves every value type up front; a type Moshi cannot handle fails at
 * construction, not inside fromJson.
 */
class AppointmentDialogRootsSetForDoctorDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AppointmentDialogRootsSetForDoctorDto>() {
    /**
     * A key's position in this list is the number selectName returns, and each when branch in
     * fromJson is keyed to that position, so entries cannot be reordered or inserted without
     * renumbering the branches and the mask bits. Keys match the JSON exactly, which is why entry
     * 33 is refDialogueRoot_User while the DTO property is refDialogueRootUser.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("priorityLevelId", "patientBirthDate", "idDialogueRoot", "codeDialogueType", "refUser", "refUniverse", "refPatient", "patientId", "refPatientfile", "userLastname", "userFirstname", "patientLastname", "patientFirstname", "refOffer", "refSpecialty", "codeSpecialty", "subject", "dateCreation", "dateLastMessage", "isReadByUser", "codeDialogueRootStatus", "teleconsultationConsent", "refOrganizationConfig", "codeProduct", "relatedPersonFirstname", "offerLabel", "refDoctor", "practitionerId", "doctorLastname", "doctorFirstname", "doctorTitle", "refOperator", "withPrescription", "refDialogueRoot_User", "dateAppointment", "appointment", "refConsultationReason", "consultationReasonLabel", "firstMessage")
    /**
     * There is one adapter per value type, not per property; for example stringAdapter serves
     * codeDialogueType, patientId and every other required string. The third argument is the name
     * of the first property of that type and is passed to Moshi as the field name for the lookup.
     */
    private val priorityLevelIdAdapter: JsonAdapter<PriorityLevelsEnum> = moshi.adapter(PriorityLevelsEnum::class.java, emptySet(), "priorityLevelId")
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java, emptySet(), "patientBirthDate")
    /**
     * Integer.TYPE asks for the primitive int adapter, used for idDialogueRoot and refOffer; a
     * JSON null for either is rejected in fromJson rather than stored.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, emptySet(), "idDialogueRoot")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(java.lang.String::class.java, emptySet(), "codeDialogueType")
    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "refUser")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(java.lang.Boolean.TYPE, emptySet(), "isReadByUser")
    /**
     * This is kept apart from stringAdapter because it is declared String? and its null result is
     * stored as is, whereas a null from a non-null adapter is turned into an unexpectedNull error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(java.lang.String::class.java, emptySet(), "codeProduct")
    private val nullableUuidAdapter: JsonAdapter<UUID?> = moshi.adapter(UUID::class.java, emptySet(), "refDoctor")
    /**
     * The boxed java.lang.Boolean is requested here, unlike the primitive Boolean.TYPE above, so
     * withPrescription can carry null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(java.lang.Boolean::class.java, emptySet(), "withPrescription")
    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter(OffsetDateTime::class.java, emptySet(), "dateAppointment")
    /**
     * The nested DTO adapter for the optional appointment property; a JSON null yields null, which
     * is stored without error.
     */
    private val shortAppointmentDtoAdapter: JsonAdapter<ShortAppointmentDto?> = moshi.adapter(ShortAppointmentDto::class.java, emptySet(), "appointment")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(java.lang.Integer::class.java, emptySet(), "refConsultationReason")
    /**
     * Holds the synthetic defaults constructor once fromJson has looked it up by reflection.
     * Volatile makes a stored value visible to other threads; two threads racing may each do the
     * lookup and write, and either result is used the same way.
     */
    @Volatile
    private var constructorCache: Constructor<AppointmentDialogRootsSetForDoctorDto>? = null

    /**
     * The capacity 59 is the exact output length: 21 characters of GeneratedJsonAdapter( plus 37
     * of the DTO name plus the closing parenthesis.
     */
    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(")
        append("AppointmentDialogRootsSetForDoctorDto")
        append(')')
    }

    /**
     * Returns a DTO or throws. Unknown keys are skipped, and a duplicate key keeps its last value
     * because each branch just reassigns. Key order in the JSON does not matter. A required
     * property fails in one of two places: a null value throws unexpectedNull while reading, and
     * an absent key throws missingProperty when the DTO is built.
     */
    override fun fromJson(reader: JsonReader): AppointmentDialogRootsSetForDoctorDto? {
        // Each local stays null until its key is read, so for optional properties null here means
        // either absent or explicitly null; the masks tell those two cases apart.
        var result_priorityLevelId: PriorityLevelsEnum? = null
        var result_patientBirthDate: OffsetDateTime? = null
        var result_idDialogueRoot: Int? = null
        var result_codeDialogueType: String? = null
        var result_refUser: UUID? = null
        var result_refUniverse: UUID? = null
        var result_refPatient: UUID? = null
        var result_patientId: String? = null
        var result_refPatientfile: UUID? = null
        var result_userLastname: String? = null
        var result_userFirstname: String? = null
        var result_patientLastname: String? = null
        var result_patientFirstname: String? = null
        var result_refOffer: Int? = null
        var result_refSpecialty: UUID? = null
        var result_codeSpecialty: String? = null
        var result_subject: String? = null
        var result_dateCreation: OffsetDateTime? = null
        var result_dateLastMessage: OffsetDateTime? = null
        var result_isReadByUser: Boolean? = null
        var result_codeDialogueRootStatus: String? = null
        var result_teleconsultationConsent: Boolean? = null
        var result_refOrganizationConfig: UUID? = null
        var result_codeProduct: String? = null
        var result_relatedPersonFirstname: String? = null
        var result_offerLabel: String? = null
        var result_refDoctor: UUID? = null
        var result_practitionerId: String? = null
        var result_doctorLastname: String? = null
        var result_doctorFirstname: String? = null
        var result_doctorTitle: String? = null
        var result_refOperator: UUID? = null
        var result_withPrescription: Boolean? = null
        var result_refDialogueRootUser: UUID? = null
        var result_dateAppointment: OffsetDateTime? = null
        var result_appointment: ShortAppointmentDto? = null
        var result_refConsultationReason: Int? = null
        var result_consultationReasonLabel: String? = null
        var result_firstMessage: String? = null

        // Set bits mark optional properties that were absent and take their defaults
        var mask0 = -1
        // mask1 carries the same flags for the optional properties at indices 32 to 38, stored in
        // its bits 0 to 6, because one Int holds only 32 flags.
        var mask1 = -1

        reader.beginObject()
        // Reads name/value pairs until the object ends; each branch consumes exactly one value, so
        // the reader stays aligned on the next name.
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is not in the
            // list.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value are consumed; a nested object or array under an
                    // unknown key is skipped whole.
                    reader.skipName()
                    reader.skipValue()
                }
                // Required branches 0 to 22 share one rule: a JSON null makes the delegate return
                // null, which is thrown as unexpectedNull naming the property and the reader's
                // current path.
                0 -> { result_priorityLevelId = priorityLevelIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priorityLevelId", "priorityLevelId", reader) }
                1 -> { result_patientBirthDate = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("patientBirthDate", "patientBirthDate", reader) }
                2 -> { result_idDialogueRoot = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idDialogueRoot", "idDialogueRoot", reader) }
                3 -> { result_codeDialogueType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("codeDialogueType", "codeDialogueType", reader) }
                4 -> { result_refUser = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refUser", "refUser", reader) }
                5 -> { result_refUniverse = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refUniverse", "refUniverse", reader) }
                6 -> { result_refPatient = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refPatient", "refPatient", reader) }
                7 -> { result_patientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("patientId", "patientId", reader) }
                8 -> { result_refPatientfile = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refPatientfile", "refPatientfile", reader) }
                9 -> { result_userLastname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userLastname", "userLastname", reader) }
                10 -> { result_userFirstname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userFirstname", "userFirstname", reader) }
                11 -> { result_patientLastname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("patientLastname", "patientLastname", reader) }
                12 -> { result_patientFirstname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("patientFirstname", "patientFirstname", reader) }
                13 -> { result_refOffer = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refOffer", "refOffer", reader) }
                14 -> { result_refSpecialty = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refSpecialty", "refSpecialty", reader) }
                15 -> { result_codeSpecialty = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("codeSpecialty", "codeSpecialty", reader) }
                16 -> { result_subject = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subject", "subject", reader) }
                17 -> { result_dateCreation = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateCreation", "dateCreation", reader) }
                18 -> { result_dateLastMessage = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateLastMessage", "dateLastMessage", reader) }
                19 -> { result_isReadByUser = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isReadByUser", "isReadByUser", reader) }
                20 -> { result_codeDialogueRootStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("codeDialogueRootStatus", "codeDialogueRootStatus", reader) }
                21 -> { result_teleconsultationConsent = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teleconsultationConsent", "teleconsultationConsent", reader) }
                22 -> { result_refOrganizationConfig = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refOrganizationConfig", "refOrganizationConfig", reader) }
                // Optional branches clear the bit whose number equals the option index; 8388608 is
                // 1 shl 23, for codeProduct. The bit is cleared even when the value read is null,
                // so an explicit null is kept rather than replaced by the default.
                23 -> { result_codeProduct = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 8388608.inv() }
                24 -> { result_relatedPersonFirstname = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 16777216.inv() }
                25 -> { result_offerLabel = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 33554432.inv() }
                26 -> { result_refDoctor = nullableUuidAdapter.fromJson(reader); mask0 = mask0 and 67108864.inv() }
                27 -> { result_practitionerId = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 134217728.inv() }
                28 -> { result_doctorLastname = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 268435456.inv() }
                29 -> { result_doctorFirstname = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 536870912.inv() }
                30 -> { result_doctorTitle = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 1073741824.inv() }
                // Int.MIN_VALUE is 1 shl 31, the last bit of mask0, which belongs to refOperator
                // at index 31.
                31 -> { result_refOperator = nullableUuidAdapter.fromJson(reader); mask0 = mask0 and Int.MIN_VALUE.inv() }
                // From index 32 the flags continue in mask1, with bit number equal to index minus
                // 32: withPrescription clears bit 0, and firstMessage at 38 clears bit 6, which is
                // 64.
                32 -> { result_withPrescription = nullableBooleanAdapter.fromJson(reader); mask1 = mask1 and 1.inv() }
                33 -> { result_refDialogueRootUser = nullableUuidAdapter.fromJson(reader); mask1 = mask1 and 2.inv() }
                34 -> { result_dateAppointment = nullableOffsetDateTimeAdapter.fromJson(reader); mask1 = mask1 and 4.inv() }
                35 -> { result_appointment = shortAppointmentDtoAdapter.fromJson(reader); mask1 = mask1 and 8.inv() }
                36 -> { result_refConsultationReason = nullableIntAdapter.fromJson(reader); mask1 = mask1 and 16.inv() }
                37 -> { result_consultationReasonLabel = nullableStringAdapter.fromJson(reader); mask1 = mask1 and 32.inv() }
                38 -> { result_firstMessage = nullableStringAdapter.fromJson(reader); mask1 = mask1 and 64.inv() }
            }
        }
        // Consumes the closing brace, which is reached only after hasNext has returned false.
        reader.endObject()

        // The plain constructor is used only when every optional key appeared. Nothing clears bits
        // 0 to 22 of mask0, so 8388607 means bits 23 to 31 were all cleared, and -128 means bits 0
        // to 6 of mask1 were all cleared. Example: JSON lacking only firstMessage leaves mask1 at
        // -64, so the synthetic path runs and firstMessage takes its default.
        return if (mask0 == 8388607 && mask1 == -128) AppointmentDialogRootsSetForDoctorDto(
            priorityLevelId = result_priorityLevelId ?: throw Util.missingProperty("priorityLevelId", "priorityLevelId", reader),
            patientBirthDate = result_patientBirthDate ?: throw Util.missingProperty("patientBirthDate", "patientBirthDate", reader),
            idDialogueRoot = result_idDialogueRoot ?: throw Util.missingProperty("idDialogueRoot", "idDialogueRoot", reader),
            codeDialogueType = result_codeDialogueType ?: throw Util.missingProperty("codeDialogueType", "codeDialogueType", reader),
            refUser = result_refUser ?: throw Util.missingProperty("refUser", "refUser", reader),
            refUniverse = result_refUniverse ?: throw Util.missingProperty("refUniverse", "refUniverse", reader),
            refPatient = result_refPatient ?: throw Util.missingProperty("refPatient", "refPatient", reader),
            patientId = result_patientId ?: throw Util.missingProperty("patientId", "patientId", reader),
            refPatientfile = result_refPatientfile ?: throw Util.missingProperty("refPatientfile", "refPatientfile", reader),
            userLastname = result_userLastname ?: throw Util.missingProperty("userLastname", "userLastname", reader),
            userFirstname = result_userFirstname ?: throw Util.missingProperty("userFirstname", "userFirstname", reader),
            patientLastname = result_patientLastname ?: throw Util.missingProperty("patientLastname", "patientLastname", reader),
            patientFirstname = result_patientFirstname ?: throw Util.missingProperty("patientFirstname", "patientFirstname", reader),
            refOffer = result_refOffer ?: throw Util.missingProperty("refOffer", "refOffer", reader),
            refSpecialty = result_refSpecialty ?: throw Util.missingProperty("refSpecialty", "refSpecialty", reader),
            codeSpecialty = result_codeSpecialty ?: throw Util.missingProperty("codeSpecialty", "codeSpecialty", reader),
            subject = result_subject ?: throw Util.missingProperty("subject", "subject", reader),
            dateCreation = result_dateCreation ?: throw Util.missingProperty("dateCreation", "dateCreation", reader),
            dateLastMessage = result_dateLastMessage ?: throw Util.missingProperty("dateLastMessage", "dateLastMessage", reader),
            isReadByUser = result_isReadByUser ?: throw Util.missingProperty("isReadByUser", "isReadByUser", reader),
            codeDialogueRootStatus = result_codeDialogueRootStatus ?: throw Util.missingProperty("codeDialogueRootStatus", "codeDialogueRootStatus", reader),
            teleconsultationConsent = result_teleconsultationConsent ?: throw Util.missingProperty("teleconsultationConsent", "teleconsultationConsent", reader),
            refOrganizationConfig = result_refOrganizationConfig ?: throw Util.missingProperty("refOrganizationConfig", "refOrganizationConfig", reader),
            codeProduct = result_codeProduct,
            relatedPersonFirstname = result_relatedPersonFirstname,
            offerLabel = result_offerLabel,
            refDoctor = result_refDoctor,
            practitionerId = result_practitionerId,
            doctorLastname = result_doctorLastname,
            doctorFirstname = result_doctorFirstname,
            doctorTitle = result_doctorTitle,
            refOperator = result_refOperator,
            withPrescription = result_withPrescription,
            refDialogueRootUser = result_refDialogueRootUser,
            dateAppointment = result_dateAppointment,
            appointment = result_appointment,
            refConsultationReason = result_refConsultationReason,
            consultationReasonLabel = result_consultationReasonLabel,
            firstMessage = result_firstMessage) else {
            // Synthetic constructor that applies the defaults flagged in the masks
            val constructor = constructorCache ?: AppointmentDialogRootsSetForDoctorDto::class.java.getDeclaredConstructor(PriorityLevelsEnum::class.java, OffsetDateTime::class.java, Int::class.javaPrimitiveType, String::class.java, UUID::class.java, UUID::class.java, UUID::class.java, String::class.java, UUID::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, UUID::class.java, String::class.java, String::class.java, OffsetDateTime::class.java, OffsetDateTime::class.java, java.lang.Boolean.TYPE, String::class.java, java.lang.Boolean.TYPE, UUID::class.java, String::class.java, String::class.java, String::class.java, UUID::class.java, String::class.java, String::class.java, String::class.java, String::class.java, UUID::class.java, java.lang.Boolean::class.java, UUID::class.java, OffsetDateTime::class.java, ShortAppointmentDto::class.java, java.lang.Integer::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorCache = it }

            // The arguments follow the DTO constructor's parameter order, then the two masks, then
            // null for the marker slot. The lookup signature above must list the same types in the
            // same order, with primitive classes for idDialogueRoot, refOffer, isReadByUser and
            // teleconsultationConsent. The as Int and as Boolean casts unbox those values for the
            // primitive parameters. The missingProperty checks repeat those on the plain path, so
            // an absent required key fails on either path.
            constructor.newInstance(
                result_priorityLevelId ?: throw Util.missingProperty("priorityLevelId", "priorityLevelId", reader),
                result_patientBirthDate ?: throw Util.missingProperty("patientBirthDate", "patientBirthDate", reader),
                (result_idDialogueRoot ?: throw Util.missingProperty("idDialogueRoot", "idDialogueRoot", reader)) as Int,
                result_codeDialogueType ?: throw Util.missingProperty("codeDialogueType", "codeDialogueType", reader),
                result_refUser ?: throw Util.missingProperty("refUser", "refUser", reader),
                result_refUniverse ?: throw Util.missingProperty("refUniverse", "refUniverse", reader),
                result_refPatient ?: throw Util.missingProperty("refPatient", "refPatient", reader),
                result_patientId ?: throw Util.missingProperty("patientId", "patientId", reader),
                result_refPatientfile ?: throw Util.missingProperty("refPatientfile", "refPatientfile", reader),
                result_userLastname ?: throw Util.missingProperty("userLastname", "userLastname", reader),
                result_userFirstname ?: throw Util.missingProperty("userFirstname", "userFirstname", reader),
                result_patientLastname ?: throw Util.missingProperty("patientLastname", "patientLastname", reader),
                result_patientFirstname ?: throw Util.missingProperty("patientFirstname", "patientFirstname", reader),
                (result_refOffer ?: throw Util.missingProperty("refOffer", "refOffer", reader)) as Int,
                result_refSpecialty ?: throw Util.missingProperty("refSpecialty", "refSpecialty", reader),
                result_codeSpecialty ?: throw Util.missingProperty("codeSpecialty", "codeSpecialty", reader),
                result_subject ?: throw Util.missingProperty("subject", "subject", reader),
                result_dateCreation ?: throw Util.missingProperty("dateCreation", "dateCreation", reader),
                result_dateLastMessage ?: throw Util.missingProperty("dateLastMessage", "dateLastMessage", reader),
                (result_isReadByUser ?: throw Util.missingProperty("isReadByUser", "isReadByUser", reader)) as Boolean,
                result_codeDialogueRootStatus ?: throw Util.missingProperty("codeDialogueRootStatus", "codeDialogueRootStatus", reader),
                (result_teleconsultationConsent ?: throw Util.missingProperty("teleconsultationConsent", "teleconsultationConsent", reader)) as Boolean,
                result_refOrganizationConfig ?: throw Util.missingProperty("refOrganizationConfig", "refOrganizationConfig", reader),
                result_codeProduct,
                result_relatedPersonFirstname,
                result_offerLabel,
                result_refDoctor,
                result_practitionerId,
                result_doctorLastname,
                result_doctorFirstname,
                result_doctorTitle,
                result_refOperator,
                result_withPrescription,
                result_refDialogueRootUser,
                result_dateAppointment,
                result_appointment,
                result_refConsultationReason,
                result_consultationReasonLabel,
                result_firstMessage,
                mask0,
                mask1,
                null
            )
        }
    }

    /**
     * Writes all 39 names in options order. Null optional values go through the nullable adapters.
     * Whether the writer then emits null or drops the pair follows its serializeNulls setting, and
     * a dropped pair reads back through the default-filling path of fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: AppointmentDialogRootsSetForDoctorDto?) {
        // A null DTO is rejected before beginObject, so nothing is written for it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each name call must come before its value; required properties use the non-null
        // adapters, matching the checks that fromJson applies.
        writer.name("priorityLevelId")
        priorityLevelIdAdapter.toJson(writer, value_.priorityLevelId)
        writer.name("patientBirthDate")
        offsetDateTimeAdapter.toJson(writer, value_.patientBirthDate)
        writer.name("idDialogueRoot")
        intAdapter.toJson(writer, value_.idDialogueRoot)
        writer.name("codeDialogueType")
        stringAdapter.toJson(writer, value_.codeDialogueType)
        writer.name("refUser")
        uuidAdapter.toJson(writer, value_.refUser)
        writer.name("refUniverse")
        uuidAdapter.toJson(writer, value_.refUniverse)
        writer.name("refPatient")
        uuidAdapter.toJson(writer, value_.refPatient)
        writer.name("patientId")
        stringAdapter.toJson(writer, value_.patientId)
        writer.name("refPatientfile")
        uuidAdapter.toJson(writer, value_.refPatientfile)
        writer.name("userLastname")
        stringAdapter.toJson(writer, value_.userLastname)
        writer.name("userFirstname")
        stringAdapter.toJson(writer, value_.userFirstname)
        writer.name("patientLastname")
        stringAdapter.toJson(writer, value_.patientLastname)
        writer.name("patientFirstname")
        stringAdapter.toJson(writer, value_.patientFirstname)
        writer.name("refOffer")
        intAdapter.toJson(writer, value_.refOffer)
        writer.name("refSpecialty")
        uuidAdapter.toJson(writer, value_.refSpecialty)
        writer.name("codeSpecialty")
        stringAdapter.toJson(writer, value_.codeSpecialty)
        writer.name("subject")
        stringAdapter.toJson(writer, value_.subject)
        writer.name("dateCreation")
        offsetDateTimeAdapter.toJson(writer, value_.dateCreation)
        writer.name("dateLastMessage")
        offsetDateTimeAdapter.toJson(writer, value_.dateLastMessage)
        writer.name("isReadByUser")
        booleanAdapter.toJson(writer, value_.isReadByUser)
        writer.name("codeDialogueRootStatus")
        stringAdapter.toJson(writer, value_.codeDialogueRootStatus)
        writer.name("teleconsultationConsent")
        booleanAdapter.toJson(writer, value_.teleconsultationConsent)
        writer.name("refOrganizationConfig")
        uuidAdapter.toJson(writer, value_.refOrganizationConfig)
        // From here on the properties are nullable and go through the nullable adapters, which
        // accept null values.
        writer.name("codeProduct")
        nullableStringAdapter.toJson(writer, value_.codeProduct)
        writer.name("relatedPersonFirstname")
        nullableStringAdapter.toJson(writer, value_.relatedPersonFirstname)
        writer.name("offerLabel")
        nullableStringAdapter.toJson(writer, value_.offerLabel)
        writer.name("refDoctor")
        nullableUuidAdapter.toJson(writer, value_.refDoctor)
        writer.name("practitionerId")
        nullableStringAdapter.toJson(writer, value_.practitionerId)
        writer.name("doctorLastname")
        nullableStringAdapter.toJson(writer, value_.doctorLastname)
        writer.name("doctorFirstname")
        nullableStringAdapter.toJson(writer, value_.doctorFirstname)
        writer.name("doctorTitle")
        nullableStringAdapter.toJson(writer, value_.doctorTitle)
        writer.name("refOperator")
        nullableUuidAdapter.toJson(writer, value_.refOperator)
        writer.name("withPrescription")
        nullableBooleanAdapter.toJson(writer, value_.withPrescription)
        // The JSON key differs from the property name here, matching entry 33 of options; renaming
        // only one of the two breaks round trips.
        writer.name("refDialogueRoot_User")
        nullableUuidAdapter.toJson(writer, value_.refDialogueRootUser)
        writer.name("dateAppointment")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.dateAppointment)
        writer.name("appointment")
        // The nested appointment DTO is written as an inner object by its own adapter, or as null.
        shortAppointmentDtoAdapter.toJson(writer, value_.appointment)
        writer.name("refConsultationReason")
        nullableIntAdapter.toJson(writer, value_.refConsultationReason)
        writer.name("consultationReasonLabel")
        nullableStringAdapter.toJson(writer, value_.consultationReasonLabel)
        writer.name("firstMessage")
        nullableStringAdapter.toJson(writer, value_.firstMessage)
        // Closes the object opened at the top; by this point every name written has been given a
        // value.
        writer.endObject()
    }
}
