/*
 * Converts PatientFileWithUserInfoDtoObsolete to and from JSON with Moshi, handing each property
 * to a per-type adapter that is taken from the Moshi instance at construction. Reading walks the
 * object once. It matches each name against a fixed option table, keeps the values in locals, and
 * records in a bit mask which optional properties appeared. Nine properties must be present and
 * non-null, while the other twenty may be absent. When any optional property is absent, the object
 * is built through the class's defaults constructor, which is found by reflection and cached.
 * Writing emits every property name in the same order as the option table.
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
 * One instance holds the resolved adapters and the cached constructor, so it can be reused for
 * many reads and writes.
 */
public class PatientFileWithUserInfoDtoObsoleteJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PatientFileWithUserInfoDtoObsolete>() {
  /**
   * The position of each name here is the index that selectName returns, and the when branches in
   * fromJson rely on it. Index 0 is "gender" and index 28 is "socialSecurityNumber". Reordering or
   * inserting names means renumbering those branches and the mask bits, which are 1 shl index for
   * indexes 9 to 28.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gender", "userInfo",
      "idPatientFile", "refUser", "userLastname", "userFirstname", "socialSecurityNumberStatus",
      "numberOfSickNotes", "maxNumberOfSickNotes", "userParentPatientFile", "userParent",
      "bodyMassIndex", "birthdate", "height", "weight", "hasMedicalHistory", "medicalHistory",
      "familyHistory", "hasAdditionalInformations", "additionalInformations", "hasJaldeNia",
      "jaldeNiaDetails", "profession", "hasMedicatedAllergies", "medicatedAllergies",
      "isSmoking", "smoking", "dateLastUpdate", "socialSecurityNumber")

  /**
   * Each adapter is resolved once here rather than on every read. The string passed last is the
   * property the adapter was first requested for, and several adapters are shared. uuidAdapter
   * serves idPatientFile and refUser, and doubleAdapter serves bodyMassIndex and weight.
   */
  private val genderAdapter: JsonAdapter<Gender> = moshi.adapter(Gender::class.java, emptySet(),
      "gender")

