/*
 * Converts DialogueRootsSet values to and from JSON objects through Moshi. Each property's value
 * goes to a per-type adapter that is fetched once from the Moshi instance when this adapter is
 * built. fromJson reads name/value pairs in any order into local variables, matching each name by
 * index against a fixed options table whose order equals the constructor's parameter order. It
 * records which of the thirteen defaulted properties appeared by clearing bits in two Int masks.
 * At the end it calls the constructor directly if every defaulted property was present; otherwise
 * it calls the Kotlin defaults constructor, found once and cached in a volatile field, so absent
 * properties take their defaults.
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
 * One instance serves every call. fromJson and toJson keep their working state in locals, and
 * after construction only constructorCache is ever written.
 */
class DialogueRootsSetJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DialogueRootsSet>() {
  /**
   * selectName returns the index of the matching name in this table. The when branches in
   * fromJson, the mask bit positions and the constructor argument order all assume exactly this
   * order, so inserting a name shifts every later index. The JSON name refDialogueRoot_User maps
   * to the property refDialogueRootUser.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("idDialogueRoot",
      "codeDialogueType", "refUser", "refUniverse", "refPatient", "refPatientfile", "userLastname",
      "userFirstname", "patientFirstname", "patientLastname", "refProduct", "refOffer",
      "refSpecialty", "codeSpecialty", "subject", "dateCreation", "dateLastMessage",
      "isReadByUser", "codeDialogueRootStatus", "refUserProduct", "teleconsultationConsent",
      "refOrganizationConfig", "priorityLevelId", "patientBirthDate", "codeProduct", "offerLabel",
      "refDoctor", "doctorLastname", "doctorFirstname", "doctorTitle", "refOperator",
      "withPrescription", "refDialogueRoot_User", "shortMessage", "dateAppointment",
      "refConsultationReason", "consultationReasonLabel")

  /**
   * Shared by the two required Int properties, idDialogueRoot and refOffer. Int::class.java asks
   * Moshi for the primitive int type.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "idDialogueRoot")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "codeDialogueType")

  /**
   * Shared by the eight required UUID properties. Moshi has no built-in UUID or OffsetDateTime
   * adapter, so the Moshi passed in needs one registered for these lookups to succeed at
   * construction.
   */
  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(java.util.UUID::class.java,
      emptySet(), "refUser")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(java.time.OffsetDateTime::class.java, emptySet(), "dateCreation")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isReadByUser")

  private val priorityLevelsEnumAdapter: JsonAdapter<PriorityLevelsEnum> =
      moshi.adapter(PriorityLevelsEnum::class.java, emptySet(), "priorityLevelId")

