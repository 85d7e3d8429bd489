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
 * Reads and writes PatientFileWithUserInfoDtoObsolete. The first ten properties are required; the
 * other twenty-one are optional, and their absence is tracked in a bitmask so constructor defaults
 * still apply.
 */
class PatientFileWithUserInfoDtoObsoleteJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PatientFileWithUserInfoDtoObsolete>() {
  /**
   * The position of each name here is the index the when branches in b match on. For optional
   * fields it is also the bit cleared in mask0. Reordering names means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.a("gender", "userInfo",
      "sharedPatientId", "idPatientFile", "refUser", "userLastname", "userFirstname",
      "socialSecurityNumberStatus", "numberOfSickNotes", "maxNumberOfSickNotes",
      "userParentPatientFile", "userParent", "bodyMassIndex", "patientId", "birthdate", "height",
      "weight", "hasMedicalHistory", "medicalHistory", "familyHistory", "hasAdditionalInformations",
      "additionalInformations", "hasJaldeNia", "jaldeNiaDetails", "profession",
      "hasMedicatedAllergies", "medicatedAllergies", "isSmoking", "smoking", "dateLastUpdate",
      "socialSecurityNumber")

  /**
   * One adapter serves every property of its type. For example, sharedPatientIdAdapter also reads
   * idPatientFile and refUser, and userLastnameAdapter also reads userFirstname.
   */
  private val genderAdapter: JsonAdapter<Gender> = moshi.c(Gender::class.java, emptySet(), "gender")

  private val userInfoAdapter: JsonAdapter<ShortUserDto> = moshi.c(ShortUserDto::class.java,
      emptySet(), "userInfo")

  private val sharedPatientIdAdapter: JsonAdapter<UUID> = moshi.c(UUID::class.java, emptySet(),
      "sharedPatientId")

  private val userLastnameAdapter: JsonAdapter<String> = moshi.c(String::class.java, emptySet(),
      "userLastname")

  private val socialSecurityNumberStatusAdapter: JsonAdapter<SocialSecurityNumberStatusDte> =
      moshi.c(SocialSecurityNumberStatusDte::class.java, emptySet(), "socialSecurityNumberStatus")

  /**
   * The primitive Int type matches the non-null numberOfSickNotes and maxNumberOfSickNotes.
   * heightAdapter uses the boxed type because height and smoking may be null.
   */
  private val numberOfSickNotesAdapter: JsonAdapter<Int> = moshi.c(Int::class.javaPrimitiveType,
      emptySet(), "numberOfSickNotes")

  private val userParentPatientFileAdapter: JsonAdapter<PatientFileParentDtoObsolete> =
      moshi.c(PatientFileParentDtoObsolete::class.java, emptySet(), "userParentPatientFile")

  private val userParentAdapter: JsonAdapter<ShortUserDto> = moshi.c(ShortUserDto::class.java,
      emptySet(), "userParent")

  private val bodyMassIndexAdapter: JsonAdapter<Double> = moshi.c(Double::class.javaObjectType, emptySet(),
      "bodyMassIndex")

  private val patientIdAdapter: JsonAdapter<String> = moshi.c(String::class.java, emptySet(),
      "patientId")

  private val birthdateAdapter: JsonAdapter<OffsetDateTime> = moshi.c(OffsetDateTime::class.java,
      emptySet(), "birthdate")

  private val heightAdapter: JsonAdapter<Int> = moshi.c(Int::class.javaObjectType, emptySet(), "height")

  private val hasMedicalHistoryAdapter: JsonAdapter<Boolean> =
      moshi.c(Boolean::class.javaObjectType, emptySet(), "hasMedicalHistory")

  private val jaldeNiaDetailsAdapter: JsonAdapter<JaldeNiaDto> =
      moshi.c(JaldeNiaDto::class.java, emptySet(), "jaldeNiaDetails")

