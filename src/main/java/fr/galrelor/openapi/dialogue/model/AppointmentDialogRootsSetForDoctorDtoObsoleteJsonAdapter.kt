/*
 * Converts AppointmentDialogRootsSetForDoctorDtoObsolete to and from JSON using Moshi's streaming
 * reader and writer. At construction a Moshi instance supplies one delegate adapter per value
 * type, and those delegates are shared by every property of that type. fromJson matches each JSON
 * name against a fixed option table and decodes it with the matching delegate, marking in two bit
 * masks which optional properties appeared. When all optional properties appeared it calls the
 * primary constructor directly. Otherwise it looks up, caches and invokes the defaults
 * constructor, passing the masks so that absent properties take their declared defaults.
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
 * Holds no per-call state: everything fromJson reads lives in locals, and the only mutable field
 * is the cached constructor, so one instance can serve several calls at once.
 */
class AppointmentDialogRootsSetForDoctorDtoObsoleteJsonAdapter(moshi: Moshi) :
    JsonAdapter<AppointmentDialogRootsSetForDoctorDtoObsolete>() {
  /**
   * The position of each name here is the index that selectName returns and the when branch that
   * handles it, so reordering or inserting names means renumbering those branches and the mask
   * bits tied to them. A name not in the list comes back as -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "priorityLevelId", "patientBirthDate", "idDialogueRoot", "codeDialogueType", "refUser",
      "refUniverse", "refPatient", "refPatientfile", "userLastname", "userFirstname",
      "patientLastname", "patientFirstname", "refOffer", "refSpecialty", "codeSpecialty", "subject",
      "dateCreation", "dateLastMessage", "isReadByUser", "codeDialogueRootStatus",
      "teleconsultationConsent", "refOrganizationConfig", "codeProduct", "relatedPersonFirstname",
      "offerLabel", "refDoctor", "doctorLastname", "doctorFirstname", "doctorTitle",
      "refOperator", "withPrescription", "refDialogueRoot_User", "shortMessage", "dateAppointment",
      "appointment", "refConsultationReason", "consultationReasonLabel")

  /**
   * Each delegate is fetched once here and reused on every call; the string argument names a
   * property for Moshi's lookup error messages.
   */
  private val priorityLevelAdapter: JsonAdapter<PriorityLevelsEnum> =
      moshi.adapter<PriorityLevelsEnum>(PriorityLevelsEnum::class.java, emptySet(), "priorityLevelId")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter<OffsetDateTime>(OffsetDateTime::class.java, emptySet(), "patientBirthDate")

  /**
   * Int::class.java is the primitive int type, so this delegate serves the required Int
   * properties, idDialogueRoot and refOffer.
   */
  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter<Int>(Int::class.java, emptySet(), "idDialogueRoot")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "codeDialogueType")

  private val uuidAdapter: JsonAdapter<UUID> =
      moshi.adapter<UUID>(UUID::class.java, emptySet(), "refUser")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isReadByUser")

  /**
   * Asks for the same String type as stringAdapter; the difference lies in the branches that use
   * it, which accept a null result instead of rejecting it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "codeProduct")

  private val nullableUuidAdapter: JsonAdapter<UUID?> =
      moshi.adapter<UUID?>(UUID::class.java, emptySet(), "refDoctor")

  /**
   * javaObjectType yields the boxed Boolean class, so a JSON null can come back as null, whereas
   * Boolean::class.java above is the primitive boolean.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "withPrescription")

  private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter<OffsetDateTime?>(OffsetDateTime::class.java, emptySet(), "dateAppointment")

  private val shortAppointmentDtoAdapter: JsonAdapter<ShortAppointmentDto> =
      moshi.adapter<ShortAppointmentDto>(ShortAppointmentDto::class.java, emptySet(), "appointment")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "refConsultationReason")

  @Volatile
  private var constructorRef: Constructor<AppointmentDialogRootsSetForDoctorDtoObsolete>? = null

  /**
   * 67 is the exact length of the text: 21 characters of prefix, 45 of class name and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("AppointmentDialogRootsSetForDoctorDtoObsolete")

      append(')')
    }

  /**
   * A required property that is null in JSON fails at once with unexpectedNull, while one that is
   * absent fails only after the whole object is read, with missingProperty. Unknown names are
   * skipped.
   */
  override fun fromJson(reader: JsonReader): AppointmentDialogRootsSetForDoctorDtoObsolete {
    // Every slot starts null so that null means "not seen yet"; the final missingProperty checks
    // on required properties rely on this.
    var priorityLevelId: PriorityLevelsEnum? = null
    var patientBirthDate: OffsetDateTime? = null
    var idDialogueRoot: Int? = null
    var codeDialogueType: String? = null
    var refUser: UUID? = null
    var refUniverse: UUID? = null
    var refPatient: UUID? = null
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
    var codeProduct: String? = null
    var relatedPersonFirstname: String? = null
    var offerLabel: String? = null
    var refDoctor: UUID? = null
    var doctorLastname: String? = null
    var doctorFirstname: String? = null
    var doctorTitle: String? = null
    var refOperator: UUID? = null
    var withPrescription: Boolean? = null
    var refDialogueRootUser: UUID? = null
    var shortMessage: String? = null
    var dateAppointment: OffsetDateTime? = null
    var appointment: ShortAppointmentDto? = null
    var refConsultationReason: Int? = null
    var consultationReasonLabel: String? = null
    // Both masks start with all 32 bits set, meaning every parameter is absent. Bit n of mask0
    // stands for constructor parameter n and bit n of mask1 for parameter 32 + n, and only
    // optional properties ever clear their bit.
    var mask0 = -1
    var mask1 = -1
    // The reader must be positioned at the start of an object; anything else makes beginObject
    // throw.
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated name overwrites the earlier value. For an optional property its mask bit is
      // already clear, so nothing else changes.
      when (reader.selectName(options)) {
        // The required branches 0 to 21 all follow this pattern: a JSON null is rejected here, and
        // the property name and JSON name reported are the same for each of them.
        0 -> {
          priorityLevelId = priorityLevelAdapter.fromJson(reader)
          if (priorityLevelId == null) {
            throw Util.unexpectedNull("priorityLevelId", "priorityLevelId", reader)
          }
        }
        1 -> {
          patientBirthDate = offsetDateTimeAdapter.fromJson(reader)
          if (patientBirthDate == null) {
            throw Util.unexpectedNull("patientBirthDate", "patientBirthDate", reader)
          }
        }
        2 -> {
          idDialogueRoot = intAdapter.fromJson(reader)
          if (idDialogueRoot == null) {
            throw Util.unexpectedNull("idDialogueRoot", "idDialogueRoot", reader)
          }
        }
        3 -> {
          codeDialogueType = stringAdapter.fromJson(reader)
          if (codeDialogueType == null) {
            throw Util.unexpectedNull("codeDialogueType", "codeDialogueType", reader)
          }
        }
        4 -> {
          refUser = uuidAdapter.fromJson(reader)
          if (refUser == null) {
            throw Util.unexpectedNull("refUser", "refUser", reader)
          }
        }
        5 -> {
          refUniverse = uuidAdapter.fromJson(reader)
          if (refUniverse == null) {
            throw Util.unexpectedNull("refUniverse", "refUniverse", reader)
          }
        }
        6 -> {
          refPatient = uuidAdapter.fromJson(reader)
          if (refPatient == null) {
            throw Util.unexpectedNull("refPatient", "refPatient", reader)
          }
        }
        7 -> {
          refPatientfile = uuidAdapter.fromJson(reader)
          if (refPatientfile == null) {
            throw Util.unexpectedNull("refPatientfile", "refPatientfile", reader)
          }
        }
        8 -> {
          userLastname = stringAdapter.fromJson(reader)
          if (userLastname == null) {
            throw Util.unexpectedNull("userLastname", "userLastname", reader)
          }
        }
        9 -> {
          userFirstname = stringAdapter.fromJson(reader)
          if (userFirstname == null) {
            throw Util.unexpectedNull("userFirstname", "userFirstname", reader)
          }
        }
        10 -> {
          patientLastname = stringAdapter.fromJson(reader)
          if (patientLastname == null) {
            throw Util.unexpectedNull("patientLastname", "patientLastname", reader)
          }
        }
        11 -> {
          patientFirstname = stringAdapter.fromJson(reader)
          if (patientFirstname == null) {
            throw Util.unexpectedNull("patientFirstname", "patientFirstname", reader)
          }
        }
        12 -> {
          refOffer = intAdapter.fromJson(reader)
          if (refOffer == null) {
            throw Util.unexpectedNull("refOffer", "refOffer", reader)
          }
        }
        13 -> {
          refSpecialty = uuidAdapter.fromJson(reader)
          if (refSpecialty == null) {
            throw Util.unexpectedNull("refSpecialty", "refSpecialty", reader)
          }
        }
        14 -> {
          codeSpecialty = stringAdapter.fromJson(reader)
          if (codeSpecialty == null) {
            throw Util.unexpectedNull("codeSpecialty", "codeSpecialty", reader)
          }
        }
        15 -> {
          subject = stringAdapter.fromJson(reader)
          if (subject == null) {
            throw Util.unexpectedNull("subject", "subject", reader)
          }
        }
        16 -> {
          dateCreation = offsetDateTimeAdapter.fromJson(reader)
          if (dateCreation == null) {
            throw Util.unexpectedNull("dateCreation", "dateCreation", reader)
          }
        }
        17 -> {
          dateLastMessage = offsetDateTimeAdapter.fromJson(reader)
          if (dateLastMessage == null) {
            throw Util.unexpectedNull("dateLastMessage", "dateLastMessage", reader)
          }
        }
        18 -> {
          isReadByUser = booleanAdapter.fromJson(reader)
          if (isReadByUser == null) {
            throw Util.unexpectedNull("isReadByUser", "isReadByUser", reader)
          }
        }
        19 -> {
          codeDialogueRootStatus = stringAdapter.fromJson(reader)
          if (codeDialogueRootStatus == null) {
            throw Util.unexpectedNull("codeDialogueRootStatus", "codeDialogueRootStatus", reader)
          }
        }
        20 -> {
          teleconsultationConsent = booleanAdapter.fromJson(reader)
          if (teleconsultationConsent == null) {
            throw Util.unexpectedNull("teleconsultationConsent", "teleconsultationConsent", reader)
          }
        }
        21 -> {
          refOrganizationConfig = uuidAdapter.fromJson(reader)
          if (refOrganizationConfig == null) {
            throw Util.unexpectedNull("refOrganizationConfig", "refOrganizationConfig", reader)
          }
        }
        // Optional branches clear their bit whether or not the value is null, so an explicit JSON
        // null reaches the constructor as null instead of being replaced by the default.
        // 0xffbfffff has only bit 22 clear, matching codeProduct's position 22 in the option
        // table.
        22 -> {
          codeProduct = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          relatedPersonFirstname = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          offerLabel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          refDoctor = nullableUuidAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          doctorLastname = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          doctorFirstname = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          doctorTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          refOperator = nullableUuidAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          withPrescription = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        // The JSON name at index 31 is refDialogueRoot_User, with an underscore, while the local
        // and property drop it.
        31 -> {
          refDialogueRootUser = nullableUuidAdapter.fromJson(reader)
          // Bit 31 is the sign bit, so clearing it is written as the positive literal 0x7fffffff,
          // with no toInt needed.
          mask0 = mask0 and 0x7fffffff
        }
        32 -> {
          shortMessage = nullableStringAdapter.fromJson(reader)
          // Positions from 32 on spill into mask1, starting again at bit 0: shortMessage at 32
          // clears bit 0 (0xfffffffe), and consultationReasonLabel at 36 clears bit 4
          // (0xffffffef).
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        33 -> {
          dateAppointment = nullableOffsetDateTimeAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        34 -> {
          appointment = shortAppointmentDtoAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        35 -> {
          // The delegate was requested with the boxed Integer class, so a JSON null here gives
          // null instead of failing.
          refConsultationReason = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffff7.toInt()
        }
        36 -> {
          consultationReasonLabel = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffef.toInt()
        }
        -1 -> {
          // selectName leaves an unmatched name unread, so the name must be skipped before its
          // value. skipValue then discards the whole value, including any nested object or array.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The required-property checks below run only after this point, so every name in the object
    // has been seen by then.
    reader.endObject()
    // 0x003fffff means bits 22 to 31 were all cleared while the required bits 0 to 21 were
    // untouched, and 0xffffffe0 means bits 0 to 4 of mask1 were cleared, so every optional
    // property appeared. If only shortMessage is omitted, for example, mask1 stays 0xffffffe1 and
    // the call falls through to the defaults constructor.
    if (mask0 == 0x003fffff && mask1 == 0xffffffe0.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return AppointmentDialogRootsSetForDoctorDtoObsolete(
          priorityLevelId = priorityLevelId ?: throw Util.missingProperty("priorityLevelId", "priorityLevelId", reader),
          patientBirthDate = patientBirthDate ?: throw Util.missingProperty("patientBirthDate", "patientBirthDate", reader),
          idDialogueRoot = idDialogueRoot ?: throw Util.missingProperty("idDialogueRoot", "idDialogueRoot", reader),
          codeDialogueType = codeDialogueType ?: throw Util.missingProperty("codeDialogueType", "codeDialogueType", reader),
          refUser = refUser ?: throw Util.missingProperty("refUser", "refUser", reader),
          refUniverse = refUniverse ?: throw Util.missingProperty("refUniverse", "refUniverse", reader),
          refPatient = refPatient ?: throw Util.missingProperty("refPatient", "refPatient", reader),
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
          codeProduct = codeProduct,
          relatedPersonFirstname = relatedPersonFirstname,
          offerLabel = offerLabel,
          refDoctor = refDoctor,
          doctorLastname = doctorLastname,
          doctorFirstname = doctorFirstname,
          doctorTitle = doctorTitle,
          refOperator = refOperator,
          withPrescription = withPrescription,
          refDialogueRootUser = refDialogueRootUser,
          shortMessage = shortMessage,
          dateAppointment = dateAppointment,
          appointment = appointment,
          refConsultationReason = refConsultationReason,
          consultationReasonLabel = consultationReasonLabel
      )
    }

    // Kotlin gives a class with default parameter values a synthetic constructor taking all 37
    // properties in declaration order, then one Int mask per 32 parameters and a
    // DefaultConstructorMarker. Required Int and Boolean parameters use primitive classes and
    // nullable ones use boxed classes, and any mismatch with the DTO's declaration makes
    // getDeclaredConstructor throw NoSuchMethodException.
    val localConstructorRef = this.constructorRef
        ?: AppointmentDialogRootsSetForDoctorDtoObsolete::class.java.getDeclaredConstructor(
        PriorityLevelsEnum::class.java, OffsetDateTime::class.java, Int::class.javaPrimitiveType,
        String::class.java, UUID::class.java, UUID::class.java, UUID::class.java, UUID::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, UUID::class.java, String::class.java, String::class.java,
        OffsetDateTime::class.java, OffsetDateTime::class.java, Boolean::class.javaPrimitiveType,
        String::class.java, Boolean::class.javaPrimitiveType, UUID::class.java, String::class.java,
        String::class.java, String::class.java, UUID::class.java, String::class.java,
        String::class.java, String::class.java, UUID::class.java, Boolean::class.javaObjectType,
        UUID::class.java, String::class.java, OffsetDateTime::class.java, ShortAppointmentDto::class.java,
        Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      // Storing the constructor here spares later calls that need defaults from repeating the
      // reflective lookup.
      this.constructorRef = it
    }
    // Required values are checked again because reaching this path only shows that some optional
    // property was missing. A set bit in mask0 or mask1 makes the constructor use that parameter's
    // default, and the final null fills the marker slot. An exception thrown inside the
    // constructor arrives wrapped in InvocationTargetException.
    return localConstructorRef.newInstance(
        priorityLevelId ?: throw Util.missingProperty("priorityLevelId", "priorityLevelId", reader),
        patientBirthDate ?: throw Util.missingProperty("patientBirthDate", "patientBirthDate", reader),
        idDialogueRoot ?: throw Util.missingProperty("idDialogueRoot", "idDialogueRoot", reader),
        codeDialogueType ?: throw Util.missingProperty("codeDialogueType", "codeDialogueType", reader),
        refUser ?: throw Util.missingProperty("refUser", "refUser", reader),
        refUniverse ?: throw Util.missingProperty("refUniverse", "refUniverse", reader),
        refPatient ?: throw Util.missingProperty("refPatient", "refPatient", reader),
        refPatientfile ?: throw Util.missingProperty("refPatientfile", "refPatientfile", reader),
        userLastname ?: throw Util.missingProperty("userLastname", "userLastname", reader),
        userFirstname ?: throw Util.missingProperty("userFirstname", "userFirstname", reader),
        patientLastname ?: throw Util.missingProperty("patientLastname", "patientLastname", reader),
        patientFirstname ?: throw Util.missingProperty("patientFirstname", "patientFirstname", reader),
        refOffer ?: throw Util.missingProperty("refOffer", "refOffer", reader),
        refSpecialty ?: throw Util.missingProperty("refSpecialty", "refSpecialty", reader),
        codeSpecialty ?: throw Util.missingProperty("codeSpecialty", "codeSpecialty", reader),
        subject ?: throw Util.missingProperty("subject", "subject", reader),
        dateCreation ?: throw Util.missingProperty("dateCreation", "dateCreation", reader),
        dateLastMessage ?: throw Util.missingProperty("dateLastMessage", "dateLastMessage", reader),
        isReadByUser ?: throw Util.missingProperty("isReadByUser", "isReadByUser", reader),
        codeDialogueRootStatus ?: throw Util.missingProperty("codeDialogueRootStatus",
        "codeDialogueRootStatus", reader),
        teleconsultationConsent ?: throw Util.missingProperty("teleconsultationConsent",
        "teleconsultationConsent", reader),
        refOrganizationConfig ?: throw Util.missingProperty("refOrganizationConfig",
        "refOrganizationConfig", reader),
        codeProduct,
        relatedPersonFirstname,
        offerLabel,
        refDoctor,
        doctorLastname,
        doctorFirstname,
        doctorTitle,
        refOperator,
        withPrescription,
        refDialogueRootUser,
        shortMessage,
        dateAppointment,
        appointment,
        refConsultationReason,
        consultationReasonLabel,
        mask0,
        mask1,
        null
    )
  }

  /**
   * Writes the properties in the same order as the option table. Optional ones go through their
   * nullable delegates, so whether a null appears as a JSON null or is dropped depends on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: AppointmentDialogRootsSetForDoctorDtoObsolete?) {
    // Unlike the reading side, a null root is refused here; a caller who wants null written wraps
    // this adapter with nullSafe(), as the message says.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("priorityLevelId")
    priorityLevelAdapter.toJson(writer, value.priorityLevelId)
    writer.name("patientBirthDate")
    offsetDateTimeAdapter.toJson(writer, value.patientBirthDate)
    writer.name("idDialogueRoot")
    intAdapter.toJson(writer, value.idDialogueRoot)
    writer.name("codeDialogueType")
    stringAdapter.toJson(writer, value.codeDialogueType)
    writer.name("refUser")
    uuidAdapter.toJson(writer, value.refUser)
    writer.name("refUniverse")
    uuidAdapter.toJson(writer, value.refUniverse)
    writer.name("refPatient")
    uuidAdapter.toJson(writer, value.refPatient)
    writer.name("refPatientfile")
    uuidAdapter.toJson(writer, value.refPatientfile)
    writer.name("userLastname")
    stringAdapter.toJson(writer, value.userLastname)
    writer.name("userFirstname")
    stringAdapter.toJson(writer, value.userFirstname)
    writer.name("patientLastname")
    stringAdapter.toJson(writer, value.patientLastname)
    writer.name("patientFirstname")
    stringAdapter.toJson(writer, value.patientFirstname)
    writer.name("refOffer")
    intAdapter.toJson(writer, value.refOffer)
    writer.name("refSpecialty")
    uuidAdapter.toJson(writer, value.refSpecialty)
    writer.name("codeSpecialty")
    stringAdapter.toJson(writer, value.codeSpecialty)
    writer.name("subject")
    stringAdapter.toJson(writer, value.subject)
    writer.name("dateCreation")
    offsetDateTimeAdapter.toJson(writer, value.dateCreation)
    writer.name("dateLastMessage")
    offsetDateTimeAdapter.toJson(writer, value.dateLastMessage)
    writer.name("isReadByUser")
    booleanAdapter.toJson(writer, value.isReadByUser)
    writer.name("codeDialogueRootStatus")
    stringAdapter.toJson(writer, value.codeDialogueRootStatus)
    writer.name("teleconsultationConsent")
    booleanAdapter.toJson(writer, value.teleconsultationConsent)
    writer.name("refOrganizationConfig")
    uuidAdapter.toJson(writer, value.refOrganizationConfig)
    writer.name("codeProduct")
    nullableStringAdapter.toJson(writer, value.codeProduct)
    writer.name("relatedPersonFirstname")
    nullableStringAdapter.toJson(writer, value.relatedPersonFirstname)
    writer.name("offerLabel")
    nullableStringAdapter.toJson(writer, value.offerLabel)
    writer.name("refDoctor")
    nullableUuidAdapter.toJson(writer, value.refDoctor)
    writer.name("doctorLastname")
    nullableStringAdapter.toJson(writer, value.doctorLastname)
    writer.name("doctorFirstname")
    nullableStringAdapter.toJson(writer, value.doctorFirstname)
    writer.name("doctorTitle")
    nullableStringAdapter.toJson(writer, value.doctorTitle)
    writer.name("refOperator")
    nullableUuidAdapter.toJson(writer, value.refOperator)
    writer.name("withPrescription")
    nullableBooleanAdapter.toJson(writer, value.withPrescription)
    // This key must match the option table entry exactly, underscore included, or fromJson would
    // skip the value it writes.
    writer.name("refDialogueRoot_User")
    nullableUuidAdapter.toJson(writer, value.refDialogueRootUser)
    writer.name("shortMessage")
    nullableStringAdapter.toJson(writer, value.shortMessage)
    writer.name("dateAppointment")
    nullableOffsetDateTimeAdapter.toJson(writer, value.dateAppointment)
    writer.name("appointment")
    shortAppointmentDtoAdapter.toJson(writer, value.appointment)
    writer.name("refConsultationReason")
    nullableIntAdapter.toJson(writer, value.refConsultationReason)
    writer.name("consultationReasonLabel")
    nullableStringAdapter.toJson(writer, value.consultationReasonLabel)
    writer.endObject()
  }
}
