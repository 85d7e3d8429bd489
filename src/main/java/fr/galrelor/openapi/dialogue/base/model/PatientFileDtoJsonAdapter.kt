/*
 * Converts PatientFileDto to and from JSON objects with Moshi, handing each field's value to an
 * adapter taken from the Moshi instance at construction. Reading matches keys against a fixed name
 * table and collects values into locals. It also records in a bitmask which of the seventeen
 * optional fields were present. When all of them appeared, the Kotlin constructor is called
 * directly; otherwise a reflectively found constructor receives the mask so absent fields take
 * their defaults. Writing emits every field under its key in the same table order, and the
 * reflective constructor is looked up on first need and cached in a volatile field.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID

/**
 * Each instance holds its own adapters and constructor cache. The first eight properties in the
 * name table are required and non-null, while the remaining seventeen are nullable and tracked by
 * the mask.
 */
class PatientFileDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PatientFileDto>() {
    /**
     * The position of a name in this list is what selectName returns, so it must line up with the
     * when branches in fromJson. From index 8 on, it also fixes the mask bit as 1 shl index; for
     * example, "height" at index 9 clears 0x200.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("idPatientFile",
                "refUser",
                "userLastname",
                "userFirstname",
                "gender",
                "socialSecurityNumberStatus",
                "numberOfSickNotes",
                "maxNumberOfSickNotes",
                "birthdate",
                "height",
                "weight",
                "hasMedicalHistory",
                "medicalHistory",
                "familyHistory",
                "hasAdditionalInformations",
                "additionalInformations",
                "hasJaldeNia",
                "jaldeNiaDetails",
                "profession",
                "hasMedicatedAllergies",
                "medicatedAllergies",
                "isSmoking",
                "smoking",
                "dateLastUpdate",
                "socialSecurityNumber")

    /**
     * Shared by the idPatientFile and refUser keys. The trailing string is a field name that
     * labels Moshi's lookup errors, not a JSON key.
     */
    private val uuidAdapter: JsonAdapter<UUID> = moshi
        .adapter(UUID::class.java, emptySet(), "idPatientFile")

    /**
     * Serves the two required name strings. Its type is non-null, and fromJson turns a null result
     * into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi
        .adapter(String::class.java, emptySet(), "userLastname")

    private val gendersAdapter: JsonAdapter<Genders> = moshi
        .adapter(Genders::class.java, emptySet(), "gender")

    private val socialSecurityNumberStatusAdapter: JsonAdapter<SocialSecurityNumberStatus> = moshi
        .adapter(SocialSecurityNumberStatus::class.java, emptySet(), "socialSecurityNumberStatus")

    /**
     * Bound to the primitive int type for the two required counters. integerAdapter, by contrast,
     * uses the boxed type so height and smoking can be null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi
        .adapter(Int::class.javaPrimitiveType, emptySet(), "numberOfSickNotes")

    /**
     * Shared by birthdate and dateLastUpdate, both of which may be null.
     */
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> = moshi
        .adapter(OffsetDateTime::class.java, emptySet(), "birthdate")

    private val integerAdapter: JsonAdapter<Int?> = moshi
        .adapter(Int::class.javaObjectType, emptySet(), "height")

    private val doubleAdapter: JsonAdapter<Double?> = moshi
        .adapter(Double::class.javaObjectType, emptySet(), "weight")

    /**
     * Shared by all six nullable Boolean flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi
        .adapter(Boolean::class.javaObjectType, emptySet(), "hasMedicalHistory")

    /**
     * Despite its name, it handles every nullable String field: the medical and family histories,
     * additionalInformations, profession, medicatedAllergies and socialSecurityNumber.
     */
    private val medicalHistoryAdapter: JsonAdapter<String?> = moshi
        .adapter(String::class.java, emptySet(), "medicalHistory")

    /**
     * Reads and writes the nested object for jaldeNiaDetails, which may be null.
     */
    private val jaldeNiaDetailsAdapter: JsonAdapter<JaldeNiaDto?> = moshi
        .adapter(JaldeNiaDto::class.java, emptySet(), "jaldeNiaDetails")