  /**
   * Written after the reflective lookup below. A race only repeats that lookup, and readers always
   * see either null or a complete reference.
   */
  @Volatile
  private var constructorCache: Constructor<PatientFileWithUserInfoDtoObsolete>? = null

  /**
   * Capacity 56 is exact: 21 chars for "GeneratedJsonAdapter(", 34 for the class name, and 1 for
   * ')'.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("PatientFileWithUserInfoDtoObsolete")
      append(')')
  }

  /**
   * A required property that is explicitly null fails as soon as it is read. One that is absent
   * fails only when the object is built.
   */
  override fun b(reader: JsonReader): PatientFileWithUserInfoDtoObsolete {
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
    // All bits start set. Reading optional property n clears bit n. Any bit still set marks a
    // property to be left to its constructor default.
    var mask0 = -1
    reader.b()
    while (reader.h()) {
      when (reader.u(options)) {
        -1 -> {
          // The name matched nothing in options, so no variable is assigned and mask0 is
          // unchanged.
          reader.y()
          reader.z()
        }
        // Required branches never touch mask0, so bits 0..9 stay set whatever the input.
        0 -> {
          gender = genderAdapter.b(reader)
          if (gender == null) {
              throw Util.l("gender", "gender", reader)
          }
        }
        1 -> {
          userInfo = userInfoAdapter.b(reader)
          if (userInfo == null) {
              throw Util.l("userInfo", "userInfo", reader)
          }
        }
        2 -> {
          sharedPatientId = sharedPatientIdAdapter.b(reader)
          if (sharedPatientId == null) {
              throw Util.l("sharedPatientId", "sharedPatientId",
                  reader)
          }
        }
        3 -> {
          idPatientFile = sharedPatientIdAdapter.b(reader)
          if (idPatientFile == null) {
              throw Util.l("idPatientFile", "idPatientFile", reader)
          }
        }
        4 -> {
          refUser = sharedPatientIdAdapter.b(reader)
          if (refUser == null) {
              throw Util.l("refUser", "refUser", reader)
          }
        }
        5 -> {
          userLastname = userLastnameAdapter.b(reader)
          if (userLastname == null) {
              throw Util.l("userLastname", "userLastname",
                  reader)
          }
        }
        6 -> {
          userFirstname = userLastnameAdapter.b(reader)
          if (userFirstname == null) {
              throw Util.l("userFirstname", "userFirstname",
                  reader)
          }
        }
        7 -> {
          socialSecurityNumberStatus = socialSecurityNumberStatusAdapter.b(reader)
          if (socialSecurityNumberStatus == null) {
              throw Util.l("socialSecurityNumberStatus",
                  "socialSecurityNumberStatus", reader)
          }
        }
        8 -> {
          numberOfSickNotes = numberOfSickNotesAdapter.b(reader)
          if (numberOfSickNotes == null) {
              throw Util.l("numberOfSickNotes", "numberOfSickNotes",
                  reader)
          }
        }
        9 -> {
          maxNumberOfSickNotes = numberOfSickNotesAdapter.b(reader)
          if (maxNumberOfSickNotes == null) {
              throw Util.l("maxNumberOfSickNotes",
                  "maxNumberOfSickNotes", reader)
          }
        }
        10 -> {
          userParentPatientFile = userParentPatientFileAdapter.b(reader)
          // Index 10 clears bit 10 (0x400), so the mask becomes 0xfffffbff. An explicit JSON null
          // still clears the bit, so null overrides any default.
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          userParent = userParentAdapter.b(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          bodyMassIndex = bodyMassIndexAdapter.b(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          patientId = patientIdAdapter.b(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          birthdate = birthdateAdapter.b(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          height = heightAdapter.b(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          weight = bodyMassIndexAdapter.b(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          hasMedicalHistory = hasMedicalHistoryAdapter.b(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          medicalHistory = patientIdAdapter.b(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          familyHistory = patientIdAdapter.b(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          hasAdditionalInformations = hasMedicalHistoryAdapter.b(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          additionalInformations = patientIdAdapter.b(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          hasJaldeNia = hasMedicalHistoryAdapter.b(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          jaldeNiaDetails = jaldeNiaDetailsAdapter.b(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          profession = patientIdAdapter.b(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          hasMedicatedAllergies = hasMedicalHistoryAdapter.b(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          medicatedAllergies = patientIdAdapter.b(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          isSmoking = hasMedicalHistoryAdapter.b(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          smoking = heightAdapter.b(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          dateLastUpdate = birthdateAdapter.b(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          socialSecurityNumber = patientIdAdapter.b(reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
      }
    }
    reader.e()
    // Every optional property (bits 10..30) was present, so the plain constructor can be used
    if (mask0 == 0x800003ff.toInt()) {
      // Each required value still null here was absent from the JSON. The elvis checks run in
      // parameter order, so the first missing one is the one reported.
      return PatientFileWithUserInfoDtoObsolete(
        gender = gender ?: throw Util.f("gender", "gender", reader),
        userInfo = userInfo ?: throw Util.f("userInfo", "userInfo", reader),
        sharedPatientId = sharedPatientId ?: throw Util.f("sharedPatientId", "sharedPatientId", reader),
        idPatientFile = idPatientFile ?: throw Util.f("idPatientFile", "idPatientFile", reader),
        refUser = refUser ?: throw Util.f("refUser", "refUser", reader),
        userLastname = userLastname ?: throw Util.f("userLastname", "userLastname", reader),
        userFirstname = userFirstname ?: throw Util.f("userFirstname", "userFirstname", reader),
        socialSecurityNumberStatus = socialSecurityNumberStatus ?: throw Util.f(
            "socialSecurityNumberStatus", "socialSecurityNumberStatus", reader),
        numberOfSickNotes = numberOfSickNotes ?: throw Util.f("numberOfSickNotes", "numberOfSickNotes", reader),
        maxNumberOfSickNotes = maxNumberOfSickNotes ?: throw Util.f("maxNumberOfSickNotes", "maxNumberOfSickNotes", reader),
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
      // property types, then the Int mask, then Util.c. Required Ints use the primitive type and
      // nullable ones use the boxed type.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorCache ?: PatientFileWithUserInfoDtoObsolete::class.java.getDeclaredConstructor(
          Gender::class.java, ShortUserDto::class.java, UUID::class.java, UUID::class.java, UUID::class.java,
          String::class.java, String::class.java, SocialSecurityNumberStatusDte::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          PatientFileParentDtoObsolete::class.java, ShortUserDto::class.java, Double::class.javaObjectType, String::class.java, OffsetDateTime::class.java,
          Int::class.javaObjectType, Double::class.javaObjectType, Boolean::class.javaObjectType, String::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java,
          Boolean::class.javaObjectType, JaldeNiaDto::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
          Int::class.javaObjectType, OffsetDateTime::class.java, String::class.java, Int::class.javaPrimitiveType, Util.c
      ).also {
        // Caching skips the reflective lookup on every later read that has an optional property
        // missing.
        constructorCache = it
      }
      // Arguments follow the same order as the type list above. mask0 tells the constructor which
      // optional parameters to replace with their defaults.
      return localConstructor.newInstance(
        gender ?: throw Util.f("gender", "gender", reader),
        userInfo ?: throw Util.f("userInfo", "userInfo", reader),
        sharedPatientId ?: throw Util.f("sharedPatientId", "sharedPatientId", reader),
        idPatientFile ?: throw Util.f("idPatientFile", "idPatientFile", reader),
        refUser ?: throw Util.f("refUser", "refUser", reader),
        userLastname ?: throw Util.f("userLastname", "userLastname", reader),
        userFirstname ?: throw Util.f("userFirstname", "userFirstname", reader),
        socialSecurityNumberStatus ?: throw Util.f("socialSecurityNumberStatus", "socialSecurityNumberStatus", reader),
        numberOfSickNotes ?: throw Util.f("numberOfSickNotes", "numberOfSickNotes", reader),
        maxNumberOfSickNotes ?: throw Util.f("maxNumberOfSickNotes", "maxNumberOfSickNotes", reader),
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
   * Writes all 31 names in options order, the optional ones included even when their value is
   * null.
   */
  override fun d(writer: JsonWriter, value_: PatientFileWithUserInfoDtoObsolete?) {
    // This adapter rejects a null object instead of writing a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.b()
    writer.i("gender")
    genderAdapter.d(writer, value_.gender)
    writer.i("userInfo")
    userInfoAdapter.d(writer, value_.userInfo)
    writer.i("sharedPatientId")
    sharedPatientIdAdapter.d(writer, value_.sharedPatientId)
    writer.i("idPatientFile")
    sharedPatientIdAdapter.d(writer, value_.idPatientFile)
    writer.i("refUser")
    sharedPatientIdAdapter.d(writer, value_.refUser)
    writer.i("userLastname")
    userLastnameAdapter.d(writer, value_.userLastname)
    writer.i("userFirstname")
    userLastnameAdapter.d(writer, value_.userFirstname)
    writer.i("socialSecurityNumberStatus")
    socialSecurityNumberStatusAdapter.d(writer, value_.socialSecurityNumberStatus)
    writer.i("numberOfSickNotes")
    numberOfSickNotesAdapter.d(writer, value_.numberOfSickNotes)
    writer.i("maxNumberOfSickNotes")
    numberOfSickNotesAdapter.d(writer, value_.maxNumberOfSickNotes)
    writer.i("userParentPatientFile")
    userParentPatientFileAdapter.d(writer, value_.userParentPatientFile)
    writer.i("userParent")
    userParentAdapter.d(writer, value_.userParent)
    writer.i("bodyMassIndex")
    bodyMassIndexAdapter.d(writer, value_.bodyMassIndex)
    writer.i("patientId")
    patientIdAdapter.d(writer, value_.patientId)
    writer.i("birthdate")
    birthdateAdapter.d(writer, value_.birthdate)
    writer.i("height")
    heightAdapter.d(writer, value_.height)
    writer.i("weight")
    bodyMassIndexAdapter.d(writer, value_.weight)
    writer.i("hasMedicalHistory")
    hasMedicalHistoryAdapter.d(writer, value_.hasMedicalHistory)
    writer.i("medicalHistory")
    patientIdAdapter.d(writer, value_.medicalHistory)
    writer.i("familyHistory")
    patientIdAdapter.d(writer, value_.familyHistory)
    writer.i("hasAdditionalInformations")
    hasMedicalHistoryAdapter.d(writer, value_.hasAdditionalInformations)
    writer.i("additionalInformations")
    patientIdAdapter.d(writer, value_.additionalInformations)
    writer.i("hasJaldeNia")
    hasMedicalHistoryAdapter.d(writer, value_.hasJaldeNia)
    writer.i("jaldeNiaDetails")
    jaldeNiaDetailsAdapter.d(writer, value_.jaldeNiaDetails)
    writer.i("profession")
    patientIdAdapter.d(writer, value_.profession)
    writer.i("hasMedicatedAllergies")
    hasMedicalHistoryAdapter.d(writer, value_.hasMedicatedAllergies)
    writer.i("medicatedAllergies")
    patientIdAdapter.d(writer, value_.medicatedAllergies)
    writer.i("isSmoking")
    hasMedicalHistoryAdapter.d(writer, value_.isSmoking)
    writer.i("smoking")
    heightAdapter.d(writer, value_.smoking)
    writer.i("dateLastUpdate")
    birthdateAdapter.d(writer, value_.dateLastUpdate)
    writer.i("socialSecurityNumber")
    patientIdAdapter.d(writer, value_.socialSecurityNumber)
    writer.g()
  }
}
