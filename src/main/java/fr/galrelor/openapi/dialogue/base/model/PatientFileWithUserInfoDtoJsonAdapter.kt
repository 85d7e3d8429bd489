/*
 * Converts PatientFileWithUserInfoDto to and from JSON with Moshi. Each property is handed to an
 * adapter for its type, and those adapters are fetched from the Moshi instance once, when this
 * adapter is built. Reading matches each JSON name against a fixed options table by index and
 * keeps the value in a local. It also records, in an int bitmask, which optional properties
 * appeared. After the object closes, the required properties are checked, and the mask decides
 * between the ordinary constructor and a defaults constructor found by reflection, whose lookup is
 * cached in a volatile field. Writing emits all 29 properties in the same order as the options
 * table.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID

/**
 * Every sub-adapter is requested from moshi while this adapter is built, so a field type that
 * Moshi cannot handle fails here rather than on the first read or write.
 */
class PatientFileWithUserInfoDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PatientFileWithUserInfoDto>() {
  @Volatile
  private var constructorRef: Constructor<PatientFileWithUserInfoDto>? = null

  /**
   * The position of each name is the index that selectName returns and that the when branches in
   * fromJson switch on. Indices 9 to 28 are also bit positions in mask0, so reordering or
   * inserting names shifts both and must be mirrored there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userInfo",
      "idPatientFile", "refUser", "userLastname", "userFirstname", "gender",
      "socialSecurityNumberStatus", "numberOfSickNotes", "maxNumberOfSickNotes",
      "userParent", "userParentPatientFile", "bodyMassIndex", "birthdate", "height",
      "weight", "hasMedicalHistory", "medicalHistory", "familyHistory",
      "hasAdditionalInformations", "additionalInformations", "hasJaldeNia",
      "jaldeNiaDetails", "profession", "hasMedicatedAllergies", "medicatedAllergies",
      "isSmoking", "smoking", "dateLastUpdate", "socialSecurityNumber")

  /**
   * The third argument only labels the property in Moshi's error messages. userParentAdapter below
   * requests the same ShortUserDto type under a different label.
   */
  private val userInfoAdapter: JsonAdapter<ShortUserDto> = moshi.adapter(ShortUserDto::class.java,

      emptySet(), "userInfo")