    /**
     * Reads one JSON object into locals that all start as null. A missing required key therefore
     * stays null until the post-loop checks, and a missing optional key leaves its mask bit set.
     * If a key appears twice, the later value replaces the earlier one.
     */
    override fun fromJson(reader: JsonReader): PatientFileDto {
        reader.beginObject()
        var patientFileId: UUID? = null
        var refUser: UUID? = null
        var userLastname: String? = null
        var userFirstname: String? = null
        var gender: Genders? = null
        var socialSecurityNumberStatus: SocialSecurityNumberStatus? = null
        var numberOfSickNotes: Int? = null
        var maxNumberOfSickNotes: Int? = null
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
        // Starts with all 32 bits set. Reading an optional key clears bit 1 shl its option index,
        // even when the value is JSON null. That way an explicit null is passed through as null,
        // while an absent key leaves the bit set so the default applies.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names not in the table are skipped together with their values, so extra
                    // properties do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // For required keys, a null from the adapter fails immediately through
                    // Util.unexpectedNull. An absent key is only detected after the loop, through
                    // Util.missingProperty.
                    patientFileId = uuidAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("idPatientFile", "idPatientFile", reader)
                }
                1 -> {
                    refUser = uuidAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("refUser", "refUser", reader)
                }
                2 -> {
                    // The same non-null check applies to both name strings, so a JSON null for
                    // either one fails here rather than reaching the constructor.
                    userLastname = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("userLastname", "userLastname", reader)
                }
                3 -> {
                    userFirstname = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("userFirstname", "userFirstname", reader)
                }
                4 -> {
                    gender = gendersAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("gender", "gender", reader)
                }
                5 -> {
                    socialSecurityNumberStatus = socialSecurityNumberStatusAdapter.fromJson(reader)
                        ?: throw
                            Util.unexpectedNull("socialSecurityNumberStatus",
                                    "socialSecurityNumberStatus", reader)
                }
                6 -> {
                    numberOfSickNotes = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("numberOfSickNotes", "numberOfSickNotes", reader)
                }
                7 -> {
                    maxNumberOfSickNotes = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("maxNumberOfSickNotes", "maxNumberOfSickNotes",
                                    reader)
                }
                8 -> {
                    // Optional keys keep whatever the adapter returns, including null; only the
                    // mask update records that the key was seen.
                    birthdate = offsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    height = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    weight = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    hasMedicalHistory = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    // Each optional String key goes through the shared nullable String adapter and
                    // clears its own bit, from 0x1000 here up to 0x1000000 for
                    // socialSecurityNumber.
                    medicalHistory = medicalHistoryAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    familyHistory = medicalHistoryAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    hasAdditionalInformations = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    additionalInformations = medicalHistoryAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    hasJaldeNia = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    jaldeNiaDetails = jaldeNiaDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    profession = medicalHistoryAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    hasMedicatedAllergies = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    medicatedAllergies = medicalHistoryAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    isSmoking = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    smoking = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    dateLastUpdate = offsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    socialSecurityNumber = medicalHistoryAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000000.inv()
                }
            }
        }
        // Consumes the closing brace, so the reader is positioned after this object when the
        // constructor runs.
        reader.endObject()
        // The constant 0xfe0000ff has bits 0–7 and 25–31 set and bits 8–24 clear, which is exactly
        // the state after all seventeen optional keys were read. If only "weight" is missing, bit
        // 0x400 stays set, mask0 becomes 0xfe0004ff, and the reflective branch runs. Both branches
        // check the eight required values with Util.missingProperty.
        if (mask0 == 0xfe0000ff.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PatientFileDto(
                    idPatientFile = patientFileId ?: throw Util.missingProperty("idPatientFile",
                            "idPatientFile", reader),
                    refUser = refUser ?: throw Util.missingProperty("refUser", "refUser", reader),
                    userLastname = userLastname ?: throw Util.missingProperty("userLastname",
                        "userLastname", reader),
                    userFirstname = userFirstname ?: throw Util.missingProperty("userFirstname",
                        "userFirstname", reader),
                    gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
                    socialSecurityNumberStatus = socialSecurityNumberStatus ?: throw
                            Util.missingProperty("socialSecurityNumberStatus",
                                    "socialSecurityNumberStatus",
                        reader),
                    numberOfSickNotes = numberOfSickNotes ?: throw
                            Util.missingProperty("numberOfSickNotes", "numberOfSickNotes", reader),
                    maxNumberOfSickNotes = maxNumberOfSickNotes ?: throw
                            Util.missingProperty("maxNumberOfSickNotes", "maxNumberOfSickNotes",
                        reader),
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
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            return constructorRef.newInstance(
                    patientFileId ?: throw Util.missingProperty("idPatientFile", "idPatientFile",
                    reader),
                    refUser ?: throw Util.missingProperty("refUser", "refUser", reader),
                    userLastname ?: throw Util.missingProperty("userLastname", "userLastname",
                    reader),
                    userFirstname ?: throw Util.missingProperty("userFirstname", "userFirstname",
                        reader),
                    gender ?: throw Util.missingProperty("gender", "gender", reader),
                    socialSecurityNumberStatus ?: throw
                            Util.missingProperty("socialSecurityNumberStatus",
                                "socialSecurityNumberStatus",
                        reader),
                    numberOfSickNotes ?: throw
                            Util.missingProperty("numberOfSickNotes", "numberOfSickNotes", reader),
                    maxNumberOfSickNotes ?: throw
                            Util.missingProperty("maxNumberOfSickNotes", "maxNumberOfSickNotes",
                        reader),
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
                    mask0,
                    null
            )
        }
    }

    /**
     * Writes every property under its key in name-table order. The nullable adapters pass null
     * values on to the writer, whose serializeNulls setting decides whether those entries appear.
     */
    override fun toJson(writer: JsonWriter, value: PatientFileDto?) {
        if (value == null) {
            // A null DTO is rejected here; callers that need null must use the nullSafe wrapper,
            // which handles null before this method runs.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        // Opens the object; the endObject at the end must stay paired with it for the writer to
        // accept later output.
        writer.beginObject()
        writer.name("idPatientFile")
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

        // From here on, the fields are optional, so the values written may be null.
        writer.name("birthdate")
        offsetDateTimeAdapter.toJson(writer, value.birthdate)

        writer.name("height")
        integerAdapter.toJson(writer, value.height)

        writer.name("weight")
        doubleAdapter.toJson(writer, value.weight)

        writer.name("hasMedicalHistory")
        booleanAdapter.toJson(writer, value.hasMedicalHistory)

        writer.name("medicalHistory")
        medicalHistoryAdapter.toJson(writer, value.medicalHistory)

        writer.name("familyHistory")
        medicalHistoryAdapter.toJson(writer, value.familyHistory)

        writer.name("hasAdditionalInformations")
        booleanAdapter.toJson(writer, value.hasAdditionalInformations)

        writer.name("additionalInformations")
        medicalHistoryAdapter.toJson(writer, value.additionalInformations)

        writer.name("hasJaldeNia")
        booleanAdapter.toJson(writer, value.hasJaldeNia)

        writer.name("jaldeNiaDetails")
        jaldeNiaDetailsAdapter.toJson(writer, value.jaldeNiaDetails)

        writer.name("profession")
        medicalHistoryAdapter.toJson(writer, value.profession)

        writer.name("hasMedicatedAllergies")
        booleanAdapter.toJson(writer, value.hasMedicatedAllergies)

        writer.name("medicatedAllergies")
        medicalHistoryAdapter.toJson(writer, value.medicatedAllergies)

        writer.name("isSmoking")
        booleanAdapter.toJson(writer, value.isSmoking)

        writer.name("smoking")
        integerAdapter.toJson(writer, value.smoking)

        writer.name("dateLastUpdate")
        offsetDateTimeAdapter.toJson(writer, value.dateLastUpdate)

        writer.name("socialSecurityNumber")
        medicalHistoryAdapter.toJson(writer, value.socialSecurityNumber)

        writer.endObject()
    }

    /**
     * The capacity of 36 is exactly the length of the appended literal.
     */
    override fun toString(): String = StringBuilder(36)
        .append("GeneratedJsonAdapter(PatientFileDto)").toString()

    /**
     * Volatile so that a constructor stored by one thread is visible to others. Two threads may
     * both perform the lookup on first use; the later store just replaces the earlier one.
     */
    @Volatile
    private var cachedConstructor: Constructor<PatientFileDto>? = null

    /**
     * Returns the cached constructor, or looks it up, stores it and returns it when nothing is
     * cached yet.
     */
    private val constructorRef: Constructor<PatientFileDto>
        get() = cachedConstructor ?: run {
            // The marker type forms the last parameter of the defaults constructor and sets its
            // signature apart from the ordinary constructor's.
            val mMarker = Util.DEFAULT_CONSTRUCTOR_MARKER
            // The parameters are the 25 property types in name-table order, then the primitive int
            // mask, then the marker type. This order must match the arguments of the newInstance
            // call, which passes mask0 and a null marker. getDeclaredConstructor throws
            // NoSuchMethodException if no constructor has exactly this signature.
            val constructor = PatientFileDto::class.java.getDeclaredConstructor(
                    UUID::class.java,
                    UUID::class.java,
                    String::class.java,
                    String::class.java,
                    Genders::class.java,
                    SocialSecurityNumberStatus::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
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
                    Int::class.javaPrimitiveType,
                    mMarker
            ).apply { cachedConstructor = this }
            // The constructor returned here is the one just stored in cachedConstructor by apply.
            constructor
        }
}
