/*
 * Converts PatientFileDtoObsolete to and from a JSON object with Moshi. It gets one adapter for
 * each field type from the Moshi instance passed to the constructor. fromJson matches each key
 * against a fixed name table, keeps the values in locals, and uses a bit mask to track which of
 * the eighteen defaulted properties were present. When all of them were present it calls the
 * primary constructor directly. Otherwise it calls Kotlin's synthetic default-argument
 * constructor, found once by reflection and cached, and passes the mask so that absent properties
 * take their declared defaults. toJson writes all twenty-six keys in a fixed order.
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

/**
 * All field adapters are resolved once, when the adapter is built; after that the only state that
 * changes is cachedConstructor.
 */
class PatientFileDtoObsoleteJsonAdapter(moshi: Moshi) : JsonAdapter<PatientFileDtoObsolete>() {
    /**
     * The order of names here sets the index that selectName returns, and both the when branches
     * in fromJson and the mask bits depend on it: index 8 is patientId and bit 8, up to index 25
     * and bit 25 for socialSecurityNumber. Adding or moving a name means renumbering the branches
     * and the bit constants.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("gender", "idPatientFile",
            "refUser", "userLastname", "userFirstname", "socialSecurityNumberStatus", "numberOfSickNotes",
            "maxNumberOfSickNotes", "patientId", "birthdate", "height", "weight", "hasMedicalHistory",
            "medicalHistory", "familyHistory", "hasAdditionalInformations", "additionalInformations",
            "hasJaldeNia", "jaldeNiaDetails", "profession", "hasMedicatedAllergies",
            "medicatedAllergies", "isSmoking", "smoking", "dateLastUpdate", "socialSecurityNumber")
    /**
     * The last argument names a field for Moshi's lookup. An adapter shared by several fields
     * carries the name of the first one, as uuidAdapter does for refUser.
     */
    private val genderAdapter: JsonAdapter<Gender> = moshi.adapter(Gender::class.java, emptySet(),
            "gender")
    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
            "idPatientFile")
    /**
     * Same type as optionalStringAdapter. What makes a field required is how fromJson handles a
     * null result, not the adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "userLastname")
    private val socialSecurityNumberStatusAdapter: JsonAdapter<SocialSecurityNumberStatusDte> =
            moshi.adapter(SocialSecurityNumberStatusDte::class.java, emptySet(),
            "socialSecurityNumberStatus")
    /**
     * Int::class.java is the primitive int class and serves the two required counts.
     * integerAdapter below uses the boxed type for the nullable ints.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "numberOfSickNotes")
    private val optionalStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "patientId")
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java,
            emptySet(), "birthdate")
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "height")
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "weight")
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "hasMedicalHistory")
    private val jaldeNiaDtoAdapter: JsonAdapter<JaldeNiaDto?> =
            moshi.adapter(JaldeNiaDto::class.java, emptySet(), "jaldeNiaDetails")

    /**
     * Written lazily from fromJson, possibly by several threads. Volatile makes a stored
     * constructor visible to the other threads.
     */
    @Volatile
    private var cachedConstructor: Constructor<PatientFileDtoObsolete>? = null

    /**
     * 44 is only an initial capacity for the builder.
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("PatientFileDtoObsolete").append(')')
        }

    /**
     * Any field may arrive in any order and may repeat; a repeated key overwrites the earlier
     * value. Unknown keys are skipped. A null or missing required field throws before any object
     * is built.
     */
    override fun fromJson(reader: JsonReader): PatientFileDtoObsolete {
        // Every local starts as null so that a missing key stays detectable after the loop ends.
        var gender: Gender? = null
        var idPatientFile: UUID? = null
        var refUser: UUID? = null
        var userLastname: String? = null
        var userFirstname: String? = null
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
        // Starts with all 32 bits set. Each defaulted property that is read clears its own bit, so
        // a bit still set after the loop means that property was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not in the table.
            when (reader.selectName(options)) {
                0 -> {
                    // Indexes 0 to 7 are the required properties: an explicit JSON null throws
                    // unexpectedNull here, while an absent key is caught after the loop.
                    gender = genderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender", "gender",
                            reader)
                }
                1 -> {
                    idPatientFile = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idPatientFile",
                            "idPatientFile", reader)
                }
                2 -> {
                    refUser = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refUser", "refUser",
                            reader)
                }
                3 -> {
                    userLastname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userLastname",
                            "userLastname", reader)
                }
                4 -> {
                    userFirstname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userFirstname",
                            "userFirstname", reader)
                }
                5 -> {
                    socialSecurityNumberStatus = socialSecurityNumberStatusAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("socialSecurityNumberStatus",
                            "socialSecurityNumberStatus", reader)
                }
                6 -> {
                    numberOfSickNotes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numberOfSickNotes",
                            "numberOfSickNotes", reader)
                }
                7 -> {
                    maxNumberOfSickNotes = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("maxNumberOfSickNotes", "maxNumberOfSickNotes", reader)
                }
                8 -> {
                    // Nullable type with default value, field is present
                    patientId = optionalStringAdapter.fromJson(reader)
                    // The value may be null and is still counted as present. Clearing the bit
                    // makes the constructor take this explicit value, null included, instead of
                    // the default.
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    // Nullable type with default value, field is present
                    birthdate = offsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    // Nullable type with default value, field is present
                    height = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    // Nullable type with default value, field is present
                    weight = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    // Nullable type with default value, field is present
                    hasMedicalHistory = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    // Nullable type with default value, field is present
                    medicalHistory = optionalStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    // Nullable type with default value, field is present
                    familyHistory = optionalStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    // Nullable type with default value, field is present
                    hasAdditionalInformations = booleanAdapter.fromJson(reader)
                    // Same operation as the branches above: 0x8000.inv() equals 0xffff7fff, which
                    // clears bit 15. The literal is written in hex because the higher masks no
                    // longer fit a positive Int literal.
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    // Nullable type with default value, field is present
                    additionalInformations = optionalStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    // Nullable type with default value, field is present
                    hasJaldeNia = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    // Nullable type with default value, field is present
                    jaldeNiaDetails = jaldeNiaDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    // Nullable type with default value, field is present
                    profession = optionalStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    // Nullable type with default value, field is present
                    hasMedicatedAllergies = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    // Nullable type with default value, field is present
                    medicatedAllergies = optionalStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    // Nullable type with default value, field is present
                    isSmoking = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    // Nullable type with default value, field is present
                    smoking = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    // Nullable type with default value, field is present
                    dateLastUpdate = offsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    // Nullable type with default value, field is present
                    socialSecurityNumber = optionalStringAdapter.fromJson(reader)
                    // Bit 25 is the last defaulted bit. Bits 0 to 7 (required fields) and 26 to 31
                    // are never cleared.
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    // The value is skipped whatever its shape, so an object or array under an
                    // unknown key is consumed and ignored.
                    reader.skipValue()
                }
            }
        }
        // Fails if the reader is not at the end of the current object, so the document shape is
        // checked before any result is built.
        reader.endObject()
        // 0xfc0000ff has bits 8 to 25 cleared and every other bit set, which happens only when all
        // eighteen defaulted keys were read. If only birthdate was missing, mask0 would be
        // 0xfc0002ff, which fails this test and falls through to the reflective path.
        if (mask0 == 0xfc0000ff.toInt()) {
            // All parameters with defaults are set, construct a new result directly
            gender = gender ?: throw Util.missingProperty("gender", "gender", reader)
            idPatientFile = idPatientFile ?: throw Util.missingProperty("idPatientFile", "idPatientFile",
                    reader)
            refUser = refUser ?: throw Util.missingProperty("refUser", "refUser", reader)
            userLastname = userLastname ?: throw Util.missingProperty("userLastname", "userLastname", reader)
            userFirstname = userFirstname ?: throw Util.missingProperty("userFirstname", "userFirstname",
                    reader)
            socialSecurityNumberStatus = socialSecurityNumberStatus
                    ?: throw Util.missingProperty("socialSecurityNumberStatus", "socialSecurityNumberStatus",
                    reader)
            numberOfSickNotes = numberOfSickNotes ?: throw Util.missingProperty("numberOfSickNotes",
                    "numberOfSickNotes", reader)
            maxNumberOfSickNotes = maxNumberOfSickNotes ?: throw Util.missingProperty("maxNumberOfSickNotes",
                    "maxNumberOfSickNotes", reader)
            // Every property has a value from the JSON here, so no default is needed and no
            // reflection is used.
            return PatientFileDtoObsolete(
                    gender = gender,
                    idPatientFile = idPatientFile,
                    refUser = refUser,
                    userLastname = userLastname,
                    userFirstname = userFirstname,
                    socialSecurityNumberStatus = socialSecurityNumberStatus,
                    numberOfSickNotes = numberOfSickNotes,
                    maxNumberOfSickNotes = maxNumberOfSickNotes,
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
                    socialSecurityNumber = socialSecurityNumber,
            )
        }

        // The volatile field is read once into a local, so the null check and the later call use
        // the same reference.
        var localConstructor: Constructor<PatientFileDtoObsolete>? = this.cachedConstructor
        if (localConstructor == null) {
            // The Kotlin default-argument constructor takes the 26 properties in declaration
            // order, then an int bit mask, then a DefaultConstructorMarker. The primitive types
            // for the two required counts must match the real parameter types exactly, or the
            // lookup throws NoSuchMethodException.
            localConstructor = PatientFileDtoObsolete::class.java.getDeclaredConstructor(
                    Gender::class.java,
                    UUID::class.java,
                    UUID::class.java,
                    String::class.java,
                    String::class.java,
                    SocialSecurityNumberStatusDte::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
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
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .apply { this@PatientFileDtoObsoleteJsonAdapter.cachedConstructor = this }
        }
        // Required fields are checked again here because this path skips the earlier block. For
        // each set bit in mask0 the constructor ignores the argument at that position and uses the
        // property's default. The final null fills the marker slot.
        val result = localConstructor.newInstance(
                gender ?: throw Util.missingProperty("gender", "gender", reader),
                idPatientFile ?: throw Util.missingProperty("idPatientFile", "idPatientFile", reader),
                refUser ?: throw Util.missingProperty("refUser", "refUser", reader),
                userLastname ?: throw Util.missingProperty("userLastname", "userLastname", reader),
                userFirstname ?: throw Util.missingProperty("userFirstname", "userFirstname", reader),
                socialSecurityNumberStatus ?: throw Util.missingProperty("socialSecurityNumberStatus",
                        "socialSecurityNumberStatus", reader),
                numberOfSickNotes ?: throw Util.missingProperty("numberOfSickNotes", "numberOfSickNotes",
                        reader),
                maxNumberOfSickNotes ?: throw Util.missingProperty("maxNumberOfSickNotes",
                        "maxNumberOfSickNotes", reader),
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
                mask0,
                null
        )
        return result
    }

    /**
     * Every property of the value is written on each call, so the output always has the same
     * twenty-six keys in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value_: PatientFileDtoObsolete?) {
        if (value_ == null) {
            // A null top-level value is refused. Callers that need to write null must wrap the
            // adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gender")
        genderAdapter.toJson(writer, value_.gender)
        writer.name("idPatientFile")
        uuidAdapter.toJson(writer, value_.idPatientFile)
        writer.name("refUser")
        uuidAdapter.toJson(writer, value_.refUser)
        writer.name("userLastname")
        stringAdapter.toJson(writer, value_.userLastname)
        writer.name("userFirstname")
        stringAdapter.toJson(writer, value_.userFirstname)
        writer.name("socialSecurityNumberStatus")
        socialSecurityNumberStatusAdapter.toJson(writer, value_.socialSecurityNumberStatus)
        writer.name("numberOfSickNotes")
        intAdapter.toJson(writer, value_.numberOfSickNotes)
        writer.name("maxNumberOfSickNotes")
        intAdapter.toJson(writer, value_.maxNumberOfSickNotes)
        // From here on, null values are passed to their adapters unchanged. Whether they appear as
        // JSON null or are dropped depends on those adapters and on the writer's null setting.
        writer.name("patientId")
        optionalStringAdapter.toJson(writer, value_.patientId)
        writer.name("birthdate")
        offsetDateTimeAdapter.toJson(writer, value_.birthdate)
        writer.name("height")
        integerAdapter.toJson(writer, value_.height)
        writer.name("weight")
        doubleAdapter.toJson(writer, value_.weight)
        writer.name("hasMedicalHistory")
        booleanAdapter.toJson(writer, value_.hasMedicalHistory)
        writer.name("medicalHistory")
        optionalStringAdapter.toJson(writer, value_.medicalHistory)
        writer.name("familyHistory")
        optionalStringAdapter.toJson(writer, value_.familyHistory)
        writer.name("hasAdditionalInformations")
        booleanAdapter.toJson(writer, value_.hasAdditionalInformations)
        writer.name("additionalInformations")
        optionalStringAdapter.toJson(writer, value_.additionalInformations)
        writer.name("hasJaldeNia")
        booleanAdapter.toJson(writer, value_.hasJaldeNia)
        writer.name("jaldeNiaDetails")
        jaldeNiaDtoAdapter.toJson(writer, value_.jaldeNiaDetails)
        writer.name("profession")
        optionalStringAdapter.toJson(writer, value_.profession)
        writer.name("hasMedicatedAllergies")
        booleanAdapter.toJson(writer, value_.hasMedicatedAllergies)
        writer.name("medicatedAllergies")
        optionalStringAdapter.toJson(writer, value_.medicatedAllergies)
        writer.name("isSmoking")
        booleanAdapter.toJson(writer, value_.isSmoking)
        writer.name("smoking")
        integerAdapter.toJson(writer, value_.smoking)
        writer.name("dateLastUpdate")
        offsetDateTimeAdapter.toJson(writer, value_.dateLastUpdate)
        writer.name("socialSecurityNumber")
        optionalStringAdapter.toJson(writer, value_.socialSecurityNumber)
        // Closes the object opened above, leaving the writer at the same nesting level it had on
        // entry.
        writer.endObject()
    }
}
