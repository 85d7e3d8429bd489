/*
 * Converts PatientFileWithUserInfoDtoObsolete to and from JSON objects through Moshi, handing each
 * property to a per-type adapter that is resolved once from the Moshi instance at construction.
 * Reading matches each key against a fixed name table, keeps the values in locals, and records in
 * a bit mask which of the 21 optional properties appeared. If all of them appeared, the public
 * constructor is called directly. Otherwise a reflective default-argument constructor is looked up
 * once, cached, and given the mask so that absent properties take their declared defaults. Writing
 * emits all 31 properties in the same fixed order as the name table.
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
 * Uses the Moshi instance only to resolve adapters while the fields are initialised; it is a plain
 * constructor parameter and is not kept afterwards.
 */
class PatientFileWithUserInfoDtoObsoleteJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PatientFileWithUserInfoDtoObsolete>() {
  /**
   * Each name's position is the index that selectName returns, so the when branches in fromJson
   * and the mask bits both depend on this order; inserting or moving a name shifts every later
   * branch and bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gender", "userInfo",
      "sharedPatientId", "idPatientFile", "refUser", "userLastname", "userFirstname",
      "socialSecurityNumberStatus", "numberOfSickNotes", "maxNumberOfSickNotes",
      "userParentPatientFile", "userParent", "bodyMassIndex", "patientId", "birthdate", "height",
      "weight", "hasMedicalHistory", "medicalHistory", "familyHistory", "hasAdditionalInformations",
      "additionalInformations", "hasJaldeNia", "jaldeNiaDetails", "profession",
      "hasMedicatedAllergies", "medicatedAllergies", "isSmoking", "smoking", "dateLastUpdate",
      "socialSecurityNumber")

  private val genderAdapter: JsonAdapter<Gender> = moshi.adapter(Gender::class.java, emptySet(), "gender")

  private val userInfoAdapter: JsonAdapter<ShortUserDto> = moshi.adapter(ShortUserDto::class.java,
      emptySet(), "userInfo")

  /**
   * Also reads and writes idPatientFile and refUser, since all three properties are UUIDs.
   */
  private val sharedPatientIdAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
      "sharedPatientId")

  /**
   * Shared with userFirstname; the null checks in fromJson, not this adapter, make both names
   * non-null.
   */
  private val userLastnameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userLastname")

  private val socialSecurityNumberStatusAdapter: JsonAdapter<SocialSecurityNumberStatusDte> =
      moshi.adapter(SocialSecurityNumberStatusDte::class.java, emptySet(), "socialSecurityNumberStatus")

  /**
   * Looked up with the primitive int type and reused for maxNumberOfSickNotes, matching the
   * primitive parameters of the reflective constructor; the nullable Int properties go through
   * heightAdapter, which uses the boxed type.
   */
  private val numberOfSickNotesAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "numberOfSickNotes")

  private val userParentPatientFileAdapter: JsonAdapter<PatientFileParentDtoObsolete> =
      moshi.adapter(PatientFileParentDtoObsolete::class.java, emptySet(), "userParentPatientFile")

  private val userParentAdapter: JsonAdapter<ShortUserDto> = moshi.adapter(ShortUserDto::class.java,
      emptySet(), "userParent")

  /**
   * Reused for weight, the other nullable Double.
   */
  private val bodyMassIndexAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType, emptySet(),
      "bodyMassIndex")

  /**
   * Serves every optional String property: patientId, medicalHistory, familyHistory,
   * additionalInformations, profession, medicatedAllergies and socialSecurityNumber.
   */
  private val patientIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "patientId")

  /**
   * Also used for dateLastUpdate.
   */
  private val birthdateAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java,
      emptySet(), "birthdate")

  private val heightAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "height")

  /**
   * Serves all five optional Boolean properties: hasMedicalHistory, hasAdditionalInformations,
   * hasJaldeNia, hasMedicatedAllergies and isSmoking.
   */
  private val hasMedicalHistoryAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasMedicalHistory")

  private val jaldeNiaDetailsAdapter: JsonAdapter<JaldeNiaDto> =
      moshi.adapter(JaldeNiaDto::class.java, emptySet(), "jaldeNiaDetails")

  @Volatile
  private var constructorCache: Constructor<PatientFileWithUserInfoDtoObsolete>? = null

  /**
   * The capacity of 56 only presizes the builder; the result is always
   * "GeneratedJsonAdapter(PatientFileWithUserInfoDtoObsolete)".
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("PatientFileWithUserInfoDtoObsolete")
      append(')')
  }

  /**
   * Keys may arrive in any order, unknown keys are skipped, and a repeated key overwrites the
   * earlier value. A required property fails with unexpectedNull when it is given JSON null, and
   * with missingProperty when its key never appears.
   */
  override fun fromJson(reader: JsonReader): PatientFileWithUserInfoDtoObsolete {
    var gender: Gender? = null
    var userInfo: ShortUserDto? = null
    var sharedPatientId: UUID? = null
    var idPatientFile: UUID? = null
    var refUser: UUID? = null
    var userLastname: String? = null
    var userFirstname: String? = null
    var socialSecurityNumberStatus: SocialSecurityNumberStatusDte? = null
    var numberOfSickNotes: Int? = null
    var maxNumberOfSickNotes: Int? = null
    var userParentPatientFile: PatientFileParentDtoObsolete? = null
    var userParent: ShortUserDto? = null
    var bodyMassIndex: Double? = null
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
    // Starts with all 32 bits set. Each optional branch clears the bit equal to its index in
    // options; for example "height" at index 15 ANDs with 0xffff7fff. A bit still set later tells
    // the constructor to use that parameter's default.
    var mask0 = -1
    // Requires the current value to be a JSON object; an array or primitive makes beginObject
    // throw before any field is read.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matched name in options, or -1 when the key is not
      // listed.
      when (reader.selectName(options)) {
        -1 -> {
          // Both the name and its value must be consumed so the reader is left at the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          gender = genderAdapter.fromJson(reader)
          // Only an explicit JSON null reaches this throw. The error names both the Kotlin
          // property and the JSON key, which are identical for every property here.
          if (gender == null) {
              throw Util.unexpectedNull("gender", "gender", reader)
          }
        }
        1 -> {
          userInfo = userInfoAdapter.fromJson(reader)
          if (userInfo == null) {
              throw Util.unexpectedNull("userInfo", "userInfo", reader)
          }
        }
        2 -> {
          sharedPatientId = sharedPatientIdAdapter.fromJson(reader)
          if (sharedPatientId == null) {
              throw Util.unexpectedNull("sharedPatientId", "sharedPatientId",
                  reader)
          }
        }
        3 -> {
          idPatientFile = sharedPatientIdAdapter.fromJson(reader)
          if (idPatientFile == null) {
              throw Util.unexpectedNull("idPatientFile", "idPatientFile", reader)
          }
        }
        4 -> {
          refUser = sharedPatientIdAdapter.fromJson(reader)
          if (refUser == null) {
              throw Util.unexpectedNull("refUser", "refUser", reader)
          }
        }
        5 -> {
          userLastname = userLastnameAdapter.fromJson(reader)
          if (userLastname == null) {
              throw Util.unexpectedNull("userLastname", "userLastname",
                  reader)
          }
        }
        6 -> {
          userFirstname = userLastnameAdapter.fromJson(reader)
          if (userFirstname == null) {
              throw Util.unexpectedNull("userFirstname", "userFirstname",
                  reader)
          }
        }
        7 -> {
          socialSecurityNumberStatus = socialSecurityNumberStatusAdapter.fromJson(reader)
          if (socialSecurityNumberStatus == null) {
              throw Util.unexpectedNull("socialSecurityNumberStatus",
                  "socialSecurityNumberStatus", reader)
          }
        }
        8 -> {
          // numberOfSickNotes and maxNumberOfSickNotes share this adapter and are each checked
          // only for null, so no relation between the two values is enforced.
          numberOfSickNotes = numberOfSickNotesAdapter.fromJson(reader)
          if (numberOfSickNotes == null) {
              throw Util.unexpectedNull("numberOfSickNotes", "numberOfSickNotes",
                  reader)
          }
        }
        9 -> {
          maxNumberOfSickNotes = numberOfSickNotesAdapter.fromJson(reader)
          if (maxNumberOfSickNotes == null) {
              throw Util.unexpectedNull("maxNumberOfSickNotes",
                  "maxNumberOfSickNotes", reader)
          }
        }
        // Optional branches store whatever the adapter returns, null included, and still clear
        // their bit. An explicit JSON null therefore yields null rather than the constructor's
        // default.
        10 -> {
          userParentPatientFile = userParentPatientFileAdapter.fromJson(reader)
          // Clears bit 10, the index of "userParentPatientFile" in options.
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          userParent = userParentAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          bodyMassIndex = bodyMassIndexAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          patientId = patientIdAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          birthdate = birthdateAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          height = heightAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          weight = bodyMassIndexAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          hasMedicalHistory = hasMedicalHistoryAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          medicalHistory = patientIdAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          familyHistory = patientIdAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          hasAdditionalInformations = hasMedicalHistoryAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          additionalInformations = patientIdAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          hasJaldeNia = hasMedicalHistoryAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          jaldeNiaDetails = jaldeNiaDetailsAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          profession = patientIdAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          hasMedicatedAllergies = hasMedicalHistoryAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          medicatedAllergies = patientIdAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          isSmoking = hasMedicalHistoryAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          smoking = heightAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          dateLastUpdate = birthdateAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          socialSecurityNumber = patientIdAdapter.fromJson(reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
      }
    }
    // Consumes the closing brace so the reader is positioned after this object for the caller.
    reader.endObject()
    // Every optional property (bits 10..30) was present, so the plain constructor can be used
    if (mask0 == 0x800003ff.toInt()) {
      // Required values are null-checked above only when their key appears, so these elvis throws
      // report keys that never appeared.
      return PatientFileWithUserInfoDtoObsolete(
        gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
        userInfo = userInfo ?: throw Util.missingProperty("userInfo", "userInfo", reader),
        sharedPatientId = sharedPatientId ?: throw Util.missingProperty("sharedPatientId", "sharedPatientId", reader),
        idPatientFile = idPatientFile ?: throw Util.missingProperty("idPatientFile", "idPatientFile", reader),
        refUser = refUser ?: throw Util.missingProperty("refUser", "refUser", reader),
        userLastname = userLastname ?: throw Util.missingProperty("userLastname", "userLastname", reader),
        userFirstname = userFirstname ?: throw Util.missingProperty("userFirstname", "userFirstname", reader),
        socialSecurityNumberStatus = socialSecurityNumberStatus ?: throw Util.missingProperty(
            "socialSecurityNumberStatus", "socialSecurityNumberStatus", reader),
        numberOfSickNotes = numberOfSickNotes ?: throw Util.missingProperty("numberOfSickNotes", "numberOfSickNotes", reader),
        maxNumberOfSickNotes = maxNumberOfSickNotes ?: throw Util.missingProperty("maxNumberOfSickNotes", "maxNumberOfSickNotes", reader),
        userParentPatientFile = userParentPatientFile,
        userParent = userParent,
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
      // The type list must match the constructor's parameters exactly in order and kind: 31
      // property types, then the Int mask, then Util.DEFAULT_CONSTRUCTOR_MARKER. Required Ints use the primitive type and
      // nullable ones use the boxed type.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorCache ?: PatientFileWithUserInfoDtoObsolete::class.java.getDeclaredConstructor(
          Gender::class.java, ShortUserDto::class.java, UUID::class.java, UUID::class.java, UUID::class.java,
          String::class.java, String::class.java, SocialSecurityNumberStatusDte::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          PatientFileParentDtoObsolete::class.java, ShortUserDto::class.java, Double::class.javaObjectType, String::class.java, OffsetDateTime::class.java,
          Int::class.javaObjectType, Double::class.javaObjectType, Boolean::class.javaObjectType, String::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java,
          Boolean::class.javaObjectType, JaldeNiaDto::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
          Int::class.javaObjectType, OffsetDateTime::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also {
        // Stored only after a successful lookup; if getDeclaredConstructor throws, the cache stays
        // empty and the next call tries again.
        constructorCache = it
      }
      // If the input lacks only "height", mask0 is 0x800083ff. Bits 0–9 and 31 never change, and
      // the set bit 15 makes the constructor apply height's declared default while every other
      // argument is used as passed. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
        gender ?: throw Util.missingProperty("gender", "gender", reader),
        userInfo ?: throw Util.missingProperty("userInfo", "userInfo", reader),
        sharedPatientId ?: throw Util.missingProperty("sharedPatientId", "sharedPatientId", reader),
        idPatientFile ?: throw Util.missingProperty("idPatientFile", "idPatientFile", reader),
        refUser ?: throw Util.missingProperty("refUser", "refUser", reader),
        userLastname ?: throw Util.missingProperty("userLastname", "userLastname", reader),
        userFirstname ?: throw Util.missingProperty("userFirstname", "userFirstname", reader),
        socialSecurityNumberStatus ?: throw Util.missingProperty("socialSecurityNumberStatus", "socialSecurityNumberStatus", reader),
        numberOfSickNotes ?: throw Util.missingProperty("numberOfSickNotes", "numberOfSickNotes", reader),
        maxNumberOfSickNotes ?: throw Util.missingProperty("maxNumberOfSickNotes", "maxNumberOfSickNotes", reader),
        userParentPatientFile,
        userParent,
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
        mask0,
        null
      )
    }
  }

  /**
   * Emits every property name in the same order as options, including optional properties whose
   * value is null. Those nulls are handed to the property's adapter, and whether the name and null
   * reach the output depends on the writer's serializeNulls setting. A null value_ throws instead
   * of writing JSON null, so nullable use needs the nullSafe() wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: PatientFileWithUserInfoDtoObsolete?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("gender")
    genderAdapter.toJson(writer, value_.gender)
    writer.name("userInfo")
    userInfoAdapter.toJson(writer, value_.userInfo)
    writer.name("sharedPatientId")
    sharedPatientIdAdapter.toJson(writer, value_.sharedPatientId)
    writer.name("idPatientFile")
    sharedPatientIdAdapter.toJson(writer, value_.idPatientFile)
    writer.name("refUser")
    sharedPatientIdAdapter.toJson(writer, value_.refUser)
    writer.name("userLastname")
    userLastnameAdapter.toJson(writer, value_.userLastname)
    writer.name("userFirstname")
    userLastnameAdapter.toJson(writer, value_.userFirstname)
    writer.name("socialSecurityNumberStatus")
    socialSecurityNumberStatusAdapter.toJson(writer, value_.socialSecurityNumberStatus)
    writer.name("numberOfSickNotes")
    numberOfSickNotesAdapter.toJson(writer, value_.numberOfSickNotes)
    writer.name("maxNumberOfSickNotes")
    numberOfSickNotesAdapter.toJson(writer, value_.maxNumberOfSickNotes)
    // From here on the values may be null; no name is skipped for being null, so the object always
    // carries the same 31 keys unless the writer drops nulls.
    writer.name("userParentPatientFile")
    userParentPatientFileAdapter.toJson(writer, value_.userParentPatientFile)
    writer.name("userParent")
    userParentAdapter.toJson(writer, value_.userParent)
    writer.name("bodyMassIndex")
    bodyMassIndexAdapter.toJson(writer, value_.bodyMassIndex)
    writer.name("patientId")
    patientIdAdapter.toJson(writer, value_.patientId)
    writer.name("birthdate")
    birthdateAdapter.toJson(writer, value_.birthdate)
    writer.name("height")
    heightAdapter.toJson(writer, value_.height)
    writer.name("weight")
    bodyMassIndexAdapter.toJson(writer, value_.weight)
    writer.name("hasMedicalHistory")
    hasMedicalHistoryAdapter.toJson(writer, value_.hasMedicalHistory)
    writer.name("medicalHistory")
    patientIdAdapter.toJson(writer, value_.medicalHistory)
    writer.name("familyHistory")
    patientIdAdapter.toJson(writer, value_.familyHistory)
    writer.name("hasAdditionalInformations")
    hasMedicalHistoryAdapter.toJson(writer, value_.hasAdditionalInformations)
    writer.name("additionalInformations")
    patientIdAdapter.toJson(writer, value_.additionalInformations)
    writer.name("hasJaldeNia")
    hasMedicalHistoryAdapter.toJson(writer, value_.hasJaldeNia)
    writer.name("jaldeNiaDetails")
    jaldeNiaDetailsAdapter.toJson(writer, value_.jaldeNiaDetails)
    writer.name("profession")
    patientIdAdapter.toJson(writer, value_.profession)
    writer.name("hasMedicatedAllergies")
    hasMedicalHistoryAdapter.toJson(writer, value_.hasMedicatedAllergies)
    writer.name("medicatedAllergies")
    patientIdAdapter.toJson(writer, value_.medicatedAllergies)
    writer.name("isSmoking")
    hasMedicalHistoryAdapter.toJson(writer, value_.isSmoking)
    writer.name("smoking")
    heightAdapter.toJson(writer, value_.smoking)
    writer.name("dateLastUpdate")
    birthdateAdapter.toJson(writer, value_.dateLastUpdate)
    writer.name("socialSecurityNumber")
    patientIdAdapter.toJson(writer, value_.socialSecurityNumber)
    writer.endObject()
  }
}
