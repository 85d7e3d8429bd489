/*
 * Converts AppointmentDialogRootsSetDto objects to and from JSON objects with Moshi, delegating
 * each property to an adapter for its value type. Reading matches each key by position in a fixed
 * name table, stores the value in a local, and records which of the thirteen nullable properties
 * appeared by clearing bits in two Int masks. If all thirteen appeared, the DTO is built with a
 * direct constructor call. Otherwise the Kotlin default-arguments constructor is found by
 * reflection, cached in a volatile field, and given the masks so missing properties take their
 * declared defaults. Writing emits all 33 names in table order.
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
 * Holds one Moshi-resolved adapter per value type, plus a lazily cached reflective constructor; an
 * adapter's fields are only ever set at construction or in that cache.
 */
class AppointmentDialogRootsSetDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AppointmentDialogRootsSetDto>() {
  /**
   * The position of each name here is the case number in fromJson's when and decides which mask
   * bit that property uses. Reordering or inserting names would shift both, so the when branches
   * and the masks must change with it. The JSON key refDialogueRoot_User maps to the property
   * refDialogueRootUser.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("idDialogueRoot", "codeDialogueType",
      "refUser", "refUniverse", "refPatient", "refPatientfile", "userLastname", "userFirstname",
      "patientLastname", "patientFirstname", "refOffer", "refSpecialty", "codeSpecialty", "subject",
      "dateCreation", "dateLastMessage", "isReadByUser", "codeDialogueRootStatus",
      "teleconsultationConsent", "refOrganizationConfig", "offerLabel", "refDoctor", "doctorLastname",
      "doctorFirstname", "doctorTitle", "refOperator", "withPrescription", "refDialogueRoot_User",
      "shortMessage", "dateAppointment", "appointment", "refConsultationReason",
      "consultationReasonLabel")

  /**
   * Non-null Int adapter, also reused for refOffer; the third argument is only a field name that
   * Moshi can show in messages.
   */
  private val idDialogueRootAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "idDialogueRoot")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "codeDialogueType")

  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "refUser")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "dateCreation")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isReadByUser")

  /**
   * Built from the same String class as stringAdapter but typed as nullable, so a JSON null is
   * kept as null instead of rejected.
   */
  private val optionalStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "offerLabel")

  private val optionalUuidAdapter: JsonAdapter<UUID?> =
      moshi.adapter(UUID::class.java, emptySet(), "refDoctor")

  /**
   * Requested as the boxed Boolean type because withPrescription is nullable, unlike the primitive
   * type used for isReadByUser.
   */
  private val optionalBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "withPrescription")

  private val optionalOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "dateAppointment")

  private val shortAppointmentDtoAdapter: JsonAdapter<ShortAppointmentDto?> =
      moshi.adapter(ShortAppointmentDto::class.java, emptySet(), "appointment")

  /**
   * Boxed Int for the nullable refConsultationReason, in contrast to the primitive Int used for
   * idDialogueRoot and refOffer.
   */
  private val optionalIntegerAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "refConsultationReason")

  @Volatile
  private var constructorRef: Constructor<AppointmentDialogRootsSetDto>? = null

  /**
   * Reads one JSON object. Required properties throw on an explicit null as soon as they are read,
   * and throw on absence only after the whole object is consumed. Optional properties record their
   * presence in mask0 or mask1 so that absence can be told apart from an explicit null.
   */
  override fun fromJson(reader: JsonReader): AppointmentDialogRootsSetDto {
    // Every local starts null, including those for required properties, so a missing key can be
    // detected after the loop.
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
    // Both masks start with all 32 bits set; a set bit means "not seen, use the default". Only
    // bits 20–31 of mask0 and bit 0 of mask1 are ever cleared.
    var mask0 = -1
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name not in the table.
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key and its whole value, including nested objects or arrays, are dropped so
          // the reader stays aligned on the next name.
          reader.skipName()
          reader.skipValue()
        }

        // An explicit JSON null for a required property fails here with unexpectedNull. A repeated
        // key simply overwrites the earlier value.
        0 -> {
          idDialogueRoot = idDialogueRootAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("idDialogueRoot", "idDialogueRoot", reader)
        }

        1 -> {
          codeDialogueType = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("codeDialogueType", "codeDialogueType", reader)
        }

        2 -> {
          refUser = uuidAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("refUser", "refUser", reader)
        }

        3 -> {
          refUniverse = uuidAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("refUniverse", "refUniverse", reader)
        }

        4 -> {
          refPatient = uuidAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("refPatient", "refPatient", reader)
        }

        5 -> {
          refPatientfile = uuidAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("refPatientfile", "refPatientfile", reader)
        }

        6 -> {
          userLastname = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("userLastname", "userLastname", reader)
        }

        7 -> {
          userFirstname = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("userFirstname", "userFirstname", reader)
        }

        8 -> {
          patientLastname = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("patientLastname", "patientLastname", reader)
        }

        9 -> {
          patientFirstname = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("patientFirstname", "patientFirstname", reader)
        }

        10 -> {
          // refOffer is an Int, so it shares idDialogueRootAdapter rather than having its own.
          refOffer = idDialogueRootAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("refOffer", "refOffer", reader)
        }

        11 -> {
          refSpecialty = uuidAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("refSpecialty", "refSpecialty", reader)
        }

        12 -> {
          codeSpecialty = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("codeSpecialty", "codeSpecialty", reader)
        }

        13 -> {
          subject = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("subject", "subject", reader)
        }

        14 -> {
          dateCreation = offsetDateTimeAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("dateCreation", "dateCreation", reader)
        }

        15 -> {
          dateLastMessage = offsetDateTimeAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("dateLastMessage", "dateLastMessage", reader)
        }

        16 -> {
          isReadByUser = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("isReadByUser", "isReadByUser", reader)
        }

        17 -> {
          codeDialogueRootStatus = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("codeDialogueRootStatus", "codeDialogueRootStatus", reader)
        }

        18 -> {
          teleconsultationConsent = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("teleconsultationConsent", "teleconsultationConsent",
              reader)
        }

        19 -> {
          refOrganizationConfig = uuidAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("refOrganizationConfig", "refOrganizationConfig", reader)
        }

        20 -> {
          // A JSON null here is stored as null, and the bit is still cleared. An explicit null
          // therefore overrides the constructor default, while only a missing key keeps it.
          offerLabel = optionalStringAdapter.fromJson(reader)
          // Bit 20 belongs to parameter 20, offerLabel. 0xffefffff is every bit except 20, so -1
          // becomes 0xffefffff. Each later optional index n clears bit n in the same way.
          mask0 = mask0 and 0xffefffff.toInt()
        }

        21 -> {
          refDoctor = optionalUuidAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }

        22 -> {
          doctorLastname = optionalStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }

        23 -> {
          doctorFirstname = optionalStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }

        24 -> {
          doctorTitle = optionalStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }

        25 -> {
          refOperator = optionalUuidAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }

        26 -> {
          withPrescription = optionalBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }

        27 -> {
          refDialogueRootUser = optionalUuidAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }

        28 -> {
          shortMessage = optionalStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }

        29 -> {
          dateAppointment = optionalOffsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }

        30 -> {
          appointment = shortAppointmentDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }

        31 -> {
          refConsultationReason = optionalIntegerAdapter.fromJson(reader)
          // Clears bit 31, the sign bit; the literal fits in Int, so no toInt conversion is
          // needed.
          mask0 = mask0 and 0x7fffffff
        }

        32 -> {
          consultationReasonLabel = optionalStringAdapter.fromJson(reader)
          // The 33rd parameter does not fit in mask0, so parameters from index 32 upward use
          // mask1, starting again at bit 0.
          mask1 = mask1 and 0xfffffffe.toInt()
        }

        else -> { }
      }
    }
    // The loop above consumed every name/value pair; this closes the object before any
    // missing-property check runs.
    reader.endObject()
    // Fast-path: all properties present, skip constructor reflection/masking.
    if (mask0 == 0x000FFFFF && mask1 == 0xFFFFFFFE.toInt()) {
      // The condition holds exactly when bits 20–31 of mask0 and bit 0 of mask1 were all cleared,
      // meaning every optional key was seen at least once. Required properties are not tracked by
      // the masks, so their absence is still caught by the missingProperty throws in these
      // arguments.
      return AppointmentDialogRootsSetDto(
        idDialogueRoot = idDialogueRoot ?: throw Util.missingProperty("idDialogueRoot",
            "idDialogueRoot", reader),
        codeDialogueType = codeDialogueType ?: throw Util.missingProperty("codeDialogueType",
            "codeDialogueType", reader),
        refUser = refUser ?: throw Util.missingProperty("refUser", "refUser", reader),
        refUniverse = refUniverse ?: throw Util.missingProperty("refUniverse", "refUniverse", reader),
        refPatient = refPatient ?: throw Util.missingProperty("refPatient", "refPatient", reader),
        refPatientfile = refPatientfile ?: throw Util.missingProperty("refPatientfile",
            "refPatientfile", reader),
        userLastname = userLastname ?: throw Util.missingProperty("userLastname", "userLastname",
            reader),
        userFirstname = userFirstname ?: throw Util.missingProperty("userFirstname", "userFirstname",
            reader),
        patientLastname = patientLastname ?: throw Util.missingProperty("patientLastname",
            "patientLastname", reader),
        patientFirstname = patientFirstname ?: throw Util.missingProperty("patientFirstname",
            "patientFirstname", reader),
        refOffer = refOffer ?: throw Util.missingProperty("refOffer", "refOffer", reader),
        refSpecialty = refSpecialty ?: throw Util.missingProperty("refSpecialty", "refSpecialty",
            reader),
        codeSpecialty = codeSpecialty ?: throw Util.missingProperty("codeSpecialty", "codeSpecialty",
            reader),
        subject = subject ?: throw Util.missingProperty("subject", "subject", reader),
        dateCreation = dateCreation ?: throw Util.missingProperty("dateCreation", "dateCreation",
            reader),
        dateLastMessage = dateLastMessage ?: throw Util.missingProperty("dateLastMessage",
            "dateLastMessage", reader),
        isReadByUser = isReadByUser ?: throw Util.missingProperty("isReadByUser", "isReadByUser",
            reader),
        codeDialogueRootStatus = codeDialogueRootStatus ?: throw Util.missingProperty(
            "codeDialogueRootStatus", "codeDialogueRootStatus", reader),
        teleconsultationConsent = teleconsultationConsent ?: throw Util.missingProperty(
            "teleconsultationConsent", "teleconsultationConsent", reader),
        refOrganizationConfig = refOrganizationConfig ?: throw Util.missingProperty(
            "refOrganizationConfig", "refOrganizationConfig", reader),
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
    // Some optional properties are missing: use the synthetic constructor that applies defaults.
    val localConstructor: Constructor<AppointmentDialogRootsSetDto> = this.constructorRef
        ?: AppointmentDialogRootsSetDto::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            String::class.java,
            UUID::class.java,
            UUID::class.java,
            UUID::class.java,
            UUID::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            UUID::class.java,
            String::class.java,
            String::class.java,
            OffsetDateTime::class.java,
            OffsetDateTime::class.java,
            Boolean::class.javaPrimitiveType,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            UUID::class.java,
            String::class.java,
            UUID::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            UUID::class.java,
            Boolean::class.javaObjectType,
            UUID::class.java,
            String::class.java,
            OffsetDateTime::class.java,
            ShortAppointmentDto::class.java,
            Int::class.javaObjectType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
      // The constructor is stored only after the lookup succeeds, so a failed lookup leaves the
      // cache empty for the next call.
      this.constructorRef = it
    }
    // These checks must run before newInstance. The reflective call skips Kotlin's null checks on
    // arguments, so a missing required property would otherwise reach the constructor as null.
    if (idDialogueRoot == null) throw Util.missingProperty("idDialogueRoot", "idDialogueRoot", reader)
    if (codeDialogueType == null) throw Util.missingProperty("codeDialogueType", "codeDialogueType", reader)
    if (refUser == null) throw Util.missingProperty("refUser", "refUser", reader)
    if (refUniverse == null) throw Util.missingProperty("refUniverse", "refUniverse", reader)
    if (refPatient == null) throw Util.missingProperty("refPatient", "refPatient", reader)
    if (refPatientfile == null) throw Util.missingProperty("refPatientfile", "refPatientfile", reader)
    if (userLastname == null) throw Util.missingProperty("userLastname", "userLastname", reader)
    if (userFirstname == null) throw Util.missingProperty("userFirstname", "userFirstname", reader)
    if (patientLastname == null) throw Util.missingProperty("patientLastname", "patientLastname", reader)
    if (patientFirstname == null) throw Util.missingProperty("patientFirstname", "patientFirstname", reader)
    if (refOffer == null) throw Util.missingProperty("refOffer", "refOffer", reader)
    if (refSpecialty == null) throw Util.missingProperty("refSpecialty", "refSpecialty", reader)
    if (codeSpecialty == null) throw Util.missingProperty("codeSpecialty", "codeSpecialty", reader)
    if (subject == null) throw Util.missingProperty("subject", "subject", reader)
    if (dateCreation == null) throw Util.missingProperty("dateCreation", "dateCreation", reader)
    if (dateLastMessage == null) throw Util.missingProperty("dateLastMessage", "dateLastMessage", reader)
    if (isReadByUser == null) throw Util.missingProperty("isReadByUser", "isReadByUser", reader)
    if (codeDialogueRootStatus == null) throw Util.missingProperty("codeDialogueRootStatus", "codeDialogueRootStatus", reader)
    if (teleconsultationConsent == null) throw Util.missingProperty("teleconsultationConsent", "teleconsultationConsent", reader)
    if (refOrganizationConfig == null) throw Util.missingProperty("refOrganizationConfig", "refOrganizationConfig", reader)
    // The arguments follow the parameter types given to getDeclaredConstructor: 33 properties, the
    // two masks, and null for the marker parameter. Primitive parameters receive the boxed locals,
    // which reflection unboxes. An exception thrown inside the constructor comes back wrapped in
    // InvocationTargetException.
    return localConstructor.newInstance(
        idDialogueRoot,
        codeDialogueType,
        refUser,
        refUniverse,
        refPatient,
        refPatientfile,
        userLastname,
        userFirstname,
        patientLastname,
        patientFirstname,
        refOffer,
        refSpecialty,
        codeSpecialty,
        subject,
        dateCreation,
        dateLastMessage,
        isReadByUser,
        codeDialogueRootStatus,
        teleconsultationConsent,
        refOrganizationConfig,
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
   * Writes every property in the same order as the options table. For the nullable ones, the
   * writer's serializeNulls setting decides whether a null pair appears in the output or is
   * dropped.
   */
  override fun toJson(writer: JsonWriter, value_: AppointmentDialogRootsSetDto?) {
    if (value_ == null) {
      // A null DTO is rejected; callers wanting nullable output must wrap this adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Each name is written before its value, because JsonWriter requires a name before each value
    // inside an object.
    writer.name("idDialogueRoot")
    idDialogueRootAdapter.toJson(writer, value_.idDialogueRoot)
    writer.name("codeDialogueType")
    stringAdapter.toJson(writer, value_.codeDialogueType)
    writer.name("refUser")
    uuidAdapter.toJson(writer, value_.refUser)
    writer.name("refUniverse")
    uuidAdapter.toJson(writer, value_.refUniverse)
    writer.name("refPatient")
    uuidAdapter.toJson(writer, value_.refPatient)
    writer.name("refPatientfile")
    uuidAdapter.toJson(writer, value_.refPatientfile)
    writer.name("userLastname")
    stringAdapter.toJson(writer, value_.userLastname)
    writer.name("userFirstname")
    stringAdapter.toJson(writer, value_.userFirstname)
    writer.name("patientLastname")
    stringAdapter.toJson(writer, value_.patientLastname)
    writer.name("patientFirstname")
    stringAdapter.toJson(writer, value_.patientFirstname)
    writer.name("refOffer")
    idDialogueRootAdapter.toJson(writer, value_.refOffer)
    writer.name("refSpecialty")
    uuidAdapter.toJson(writer, value_.refSpecialty)
    writer.name("codeSpecialty")
    stringAdapter.toJson(writer, value_.codeSpecialty)
    writer.name("subject")
    stringAdapter.toJson(writer, value_.subject)
    writer.name("dateCreation")
    offsetDateTimeAdapter.toJson(writer, value_.dateCreation)
    writer.name("dateLastMessage")
    offsetDateTimeAdapter.toJson(writer, value_.dateLastMessage)
    writer.name("isReadByUser")
    booleanAdapter.toJson(writer, value_.isReadByUser)
    writer.name("codeDialogueRootStatus")
    stringAdapter.toJson(writer, value_.codeDialogueRootStatus)
    writer.name("teleconsultationConsent")
    booleanAdapter.toJson(writer, value_.teleconsultationConsent)
    writer.name("refOrganizationConfig")
    uuidAdapter.toJson(writer, value_.refOrganizationConfig)
    writer.name("offerLabel")
    optionalStringAdapter.toJson(writer, value_.offerLabel)
    writer.name("refDoctor")
    optionalUuidAdapter.toJson(writer, value_.refDoctor)
    writer.name("doctorLastname")
    optionalStringAdapter.toJson(writer, value_.doctorLastname)
    writer.name("doctorFirstname")
    optionalStringAdapter.toJson(writer, value_.doctorFirstname)
    writer.name("doctorTitle")
    optionalStringAdapter.toJson(writer, value_.doctorTitle)
    writer.name("refOperator")
    optionalUuidAdapter.toJson(writer, value_.refOperator)
    writer.name("withPrescription")
    optionalBooleanAdapter.toJson(writer, value_.withPrescription)
    // The JSON name differs from the Kotlin property name. It must stay equal to the entry in
    // options so that written output can be read back.
    writer.name("refDialogueRoot_User")
    optionalUuidAdapter.toJson(writer, value_.refDialogueRootUser)
    writer.name("shortMessage")
    optionalStringAdapter.toJson(writer, value_.shortMessage)
    writer.name("dateAppointment")
    optionalOffsetDateTimeAdapter.toJson(writer, value_.dateAppointment)
    writer.name("appointment")
    shortAppointmentDtoAdapter.toJson(writer, value_.appointment)
    writer.name("refConsultationReason")
    optionalIntegerAdapter.toJson(writer, value_.refConsultationReason)
    writer.name("consultationReasonLabel")
    optionalStringAdapter.toJson(writer, value_.consultationReasonLabel)
    writer.endObject()
  }

  /**
   * Only a label for logs and debugging; it carries no adapter state.
   */
  override fun toString(): String = buildString(50) {
    append("GeneratedJsonAdapter(AppointmentDialogRootsSetDto)")
  }
}