  /**
   * Requests the same String type as stringAdapter. The difference lies in how fromJson uses it:
   * its result is stored with no null check, so a JSON null here becomes a null argument.
   */
  private val optionalStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "codeProduct")

  /**
   * Same UUID type as uuidAdapter; it is used for the three defaulted UUID properties, whose
   * results may be null.
   */
  private val nullableUuidAdapter: JsonAdapter<UUID> = moshi.adapter(java.util.UUID::class.java,
      emptySet(), "refDoctor")

  /**
   * javaObjectType requests boxed java.lang.Boolean rather than booleanAdapter's primitive type,
   * matching the nullable withPrescription parameter.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "withPrescription")

  private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(java.time.OffsetDateTime::class.java, emptySet(), "dateAppointment")

  /**
   * Boxed Integer, unlike intAdapter, so that refConsultationReason can hold null.
   */
  private val nullableIntAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "refConsultationReason")

  @Volatile
  private var constructorCache: Constructor<DialogueRootsSet>? = null

  /**
   * Returns a built object or throws. No path in this method returns null. Required properties
   * fail on a JSON null as they are read and fail when absent only after the object ends.
   */
  override fun fromJson(reader: JsonReader): DialogueRootsSet? {
    // Each property starts null. For a required property, null after the loop means its name never
    // appeared.
    var idDialogueRoot: Int? = null
    var codeDialogueType: String? = null
    var refUser: UUID? = null
    var refUniverse: UUID? = null
    var refPatient: UUID? = null
    var refPatientfile: UUID? = null
    var userLastname: String? = null
    var userFirstname: String? = null
    var patientFirstname: String? = null
    var patientLastname: String? = null
    var refProduct: UUID? = null
    var refOffer: Int? = null
    var refSpecialty: UUID? = null
    var codeSpecialty: String? = null
    var subject: String? = null
    var dateCreation: OffsetDateTime? = null
    var dateLastMessage: OffsetDateTime? = null
    var isReadByUser: Boolean? = null
    var codeDialogueRootStatus: String? = null
    var refUserProduct: UUID? = null
    var teleconsultationConsent: Boolean? = null
    var refOrganizationConfig: UUID? = null
    var priorityLevelId: PriorityLevelsEnum? = null
    var patientBirthDate: OffsetDateTime? = null
    var codeProduct: String? = null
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
    var refConsultationReason: Int? = null
    var consultationReasonLabel: String? = null
    // Both masks start with all 32 bits set. Bit k of mask0 stands for parameter k, and bit k of
    // mask1 stands for parameter 32+k. A bit is cleared when the defaulted property at that
    // position is read. Bits 0–23 belong to required parameters and are never cleared.
    var mask1 = -1
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Names missing from options yield -1. A repeated name overwrites the earlier value, and for
      // a defaulted property it clears a bit that is already cleared.
      when (reader.selectName(options)) {
        // If the adapter yields null for a required property, Util.unexpectedNull is thrown at
        // once. A present-but-null value is therefore reported differently from an absent one,
        // which is caught later by missingProperty.
        0 -> idDialogueRoot = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "idDialogueRoot", "idDialogueRoot", reader)
        1 -> codeDialogueType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "codeDialogueType", "codeDialogueType", reader)
        2 -> refUser = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refUser",
            "refUser", reader)
        3 -> refUniverse = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refUniverse",
            "refUniverse", reader)
        4 -> refPatient = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refPatient",
            "refPatient", reader)
        5 -> refPatientfile = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "refPatientfile", "refPatientfile", reader)
        6 -> userLastname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "userLastname", "userLastname", reader)
        7 -> userFirstname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "userFirstname", "userFirstname", reader)
        8 -> patientFirstname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "patientFirstname", "patientFirstname", reader)
        9 -> patientLastname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "patientLastname", "patientLastname", reader)
        10 -> refProduct = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refProduct",
            "refProduct", reader)
        11 -> refOffer = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refOffer",
            "refOffer", reader)
        12 -> refSpecialty = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "refSpecialty", "refSpecialty", reader)
        13 -> codeSpecialty = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "codeSpecialty", "codeSpecialty", reader)
        14 -> subject = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subject",
            "subject", reader)
        15 -> dateCreation = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "dateCreation", "dateCreation", reader)
        16 -> dateLastMessage = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "dateLastMessage", "dateLastMessage", reader)
        17 -> isReadByUser = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "isReadByUser", "isReadByUser", reader)
        18 -> codeDialogueRootStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "codeDialogueRootStatus", "codeDialogueRootStatus", reader)
        19 -> refUserProduct = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "refUserProduct", "refUserProduct", reader)
        20 -> teleconsultationConsent = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "teleconsultationConsent", "teleconsultationConsent", reader)
        21 -> refOrganizationConfig = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "refOrganizationConfig", "refOrganizationConfig", reader)
        22 -> priorityLevelId = priorityLevelsEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "priorityLevelId", "priorityLevelId", reader)
        23 -> patientBirthDate = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "patientBirthDate", "patientBirthDate", reader)
        // From index 24 on, properties have defaults. The value, including a JSON null, is stored
        // and the property's bit is cleared, so an explicit null replaces the default rather than
        // falling back to it.
        24 -> {
          codeProduct = optionalStringAdapter.fromJson(reader)
          // 0xfeffffff is all ones except bit 24. If codeProduct is the only defaulted property
          // read, mask0 goes from 0xffffffff to 0xfeffffff.
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          offerLabel = optionalStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          refDoctor = nullableUuidAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          doctorLastname = optionalStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          doctorFirstname = optionalStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          doctorTitle = optionalStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          refOperator = nullableUuidAdapter.fromJson(reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          withPrescription = nullableBooleanAdapter.fromJson(reader)
          // Bit 31 is the sign bit, so 0x7fffffff already fits in Int and needs no toInt().
          mask0 = mask0 and 0x7fffffff
        }
        // Parameter 32 lies beyond mask0's 32 bits. It and the four parameters after it use bits
        // 0–4 of mask1.
        32 -> {
          refDialogueRootUser = nullableUuidAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        33 -> {
          shortMessage = optionalStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        34 -> {
          dateAppointment = nullableOffsetDateTimeAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        35 -> {
          refConsultationReason = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffff7.toInt()
        }
        36 -> {
          consultationReasonLabel = optionalStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested arrays or objects, so the loop
          // resumes at the next name or at the end of the object.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace. Absent required properties are detected only after this point,
    // while the object is being built.
    reader.endObject()
    // The direct path needs every defaulted property present. 0x00ffffff is mask0 with bits 24–31
    // cleared, and 0xffffffe0 is mask1 with bits 0–4 cleared. Example: a payload lacking only
    // shortMessage leaves bit 1 of mask1 set, giving 0xffffffe2, so the reflective branch runs.
    return if (mask0 == 0xffffff && mask1 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      DialogueRootsSet(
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
          patientFirstname = patientFirstname ?: throw Util.missingProperty("patientFirstname",
              "patientFirstname", reader),
          patientLastname = patientLastname ?: throw Util.missingProperty("patientLastname",
              "patientLastname", reader),
          refProduct = refProduct ?: throw Util.missingProperty("refProduct", "refProduct",
              reader),
          refOffer = refOffer ?: throw Util.missingProperty("refOffer", "refOffer", reader),
          refSpecialty = refSpecialty ?: throw Util.missingProperty("refSpecialty", "refSpecialty",
              reader),
          codeSpecialty = codeSpecialty ?: throw Util.missingProperty("codeSpecialty",
              "codeSpecialty", reader),
          subject = subject ?: throw Util.missingProperty("subject", "subject", reader),
          dateCreation = dateCreation ?: throw Util.missingProperty("dateCreation",
              "dateCreation", reader),
          dateLastMessage = dateLastMessage ?: throw Util.missingProperty("dateLastMessage",
              "dateLastMessage", reader),
          isReadByUser = isReadByUser ?: throw Util.missingProperty("isReadByUser",
              "isReadByUser", reader),
          codeDialogueRootStatus = codeDialogueRootStatus ?: throw
              Util.missingProperty("codeDialogueRootStatus", "codeDialogueRootStatus", reader),
          refUserProduct = refUserProduct ?: throw Util.missingProperty("refUserProduct",
              "refUserProduct", reader),
          teleconsultationConsent = teleconsultationConsent ?: throw
              Util.missingProperty("teleconsultationConsent", "teleconsultationConsent", reader),
          refOrganizationConfig = refOrganizationConfig ?: throw
              Util.missingProperty("refOrganizationConfig", "refOrganizationConfig", reader),
          priorityLevelId = priorityLevelId ?: throw Util.missingProperty("priorityLevelId",
              "priorityLevelId", reader),
          patientBirthDate = patientBirthDate ?: throw Util.missingProperty("patientBirthDate",
              "patientBirthDate", reader),

          codeProduct = codeProduct,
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
          refConsultationReason = refConsultationReason,
          consultationReasonLabel = consultationReasonLabel
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<DialogueRootsSet> = constructorCache ?:
          DialogueRootsSet::class.java.getDeclaredConstructor(
          *arrayOf<Class<*>>(
          java.lang.Integer.TYPE,
          String::class.java,
          UUID::class.java,
          UUID::class.java,
          UUID::class.java,
          UUID::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          UUID::class.java,
          java.lang.Integer.TYPE,
          UUID::class.java,
          String::class.java,
          String::class.java,
          OffsetDateTime::class.java,
          OffsetDateTime::class.java,
          java.lang.Boolean.TYPE,
          String::class.java,
          UUID::class.java,
          java.lang.Boolean.TYPE,
          UUID::class.java,
          PriorityLevelsEnum::class.java,
          OffsetDateTime::class.java,
          String::class.java,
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
          Int::class.javaObjectType,
          String::class.java,
          java.lang.Integer.TYPE,
          java.lang.Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER
          )).apply { constructorCache = this }
      // The lookup above must list the class's declared parameter types exactly, with primitives
      // for non-null Int and Boolean and boxed types for the two nullable ones, or
      // getDeclaredConstructor throws. These null checks repeat the direct branch's checks because
      // reflection takes plain Object arguments. Without them, a missing idDialogueRoot would
      // reach a primitive int parameter as null and fail inside reflection without naming the
      // property.
      if (idDialogueRoot == null){
        throw Util.missingProperty("idDialogueRoot", "idDialogueRoot", reader)
      }
      if (codeDialogueType == null){
        throw Util.missingProperty("codeDialogueType", "codeDialogueType", reader)
      }
      if (refUser == null){
        throw Util.missingProperty("refUser", "refUser", reader)
      }
      if (refUniverse == null){
        throw Util.missingProperty("refUniverse", "refUniverse", reader)
      }
      if (refPatient == null){
        throw Util.missingProperty("refPatient", "refPatient", reader)
      }
      if (refPatientfile == null){
        throw Util.missingProperty("refPatientfile", "refPatientfile", reader)
      }
      if (userLastname == null){
        throw Util.missingProperty("userLastname", "userLastname", reader)
      }
      if (userFirstname == null){
        throw Util.missingProperty("userFirstname", "userFirstname", reader)
      }
      if (patientFirstname == null){
        throw Util.missingProperty("patientFirstname", "patientFirstname", reader)
      }
      if (patientLastname == null){
        throw Util.missingProperty("patientLastname", "patientLastname", reader)
      }
      if (refProduct == null){
        throw Util.missingProperty("refProduct", "refProduct", reader)
      }
      if (refOffer == null){
        throw Util.missingProperty("refOffer", "refOffer", reader)
      }
      if (refSpecialty == null){
        throw Util.missingProperty("refSpecialty", "refSpecialty", reader)
      }
      if (codeSpecialty == null){
        throw Util.missingProperty("codeSpecialty", "codeSpecialty", reader)
      }
      if (subject == null){
        throw Util.missingProperty("subject", "subject", reader)
      }
      if (dateCreation == null){
        throw Util.missingProperty("dateCreation", "dateCreation", reader)
      }
      if (dateLastMessage == null){
        throw Util.missingProperty("dateLastMessage", "dateLastMessage", reader)
      }
      if (isReadByUser == null){
        throw Util.missingProperty("isReadByUser", "isReadByUser", reader)
      }
      if (codeDialogueRootStatus == null){
        throw Util.missingProperty("codeDialogueRootStatus", "codeDialogueRootStatus", reader)
      }
      if (refUserProduct == null){
        throw Util.missingProperty("refUserProduct", "refUserProduct", reader)
      }
      if (teleconsultationConsent == null){
        throw Util.missingProperty("teleconsultationConsent", "teleconsultationConsent", reader)
      }
      if (refOrganizationConfig == null){
        throw Util.missingProperty("refOrganizationConfig", "refOrganizationConfig", reader)
      }
      if (priorityLevelId == null){
        throw Util.missingProperty("priorityLevelId", "priorityLevelId", reader)
      }
      if (patientBirthDate == null){
        throw Util.missingProperty("patientBirthDate", "patientBirthDate", reader)
      }
      // Arguments follow the options order, then mask0 and mask1. For each defaulted parameter
      // whose bit is still set, the defaults constructor ignores the passed value (null here) and
      // uses the declared default. For each cleared bit, it uses the value that was read.
      localConstructor.newInstance(
            idDialogueRoot,
          codeDialogueType,
          refUser,
          refUniverse,
          refPatient,
          refPatientfile,
          userLastname,
          userFirstname,
          patientFirstname,
          patientLastname,
          refProduct,
          refOffer,
          refSpecialty,
          codeSpecialty,
          subject,
          dateCreation,
          dateLastMessage,
          isReadByUser,
          codeDialogueRootStatus,
          refUserProduct,
          teleconsultationConsent,
          refOrganizationConfig,
          priorityLevelId,
          patientBirthDate,
          codeProduct,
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
          refConsultationReason,
          consultationReasonLabel,
          mask0,
          mask1, /* DefaultConstructorMarker */null)
    }
  }

  /**
   * Writes every property in options order under the same names fromJson accepts, so output read
   * back by fromJson sets each property, and every defaulted one that is written clears its mask
   * bit.
   */
  override fun toJson(writer: JsonWriter, value_: DialogueRootsSet?) {
    // The delegate calls below assume a non-null value. Wrapping with nullSafe() handles null
    // before this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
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
    writer.name("patientFirstname")
    stringAdapter.toJson(writer, value_.patientFirstname)
    writer.name("patientLastname")
    stringAdapter.toJson(writer, value_.patientLastname)
    writer.name("refProduct")
    uuidAdapter.toJson(writer, value_.refProduct)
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
    writer.name("refUserProduct")
    uuidAdapter.toJson(writer, value_.refUserProduct)
    writer.name("teleconsultationConsent")
    booleanAdapter.toJson(writer, value_.teleconsultationConsent)
    writer.name("refOrganizationConfig")
    uuidAdapter.toJson(writer, value_.refOrganizationConfig)
    writer.name("priorityLevelId")
    priorityLevelsEnumAdapter.toJson(writer, value_.priorityLevelId)
    writer.name("patientBirthDate")
    offsetDateTimeAdapter.toJson(writer, value_.patientBirthDate)
    // From here every value may be null. Moshi's writer then emits null or drops the name,
    // depending on its serializeNulls setting. fromJson treats a dropped name as absent, so the
    // default applies instead of null when the output is read back.
    writer.name("codeProduct")
    optionalStringAdapter.toJson(writer, value_.codeProduct)
    writer.name("offerLabel")
    optionalStringAdapter.toJson(writer, value_.offerLabel)
    writer.name("refDoctor")
    nullableUuidAdapter.toJson(writer, value_.refDoctor)
    writer.name("doctorLastname")
    optionalStringAdapter.toJson(writer, value_.doctorLastname)
    writer.name("doctorFirstname")
    optionalStringAdapter.toJson(writer, value_.doctorFirstname)
    writer.name("doctorTitle")
    optionalStringAdapter.toJson(writer, value_.doctorTitle)
    writer.name("refOperator")
    nullableUuidAdapter.toJson(writer, value_.refOperator)
    writer.name("withPrescription")
    nullableBooleanAdapter.toJson(writer, value_.withPrescription)
    // Written as refDialogueRoot_User to match option index 32, not the Kotlin property name.
    writer.name("refDialogueRoot_User")
    nullableUuidAdapter.toJson(writer, value_.refDialogueRootUser)
    writer.name("shortMessage")
    optionalStringAdapter.toJson(writer, value_.shortMessage)
    writer.name("dateAppointment")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.dateAppointment)
    writer.name("refConsultationReason")
    nullableIntAdapter.toJson(writer, value_.refConsultationReason)
    writer.name("consultationReasonLabel")
    optionalStringAdapter.toJson(writer, value_.consultationReasonLabel)
    writer.endObject()
  }

  /**
   * Capacity 38 is the exact length of the result: 21 characters for the prefix, 16 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("DialogueRootsSet").append(')')
  }
}
