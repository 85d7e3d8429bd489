/*
 * Converts AppointmentDialogRootsSetDto to and from JSON objects with Moshi. fromJson matches each
 * key against a fixed name table and decodes it with one of the per-type adapters built in the
 * constructor. It records which optional keys it has seen by clearing bits in two Int masks. If
 * every optional key was seen, it calls the constructor directly; otherwise it reflectively calls
 * a constructor overload that also takes the masks, so absent optional properties get their
 * declared defaults. toJson writes all 36 properties in table order, and the cached reflective
 * constructor is the only state shared between calls.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID

/** Generated JSON adapter for `fr.galrelor.openapi.dialogue.model.AppointmentDialogRootsSetDto`. */
class AppointmentDialogRootsSetDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AppointmentDialogRootsSetDto>() {

    /**
     * The position of each name is the index selectName returns, and the branches in fromJson
     * depend on that order. Indices 0–20 are required keys, indices 21–31 map to bits 21–31 of
     * maskLow, and indices 32–35 map to bits 0–3 of maskHigh. Inserting, removing or reordering a
     * name shifts every branch and mask bit after it. The key refDialogueRoot_User differs from
     * the Kotlin property it fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "idDialogueRoot",
        "codeDialogueType",
        "refUser",
        "refUniverse",
        "refPatient",
        "patientId",
        "refPatientfile",
        "userLastname",
        "userFirstname",
        "patientLastname",
        "patientFirstname",
        "refOffer",
        "refSpecialty",
        "codeSpecialty",
        "subject",
        "dateCreation",
        "dateLastMessage",
        "isReadByUser",
        "codeDialogueRootStatus",
        "teleconsultationConsent",
        "refOrganizationConfig",
        "relatedPersonFirstname",
        "offerLabel",
        "refDoctor",
        "practitionerId",
        "doctorLastname",
        "doctorFirstname",
        "doctorTitle",
        "refOperator",
        "withPrescription",
        "refDialogueRoot_User",
        "dateAppointment",
        "appointment",
        "refConsultationReason",
        "consultationReasonLabel",
        "firstMessage",
    )

    /**
     * Each adapter is resolved once, when this adapter is built, and is reused by every property
     * of that type. The string argument only names a property for Moshi's messages.
     * javaPrimitiveType requests the primitive int adapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet<Annotation>(), "idDialogueRoot")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "codeDialogueType")
    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet<Annotation>(), "refUser")
    private val dateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java, emptySet<Annotation>(), "dateCreation")
    /**
     * Required booleans use the primitive type, while withPrescription below uses javaObjectType,
     * the boxed Boolean, so that it can carry null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet<Annotation>(), "isReadByUser")
    /**
     * The nullable variants decode the same types as their non-null counterparts but are typed to
     * return null. A JSON null read through them is stored as a value rather than raising
     * unexpectedNull.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(), "relatedPersonFirstname")
    private val nullableUuidAdapter: JsonAdapter<UUID?> = moshi.adapter(UUID::class.java, emptySet<Annotation>(), "refDoctor")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet<Annotation>(), "withPrescription")
    private val nullableDateTimeAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter(OffsetDateTime::class.java, emptySet<Annotation>(), "dateAppointment")
    /**
     * The nested appointment object is decoded by whatever adapter this Moshi instance provides
     * for ShortAppointmentDto, so that adapter controls its JSON shape.
     */
    private val shortAppointmentDtoAdapter: JsonAdapter<ShortAppointmentDto> = moshi.adapter(ShortAppointmentDto::class.java, emptySet<Annotation>(), "appointment")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet<Annotation>(), "refConsultationReason")

    @Volatile private var constructor: Constructor<AppointmentDialogRootsSetDto>? = null

    /**
     * Reads one JSON object. Unknown keys are skipped, and a repeated key overwrites the earlier
     * value (the mask AND is idempotent). A JSON null for a required key fails at once with
     * unexpectedNull. A required key that is simply absent fails only after the object is closed,
     * with missingProperty naming the first absent key in table order.
     */
    override fun fromJson(reader: JsonReader): AppointmentDialogRootsSetDto {
        reader.beginObject()
        // maskLow starts with all 32 bits set. Each optional key at index 21–31 clears its own
        // bit, and nothing ever clears bits 0–20, so they stay set.
        var maskLow = -1

        var idDialogueRoot: Int? = null
        var codeDialogueType: String? = null
        var refUser: UUID? = null
        var refUniverse: UUID? = null
        var refPatient: UUID? = null
        var patientId: String? = null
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
        var relatedPersonFirstname: String? = null
        var offerLabel: String? = null
        var refDoctor: UUID? = null
        var practitionerId: String? = null
        var doctorLastname: String? = null
        var doctorFirstname: String? = null
        var doctorTitle: String? = null
        var refOperator: UUID? = null
        var withPrescription: Boolean? = null
        var refDialogueRootUser: UUID? = null
        var dateAppointment: OffsetDateTime? = null
        var appointment: ShortAppointmentDto? = null
        // maskHigh covers indices 32–35 in bits 0–3. Bits 4–31 are never cleared, which is why the
        // value meaning "all present" is 0xfffffff0.
        var maskHigh = -1

        var refConsultationReason: Int? = null
        var consultationReasonLabel: String? = null
        var firstMessage: String? = null
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for a name not in the table. For
            // -1, both the name and its entire value, however nested, are skipped so the reader
            // stays positioned on the next key.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue(); continue }
                // A required value must decode to non-null, because a literal null throws here. As
                // a result, the later missingProperty checks only ever catch keys that never
                // appeared.
                0 -> idDialogueRoot = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idDialogueRoot", "idDialogueRoot", reader)
                1 -> codeDialogueType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("codeDialogueType", "codeDialogueType", reader)
                2 -> refUser = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refUser", "refUser", reader)
                3 -> refUniverse = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refUniverse", "refUniverse", reader)
                4 -> refPatient = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refPatient", "refPatient", reader)
                5 -> patientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("patientId", "patientId", reader)
                6 -> refPatientfile = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refPatientfile", "refPatientfile", reader)
                7 -> userLastname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userLastname", "userLastname", reader)
                8 -> userFirstname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userFirstname", "userFirstname", reader)
                9 -> patientLastname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("patientLastname", "patientLastname", reader)
                10 -> patientFirstname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("patientFirstname", "patientFirstname", reader)
                11 -> refOffer = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refOffer", "refOffer", reader)
                12 -> refSpecialty = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refSpecialty", "refSpecialty", reader)
                13 -> codeSpecialty = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("codeSpecialty", "codeSpecialty", reader)
                14 -> subject = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subject", "subject", reader)
                15 -> dateCreation = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateCreation", "dateCreation", reader)
                16 -> dateLastMessage = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateLastMessage", "dateLastMessage", reader)
                17 -> isReadByUser = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isReadByUser", "isReadByUser", reader)
                18 -> codeDialogueRootStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("codeDialogueRootStatus", "codeDialogueRootStatus", reader)
                19 -> teleconsultationConsent = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teleconsultationConsent", "teleconsultationConsent", reader)
                20 -> refOrganizationConfig = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refOrganizationConfig", "refOrganizationConfig", reader)
                // An optional key accepts null, and a present null still clears its bit, so the
                // property becomes null rather than its default. Example:
                // "relatedPersonFirstname": null turns maskLow from 0xFFFFFFFF into 0xFFDFFFFF,
                // clearing bit 21.
                21 -> { relatedPersonFirstname = nullableStringAdapter.fromJson(reader); maskLow = maskLow and 0xFFDFFFFF.toInt() }
                22 -> { offerLabel = nullableStringAdapter.fromJson(reader); maskLow = maskLow and 0xFFBFFFFF.toInt() }
                23 -> { refDoctor = nullableUuidAdapter.fromJson(reader); maskLow = maskLow and 0xFF7FFFFF.toInt() }
                24 -> { practitionerId = nullableStringAdapter.fromJson(reader); maskLow = maskLow and 0xFEFFFFFF.toInt() }
                25 -> { doctorLastname = nullableStringAdapter.fromJson(reader); maskLow = maskLow and 0xFDFFFFFF.toInt() }
                26 -> { doctorFirstname = nullableStringAdapter.fromJson(reader); maskLow = maskLow and 0xFBFFFFFF.toInt() }
                27 -> { doctorTitle = nullableStringAdapter.fromJson(reader); maskLow = maskLow and 0xF7FFFFFF.toInt() }
                28 -> { refOperator = nullableUuidAdapter.fromJson(reader); maskLow = maskLow and 0xEFFFFFFF.toInt() }
                29 -> { withPrescription = nullableBooleanAdapter.fromJson(reader); maskLow = maskLow and 0xDFFFFFFF.toInt() }
                30 -> { refDialogueRootUser = nullableUuidAdapter.fromJson(reader); maskLow = maskLow and 0xBFFFFFFF.toInt() }
                // Bit 31 is the sign bit, so 0x7FFFFFFF already fits in Int without toInt(). The
                // larger masks above it are written as unsigned hex literals and converted.
                31 -> { dateAppointment = nullableDateTimeAdapter.fromJson(reader); maskLow = maskLow and 0x7FFFFFFF }
                // appointment is index 32, the first index that no longer fits in maskLow, so it
                // clears bit 0 of maskHigh.
                32 -> { appointment = shortAppointmentDtoAdapter.fromJson(reader); maskHigh = maskHigh and 0xFFFFFFFE.toInt() }
                33 -> { refConsultationReason = nullableIntAdapter.fromJson(reader); maskHigh = maskHigh and 0xFFFFFFFD.toInt() }
                34 -> { consultationReasonLabel = nullableStringAdapter.fromJson(reader); maskHigh = maskHigh and 0xFFFFFFFB.toInt() }
                35 -> { firstMessage = nullableStringAdapter.fromJson(reader); maskHigh = maskHigh and 0xFFFFFFF7.toInt() }
            }
        }
        // endObject consumes the closing brace before any missing-property check. The reader has
        // therefore moved past the whole object even when construction fails afterwards.
        reader.endObject()
        // Worked example: with every optional key present, maskLow ends as 0x001fffff (only bits
        // 0–20 left) and maskHigh ends as 0xfffffff0, so this branch runs. If offerLabel (bit 22)
        // is missing, maskLow is 0x005fffff and the reflective branch runs instead.
        if (maskLow == 0x001fffff && maskHigh == 0xfffffff0.toInt()) {
            // Direct construction: every optional value was read from JSON, so no defaults are
            // needed. Each still-null required property throws missingProperty, checked in
            // parameter order, so the first one absent is reported.
            return AppointmentDialogRootsSetDto(
                idDialogueRoot = idDialogueRoot ?: throw Util.missingProperty("idDialogueRoot", "idDialogueRoot", reader),
                codeDialogueType = codeDialogueType ?: throw Util.missingProperty("codeDialogueType", "codeDialogueType", reader),
                refUser = refUser ?: throw Util.missingProperty("refUser", "refUser", reader),
                refUniverse = refUniverse ?: throw Util.missingProperty("refUniverse", "refUniverse", reader),
                refPatient = refPatient ?: throw Util.missingProperty("refPatient", "refPatient", reader),
                patientId = patientId ?: throw Util.missingProperty("patientId", "patientId", reader),
                refPatientfile = refPatientfile ?: throw Util.missingProperty("refPatientfile", "refPatientfile", reader),
                userLastname = userLastname ?: throw Util.missingProperty("userLastname", "userLastname", reader),
                userFirstname = userFirstname ?: throw Util.missingProperty("userFirstname", "userFirstname", reader),
                patientLastname = patientLastname ?: throw Util.missingProperty("patientLastname", "patientLastname", reader),
                patientFirstname = patientFirstname ?: throw Util.missingProperty("patientFirstname", "patientFirstname", reader),
                refOffer = refOffer ?: throw Util.missingProperty("refOffer", "refOffer", reader),
                refSpecialty = refSpecialty ?: throw Util.missingProperty("refSpecialty", "refSpecialty", reader),
                codeSpecialty = codeSpecialty ?: throw Util.missingProperty("codeSpecialty", "codeSpecialty", reader),
                subject = subject ?: throw Util.missingProperty("subject", "subject", reader),
                dateCreation = dateCreation ?: throw Util.missingProperty("dateCreation", "dateCreation", reader),
                dateLastMessage = dateLastMessage ?: throw Util.missingProperty("dateLastMessage", "dateLastMessage", reader),
                isReadByUser = isReadByUser ?: throw Util.missingProperty("isReadByUser", "isReadByUser", reader),
                codeDialogueRootStatus = codeDialogueRootStatus ?: throw Util.missingProperty("codeDialogueRootStatus", "codeDialogueRootStatus", reader),
                teleconsultationConsent = teleconsultationConsent ?: throw Util.missingProperty("teleconsultationConsent", "teleconsultationConsent", reader),
                refOrganizationConfig = refOrganizationConfig ?: throw Util.missingProperty("refOrganizationConfig", "refOrganizationConfig", reader),
                relatedPersonFirstname = relatedPersonFirstname,
                offerLabel = offerLabel,
                refDoctor = refDoctor,
                practitionerId = practitionerId,
                doctorLastname = doctorLastname,
                doctorFirstname = doctorFirstname,
                doctorTitle = doctorTitle,
                refOperator = refOperator,
                withPrescription = withPrescription,
                refDialogueRootUser = refDialogueRootUser,
                dateAppointment = dateAppointment,
                appointment = appointment,
                refConsultationReason = refConsultationReason,
                consultationReasonLabel = consultationReasonLabel,
                firstMessage = firstMessage,
            )
        } else {
            // The parameter types must match the declared parameters of
            // AppointmentDialogRootsSetDto one for one, followed by two Int masks and the marker
            // class. This is Kotlin's default-argument overload, where a set mask bit makes it
            // substitute that parameter's default. Adding, removing, reordering or retyping a
            // property without updating this list makes the lookup throw NoSuchMethodException at
            // run time.
            val constructorLocal = constructor ?: AppointmentDialogRootsSetDto::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                UUID::class.java,
                UUID::class.java,
                UUID::class.java,
                String::class.java,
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
                String::class.java,
                UUID::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                UUID::class.java,
                Boolean::class.javaObjectType,
                UUID::class.java,
                OffsetDateTime::class.java,
                ShortAppointmentDto::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Integer.TYPE,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructor = it }

            // hasNullArg is true when at least one of the 21 required keys was absent. It is
            // computed over exactly the variables the when blocks below test.
            val hasNullArg = idDialogueRoot == null || codeDialogueType == null || refUser == null || refUniverse == null ||
                refPatient == null || patientId == null || refPatientfile == null || userLastname == null ||
                userFirstname == null || patientLastname == null || patientFirstname == null || refOffer == null ||
                refSpecialty == null || codeSpecialty == null || subject == null || dateCreation == null ||
                dateLastMessage == null || isReadByUser == null || codeDialogueRootStatus == null || teleconsultationConsent == null ||
                refOrganizationConfig == null
            // Each block has the same form: when true, the first null required value in this order
            // throws missingProperty; when false, the value is known non-null and passes through
            // unchanged.
            val safeId = when (hasNullArg) {
                true -> idDialogueRoot ?: throw Util.missingProperty("idDialogueRoot", "idDialogueRoot", reader)
                false -> idDialogueRoot
            }
            val safeType = when (hasNullArg) {
                true -> codeDialogueType ?: throw Util.missingProperty("codeDialogueType", "codeDialogueType", reader)
                false -> codeDialogueType
            }
            val safeUser = when (hasNullArg) {
                true -> refUser ?: throw Util.missingProperty("refUser", "refUser", reader)
                false -> refUser
            }
            val safeUniverse = when (hasNullArg) {
                true -> refUniverse ?: throw Util.missingProperty("refUniverse", "refUniverse", reader)
                false -> refUniverse
            }
            val safePatient = when (hasNullArg) {
                true -> refPatient ?: throw Util.missingProperty("refPatient", "refPatient", reader)
                false -> refPatient
            }
            val safePatientId = when (hasNullArg) {
                true -> patientId ?: throw Util.missingProperty("patientId", "patientId", reader)
                false -> patientId
            }
            val safePatientFile = when (hasNullArg) {
                true -> refPatientfile ?: throw Util.missingProperty("refPatientfile", "refPatientfile", reader)
                false -> refPatientfile
            }
            val safeUserLastname = when (hasNullArg) {
                true -> userLastname ?: throw Util.missingProperty("userLastname", "userLastname", reader)
                false -> userLastname
            }
            val safeUserFirstname = when (hasNullArg) {
                true -> userFirstname ?: throw Util.missingProperty("userFirstname", "userFirstname", reader)
                false -> userFirstname
            }
            val safePatientLastname = when (hasNullArg) {
                true -> patientLastname ?: throw Util.missingProperty("patientLastname", "patientLastname", reader)
                false -> patientLastname
            }
            val safePatientFirstname = when (hasNullArg) {
                true -> patientFirstname ?: throw Util.missingProperty("patientFirstname", "patientFirstname", reader)
                false -> patientFirstname
            }
            val safeOffer = when (hasNullArg) {
                true -> refOffer ?: throw Util.missingProperty("refOffer", "refOffer", reader)
                false -> refOffer
            }
            val safeSpecialty = when (hasNullArg) {
                true -> refSpecialty ?: throw Util.missingProperty("refSpecialty", "refSpecialty", reader)
                false -> refSpecialty
            }
            val safeSpecialtyCode = when (hasNullArg) {
                true -> codeSpecialty ?: throw Util.missingProperty("codeSpecialty", "codeSpecialty", reader)
                false -> codeSpecialty
            }
            val safeSubject = when (hasNullArg) {
                true -> subject ?: throw Util.missingProperty("subject", "subject", reader)
                false -> subject
            }
            val safeCreationDate = when (hasNullArg) {
                true -> dateCreation ?: throw Util.missingProperty("dateCreation", "dateCreation", reader)
                false -> dateCreation
            }
            val safeLastMessageDate = when (hasNullArg) {
                true -> dateLastMessage ?: throw Util.missingProperty("dateLastMessage", "dateLastMessage", reader)
                false -> dateLastMessage
            }
            val safeReadByUser = when (hasNullArg) {
                true -> isReadByUser ?: throw Util.missingProperty("isReadByUser", "isReadByUser", reader)
                false -> isReadByUser
            }
            val safeDialogueRootStatusCode = when (hasNullArg) {
                true -> codeDialogueRootStatus ?: throw Util.missingProperty("codeDialogueRootStatus", "codeDialogueRootStatus", reader)
                false -> codeDialogueRootStatus
            }
            val safeTeleconsultationConsent = when (hasNullArg) {
                true -> teleconsultationConsent ?: throw Util.missingProperty("teleconsultationConsent", "teleconsultationConsent", reader)
                false -> teleconsultationConsent
            }
            // This is the last required check. After it, all 21 required values are non-null, and
            // only optional values, which may legitimately be null, remain.
            val safeOrganizationConfigRef = when (hasNullArg) {
                true -> refOrganizationConfig ?: throw Util.missingProperty("refOrganizationConfig", "refOrganizationConfig", reader)
                false -> refOrganizationConfig
            }
            // The argument order mirrors the lookup: 36 property values, then maskLow and
            // maskHigh, then null in the marker slot. Example: if only firstMessage is missing,
            // maskHigh is 0xfffffff8 with bit 3 set, so the overload uses firstMessage's default
            // and takes the other 35 values as read.
            val newInstanceArgs = arrayOf(
                safeId, safeType, safeUser, safeUniverse, safePatient, safePatientId, safePatientFile, safeUserLastname, safeUserFirstname,
                safePatientLastname, safePatientFirstname, safeOffer, safeSpecialty, safeSpecialtyCode, safeSubject, safeCreationDate,
                safeLastMessageDate, safeReadByUser, safeDialogueRootStatusCode, safeTeleconsultationConsent, safeOrganizationConfigRef,
                relatedPersonFirstname, offerLabel, refDoctor, practitionerId, doctorLastname, doctorFirstname, doctorTitle,
                refOperator, withPrescription, refDialogueRootUser, dateAppointment, appointment, refConsultationReason, consultationReasonLabel,
                firstMessage, maskLow, maskHigh, null,
            )
            // Reflection wraps any exception thrown inside the constructor in
            // InvocationTargetException, whereas in the direct branch above such an exception
            // propagates unwrapped.
            return constructorLocal.newInstance(*newInstanceArgs)
        }
    }

    /**
     * Writes every property under its JSON key in the same order as options. This adapter rejects
     * a null top-level value itself, so callers that may hold null need the nullSafe wrapper named
     * in the message.
     */
    override fun toJson(writer: JsonWriter, value_: AppointmentDialogRootsSetDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Required properties go through the non-null adapters, mirroring the adapter choice in
        // fromJson so that written output can be read back by this adapter.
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
        dateTimeAdapter.toJson(writer, value_.dateCreation)
        writer.name("dateLastMessage")
        dateTimeAdapter.toJson(writer, value_.dateLastMessage)
        writer.name("isReadByUser")
        booleanAdapter.toJson(writer, value_.isReadByUser)
        writer.name("codeDialogueRootStatus")
        stringAdapter.toJson(writer, value_.codeDialogueRootStatus)
        writer.name("teleconsultationConsent")
        booleanAdapter.toJson(writer, value_.teleconsultationConsent)
        writer.name("refOrganizationConfig")
        uuidAdapter.toJson(writer, value_.refOrganizationConfig)
        // Optional properties go through nullable adapters, which pass null on to the writer.
        // Whether the name and a null then appear in the output depends on the writer's
        // serializeNulls setting.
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
        // Writes the underscore key, so output round-trips through the refDialogueRoot_User entry
        // in options rather than the property's own name.
        writer.name("refDialogueRoot_User")
        nullableUuidAdapter.toJson(writer, value_.refDialogueRootUser)
        writer.name("dateAppointment")
        nullableDateTimeAdapter.toJson(writer, value_.dateAppointment)
        writer.name("appointment")
        shortAppointmentDtoAdapter.toJson(writer, value_.appointment)
        writer.name("refConsultationReason")
        nullableIntAdapter.toJson(writer, value_.refConsultationReason)
        writer.name("consultationReasonLabel")
        nullableStringAdapter.toJson(writer, value_.consultationReasonLabel)
        writer.name("firstMessage")
        nullableStringAdapter.toJson(writer, value_.firstMessage)
        writer.endObject()
    }

    /**
     * 50 is only the initial StringBuilder capacity. The result is always
     * "GeneratedJsonAdapter(AppointmentDialogRootsSetDto)".
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter").append("(").append("AppointmentDialogRootsSetDto").append(")")
    }
}
