/*
 * Converts AppointmentDialogRootsSetDtoV6 to and from JSON with Moshi, using one JSON key per
 * constructor parameter. Reading matches each key against a fixed option table and hands its value
 * to a per-type adapter fetched from Moshi once, when the adapter is built. Two int masks record
 * which of the thirteen optional keys appeared, as cleared bits. When every optional key appeared,
 * the primary constructor is called directly; otherwise a reflective constructor that takes those
 * masks is looked up once, cached and called, so the class can fill in the absent parameters.
 * Writing emits all thirty-five keys in a fixed order.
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
 * The adapter holds no per-call state apart from the lazily cached constructor, so one instance
 * can serve repeated fromJson and toJson calls.
 */
class AppointmentDialogRootsSetDtoV6JsonAdapter(moshi: Moshi) :
    JsonAdapter<AppointmentDialogRootsSetDtoV6>() {
  /**
   * The position of each name here is the index selectName returns, and fromJson's when branches
   * depend on it. That index also equals the constructor parameter position and the mask bit:
   * indices 0 to 31 map to mask0 bits 0 to 31, and 32 to 34 map to mask1 bits 0 to 2. Reordering
   * or inserting a name means renumbering the branches, the mask constants and the reflective
   * parameter list together.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of(
          "refProduct",
          "refUserProduct",
          "idDialogueRoot",
          "codeDialogueType",
          "refUser",
          "refUniverse",
          "refPatient",
          "refPatientfile",
          "userLastname",
          "userFirstname",
          "patientLastname",
          "patientFirstname",
          "refOffer",
          "refSpecialty",
          "codeSpecialty",
          "subject",
          "dateCreation",
          "dateLastMessage",
          "isReadByUser",
          "codeDialogueRootStatus",
          "teleconsultationConsent",
          "refOrganizationConfig",
          "offerLabel",
          "refDoctor",
          "doctorLastname",
          "doctorFirstname",
          "doctorTitle",
          "refOperator",
          "withPrescription",
          "refDialogueRoot_User",
          "shortMessage",
          "dateAppointment",
          "appointment",
          "refConsultationReason",
          "consultationReasonLabel",
      )

  /**
   * Serves every required UUID key; fromJson turns a null it returns into an unexpectedNull error.
   */
  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
      "refProduct")

  /**
   * Looked up with the primitive int type; fromJson still treats a null result as an
   * unexpectedNull error for idDialogueRoot and refOffer.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "idDialogueRoot")

  /**
   * Serves the required string keys, where a null result is rejected.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "codeDialogueType")

  /**
   * Serves both required date keys, dateCreation and dateLastMessage.
   */
  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "dateCreation")

  /**
   * Serves the two required flags, isReadByUser and teleconsultationConsent, and is looked up with
   * the primitive boolean type.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isReadByUser")

  /**
   * This is the same String lookup as stringAdapter. The difference lies only at its call sites:
   * every optional string key (offerLabel, the doctor names and title, shortMessage,
   * consultationReasonLabel) keeps whatever it returns, null included.
   */
  private val offerLabelAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "offerLabel")

  /**
   * Serves the optional UUID keys refDoctor, refOperator and refDialogueRoot_User; a null it
   * returns is stored as is.
   */
  private val refDoctorAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
      "refDoctor")

  /**
   * Looked up with the boxed Boolean type rather than the primitive one, so withPrescription can
   * hold null.
   */
  private val withPrescriptionAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "withPrescription")

  /**
   * Serves the single optional date key, dateAppointment.
   */
  private val dateAppointmentAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "dateAppointment")

  /**
   * Delegates the nested appointment object to whatever adapter Moshi provides for
   * ShortAppointmentDto.
   */
  private val appointmentAdapter: JsonAdapter<ShortAppointmentDto> =
      moshi.adapter(ShortAppointmentDto::class.java, emptySet(), "appointment")

  /**
   * Uses the boxed Integer type, matching the java.lang.Integer slot in the reflective constructor
   * signature, so refConsultationReason can stay null.
   */
  private val refConsultationReasonAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "refConsultationReason")

  /**
   * Filled on the first fromJson call that needs the defaults path and reused afterwards. The
   * field is volatile so a constructor stored by one thread is visible to the others.
   */
  @Volatile
  private var cachedConstructor: Constructor<AppointmentDialogRootsSetDtoV6>? = null

  /**
   * Reads one JSON object. A required key whose adapter yields null fails at once with
   * unexpectedNull, while a required key that never appears fails after the object closes with
   * missingProperty. Optional keys may be absent or null, and keys not in options are skipped. A
   * repeated key overwrites the earlier value, and clearing its mask bit again changes nothing.
   */
  override fun fromJson(reader: JsonReader): AppointmentDialogRootsSetDtoV6 {
    var refProduct: UUID? = null
    var refUserProduct: UUID? = null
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
    // Both masks start with all bits set; a bit still set at the end marks a parameter whose key
    // never appeared. Only optional keys ever clear a bit, so bits 0 to 21 of mask0 always stay
    // set.
    var mask0 = -1
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the index of the name in options, or -1 for a name not listed there.
      when (reader.selectName(options)) {
        // Required branches store the value without touching the masks, because presence of a
        // required key is checked later by testing its variable for null.
        0 ->
            refProduct = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refProduct",
                "refProduct", reader)
        1 ->
            refUserProduct = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "refUserProduct", "refUserProduct", reader)
        2 ->
            idDialogueRoot = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "idDialogueRoot", "idDialogueRoot", reader)
        3 ->
            codeDialogueType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "codeDialogueType", "codeDialogueType", reader)
        4 ->
            refUser = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refUser",
                "refUser", reader)
        5 ->
            refUniverse = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refUniverse",
                "refUniverse", reader)
        6 ->
            refPatient = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refPatient",
                "refPatient", reader)
        7 ->
            refPatientfile = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "refPatientfile", "refPatientfile", reader)
        8 ->
            userLastname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "userLastname", "userLastname", reader)
        9 ->
            userFirstname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "userFirstname", "userFirstname", reader)
        10 ->
            patientLastname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "patientLastname", "patientLastname", reader)
        11 ->
            patientFirstname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "patientFirstname", "patientFirstname", reader)
        12 ->
            refOffer = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refOffer",
                "refOffer", reader)
        13 ->
            refSpecialty = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "refSpecialty", "refSpecialty", reader)
        14 ->
            codeSpecialty = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "codeSpecialty", "codeSpecialty", reader)
        15 ->
            subject = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subject",
                "subject", reader)
        16 ->
            dateCreation = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "dateCreation", "dateCreation", reader)
        17 ->
            dateLastMessage = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "dateLastMessage", "dateLastMessage", reader)
        18 ->
            isReadByUser = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "isReadByUser", "isReadByUser", reader)
        19 ->
            codeDialogueRootStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "codeDialogueRootStatus", "codeDialogueRootStatus", reader)
        20 ->
            teleconsultationConsent = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "teleconsultationConsent", "teleconsultationConsent", reader)
        21 ->
            refOrganizationConfig = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "refOrganizationConfig", "refOrganizationConfig", reader)
        // Each optional branch stores the value even when it is null, then clears the bit at that
        // parameter's position. For example, offerLabel is index 22, so 0xFFBFFFFF is -1 with bit
        // 22 (0x00400000) removed.
        22 -> {
          offerLabel = offerLabelAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFBFFFFF.toInt()
        }
        23 -> {
          refDoctor = refDoctorAdapter.fromJson(reader)
          mask0 = mask0 and 0xFF7FFFFF.toInt()
        }
        24 -> {
          // doctorLastname reuses offerLabelAdapter, since every optional string shares that
          // lookup; only the mask bit (24) differs.
          doctorLastname = offerLabelAdapter.fromJson(reader)
          mask0 = mask0 and 0xFEFFFFFF.toInt()
        }
        25 -> {
          doctorFirstname = offerLabelAdapter.fromJson(reader)
          mask0 = mask0 and 0xFDFFFFFF.toInt()
        }
        26 -> {
          doctorTitle = offerLabelAdapter.fromJson(reader)
          mask0 = mask0 and 0xFBFFFFFF.toInt()
        }
        27 -> {
          // refOperator reuses refDoctorAdapter, the shared optional UUID adapter, and clears bit
          // 27.
          refOperator = refDoctorAdapter.fromJson(reader)
          mask0 = mask0 and 0xF7FFFFFF.toInt()
        }
        28 -> {
          withPrescription = withPrescriptionAdapter.fromJson(reader)
          mask0 = mask0 and 0xEFFFFFFF.toInt()
        }
        29 -> {
          refDialogueRootUser = refDoctorAdapter.fromJson(reader)
          mask0 = mask0 and 0xDFFFFFFF.toInt()
        }
        30 -> {
          shortMessage = offerLabelAdapter.fromJson(reader)
          mask0 = mask0 and 0xBFFFFFFF.toInt()
        }
        31 -> {
          dateAppointment = dateAppointmentAdapter.fromJson(reader)
          // dateAppointment is index 31, the sign bit of mask0, so the constant is plain
          // 0x7FFFFFFF and needs no toInt conversion.
          mask0 = mask0 and 0x7FFFFFFF
        }
        32 -> {
          appointment = appointmentAdapter.fromJson(reader)
          // Parameter 32 is past mask0's 32 bits, so from here on bits are counted in mask1,
          // starting again at bit 0.
          mask1 = mask1 and 0xFFFFFFFE.toInt()
        }
        33 -> {
          refConsultationReason = refConsultationReasonAdapter.fromJson(reader)
          mask1 = mask1 and 0xFFFFFFFD.toInt()
        }
        34 -> {
          consultationReasonLabel = offerLabelAdapter.fromJson(reader)
          mask1 = mask1 and 0xFFFFFFFB.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Closing the object before any missingProperty check means an error thrown below is raised
    // after the whole object has been read.
    reader.endObject()
    // This is true only when all ten optional bits of mask0 (22 to 31) and the three low bits of
    // mask1 are cleared, that is, when every optional key was present. For example, if only
    // offerLabel and refDoctor appeared, mask0 ends as 0xFF3FFFFF and mask1 as -1, so the else
    // branch runs instead.
    if (mask0 == 0x003FFFFF && mask1 == 0xFFFFFFF8.toInt()) {
      // On this path every optional value is passed explicitly, even one read as null, so no
      // constructor default is used.
      return AppointmentDialogRootsSetDtoV6(
          refProduct = refProduct ?: throw Util.missingProperty("refProduct", "refProduct", reader),
          refUserProduct = refUserProduct ?: throw Util.missingProperty("refUserProduct",
              "refUserProduct", reader),
          idDialogueRoot = idDialogueRoot ?: throw Util.missingProperty("idDialogueRoot",
              "idDialogueRoot", reader),
          codeDialogueType = codeDialogueType ?: throw Util.missingProperty("codeDialogueType",
              "codeDialogueType", reader),
          refUser = refUser ?: throw Util.missingProperty("refUser", "refUser", reader),
          refUniverse = refUniverse ?: throw Util.missingProperty("refUniverse", "refUniverse",
              reader),
          refPatient = refPatient ?: throw Util.missingProperty("refPatient", "refPatient", reader),
          refPatientfile = refPatientfile ?: throw Util.missingProperty("refPatientfile",
              "refPatientfile", reader),
          userLastname = userLastname ?: throw Util.missingProperty("userLastname", "userLastname",
              reader),
          userFirstname = userFirstname ?: throw Util.missingProperty("userFirstname",
              "userFirstname", reader),
          patientLastname = patientLastname ?: throw Util.missingProperty("patientLastname",
              "patientLastname", reader),
          patientFirstname = patientFirstname ?: throw Util.missingProperty("patientFirstname",
              "patientFirstname", reader),
          refOffer = refOffer ?: throw Util.missingProperty("refOffer", "refOffer", reader),
          refSpecialty = refSpecialty ?: throw Util.missingProperty("refSpecialty", "refSpecialty",
              reader),
          codeSpecialty = codeSpecialty ?: throw Util.missingProperty("codeSpecialty",
              "codeSpecialty", reader),
          subject = subject ?: throw Util.missingProperty("subject", "subject", reader),
          dateCreation = dateCreation ?: throw Util.missingProperty("dateCreation", "dateCreation",
              reader),
          dateLastMessage = dateLastMessage ?:
              throw Util.missingProperty("dateLastMessage", "dateLastMessage", reader),
          isReadByUser = isReadByUser ?: throw Util.missingProperty("isReadByUser", "isReadByUser",
              reader),
          codeDialogueRootStatus = codeDialogueRootStatus ?:
              throw Util.missingProperty("codeDialogueRootStatus", "codeDialogueRootStatus",
              reader),
          teleconsultationConsent = teleconsultationConsent ?:
              throw Util.missingProperty("teleconsultationConsent", "teleconsultationConsent",
              reader),
          refOrganizationConfig = refOrganizationConfig ?:
              throw Util.missingProperty("refOrganizationConfig", "refOrganizationConfig", reader),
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
    } else {
      // This branch runs when at least one optional key was absent; the bits still set in the
      // masks tell the constructor which parameters to fill with their declared defaults.
      @Suppress("UNCHECKED_CAST")
      var constructor = this.cachedConstructor
      if (constructor == null) {
        // The signature has 38 entries: the 35 property types in option order, then the two int
        // masks, then the marker type. Primitive slots use TYPE (idDialogueRoot, refOffer,
        // isReadByUser, teleconsultationConsent), while withPrescription and refConsultationReason
        // use boxed classes. A mismatch with the real declaration makes this lookup throw.
        constructor =
            AppointmentDialogRootsSetDtoV6::class.java.getDeclaredConstructor(
                UUID::class.java,
                UUID::class.java,
                Integer.TYPE,
                String::class.java,
                UUID::class.java,
                UUID::class.java,
                UUID::class.java,
                UUID::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Integer.TYPE,
                UUID::class.java,
                String::class.java,
                String::class.java,
                OffsetDateTime::class.java,
                OffsetDateTime::class.java,
                java.lang.Boolean.TYPE,
                String::class.java,
                java.lang.Boolean.TYPE,
                UUID::class.java,
                String::class.java,
                UUID::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                UUID::class.java,
                java.lang.Boolean::class.java,
                UUID::class.java,
                String::class.java,
                OffsetDateTime::class.java,
                ShortAppointmentDto::class.java,
                java.lang.Integer::class.java,
                String::class.java,
                Integer.TYPE,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
              // This caches the constructor so later reads on this branch skip the reflective
              // lookup. Two threads racing here would each look up and store a constructor for the
              // same signature.
              this.cachedConstructor = it
            }
      }
      // The required checks must run before newInstance, because a null in a primitive slot such
      // as idDialogueRoot cannot be passed. They also give a missingProperty error that names the
      // key.
      if (refProduct == null) {
        throw Util.missingProperty("refProduct", "refProduct", reader)
      }
      if (refUserProduct == null) {
        throw Util.missingProperty("refUserProduct", "refUserProduct", reader)
      }
      if (idDialogueRoot == null) {
        throw Util.missingProperty("idDialogueRoot", "idDialogueRoot", reader)
      }
      if (codeDialogueType == null) {
        throw Util.missingProperty("codeDialogueType", "codeDialogueType", reader)
      }
      if (refUser == null) {
        throw Util.missingProperty("refUser", "refUser", reader)
      }
      if (refUniverse == null) {
        throw Util.missingProperty("refUniverse", "refUniverse", reader)
      }
      if (refPatient == null) {
        throw Util.missingProperty("refPatient", "refPatient", reader)
      }
      if (refPatientfile == null) {
        throw Util.missingProperty("refPatientfile", "refPatientfile", reader)
      }
      if (userLastname == null) {
        throw Util.missingProperty("userLastname", "userLastname", reader)
      }
      if (userFirstname == null) {
        throw Util.missingProperty("userFirstname", "userFirstname", reader)
      }
      if (patientLastname == null) {
        throw Util.missingProperty("patientLastname", "patientLastname", reader)
      }
      if (patientFirstname == null) {
        throw Util.missingProperty("patientFirstname", "patientFirstname", reader)
      }
      if (refOffer == null) {
        throw Util.missingProperty("refOffer", "refOffer", reader)
      }
      if (refSpecialty == null) {
        throw Util.missingProperty("refSpecialty", "refSpecialty", reader)
      }
      if (codeSpecialty == null) {
        throw Util.missingProperty("codeSpecialty", "codeSpecialty", reader)
      }
      if (subject == null) {
        throw Util.missingProperty("subject", "subject", reader)
      }
      if (dateCreation == null) {
        throw Util.missingProperty("dateCreation", "dateCreation", reader)
      }
      if (dateLastMessage == null) {
        throw Util.missingProperty("dateLastMessage", "dateLastMessage", reader)
      }
      if (isReadByUser == null) {
        throw Util.missingProperty("isReadByUser", "isReadByUser", reader)
      }
      if (codeDialogueRootStatus == null) {
        throw Util.missingProperty("codeDialogueRootStatus", "codeDialogueRootStatus", reader)
      }
      if (teleconsultationConsent == null) {
        throw Util.missingProperty("teleconsultationConsent", "teleconsultationConsent", reader)
      }
      if (refOrganizationConfig == null) {
        throw Util.missingProperty("refOrganizationConfig", "refOrganizationConfig", reader)
      }
      // The arguments follow the same order as the signature above: the masks go in the two int
      // slots, and null goes in the marker slot.
      return constructor.newInstance(
          refProduct,
          refUserProduct,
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
  }

  /**
   * Writes a non-null value as one JSON object. The key order is fixed and matches options, and
   * refDialogueRootUser is written under the key refDialogueRoot_User so that fromJson reads it
   * back.
   */
  override fun toJson(writer: JsonWriter, value_: AppointmentDialogRootsSetDtoV6?) {
    // A null top-level value is rejected here rather than written as JSON null; wrapping this
    // adapter with nullSafe() handles that case before it reaches this method.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("refProduct")
    uuidAdapter.toJson(writer, value_.refProduct)
    writer.name("refUserProduct")
    uuidAdapter.toJson(writer, value_.refUserProduct)
    writer.name("idDialogueRoot")
    intAdapter.toJson(writer, value_.idDialogueRoot)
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
    intAdapter.toJson(writer, value_.refOffer)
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
    // Optional properties are handed to their adapters even when null, so what appears for a null
    // value depends on those adapters and on the writer's null-serialization setting.
    writer.name("offerLabel")
    offerLabelAdapter.toJson(writer, value_.offerLabel)
    writer.name("refDoctor")
    refDoctorAdapter.toJson(writer, value_.refDoctor)
    writer.name("doctorLastname")
    offerLabelAdapter.toJson(writer, value_.doctorLastname)
    writer.name("doctorFirstname")
    offerLabelAdapter.toJson(writer, value_.doctorFirstname)
    writer.name("doctorTitle")
    offerLabelAdapter.toJson(writer, value_.doctorTitle)
    writer.name("refOperator")
    refDoctorAdapter.toJson(writer, value_.refOperator)
    writer.name("withPrescription")
    withPrescriptionAdapter.toJson(writer, value_.withPrescription)
    // This is the one key whose JSON spelling differs from its property name, and it must stay in
    // step with the same entry in options.
    writer.name("refDialogueRoot_User")
    refDoctorAdapter.toJson(writer, value_.refDialogueRootUser)
    writer.name("shortMessage")
    offerLabelAdapter.toJson(writer, value_.shortMessage)
    writer.name("dateAppointment")
    dateAppointmentAdapter.toJson(writer, value_.dateAppointment)
    writer.name("appointment")
    appointmentAdapter.toJson(writer, value_.appointment)
    writer.name("refConsultationReason")
    refConsultationReasonAdapter.toJson(writer, value_.refConsultationReason)
    writer.name("consultationReasonLabel")
    offerLabelAdapter.toJson(writer, value_.consultationReasonLabel)
    writer.endObject()
  }

  /**
   * Gives a fixed label naming the target class, which shows up when the adapter is printed, for
   * example in Moshi error messages or logs.
   */
  override fun toString(): String =
      "GeneratedJsonAdapter(AppointmentDialogRootsSetDtoV6)"
}
