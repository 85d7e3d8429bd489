/*
 * Converts PatientFileDtoObsolete to and from JSON objects with Moshi, handing each property to a
 * per-type adapter that is obtained from the Moshi instance once, at construction. Reading matches
 * each key against a fixed name table and records in a bit mask which of the seventeen optional
 * properties appeared. It then calls the primary constructor directly when all of them appeared,
 * or otherwise a reflectively found defaults constructor that fills in the absent ones. Writing
 * emits all twenty-five names in one fixed order. The only state kept between calls is the lazily
 * cached constructor.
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
 * Apart from the cached constructor, an instance keeps nothing between calls, so one adapter can
 * serve many reads and writes.
 */
class PatientFileDtoObsoleteJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PatientFileDtoObsolete>() {
    /**
     * The position of each name is the index selectName returns, so the when branches in fromJson
     * and the mask bits depend on this order: indices 0 to 7 are required and 8 to 24 are
     * optional. Inserting a name in the middle shifts every later index and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "gender",
        "idPatientFile",
        "refUser",
        "userLastname",
        "userFirstname",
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
        "socialSecurityNumber"
    )

    /**
     * The last argument only labels the property in Moshi error messages and does not limit where
     * the adapter is used; for example, uuidAdapter also reads refUser.
     */
    private val genderAdapter: JsonAdapter<Gender> = moshi.adapter(Gender::class.java, emptySet(), "gender")

    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "idPatientFile")

    /**
     * Typed non-null and used only for userLastname and userFirstname, where a JSON null becomes
     * an unexpectedNull error. nullableStringAdapter is requested for the same class and differs
     * only in its Kotlin type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userLastname")

    private val socialSecurityNumberStatusAdapter: JsonAdapter<SocialSecurityNumberStatus> =
        moshi.adapter(SocialSecurityNumberStatus::class.java, emptySet(), "socialSecurityNumberStatus")

    /**
     * Requested for the primitive int class and used only for the two required counts; a JSON null
     * read through it is turned into an unexpectedNull error by the caller.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "numberOfSickNotes")

    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "birthdate")

    /**
     * Uses the boxed Integer type so that height and smoking can hold null.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "height")

    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "weight")

    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasMedicalHistory")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "medicalHistory")

    private val jaldeNiaDtoAdapter: JsonAdapter<JaldeNiaDto?> =
        moshi.adapter(JaldeNiaDto::class.java, emptySet(), "jaldeNiaDetails")

    /**
     * Volatile so that a constructor stored by one thread is visible to the others. It stays null
     * until the first read that lacks an optional property, and the fast path never touches it.
     */
    @Volatile
    private var cachedConstructor: Constructor<PatientFileDtoObsolete>? = null

    /**
     * A required property that holds a JSON null throws unexpectedNull at once, but one that is
     * absent throws missingProperty only after the whole object has been consumed. An optional
     * property accepts JSON null, and an explicit null still clears its bit, so it overrides the
     * constructor default, unlike an absent key.
     */
    override fun fromJson(reader: JsonReader): PatientFileDtoObsolete {
        var gender: Gender? = null
        var idPatientFile: UUID? = null
        var refUser: UUID? = null
        var userLastname: String? = null
        var userFirstname: String? = null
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

        // Each optional property clears its bit (8 to 24) once it has been read
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the index of the name in options, or -1 if the name is not there. A key that
            // repeats is read again and the last value wins.
            when (reader.selectName(options)) {
                // Required properties
                0 -> gender = genderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender", "gender", reader)
                1 -> idPatientFile = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idPatientFile", "idPatientFile", reader)
                2 -> refUser = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refUser", "refUser", reader)
                3 -> userLastname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userLastname", "userLastname", reader)
                4 -> userFirstname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userFirstname", "userFirstname", reader)
                5 -> socialSecurityNumberStatus = socialSecurityNumberStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("socialSecurityNumberStatus", "socialSecurityNumberStatus", reader)
                6 -> numberOfSickNotes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numberOfSickNotes", "numberOfSickNotes", reader)
                7 -> maxNumberOfSickNotes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxNumberOfSickNotes", "maxNumberOfSickNotes", reader)
                // Index 8 clears bit 8 (0x100): starting from -1, the mask becomes 0xfffffeff.
                // Every optional branch n clears bit n in the same way.
                8 -> {
                    birthdate = offsetDateTimeAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    height = integerAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    weight = doubleAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    hasMedicalHistory = booleanAdapter.fromJson(reader)
                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> {
                    medicalHistory = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffefff.toInt()
                }
                13 -> {
                    familyHistory = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffdfff.toInt()
                }
                14 -> {
                    hasAdditionalInformations = booleanAdapter.fromJson(reader)
                    mask = mask and 0xffffbfff.toInt()
                }
                15 -> {
                    additionalInformations = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffff7fff.toInt()
                }
                16 -> {
                    hasJaldeNia = booleanAdapter.fromJson(reader)
                    mask = mask and 0xfffeffff.toInt()
                }
                17 -> {
                    jaldeNiaDetails = jaldeNiaDtoAdapter.fromJson(reader)
                    mask = mask and 0xfffdffff.toInt()
                }
                18 -> {
                    profession = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffbffff.toInt()
                }
                19 -> {
                    hasMedicatedAllergies = booleanAdapter.fromJson(reader)
                    mask = mask and 0xfff7ffff.toInt()
                }
                20 -> {
                    medicatedAllergies = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffefffff.toInt()
                }
                21 -> {
                    isSmoking = booleanAdapter.fromJson(reader)
                    mask = mask and 0xffdfffff.toInt()
                }
                22 -> {
                    smoking = integerAdapter.fromJson(reader)
                    mask = mask and 0xffbfffff.toInt()
                }
                23 -> {
                    dateLastUpdate = offsetDateTimeAdapter.fromJson(reader)
                    mask = mask and 0xff7fffff.toInt()
                }
                24 -> {
                    socialSecurityNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfeffffff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName drops the unmatched name, and skipValue
                    // consumes its whole value, nested arrays or objects included, so the next
                    // hasNext starts at a name.
                    reader.skipValue()
                }
            }
        }
        // Throws if the object holds anything left unread, so the loop above must consume every
        // value.
        reader.endObject()
        // With all seventeen optional keys seen, bits 8 to 24 are zero while bits 0 to 7 and 25 to
        // 31 keep their initial ones, which gives 0xfe0000ff. Required properties have no bits
        // here and are checked separately in both branches.
        return if (mask == 0xfe0000ff.toInt()) { // every optional property was present
            PatientFileDtoObsolete(
                gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
                idPatientFile = idPatientFile ?: throw Util.missingProperty("idPatientFile", "idPatientFile", reader),
                refUser = refUser ?: throw Util.missingProperty("refUser", "refUser", reader),
                userLastname = userLastname ?: throw Util.missingProperty("userLastname", "userLastname", reader),
                userFirstname = userFirstname ?: throw Util.missingProperty("userFirstname", "userFirstname", reader),
                socialSecurityNumberStatus = socialSecurityNumberStatus ?: throw Util.missingProperty("socialSecurityNumberStatus", "socialSecurityNumberStatus", reader),
                numberOfSickNotes = numberOfSickNotes ?: throw Util.missingProperty("numberOfSickNotes", "numberOfSickNotes", reader),
                maxNumberOfSickNotes = maxNumberOfSickNotes ?: throw Util.missingProperty("maxNumberOfSickNotes", "maxNumberOfSickNotes", reader),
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
            // Reached whenever any optional key was missing. For JSON lacking only height, bit 9
            // stays set and the mask is 0xfe0002ff.
            var constructor = cachedConstructor
            // The parameter types must mirror the primary constructor's parameter order, followed
            // by the int mask and the marker type. Any mismatch makes getDeclaredConstructor throw
            // NoSuchMethodException.
            if (constructor == null) {
                // Synthetic constructor taking all properties, the presence mask and a marker
                constructor = PatientFileDtoObsolete::class.java.getDeclaredConstructor(
                    Gender::class.java, // gender
                    UUID::class.java, // idPatientFile
                    UUID::class.java, // refUser
                    String::class.java, // userLastname
                    String::class.java, // userFirstname
                    SocialSecurityNumberStatus::class.java, // socialSecurityNumberStatus
                    Int::class.java, // numberOfSickNotes
                    Int::class.java, // maxNumberOfSickNotes
                    OffsetDateTime::class.java, // birthdate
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
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { cachedConstructor = it }
            }
            // Checked before newInstance, so that a missing required key is reported by name
            // rather than passed to the constructor as null.
            if (gender == null) {
                throw Util.missingProperty("gender", "gender", reader)
            }
            if (idPatientFile == null) {
                throw Util.missingProperty("idPatientFile", "idPatientFile", reader)
            }
            if (refUser == null) {
                throw Util.missingProperty("refUser", "refUser", reader)
            }
            if (userLastname == null) {
                throw Util.missingProperty("userLastname", "userLastname", reader)
            }
            if (userFirstname == null) {
                throw Util.missingProperty("userFirstname", "userFirstname", reader)
            }
            if (socialSecurityNumberStatus == null) {
                throw Util.missingProperty("socialSecurityNumberStatus", "socialSecurityNumberStatus", reader)
            }
            if (numberOfSickNotes == null) {
                throw Util.missingProperty("numberOfSickNotes", "numberOfSickNotes", reader)
            }
            if (maxNumberOfSickNotes == null) {
                throw Util.missingProperty("maxNumberOfSickNotes", "maxNumberOfSickNotes", reader)
            }

            // The mask is passed unchanged. In Kotlin's defaults constructor, a set bit means the
            // declared default is used for that parameter, so with bit 9 set the null passed for
            // height is ignored and its default applies. The trailing null fills the marker
            // parameter.
            val result = constructor.newInstance(
                gender,
                idPatientFile,
                refUser,
                userLastname,
                userFirstname,
                socialSecurityNumberStatus,
                numberOfSickNotes,
                maxNumberOfSickNotes,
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
            // newInstance wraps any exception the constructor throws in an
            // InvocationTargetException.
            result
        }
    }

    /**
     * Writes the names in the same order as options. For optional properties that are null, the
     * adapters write a null value, and the writer's serializeNulls setting then decides whether
     * that name appears in the output.
     */
    override fun toJson(writer: JsonWriter, value_: PatientFileDtoObsolete?) {
        // Rejects a null top-level value; to write a JSON null, a caller must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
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
        writer.name("birthdate")
        offsetDateTimeAdapter.toJson(writer, value_.birthdate)
        writer.name("height")
        integerAdapter.toJson(writer, value_.height)
        writer.name("weight")
        doubleAdapter.toJson(writer, value_.weight)
        writer.name("hasMedicalHistory")
        booleanAdapter.toJson(writer, value_.hasMedicalHistory)
        writer.name("medicalHistory")
        nullableStringAdapter.toJson(writer, value_.medicalHistory)
        writer.name("familyHistory")
        nullableStringAdapter.toJson(writer, value_.familyHistory)
        writer.name("hasAdditionalInformations")
        booleanAdapter.toJson(writer, value_.hasAdditionalInformations)
        writer.name("additionalInformations")
        nullableStringAdapter.toJson(writer, value_.additionalInformations)
        writer.name("hasJaldeNia")
        booleanAdapter.toJson(writer, value_.hasJaldeNia)
        writer.name("jaldeNiaDetails")
        jaldeNiaDtoAdapter.toJson(writer, value_.jaldeNiaDetails)
        writer.name("profession")
        nullableStringAdapter.toJson(writer, value_.profession)
        writer.name("hasMedicatedAllergies")
        booleanAdapter.toJson(writer, value_.hasMedicatedAllergies)
        writer.name("medicatedAllergies")
        nullableStringAdapter.toJson(writer, value_.medicatedAllergies)
        writer.name("isSmoking")
        booleanAdapter.toJson(writer, value_.isSmoking)
        writer.name("smoking")
        integerAdapter.toJson(writer, value_.smoking)
        writer.name("dateLastUpdate")
        offsetDateTimeAdapter.toJson(writer, value_.dateLastUpdate)
        writer.name("socialSecurityNumber")
        nullableStringAdapter.toJson(writer, value_.socialSecurityNumber)
        writer.endObject()
    }

    /**
     * The capacity of 44 is exactly the length of the appended string, so the builder never grows.
     */
    override fun toString(): String =
        buildString(44) { append("GeneratedJsonAdapter(PatientFileDtoObsolete)") }
}