  private val userInfoAdapter: JsonAdapter<ShortUserDto> =
      moshi.adapter(ShortUserDto::class.java, emptySet(), "userInfo")

  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
      "idPatientFile")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userLastname")

  private val socialSecurityNumberStatusAdapter: JsonAdapter<SocialSecurityNumberStatus> =
      moshi.adapter(SocialSecurityNumberStatus::class.java, emptySet(),
      "socialSecurityNumberStatus")

  /**
   * Int::class.javaPrimitiveType asks for the primitive int adapter, used for the two required
   * sick-note counts. nullableIntAdapter below asks for the boxed Integer, used for the optional
   * height and smoking.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "numberOfSickNotes")

  private val patientFileParentAdapter: JsonAdapter<PatientFileParentDtoObsolete> =
      moshi.adapter(PatientFileParentDtoObsolete::class.java, emptySet(), "userParentPatientFile")

  private val userParentAdapter: JsonAdapter<ShortUserDto> =
      moshi.adapter(ShortUserDto::class.java, emptySet(), "userParent")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "bodyMassIndex")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "birthdate")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "height")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "hasMedicalHistory")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "medicalHistory")

  private val jaldeNiaDtoAdapter: JsonAdapter<JaldeNiaDto> =
      moshi.adapter(JaldeNiaDto::class.java, emptySet(), "jaldeNiaDetails")

  @Volatile
  private var constructorRef: Constructor<PatientFileWithUserInfoDtoObsolete>? = null

  override fun toString(): String = "GeneratedJsonAdapter(PatientFileWithUserInfoDtoObsolete)"

  /**
   * Reads exactly one JSON object. Fields that repeat overwrite the earlier value, because each
   * branch simply reassigns its local. Names outside the option table are skipped together with
   * their values.
   */
  override fun fromJson(reader: JsonReader): PatientFileWithUserInfoDtoObsolete {
    var gender: Gender? = null
    var userInfo: ShortUserDto? = null
    var idPatientFile: UUID? = null
    var refUser: UUID? = null
    var userLastname: String? = null
    var userFirstname: String? = null
    var socialSecurityNumberStatus: SocialSecurityNumberStatus? = null
    var numberOfSickNotes: Int? = null
    var maxNumberOfSickNotes: Int? = null
    var userParentPatientFile: PatientFileParentDtoObsolete? = null
    var userParent: ShortUserDto? = null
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
    // All 32 bits start set. A bit from 9 to 28 is cleared when the property with that option
    // index is read. Bits 0 to 8 and 29 to 31 are never touched, so after the loop a set bit in 9
    // to 28 marks an absent optional property.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName compares the next name against the prepared options and returns its index. It
      // returns -1 when nothing matches, and that case falls to the skipping branch.
      when (reader.selectName(options)) {
        0 -> {
          // Required properties (indexes 0 to 8) reject an explicit JSON null at once with
          // unexpectedNull, naming the property. Absence is detected only after the loop.
          gender = genderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender", "gender",
              reader)
        }

        1 -> {
          userInfo = userInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userInfo",
              "userInfo", reader)
        }

        2 -> {
          idPatientFile = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idPatientFile",
              "idPatientFile", reader)
        }

        3 -> {
          refUser = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refUser", "refUser",
              reader)
        }

        4 -> {
          userLastname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userLastname",
              "userLastname", reader)
        }

        5 -> {
          userFirstname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userFirstname",
              "userFirstname", reader)
        }

        6 -> {
          socialSecurityNumberStatus =
              socialSecurityNumberStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("socialSecurityNumberStatus",
              "socialSecurityNumberStatus", reader)
        }

        7 -> {
          numberOfSickNotes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numberOfSickNotes",
              "numberOfSickNotes", reader)
        }

        8 -> {
          maxNumberOfSickNotes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxNumberOfSickNotes",
              "maxNumberOfSickNotes", reader)
        }

        9 -> {
          // Optional properties keep whatever the adapter returns with no null check. The bit is
          // cleared even when the value is null, so an explicit null counts as present and reaches
          // the constructor as null rather than being replaced by the default.
          userParentPatientFile = patientFileParentAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }

        10 -> {
          userParent = userParentAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }

        11 -> {
          bodyMassIndex = doubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }

        12 -> {
          birthdate = offsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }

        13 -> {
          height = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }

        14 -> {
          weight = doubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }

        15 -> {
          hasMedicalHistory = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000.inv()
        }

        16 -> {
          medicalHistory = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000.inv()
        }

        17 -> {
          familyHistory = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000.inv()
        }

        18 -> {
          hasAdditionalInformations = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x40000.inv()
        }

        19 -> {
          additionalInformations = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80000.inv()
        }

        20 -> {
          hasJaldeNia = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x100000.inv()
        }

        21 -> {
          jaldeNiaDetails = jaldeNiaDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0x200000.inv()
        }

        22 -> {
          profession = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400000.inv()
        }

        23 -> {
          hasMedicatedAllergies = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x800000.inv()
        }

        24 -> {
          medicatedAllergies = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000000.inv()
        }

        25 -> {
          isSmoking = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000000.inv()
        }

        26 -> {
          smoking = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000000.inv()
        }

        27 -> {
          dateLastUpdate = offsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000000.inv()
        }

        28 -> {
          socialSecurityNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000000.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    // endObject is called before the constructor is chosen, so the reader has consumed the full
    // object even if a missing required property then throws.
    reader.endObject()
    // 0xe00001ff has only bits 0 to 8 and 29 to 31 set, and the mask equals it only when all
    // twenty optional properties appeared. For example, with only "height" absent, bit 0x2000
    // stays set and the mask is 0xe00021ff. That takes the reflective branch so that height gets
    // its declared default.
    if (mask0 == 0xe00001ff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PatientFileWithUserInfoDtoObsolete(
          gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
          userInfo = userInfo ?: throw Util.missingProperty("userInfo", "userInfo", reader),
          idPatientFile = idPatientFile ?: throw Util.missingProperty("idPatientFile",
              "idPatientFile", reader),
          refUser = refUser ?: throw Util.missingProperty("refUser", "refUser", reader),
          userLastname = userLastname ?: throw Util.missingProperty("userLastname", "userLastname",
              reader),
          userFirstname = userFirstname ?: throw Util.missingProperty("userFirstname",
              "userFirstname", reader),
          socialSecurityNumberStatus = socialSecurityNumberStatus ?:
              throw Util.missingProperty("socialSecurityNumberStatus", "socialSecurityNumberStatus",
              reader),
          numberOfSickNotes = numberOfSickNotes ?: throw
              Util.missingProperty("numberOfSickNotes", "numberOfSickNotes", reader),
          maxNumberOfSickNotes = maxNumberOfSickNotes ?: throw
              Util.missingProperty("maxNumberOfSickNotes", "maxNumberOfSickNotes", reader),
          userParentPatientFile = userParentPatientFile,
          userParent = userParent,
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
          socialSecurityNumber = socialSecurityNumber
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PatientFileWithUserInfoDtoObsolete> =
          this.constructorRef ?:
          PatientFileWithUserInfoDtoObsolete::class.java.getDeclaredConstructor(Gender::class.java,
              ShortUserDto::class.java, UUID::class.java, UUID::class.java, String::class.java,
              String::class.java, SocialSecurityNumberStatus::class.java,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          PatientFileParentDtoObsolete::class.java, ShortUserDto::class.java,
          Double::class.javaObjectType, OffsetDateTime::class.java, Int::class.javaObjectType,
              Double::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
          String::class.java, Boolean::class.javaObjectType, String::class.java,
          Boolean::class.javaObjectType, JaldeNiaDto::class.java, String::class.java,
          Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
              Int::class.javaObjectType, OffsetDateTime::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Arguments follow the declared order: the 29 properties, then mask0, then null for the
      // constructor-marker parameter. The defaults constructor substitutes defaults for each
      // parameter whose bit is still set, and the values passed for those slots are ignored.
      // Required properties are still checked here with missingProperty, so a JSON object lacking
      // "gender" fails on both paths with the same error.
      return localConstructor.newInstance(
          gender ?: throw Util.missingProperty("gender", "gender", reader),
          userInfo ?: throw Util.missingProperty("userInfo", "userInfo", reader),
          idPatientFile ?: throw Util.missingProperty("idPatientFile", "idPatientFile", reader),
          refUser ?: throw Util.missingProperty("refUser", "refUser", reader),
          userLastname ?: throw Util.missingProperty("userLastname", "userLastname", reader),
          userFirstname ?: throw Util.missingProperty("userFirstname", "userFirstname", reader),
          socialSecurityNumberStatus ?:
              throw Util.missingProperty("socialSecurityNumberStatus", "socialSecurityNumberStatus",
              reader),
          numberOfSickNotes ?: throw Util.missingProperty("numberOfSickNotes", "numberOfSickNotes",
              reader),
          maxNumberOfSickNotes ?: throw
              Util.missingProperty("maxNumberOfSickNotes", "maxNumberOfSickNotes", reader),
          userParentPatientFile,
          userParent,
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
          null
      )
    }
  }

  /**
   * Emits an object in which every one of the 29 names is written, in option-table order, even
   * when the value is null. What a null optional value produces is left to its adapter and the
   * writer.
   */
  override fun toJson(writer: JsonWriter, value_: PatientFileWithUserInfoDtoObsolete?) {
    // A null root value is refused. The message points callers to nullSafe(), which wraps this
    // adapter to write JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name is written just before its value, since JsonWriter needs the name first when
    // inside an object. Every name must be matched by one adapter call, or the writer's nesting
    // will not line up.
    writer.beginObject()
    writer.name("gender")
    genderAdapter.toJson(writer, value_.gender)
    writer.name("userInfo")
    userInfoAdapter.toJson(writer, value_.userInfo)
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
    writer.name("userParentPatientFile")
    patientFileParentAdapter.toJson(writer, value_.userParentPatientFile)
    writer.name("userParent")
    userParentAdapter.toJson(writer, value_.userParent)
    writer.name("bodyMassIndex")
    doubleAdapter.toJson(writer, value_.bodyMassIndex)
    writer.name("birthdate")
    offsetDateTimeAdapter.toJson(writer, value_.birthdate)
    writer.name("height")
    nullableIntAdapter.toJson(writer, value_.height)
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
    nullableIntAdapter.toJson(writer, value_.smoking)
    writer.name("dateLastUpdate")
    offsetDateTimeAdapter.toJson(writer, value_.dateLastUpdate)
    writer.name("socialSecurityNumber")
    nullableStringAdapter.toJson(writer, value_.socialSecurityNumber)
    writer.endObject()
  }
}
