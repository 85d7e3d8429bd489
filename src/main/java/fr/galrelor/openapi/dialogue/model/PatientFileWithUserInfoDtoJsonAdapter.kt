/*
 * Converts PatientFileWithUserInfoDto to and from JSON with Moshi, handing each property to a
 * child adapter taken from the shared Moshi instance when the adapter is built. Reading walks the
 * object once and matches each key against a fixed options table. A key's position in that table
 * is both its when-branch index and its bit in a presence mask. Ten properties are required, and
 * reading fails if any is absent or null; the other twenty-one are optional, and the mask decides
 * whether the primary constructor can be called directly or Kotlin's defaults constructor, looked
 * up by reflection and cached, must fill the absent ones. Writing emits all thirty-one keys in
 * table order.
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
 * Per-call parse state lives in fromJson locals, so the only mutable member is the cached
 * constructor, and one instance can be reused for many reads and writes.
 */
class PatientFileWithUserInfoDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PatientFileWithUserInfoDto>() {

    /**
     * The capacity of 48 is the exact output length: "GeneratedJsonAdapter(" is 21 characters, the
     * type name is 26 and the closing parenthesis is 1.
     */
    override fun toString(): String = buildString(capacity = 48) {
        append("GeneratedJsonAdapter(").append("PatientFileWithUserInfoDto").append(')')
    }

