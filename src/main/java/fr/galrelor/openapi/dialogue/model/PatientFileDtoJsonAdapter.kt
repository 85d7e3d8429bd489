/*
 * Converts PatientFileDto to and from JSON with Moshi, handing each property's value to a per-type
 * adapter that is obtained once from the Moshi instance. Reading walks the object's names through
 * a fixed options table and keeps each value in a local. The eight leading properties must be
 * present and non-null, while the presence of each of the eighteen later ones is recorded as a
 * cleared bit in an Int mask. When every optional property was seen, the primary constructor is
 * called; otherwise a reflectively found constructor, cached in a volatile field, receives the
 * mask so that absent properties get PatientFileDto's defaults. Writing emits all twenty-six names
 * in the same order as the options table.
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

class PatientFileDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PatientFileDto>() {
    /**
     * The position of each name here is the index that selectName returns, and both the when
     * branches and the mask bits depend on it: the name at index i clears bit i. Reordering or
     * inserting a name therefore shifts every bit and the final mask constant. Note that the JSON
     * name "idPatientFile" is read into the local patientFileId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "idPatientFile", "refUser", "userLastname", "userFirstname", "gender",
        "socialSecurityNumberStatus", "numberOfSickNotes", "maxNumberOfSickNotes",
        "patientId", "birthdate", "height", "weight", "hasMedicalHistory",
        "medicalHistory", "familyHistory", "hasAdditionalInformations",
        "additionalInformations", "hasJaldeNia", "jaldeNiaDetails",
        "profession", "hasMedicatedAllergies", "medicatedAllergies", "isSmoking",
        "smoking", "dateLastUpdate", "socialSecurityNumber")

    /**
     * The third argument only labels Moshi's error messages with a property name. The adapter
     * itself serves every property of its type, so both UUID properties share this one.
     */
    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(
        UUID::class.java, emptySet(), "idPatientFile")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "userLastname")

    private val gendersAdapter: JsonAdapter<Genders> = moshi.adapter(
        Genders::class.java, emptySet(), "gender")

    private val socialSecurityNumberStatusAdapter: JsonAdapter<SocialSecurityNumberStatusDte> = moshi.adapter(
        SocialSecurityNumberStatusDte::class.java, emptySet(), "socialSecurityNumberStatus")

    /**
     * Int::class.java asks for the primitive int adapter, used only for the two required counters,
     * which are null-checked right after reading.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "numberOfSickNotes")

    /**
     * This is the same type and qualifier set as stringAdapter. What makes it "optional" is only
     * how fromJson uses it: the result is never null-checked, and reading it clears a mask bit
     * instead.
     */
    private val optionalStringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "patientId")

    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(
        OffsetDateTime::class.java, emptySet(), "birthdate")

    /**
     * javaObjectType requests the boxed Integer adapter, so the declared type is Int? and a JSON
     * null can come back as null for height and smoking.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "height")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType, emptySet(), "weight")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "hasMedicalHistory")

    private val jaldeNiaDtoAdapter: JsonAdapter<JaldeNiaDto> = moshi.adapter(
        JaldeNiaDto::class.java, emptySet(), "jaldeNiaDetails")

    @Volatile
    private var constructor: Constructor<PatientFileDto>? = null

    /**
     * Expects the reader to be positioned at the start of a JSON object; beginObject fails on
     * anything else. Returns a fully built PatientFileDto or throws, and never returns null.
     */
    override fun fromJson(reader: JsonReader): PatientFileDto {
        var patientFileId: UUID? = null
        var refUser: UUID? = null
        var userLastname: String? = null
        var userFirstname: String? = null
        var gender: Genders? = null
        var socialSecurityNumberStatus: SocialSecurityNumberStatusDte? = null
        var numberOfSickNotes: Int? = null
        var maxNumberOfSickNotes: Int? = null
        var patientId: String? = null
        var birthdate: OffsetDateTime? = null
        var height: Int? = null
        var weight: Double? = null
        var hasMedicalHistory: Boolean? = null
        var medicalHistory: String? = null
        var familyHistory: String? = null
        var hasAdditionalInformations: Boolean? = null
        var additionalInformations: String? = null
        var hasJaldeNia: Boolean? = null
        var jaldeNiaDetails: JaldeNiaDto? = null
        var profession: String? = null
        var hasMedicatedAllergies: Boolean? = null
        var medicatedAllergies: String? = null
        var isSmoking: Boolean? = null
        var smoking: Int? = null
        var dateLastUpdate: OffsetDateTime? = null
        var socialSecurityNumber: String? = null
        reader.beginObject()
        // A cleared bit marks an optional property that was present in the JSON
        var mask = -1

        // Every name in the object is visited once, in input order. If a key appears twice, the
        // later value overwrites the earlier local. For an optional key, clearing its bit a second
        // time changes nothing.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume a name it cannot match. Skipping both the name
                    // and its value, including any nested object or array, makes unknown keys
                    // silently ignored rather than errors.
                    reader.skipName()
                    reader.skipValue()
                }
                // For a required property, an explicit JSON null fails at once with
                // unexpectedNull. A key that is absent altogether is caught only after the loop,
                // by the missingProperty checks.
                0 -> {
                    patientFileId = uuidAdapter.fromJson(reader)
                    if (patientFileId == null) {
                        throw Util.unexpectedNull("idPatientFile", "idPatientFile", reader)
                    }
                }
                1 -> {
                    refUser = uuidAdapter.fromJson(reader)
                    if (refUser == null) {
                        throw Util.unexpectedNull("refUser", "refUser", reader)
                    }
                }
                2 -> {
                    userLastname = stringAdapter.fromJson(reader)
                    if (userLastname == null) {
                        throw Util.unexpectedNull("userLastname", "userLastname", reader)
                    }
                }
                3 -> {
                    userFirstname = stringAdapter.fromJson(reader)
                    if (userFirstname == null) {
                        throw Util.unexpectedNull("userFirstname", "userFirstname", reader)
                    }
                }
                4 -> {
                    gender = gendersAdapter.fromJson(reader)
                    if (gender == null) {
                        throw Util.unexpectedNull("gender", "gender", reader)
                    }
                }
                5 -> {
                    socialSecurityNumberStatus = socialSecurityNumberStatusAdapter.fromJson(reader)
                    if (socialSecurityNumberStatus == null) {
                        throw Util.unexpectedNull("socialSecurityNumberStatus", "socialSecurityNumberStatus", reader)
                    }
                }
                6 -> {
                    numberOfSickNotes = intAdapter.fromJson(reader)
                    if (numberOfSickNotes == null) {
                        throw Util.unexpectedNull("numberOfSickNotes", "numberOfSickNotes", reader)
                    }
                }
                7 -> {
                    maxNumberOfSickNotes = intAdapter.fromJson(reader)
                    if (maxNumberOfSickNotes == null) {
                        throw Util.unexpectedNull("maxNumberOfSickNotes", "maxNumberOfSickNotes", reader)
                    }
                }
                8 -> {
                    patientId = optionalStringAdapter.fromJson(reader)
                    // Each optional branch clears its own bit. For index 8 that is -1 with bit 8
                    // cleared, which gives 0xFFFFFEFF. The bit is cleared whatever the adapter
                    // returned, so an explicit null counts as present and is passed through
                    // instead of the default.
                    mask = mask and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    birthdate = offsetDateTimeAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    height = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    weight = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0xFFFFF7FF.toInt()
                }
                12 -> {
                    hasMedicalHistory = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xFFFFEFFF.toInt()
                }
                13 -> {
                    medicalHistory = optionalStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFDFFF.toInt()
                }
                14 -> {
                    familyHistory = optionalStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFBFFF.toInt()
                }
                15 -> {
                    hasAdditionalInformations = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xFFFF7FFF.toInt()
                }
                16 -> {
                    additionalInformations = optionalStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFEFFFF.toInt()
                }
                17 -> {
                    hasJaldeNia = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xFFFDFFFF.toInt()
                }
                18 -> {
                    jaldeNiaDetails = jaldeNiaDtoAdapter.fromJson(reader)
                    mask = mask and 0xFFFBFFFF.toInt()
                }
                19 -> {
                    profession = optionalStringAdapter.fromJson(reader)
                    mask = mask and 0xFFF7FFFF.toInt()
                }
                20 -> {
                    hasMedicatedAllergies = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xFFEFFFFF.toInt()
                }
                21 -> {
                    medicatedAllergies = optionalStringAdapter.fromJson(reader)
                    mask = mask and 0xFFDFFFFF.toInt()
                }
                22 -> {
                    isSmoking = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xFFBFFFFF.toInt()
                }
                23 -> {
                    smoking = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFF7FFFFF.toInt()
                }
                24 -> {
                    dateLastUpdate = offsetDateTimeAdapter.fromJson(reader)
                    mask = mask and 0xFEFFFFFF.toInt()
                }
                25 -> {
                    socialSecurityNumber = optionalStringAdapter.fromJson(reader)
                    mask = mask and 0xFDFFFFFF.toInt()
                }
            }
        }
        // Consumes the closing brace, so the required-property checks below run only after the
        // whole object has been read.
        reader.endObject()

        // All optional properties present: call the primary constructor directly
        return if (mask == 0xFC0000FF.toInt()) {
            // 0xFC0000FF is -1 with bits 8 through 25 cleared, meaning all eighteen optional names
            // were seen. Bits 0–7 and 26–31 are never touched. For example, if only "smoking" (bit
            // 23) is missing, the mask is 0xFC8000FF, and the defaults branch below is taken. In
            // both branches a required local that is still null means its key never appeared, and
            // missingProperty is thrown.
            PatientFileDto(
                idPatientFile = patientFileId ?: throw Util.missingProperty("idPatientFile", "idPatientFile", reader),
                refUser = refUser ?: throw Util.missingProperty("refUser", "refUser", reader),
                userLastname = userLastname ?: throw Util.missingProperty("userLastname", "userLastname", reader),
                userFirstname = userFirstname ?: throw Util.missingProperty("userFirstname", "userFirstname", reader),
                gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
                socialSecurityNumberStatus = socialSecurityNumberStatus ?: throw Util.missingProperty("socialSecurityNumberStatus", "socialSecurityNumberStatus", reader),
                numberOfSickNotes = numberOfSickNotes ?: throw Util.missingProperty("numberOfSickNotes", "numberOfSickNotes", reader),
                maxNumberOfSickNotes = maxNumberOfSickNotes ?: throw Util.missingProperty("maxNumberOfSickNotes", "maxNumberOfSickNotes", reader),
                patientId = patientId,
                birthdate = birthdate,
                height = height,
                weight = weight,
                hasMedicalHistory = hasMedicalHistory,
                medicalHistory = medicalHistory,
                familyHistory = familyHistory,
                hasAdditionalInformations = hasAdditionalInformations,
                additionalInformations = additionalInformations,
                hasJaldeNia = hasJaldeNia,
                jaldeNiaDetails = jaldeNiaDetails,
                profession = profession,
                hasMedicatedAllergies = hasMedicatedAllergies,
                medicatedAllergies = medicatedAllergies,
                isSmoking = isSmoking,
                smoking = smoking,
                dateLastUpdate = dateLastUpdate,
                socialSecurityNumber = socialSecurityNumber
            )
        } else {
            // Synthetic defaults constructor: fills in the properties whose mask bit is still set
            val ctor = constructor ?: PatientFileDto::class.java.getDeclaredConstructor(
                UUID::class.java,
                UUID::class.java,
                String::class.java,
                String::class.java,
                Genders::class.java,
                SocialSecurityNumberStatusDte::class.java,
                Int::class.java,
                Int::class.java,
                String::class.java,
                OffsetDateTime::class.java,
                Int::class.javaObjectType,
                Double::class.javaObjectType,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                JaldeNiaDto::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                OffsetDateTime::class.java,
                String::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructor = it }

            // The arguments must line up with the parameter types given to getDeclaredConstructor:
            // twenty-six property values, then the mask, then null for the marker slot, which only
            // serves to select this constructor's signature. A change to PatientFileDto's
            // parameter list or order makes that lookup fail with NoSuchMethodException. An
            // exception thrown inside PatientFileDto's construction arrives wrapped by reflection.
            ctor.newInstance(
                patientFileId ?: throw Util.missingProperty("idPatientFile", "idPatientFile", reader),
                refUser ?: throw Util.missingProperty("refUser", "refUser", reader),
                userLastname ?: throw Util.missingProperty("userLastname", "userLastname", reader),
                userFirstname ?: throw Util.missingProperty("userFirstname", "userFirstname", reader),
                gender ?: throw Util.missingProperty("gender", "gender", reader),
                socialSecurityNumberStatus ?: throw Util.missingProperty("socialSecurityNumberStatus", "socialSecurityNumberStatus", reader),
                numberOfSickNotes ?: throw Util.missingProperty("numberOfSickNotes", "numberOfSickNotes", reader),
                maxNumberOfSickNotes ?: throw Util.missingProperty("maxNumberOfSickNotes", "maxNumberOfSickNotes", reader),
                patientId,
                birthdate,
                height,
                weight,
                hasMedicalHistory,
                medicalHistory,
                familyHistory,
                hasAdditionalInformations,
                additionalInformations,
                hasJaldeNia,
                jaldeNiaDetails,
                profession,
                hasMedicatedAllergies,
                medicatedAllergies,
                isSmoking,
                smoking,
                dateLastUpdate,
                socialSecurityNumber,
                mask,
                null
            )
        }
    }

    /**
     * Writes one JSON object whose key order matches the options table, so the output can be read
     * back by fromJson using the same indices.
     */
    override fun toJson(writer: JsonWriter, value: PatientFileDto?) {
        // A null top-level value is rejected rather than written as JSON null. Callers needing
        // that behaviour must wrap this adapter, as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All twenty-six names are written unconditionally. Whether a null optional value then
        // appears as null or is dropped with its name depends on the adapter and on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("idPatientFile")
        // The required properties are non-null on PatientFileDto, so their adapters always receive
        // a value here.
        uuidAdapter.toJson(writer, value.idPatientFile)
        writer.name("refUser")
        uuidAdapter.toJson(writer, value.refUser)
        writer.name("userLastname")
        stringAdapter.toJson(writer, value.userLastname)
        writer.name("userFirstname")
        stringAdapter.toJson(writer, value.userFirstname)
        writer.name("gender")
        gendersAdapter.toJson(writer, value.gender)
        writer.name("socialSecurityNumberStatus")
        socialSecurityNumberStatusAdapter.toJson(writer, value.socialSecurityNumberStatus)
        writer.name("numberOfSickNotes")
        intAdapter.toJson(writer, value.numberOfSickNotes)
        writer.name("maxNumberOfSickNotes")
        intAdapter.toJson(writer, value.maxNumberOfSickNotes)
        writer.name("patientId")
        // From this point on, every value may be null. The same shared adapters as in fromJson
        // decide how each value is written.
        optionalStringAdapter.toJson(writer, value.patientId)
        writer.name("birthdate")
        offsetDateTimeAdapter.toJson(writer, value.birthdate)
        writer.name("height")
        nullableIntAdapter.toJson(writer, value.height)
        writer.name("weight")
        nullableDoubleAdapter.toJson(writer, value.weight)
        writer.name("hasMedicalHistory")
        nullableBooleanAdapter.toJson(writer, value.hasMedicalHistory)
        writer.name("medicalHistory")
        optionalStringAdapter.toJson(writer, value.medicalHistory)
        writer.name("familyHistory")
        optionalStringAdapter.toJson(writer, value.familyHistory)
        writer.name("hasAdditionalInformations")
        nullableBooleanAdapter.toJson(writer, value.hasAdditionalInformations)
        writer.name("additionalInformations")
        optionalStringAdapter.toJson(writer, value.additionalInformations)
        writer.name("hasJaldeNia")
        nullableBooleanAdapter.toJson(writer, value.hasJaldeNia)
        writer.name("jaldeNiaDetails")
        jaldeNiaDtoAdapter.toJson(writer, value.jaldeNiaDetails)
        writer.name("profession")
        optionalStringAdapter.toJson(writer, value.profession)
        writer.name("hasMedicatedAllergies")
        nullableBooleanAdapter.toJson(writer, value.hasMedicatedAllergies)
        writer.name("medicatedAllergies")
        optionalStringAdapter.toJson(writer, value.medicatedAllergies)
        writer.name("isSmoking")
        nullableBooleanAdapter.toJson(writer, value.isSmoking)
        writer.name("smoking")
        nullableIntAdapter.toJson(writer, value.smoking)
        writer.name("dateLastUpdate")
        offsetDateTimeAdapter.toJson(writer, value.dateLastUpdate)
        writer.name("socialSecurityNumber")
        optionalStringAdapter.toJson(writer, value.socialSecurityNumber)
        // Closes the object opened above. beginObject and endObject must stay paired, or the
        // writer will reject later output.
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type, which shows up when Moshi describes or reports
     * on this adapter.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(PatientFileDto)"
    }
}