  /**
   * Shared by idPatientFile and refUser. Both are required, so fromJson rejects a JSON null read
   * through this adapter for either one.
   */
  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
      "idPatientFile")

  /**
   * Used only for userLastname and userFirstname. The nullable text fields go through
   * nullableStringAdapter, even though both adapters request the same String type from moshi.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userLastname")

  private val gendersAdapter: JsonAdapter<Genders> = moshi.adapter(Genders::class.java,
      emptySet(), "gender")

  private val socialSecurityNumberStatusAdapter: JsonAdapter<SocialSecurityNumberStatus> =
      moshi.adapter(SocialSecurityNumberStatus::class.java, emptySet(),
      "socialSecurityNumberStatus")

  /**
   * Reads into the boxed locals numberOfSickNotes and maxNumberOfSickNotes. The defaults
   * constructor takes these two as primitive ints, so they are unboxed only after their null
   * checks pass.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "numberOfSickNotes")

  private val userParentAdapter: JsonAdapter<ShortUserDto> = moshi.adapter(ShortUserDto::class.java,

      emptySet(), "userParent")

  private val patientFileParentAdapter: JsonAdapter<PatientFileParentDto> =
      moshi.adapter(PatientFileParentDto::class.java, emptySet(), "userParentPatientFile")

  /**
   * Serves both bodyMassIndex and weight. javaObjectType requests the boxed Double, so a JSON null
   * can come back as null.
   */
  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "bodyMassIndex")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "birthdate")

  /**
   * height and smoking share this boxed Int adapter, which is separate from intAdapter used for
   * the required counts.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "height")

  /**
   * hasMedicalHistory, hasAdditionalInformations, hasJaldeNia, hasMedicatedAllergies and isSmoking
   * all share this boxed adapter, and each of them may be null.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "hasMedicalHistory")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "medicalHistory")

  private val jaldeNiaDtoAdapter: JsonAdapter<JaldeNiaDto> =
      moshi.adapter(JaldeNiaDto::class.java, emptySet(), "jaldeNiaDetails")

  /**
   * Reads one JSON object in a single pass. A required property given as an explicit JSON null
   * fails at once with unexpectedNull, while a required property that never appears fails after
   * endObject with missingProperty. When a name repeats, the later value overwrites the earlier
   * one, and a later null for a required property still throws.
   */
  override fun fromJson(reader: JsonReader): PatientFileWithUserInfoDto {
    // Every local starts as null so that absence can be detected afterwards. For the required
    // properties, a null at the end can only mean the name was missing, since explicit nulls
    // already threw on read.
    var userInfo: ShortUserDto? = null
    var idPatientFile: UUID? = null
    var refUser: UUID? = null
    var userLastname: String? = null
    var userFirstname: String? = null
    var gender: Genders? = null
    var socialSecurityNumberStatus: SocialSecurityNumberStatus? = null
    var numberOfSickNotes: Int? = null
    var maxNumberOfSickNotes: Int? = null
    var userParent: ShortUserDto? = null
    var userParentPatientFile: PatientFileParentDto? = null
    var bodyMassIndex: Double? = null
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
    // Each cleared bit marks an optional property present in the JSON
    var mask0 = -1
    // Throws if the next token is not an object, and that includes a JSON null. A null document
    // must therefore be handled by a nullSafe wrapper around this adapter.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown names and their values, including nested objects or arrays, are discarded, so
          // extra fields in the input do not break parsing. The exception is a reader set to fail
          // on unknown names, where skipValue throws.
          reader.skipName()
          reader.skipValue()
        }
        // Each required branch throws on an explicit null at the reader's current path instead of
        // waiting for the final missing-property check.
        0 -> userInfo = userInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userInfo",
            "userInfo", reader)
        1 -> idPatientFile = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idPatientFile",
            "idPatientFile", reader)
        2 -> refUser = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refUser",
            "refUser", reader)
        3 -> userLastname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userLastname",
            "userLastname", reader)
        4 -> userFirstname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userFirstname",
            "userFirstname", reader)
        5 -> gender = gendersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender",
            "gender", reader)
        6 -> socialSecurityNumberStatus = socialSecurityNumberStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("socialSecurityNumberStatus", "socialSecurityNumberStatus", reader)
        7 -> numberOfSickNotes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numberOfSickNotes", "numberOfSickNotes", reader)
        8 -> maxNumberOfSickNotes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxNumberOfSickNotes", "maxNumberOfSickNotes", reader)
        9 -> {
          userParent = userParentAdapter.fromJson(reader)
          // Clearing bit 9 marks userParent as given even when its value is null, so an explicit
          // null overrides the class's default instead of being replaced by it. For example,
          // "userParent": null turns mask0 from -1 into 0xFFFFFDFF.
          mask0 = mask0 and (1 shl 9).inv()
        }
        // The same pattern holds for option indices 10 through 28: reading index n clears bit n,
        // whatever value was read.
        10 -> {
          userParentPatientFile = patientFileParentAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          bodyMassIndex = doubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          birthdate = offsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          height = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          weight = doubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          hasMedicalHistory = booleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          medicalHistory = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          familyHistory = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          hasAdditionalInformations = booleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          additionalInformations = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          hasJaldeNia = booleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        21 -> {
          jaldeNiaDetails = jaldeNiaDtoAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 21).inv()
        }
        22 -> {
          profession = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 22).inv()
        }
        23 -> {
          hasMedicatedAllergies = booleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 23).inv()
        }
        24 -> {
          medicatedAllergies = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 24).inv()
        }
        25 -> {
          isSmoking = booleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 25).inv()
        }
        26 -> {
          smoking = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 26).inv()
        }
        27 -> {
          dateLastUpdate = offsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 27).inv()
        }
        28 -> {
          socialSecurityNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 28).inv()
        }
      }
    }
    // Consumes the closing brace. The loop has already stopped because hasNext returned false, so
    // no names remain.
    reader.endObject()
    // Bits 0 to 8 belong to required properties and bits 29 to 31 to no property, so they are
    // never cleared. Clearing all of bits 9 to 28 from -1 leaves exactly 0xe00001ff, which means
    // every optional name appeared. Required properties are null-checked again in both paths.
    if (mask0 == 0xe00001ff.toInt()) {
      // All optional properties are present: call the constructor directly
      return PatientFileWithUserInfoDto(
          userInfo = userInfo ?: throw Util.missingProperty("userInfo", "userInfo", reader),
          idPatientFile = idPatientFile ?: throw Util.missingProperty("idPatientFile", "idPatientFile", reader),
          refUser = refUser ?: throw Util.missingProperty("refUser", "refUser", reader),
          userLastname = userLastname ?: throw Util.missingProperty("userLastname", "userLastname", reader),
          userFirstname = userFirstname ?: throw Util.missingProperty("userFirstname", "userFirstname", reader),
          gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
          socialSecurityNumberStatus = socialSecurityNumberStatus ?: throw Util.missingProperty("socialSecurityNumberStatus", "socialSecurityNumberStatus", reader),
          numberOfSickNotes = numberOfSickNotes ?: throw Util.missingProperty("numberOfSickNotes", "numberOfSickNotes", reader),
          maxNumberOfSickNotes = maxNumberOfSickNotes ?: throw Util.missingProperty("maxNumberOfSickNotes", "maxNumberOfSickNotes", reader),
          userParent = userParent,
          userParentPatientFile = userParentPatientFile,
          bodyMassIndex = bodyMassIndex,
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
          socialSecurityNumber = socialSecurityNumber)
    } else {
      // Some optional properties are absent: use the synthetic defaults constructor
      val localConstructor: Constructor<PatientFileWithUserInfoDto> = this.constructorRef ?:
          PatientFileWithUserInfoDto::class.java.getDeclaredConstructor(ShortUserDto::class.java,
          UUID::class.java, UUID::class.java, String::class.java, String::class.java,
          Genders::class.java, SocialSecurityNumberStatus::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, ShortUserDto::class.java, PatientFileParentDto::class.java,
          Double::class.javaObjectType, OffsetDateTime::class.java, Int::class.javaObjectType,
          Double::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
          String::class.java, Boolean::class.javaObjectType, String::class.java,
          Boolean::class.javaObjectType, JaldeNiaDto::class.java, String::class.java,
          Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
          Int::class.javaObjectType, OffsetDateTime::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The lookup lists each parameter type in declaration order: primitive int for the two
          // required counts, boxed types for the nullable ones, then a trailing int mask and the
          // marker type. Any mismatch makes getDeclaredConstructor throw NoSuchMethodException.
          // The constructor found is stored for later reads.
          this.constructorRef = it }
      // The arguments follow the same order, ending with mask0 and null for the marker. A bit
      // still set in mask0 tells the defaults constructor to ignore the null passed and use the
      // default the class declares for that property, while a cleared bit keeps the value that was
      // read. Example: input with only the nine required names plus "height": null clears bit 13
      // alone, so height becomes null and the other optional properties take their defaults.
      // Exceptions thrown inside the constructor reach the caller wrapped in
      // InvocationTargetException.
      return localConstructor.newInstance(
          userInfo ?: throw Util.missingProperty("userInfo", "userInfo", reader),
          idPatientFile ?: throw Util.missingProperty("idPatientFile", "idPatientFile", reader),
          refUser ?: throw Util.missingProperty("refUser", "refUser", reader),
          userLastname ?: throw Util.missingProperty("userLastname", "userLastname", reader),
          userFirstname ?: throw Util.missingProperty("userFirstname", "userFirstname", reader),
          gender ?: throw Util.missingProperty("gender", "gender", reader),
          socialSecurityNumberStatus ?: throw Util.missingProperty("socialSecurityNumberStatus", "socialSecurityNumberStatus", reader),
          numberOfSickNotes ?: throw Util.missingProperty("numberOfSickNotes", "numberOfSickNotes", reader),
          maxNumberOfSickNotes ?: throw Util.missingProperty("maxNumberOfSickNotes", "maxNumberOfSickNotes", reader),
          userParent,
          userParentPatientFile,
          bodyMassIndex,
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
          null)
    }
  }

  /**
   * Writes a non-null value as one object, with properties in options order. Null optional
   * properties are still passed to their adapters. Whether the name and a null then appear in the
   * output depends on the writer's serializeNulls setting, which is off by default.
   */
  override fun toJson(writer: JsonWriter, value: PatientFileWithUserInfoDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name call must be followed by exactly one value from the matching adapter, or the
    // writer's nesting check throws an IllegalStateException.
    writer.beginObject()
    writer.name("userInfo")
    userInfoAdapter.toJson(writer, value.userInfo)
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
    writer.name("userParent")
    userParentAdapter.toJson(writer, value.userParent)
    writer.name("userParentPatientFile")
    patientFileParentAdapter.toJson(writer, value.userParentPatientFile)
    writer.name("bodyMassIndex")
    doubleAdapter.toJson(writer, value.bodyMassIndex)
    writer.name("birthdate")
    offsetDateTimeAdapter.toJson(writer, value.birthdate)
    writer.name("height")
    nullableIntAdapter.toJson(writer, value.height)
    writer.name("weight")
    doubleAdapter.toJson(writer, value.weight)
    writer.name("hasMedicalHistory")
    booleanAdapter.toJson(writer, value.hasMedicalHistory)
    writer.name("medicalHistory")
    nullableStringAdapter.toJson(writer, value.medicalHistory)
    writer.name("familyHistory")
    nullableStringAdapter.toJson(writer, value.familyHistory)
    writer.name("hasAdditionalInformations")
    booleanAdapter.toJson(writer, value.hasAdditionalInformations)
    writer.name("additionalInformations")
    nullableStringAdapter.toJson(writer, value.additionalInformations)
    writer.name("hasJaldeNia")
    booleanAdapter.toJson(writer, value.hasJaldeNia)
    writer.name("jaldeNiaDetails")
    jaldeNiaDtoAdapter.toJson(writer, value.jaldeNiaDetails)
    writer.name("profession")
    nullableStringAdapter.toJson(writer, value.profession)
    writer.name("hasMedicatedAllergies")
    booleanAdapter.toJson(writer, value.hasMedicatedAllergies)
    writer.name("medicatedAllergies")
    nullableStringAdapter.toJson(writer, value.medicatedAllergies)
    writer.name("isSmoking")
    booleanAdapter.toJson(writer, value.isSmoking)
    writer.name("smoking")
    nullableIntAdapter.toJson(writer, value.smoking)
    writer.name("dateLastUpdate")
    offsetDateTimeAdapter.toJson(writer, value.dateLastUpdate)
    writer.name("socialSecurityNumber")
    nullableStringAdapter.toJson(writer, value.socialSecurityNumber)
    writer.endObject()
  }

  /**
   * Presizes the builder to 48 characters. The text names only the target type and is what appears
   * when the adapter is printed.
   */
  override fun toString(): String = buildString(48) {
    append("GeneratedJsonAdapter(").append("PatientFileWithUserInfoDto").append(')') }
}