    /**
     * Order is significant: selectName returns a key's index here, fromJson's when branches are
     * numbered by that index, and optional key n clears bit n of the presence mask, so inserting
     * or reordering a key means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "userInfo",
        "sharedPatientId",
        "idPatientFile",
        "refUser",
        "userLastname",
        "userFirstname",
        "gender",
        "socialSecurityNumberStatus",
        "numberOfSickNotes",
        "maxNumberOfSickNotes",
        "userParent",
        "userParentPatientFile",
        "bodyMassIndex",
        "patientId",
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
        "socialSecurityNumber"
    )

    /**
     * The third argument is the property name Moshi uses in error messages for the child adapter;
     * the two ShortUserDto adapters are requested separately, one per property.
     */
    private val userInfoAdapter: JsonAdapter<ShortUserDto> = moshi.adapter(ShortUserDto::class.java, emptySet(), "userInfo")
    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "sharedPatientId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userLastname")
    private val gendersAdapter: JsonAdapter<Genders> = moshi.adapter(Genders::class.java, emptySet(), "gender")
    private val socialSecurityNumberStatusAdapter: JsonAdapter<SocialSecurityNumberStatusDte> = moshi.adapter(SocialSecurityNumberStatusDte::class.java, emptySet(), "socialSecurityNumberStatus")
    /**
     * The primitive int type gives a non-null adapter for the two required counts, while height
     * and smoking use integerAdapter, built from the boxed type, so they can hold null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "numberOfSickNotes")
    private val userParentAdapter: JsonAdapter<ShortUserDto> = moshi.adapter(ShortUserDto::class.java, emptySet(), "userParent")
    private val userParentPatientFileAdapter: JsonAdapter<PatientFileParentDto> = moshi.adapter(PatientFileParentDto::class.java, emptySet(), "userParentPatientFile")
    /**
     * Shared by bodyMassIndex and weight, both nullable Doubles.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "bodyMassIndex")
    /**
     * Shared by every optional text property, from patientId through socialSecurityNumber;
     * required names use stringAdapter instead.
     */
    private val optionalStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "patientId")
    private val dateTimeAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter(OffsetDateTime::class.java, emptySet(), "birthdate")
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "height")
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasMedicalHistory")
    private val jaldeNiaDetailsAdapter: JsonAdapter<JaldeNiaDto?> = moshi.adapter(JaldeNiaDto::class.java, emptySet(), "jaldeNiaDetails")

    @Volatile
    private var cachedConstructor: Constructor<PatientFileWithUserInfoDto>? = null

    /**
     * Required values are checked twice: an explicit JSON null throws unexpectedNull inside the
     * loop, and an absent key throws missingProperty when the object is built. Optional values
     * never throw here; for those, absent and explicit null lead to different results.
     */
    override fun fromJson(reader: JsonReader): PatientFileWithUserInfoDto {
        // All 32 bits start set. Each optional key that is read clears its own bit, so after the
        // loop a set bit in positions 10 to 30 means that key never appeared.
        var i: Int = -1
        var userInfo: ShortUserDto?
        var sharedPatientId: UUID?
        var idPatientFile: UUID?
        var refUser: UUID?
        var userLastname: String?
        var userFirstname: String?
        var gender: Genders?
        var socialSecurityNumberStatus: SocialSecurityNumberStatusDte?
        var numberOfSickNotes: Int?
        var maxNumberOfSickNotes: Int?
        var userParent: ShortUserDto? = null
        var userParentPatientFile: PatientFileParentDto? = null
        var bodyMassIndex: Double? = null
        var patientId: String? = null
        var birthdate: OffsetDateTime? = null
        var height: Int? = null
        var weight: Double? = null
        var hasMedicalHistory: Boolean?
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
        // Required locals start at null, so a key that never appears is still null at construction
        // time and gets reported as missing there.
        userInfo = null
        sharedPatientId = null
        idPatientFile = null
        refUser = null
        userLastname = null
        userFirstname = null
        gender = null
        socialSecurityNumberStatus = null
        numberOfSickNotes = null
        maxNumberOfSickNotes = null
        hasMedicalHistory = null
        // A repeated key is read again and overwrites the earlier value, so the last occurrence
        // wins; clearing an already cleared bit changes nothing.
        while (reader.hasNext()) {
            // selectName compares the next key against the prebuilt options table and returns its
            // index, or -1 when no entry matches.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unrecognised key has to be consumed along with its whole value, nested
                    // objects or arrays included, or the reader would be left inside that value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // The child adapter returns null only for a JSON null literal, which is
                    // rejected at once for every required property.
                    userInfo = userInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userInfo",
                        "userInfo",
                        reader
                    )
                }

                1 -> {
                    sharedPatientId = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sharedPatientId",
                        "sharedPatientId",
                        reader
                    )
                }

                2 -> {
                    idPatientFile = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "idPatientFile",
                        "idPatientFile",
                        reader
                    )
                }

                3 -> {
                    refUser = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "refUser",
                        "refUser",
                        reader
                    )
                }

                4 -> {
                    userLastname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userLastname",
                        "userLastname",
                        reader
                    )
                }

                5 -> {
                    userFirstname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userFirstname",
                        "userFirstname",
                        reader
                    )
                }

                6 -> {
                    gender = gendersAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "gender",
                        "gender",
                        reader
                    )
                }

                7 -> {
                    socialSecurityNumberStatus = socialSecurityNumberStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "socialSecurityNumberStatus",
                        "socialSecurityNumberStatus",
                        reader
                    )
                }

                8 -> {
                    // A JSON null for a count is rejected here; a fractional or non-numeric value
                    // makes the int adapter itself fail.
                    numberOfSickNotes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "numberOfSickNotes",
                        "numberOfSickNotes",
                        reader
                    )
                }

                9 -> {
                    maxNumberOfSickNotes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "maxNumberOfSickNotes",
                        "maxNumberOfSickNotes",
                        reader
                    )
                }

                10 -> {
                    // Optional reads accept null and still clear the bit. A key sent as null
                    // therefore ends up as null on the DTO, while a key left out gets the
                    // constructor's default.
                    userParent = userParentAdapter.fromJson(reader)
                    i = i and 0x400.inv()
                }

                11 -> {
                    userParentPatientFile = userParentPatientFileAdapter.fromJson(reader)
                    i = i and 0x800.inv()
                }

                12 -> {
                    bodyMassIndex = doubleAdapter.fromJson(reader)
                    i = i and 0x1000.inv()
                }

                13 -> {
                    patientId = optionalStringAdapter.fromJson(reader)
                    i = i and 0x2000.inv()
                }

                14 -> {
                    birthdate = dateTimeAdapter.fromJson(reader)
                    i = i and 0x4000.inv()
                }

                15 -> {
                    height = integerAdapter.fromJson(reader)
                    // -0x8001 is 0x8000.inv(), bit 15 for index 15. From here on the masks are
                    // written as decimals with the same meaning; for example, -65537 is
                    // 0x10000.inv() for index 16.
                    i = i and -0x8001
                }

                16 -> {
                    weight = doubleAdapter.fromJson(reader)
                    i = i and -65537
                }

                17 -> {
                    hasMedicalHistory = booleanAdapter.fromJson(reader)
                    i = i and -131073
                }

                18 -> {
                    medicalHistory = optionalStringAdapter.fromJson(reader)
                    i = i and -262145
                }

                19 -> {
                    familyHistory = optionalStringAdapter.fromJson(reader)
                    i = i and -524289
                }

                20 -> {
                    hasAdditionalInformations = booleanAdapter.fromJson(reader)
                    i = i and -1048577
                }

                21 -> {
                    additionalInformations = optionalStringAdapter.fromJson(reader)
                    i = i and -2097153
                }

                22 -> {
                    hasJaldeNia = booleanAdapter.fromJson(reader)
                    i = i and -4194305
                }

                23 -> {
                    jaldeNiaDetails = jaldeNiaDetailsAdapter.fromJson(reader)
                    i = i and -8388609
                }

                24 -> {
                    profession = optionalStringAdapter.fromJson(reader)
                    i = i and -16777217
                }

                25 -> {
                    hasMedicatedAllergies = booleanAdapter.fromJson(reader)
                    i = i and -33554433
                }

                26 -> {
                    medicatedAllergies = optionalStringAdapter.fromJson(reader)
                    i = i and -67108865
                }

                27 -> {
                    isSmoking = booleanAdapter.fromJson(reader)
                    i = i and -134217729
                }

                28 -> {
                    smoking = integerAdapter.fromJson(reader)
                    i = i and -268435457
                }

                29 -> {
                    dateLastUpdate = dateTimeAdapter.fromJson(reader)
                    i = i and -536870913
                }

                30 -> {
                    socialSecurityNumber = optionalStringAdapter.fromJson(reader)
                    i = i and -1073741825
                }

                else -> {}
            }
        }
        reader.endObject()
        // The constant equals -1 with bits 10 through 30 cleared, which happens only when every
        // optional key was seen at least once. Example: if only weight, index 16, was missing, bit
        // 16 would still be set, the value would be larger by 65536, and the defaults path would
        // run.
        return if (i == -2147482625) {
            // With every optional key present, the compiled constructor is called directly and no
            // reflection is needed.
            PatientFileWithUserInfoDto(
                userInfo = userInfo ?: throw Util.missingProperty("userInfo", "userInfo", reader),
                sharedPatientId = sharedPatientId ?: throw Util.missingProperty(
                    "sharedPatientId",
                    "sharedPatientId",
                    reader
                ),
                idPatientFile = idPatientFile ?: throw Util.missingProperty("idPatientFile", "idPatientFile", reader),
                refUser = refUser ?: throw Util.missingProperty("refUser", "refUser", reader),
                userLastname = userLastname ?: throw Util.missingProperty("userLastname", "userLastname", reader),
                userFirstname = userFirstname ?: throw Util.missingProperty(
                    "userFirstname",
                    "userFirstname",
                    reader
                ),
                gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
                socialSecurityNumberStatus = socialSecurityNumberStatus ?: throw Util.missingProperty(
                    "socialSecurityNumberStatus",
                    "socialSecurityNumberStatus",
                    reader
                ),
                numberOfSickNotes = numberOfSickNotes ?: throw Util.missingProperty(
                    "numberOfSickNotes",
                    "numberOfSickNotes",
                    reader
                ),
                maxNumberOfSickNotes = maxNumberOfSickNotes ?: throw Util.missingProperty(
                    "maxNumberOfSickNotes",
                    "maxNumberOfSickNotes",
                    reader
                ),
                userParent = userParent,
                userParentPatientFile = userParentPatientFile,
                bodyMassIndex = bodyMassIndex,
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
            // The argument list must match the primary constructor exactly, in order. It uses
            // primitive int for the two required counts and boxed Integer for height and smoking.
            // After the 31 properties come the mask int and the defaults marker. Any mismatch only
            // surfaces as a reflection failure on the first read that reaches this branch.
            val constructor = cachedConstructor ?: PatientFileWithUserInfoDto::class.java.getDeclaredConstructor(
                ShortUserDto::class.java,
                UUID::class.java,
                UUID::class.java,
                UUID::class.java,
                String::class.java,
                String::class.java,
                Genders::class.java,
                SocialSecurityNumberStatusDte::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                ShortUserDto::class.java,
                PatientFileParentDto::class.java,
                Double::class.javaObjectType,
                String::class.java,
                OffsetDateTime::class.java,
                Integer::class.javaObjectType,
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
                Integer::class.javaObjectType,
                OffsetDateTime::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.cachedConstructor = it }
            // The arguments are evaluated before the reflective call, so a missing required
            // property throws missingProperty just as in the direct branch. Under Kotlin's
            // defaults-constructor convention, each set bit in i makes the constructor use that
            // parameter's declared default instead of the null passed for it. The trailing null
            // fills the marker parameter.
            constructor.newInstance(
                userInfo ?: throw Util.missingProperty("userInfo", "userInfo", reader),
                sharedPatientId ?: throw Util.missingProperty("sharedPatientId", "sharedPatientId", reader),
                idPatientFile ?: throw Util.missingProperty("idPatientFile", "idPatientFile", reader),
                refUser ?: throw Util.missingProperty("refUser", "refUser", reader),
                userLastname ?: throw Util.missingProperty("userLastname", "userLastname", reader),
                userFirstname ?: throw Util.missingProperty("userFirstname", "userFirstname", reader),
                gender ?: throw Util.missingProperty("gender", "gender", reader),
                socialSecurityNumberStatus ?: throw Util.missingProperty(
                    "socialSecurityNumberStatus",
                    "socialSecurityNumberStatus",
                    reader
                ),
                numberOfSickNotes ?: throw Util.missingProperty(
                    "numberOfSickNotes",
                    "numberOfSickNotes",
                    reader
                ),
                maxNumberOfSickNotes ?: throw Util.missingProperty(
                    "maxNumberOfSickNotes",
                    "maxNumberOfSickNotes",
                    reader
                ),
                userParent,
                userParentPatientFile,
                bodyMassIndex,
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
                i,
                null
            ) as PatientFileWithUserInfoDto
        }
    }

    /**
     * Every key is always written, in the same order as the options table, so output read back
     * through fromJson takes the direct constructor path.
     */
    override fun toJson(writer: JsonWriter, value: PatientFileWithUserInfoDto?) {
        // This adapter does not accept a null DTO; callers that need one must wrap it with
        // nullSafe(), as the message says.
        val dto: PatientFileWithUserInfoDto = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("userInfo")
        userInfoAdapter.toJson(writer, dto.userInfo)
        writer.name("sharedPatientId")
        uuidAdapter.toJson(writer, dto.sharedPatientId)
        writer.name("idPatientFile")
        uuidAdapter.toJson(writer, dto.idPatientFile)
        writer.name("refUser")
        uuidAdapter.toJson(writer, dto.refUser)
        writer.name("userLastname")
        stringAdapter.toJson(writer, dto.userLastname)
        writer.name("userFirstname")
        stringAdapter.toJson(writer, dto.userFirstname)
        writer.name("gender")
        gendersAdapter.toJson(writer, dto.gender)
        writer.name("socialSecurityNumberStatus")
        socialSecurityNumberStatusAdapter.toJson(writer, dto.socialSecurityNumberStatus)
        writer.name("numberOfSickNotes")
        intAdapter.toJson(writer, dto.numberOfSickNotes)
        writer.name("maxNumberOfSickNotes")
        intAdapter.toJson(writer, dto.maxNumberOfSickNotes)
        writer.name("userParent")
        // A null optional property is passed to its nullable child adapter, so whether the key
        // appears with null or is dropped follows the writer's serializeNulls setting.
        userParentAdapter.toJson(writer, dto.userParent)
        writer.name("userParentPatientFile")
        userParentPatientFileAdapter.toJson(writer, dto.userParentPatientFile)
        writer.name("bodyMassIndex")
        doubleAdapter.toJson(writer, dto.bodyMassIndex)
        writer.name("patientId")
        optionalStringAdapter.toJson(writer, dto.patientId)
        writer.name("birthdate")
        dateTimeAdapter.toJson(writer, dto.birthdate)
        writer.name("height")
        integerAdapter.toJson(writer, dto.height)
        writer.name("weight")
        doubleAdapter.toJson(writer, dto.weight)
        writer.name("hasMedicalHistory")
        booleanAdapter.toJson(writer, dto.hasMedicalHistory)
        writer.name("medicalHistory")
        optionalStringAdapter.toJson(writer, dto.medicalHistory)
        writer.name("familyHistory")
        optionalStringAdapter.toJson(writer, dto.familyHistory)
        writer.name("hasAdditionalInformations")
        booleanAdapter.toJson(writer, dto.hasAdditionalInformations)
        writer.name("additionalInformations")
        optionalStringAdapter.toJson(writer, dto.additionalInformations)
        writer.name("hasJaldeNia")
        booleanAdapter.toJson(writer, dto.hasJaldeNia)
        writer.name("jaldeNiaDetails")
        jaldeNiaDetailsAdapter.toJson(writer, dto.jaldeNiaDetails)
        writer.name("profession")
        optionalStringAdapter.toJson(writer, dto.profession)
        writer.name("hasMedicatedAllergies")
        booleanAdapter.toJson(writer, dto.hasMedicatedAllergies)
        writer.name("medicatedAllergies")
        optionalStringAdapter.toJson(writer, dto.medicatedAllergies)
        writer.name("isSmoking")
        booleanAdapter.toJson(writer, dto.isSmoking)
        writer.name("smoking")
        integerAdapter.toJson(writer, dto.smoking)
        writer.name("dateLastUpdate")
        dateTimeAdapter.toJson(writer, dto.dateLastUpdate)
        writer.name("socialSecurityNumber")
        optionalStringAdapter.toJson(writer, dto.socialSecurityNumber)
        // Closing the object after the last property keeps the writer's nesting balanced for any
        // enclosing adapter that continues writing.
        writer.endObject()
    }
}
