/*
 * Converts the AppointmentDialogRootsSetDtoObsolete model to and from a JSON object with Moshi,
 * mapping each of 34 JSON keys to one constructor parameter. Reading walks the object once and
 * stores each recognised value in a local variable. Two bit masks record which defaultable keys
 * actually appeared. The object is then built by a direct constructor call when every such key was
 * seen, or otherwise through a reflectively looked-up constructor that takes those masks. Writing
 * emits every key in the fixed order of the options table, and the per-type delegate adapters are
 * resolved once at construction and shared by every field of the same type.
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
 * The delegate adapters are looked up in the property initialisers below, so creating an instance
 * needs a Moshi that can supply adapters for UUID, OffsetDateTime and ShortAppointmentDto.
 */
class AppointmentDialogRootsSetDtoObsoleteJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AppointmentDialogRootsSetDtoObsolete>() {
  /**
   * The position of each name here is the index selectName returns in fromJson, and the when
   * branches and mask bits depend on it. Inserting or reordering a name shifts every later branch.
   * Names are matched exactly, so "refDialogueRoot_User" and "refPatientfile" must keep their
   * spelling.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("idDialogueRoot", "codeDialogueType", "refUser", "refUniverse", "refPatient",
      "refPatientfile", "userLastname", "userFirstname", "patientLastname", "patientFirstname",
      "refOffer", "refSpecialty", "codeSpecialty", "subject", "dateCreation", "dateLastMessage",
      "isReadByUser", "codeDialogueRootStatus", "teleconsultationConsent", "refOrganizationConfig",
      "relatedPersonFirstname", "offerLabel", "refDoctor", "doctorLastname", "doctorFirstname",
      "doctorTitle", "refOperator", "withPrescription", "refDialogueRoot_User",
      "shortMessage", "dateAppointment", "appointment", "refConsultationReason",
      "consultationReasonLabel")

  /**
   * A single adapter serves each type, so this one also reads and writes refOffer. Because it is
   * resolved for the primitive int class, its null result is treated as a JSON error by the
   * reading branches.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "idDialogueRoot")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "codeDialogueType")

  /**
   * Shared by all six required UUID fields (refUser, refUniverse, refPatient, refPatientfile,
   * refSpecialty, refOrganizationConfig).
   */
  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "refUser")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java,
      emptySet(), "dateCreation")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isReadByUser")

  /**
   * The nullable adapters resolve the same classes as their non-null counterparts. The difference
   * lies only in how fromJson treats a null result: these results are stored as they are, while
   * results from the non-null adapters turn null into an exception.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "relatedPersonFirstname")

  private val nullableUuidAdapter: JsonAdapter<UUID?> = moshi.adapter(UUID::class.java, emptySet(),
      "refDoctor")

  /**
   * The boxed Boolean type lets null be carried, and it matches the boxed Boolean slot for
   * withPrescription in the reflective constructor signature below.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "withPrescription")

  private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter(OffsetDateTime::class.java,
      emptySet(), "dateAppointment")

  /**
   * The only nested model field. A JSON null leaves appointment null, and any other value is
   * parsed by whatever adapter Moshi supplies for ShortAppointmentDto.
   */
  private val shortAppointmentDtoAdapter: JsonAdapter<ShortAppointmentDto?> =
      moshi.adapter(ShortAppointmentDto::class.java, emptySet(), "appointment")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "refConsultationReason")

  @Volatile
  var constructorRef: Constructor<AppointmentDialogRootsSetDtoObsolete>? = null

  /**
   * Required keys (indices 0–19) must be present and non-null. An explicit null throws through
   * Util.unexpectedNull, and an absent key throws through Util.missingProperty after the object is
   * read. Keys 20–33 may be absent or null. A key that appears twice keeps its last value.
   */
  override fun fromJson(reader: JsonReader): AppointmentDialogRootsSetDtoObsolete {
    var dialogueRootId: Int? = null
    var dialogueTypeCode: String? = null
    var userRef: UUID? = null
    var universeRef: UUID? = null
    var patientRef: UUID? = null
    var patientFileRef: UUID? = null
    var userLastname: String? = null
    var userFirstname: String? = null
    var patientLastname: String? = null
    var patientFirstname: String? = null
    var offerRef: Int? = null
    var specialtyRef: UUID? = null
    var specialtyCode: String? = null
    var subject: String? = null
    var dateCreation: OffsetDateTime? = null
    var dateLastMessage: OffsetDateTime? = null
    var readByUser: Boolean? = null
    var statusCode: String? = null
    var teleconsultationConsent: Boolean? = null
    var organizationConfigRef: UUID? = null
    var relatedPersonFirstname: String? = null
    var offerLabel: String? = null
    var doctorRef: UUID? = null
    var doctorLastname: String? = null
    var doctorFirstname: String? = null
    var doctorTitle: String? = null
    var operatorRef: UUID? = null
    var withPrescription: Boolean? = null
    var dialogueRootUserRef: UUID? = null
    var shortMessage: String? = null
    var dateAppointment: OffsetDateTime? = null
    var appointment: ShortAppointmentDto? = null
    var consultationReasonRef: Int? = null
    var consultationReasonLabel: String? = null
    // Every bit starts set. Optional key index 20 clears bit 20 of mask0, and so on up to key 31,
    // which clears bit 31. Keys 32 and 33 clear bits 0 and 1 of mask1. Bits 0–19 of mask0 are
    // never touched by reading.
    var mask0 = -1
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name not in the table.
      when (reader.selectName(options)) {
        -1 -> {
          // Both the name and its whole value, including any nested object or array, are consumed,
          // so unknown properties are ignored instead of failing the parse.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // The Elvis branch fires only for a JSON null. It reports the property name and the
          // reader's current path in the thrown exception.
          dialogueRootId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idDialogueRoot",
              "idDialogueRoot", reader)
        }
        1 -> {
          dialogueTypeCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("codeDialogueType",
              "codeDialogueType", reader)
        }
        2 -> {
          userRef = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refUser", "refUser", reader)
        }
        3 -> {
          universeRef = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refUniverse", "refUniverse", reader)
        }
        4 -> {
          patientRef = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refPatient", "refPatient", reader)
        }
        5 -> {
          patientFileRef = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refPatientfile",
              "refPatientfile", reader)
        }
        6 -> {
          userLastname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userLastname", "userLastname",
              reader)
        }
        7 -> {
          userFirstname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userFirstname", "userFirstname",
              reader)
        }
        8 -> {
          patientLastname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("patientLastname",
              "patientLastname", reader)
        }
        9 -> {
          patientFirstname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("patientFirstname",
              "patientFirstname", reader)
        }
        10 -> {
          offerRef = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refOffer", "refOffer", reader)
        }
        11 -> {
          specialtyRef = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refSpecialty", "refSpecialty",
              reader)
        }
        12 -> {
          specialtyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("codeSpecialty",
              "codeSpecialty", reader)
        }
        13 -> {
          subject = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subject", "subject", reader)
        }
        14 -> {
          dateCreation = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateCreation",
              "dateCreation", reader)
        }
        15 -> {
          dateLastMessage = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateLastMessage",
              "dateLastMessage", reader)
        }
        16 -> {
          // The JSON key isReadByUser maps to the property readByUser. The same branch shape also
          // applies to teleconsultationConsent below.
          readByUser = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isReadByUser", "isReadByUser", reader)
        }
        17 -> {
          statusCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("codeDialogueRootStatus",
              "codeDialogueRootStatus", reader)
        }
        18 -> {
          teleconsultationConsent = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teleconsultationConsent",
              "teleconsultationConsent", reader)
        }
        19 -> {
          organizationConfigRef = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refOrganizationConfig",
              "refOrganizationConfig", reader)
        }
        20 -> {
          // Unlike the required keys, a JSON null is kept here, and the bit is cleared anyway. An
          // explicit null therefore overrides whatever default the constructor declares, while an
          // omitted key keeps the default.
          relatedPersonFirstname = nullableStringAdapter.fromJson(reader)
          // 0xffefffff is all ones except bit 20 (0x00100000). Each following branch clears the
          // next higher bit.
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          offerLabel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          doctorRef = nullableUuidAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          doctorLastname = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          doctorFirstname = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          doctorTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          operatorRef = nullableUuidAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          withPrescription = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          dialogueRootUserRef = nullableUuidAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          shortMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          dateAppointment = nullableOffsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          appointment = shortAppointmentDtoAdapter.fromJson(reader)
          // Bit 31 is the sign bit. The literal 0x7fffffff already fits in an Int, so unlike the
          // other literals it needs no toInt.
          mask0 = mask0 and 0x7fffffff
        }
        32 -> {
          consultationReasonRef = nullableIntAdapter.fromJson(reader)
          // Parameter 32 moves to mask1 because an Int holds only 32 bits. 0xfffffffe clears bit 0
          // and 0xfffffffd below clears bit 1.
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        33 -> {
          consultationReasonLabel = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
      }
    }
    // The required-value checks run only after the closing brace is consumed, so a missing key is
    // reported once the whole object has been read.
    reader.endObject()
    // Worked example: if all 14 optional keys were present, clearing bits 20–31 leaves mask0 at
    // 0x000fffff and clearing bits 0–1 leaves mask1 at 0xfffffffc. Any omitted optional key leaves
    // its bit set and sends control to the reflective branch. Required keys do not affect this
    // test; their absence is caught in either branch.
    if (mask0 == 0x000fffff && mask1 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AppointmentDialogRootsSetDtoObsolete(
          dialogueRootId = dialogueRootId ?: throw Util.missingProperty("idDialogueRoot", "idDialogueRoot",
              reader),
          dialogueTypeCode = dialogueTypeCode ?: throw Util.missingProperty("codeDialogueType",
              "codeDialogueType", reader),
          userRef = userRef ?: throw Util.missingProperty("refUser", "refUser", reader),
          universeRef = universeRef ?: throw Util.missingProperty("refUniverse", "refUniverse", reader),
          patientRef = patientRef ?: throw Util.missingProperty("refPatient", "refPatient", reader),
          patientFileRef = patientFileRef ?: throw Util.missingProperty("refPatientfile", "refPatientfile",
              reader),
          userLastname = userLastname ?: throw Util.missingProperty("userLastname", "userLastname", reader),
          userFirstname = userFirstname ?: throw Util.missingProperty("userFirstname", "userFirstname", reader),
          patientLastname = patientLastname ?: throw Util.missingProperty("patientLastname", "patientLastname",
              reader),
          patientFirstname = patientFirstname ?: throw Util.missingProperty("patientFirstname", "patientFirstname",
              reader),
          offerRef = offerRef ?: throw Util.missingProperty("refOffer", "refOffer", reader),
          specialtyRef = specialtyRef ?: throw Util.missingProperty("refSpecialty", "refSpecialty", reader),
          specialtyCode = specialtyCode ?: throw Util.missingProperty("codeSpecialty", "codeSpecialty", reader),
          subject = subject ?: throw Util.missingProperty("subject", "subject", reader),
          dateCreation = dateCreation ?: throw Util.missingProperty("dateCreation", "dateCreation", reader),
          dateLastMessage = dateLastMessage ?: throw Util.missingProperty("dateLastMessage", "dateLastMessage",
              reader),
          readByUser = readByUser ?: throw Util.missingProperty("isReadByUser", "isReadByUser", reader),
          statusCode = statusCode ?: throw Util.missingProperty("codeDialogueRootStatus", "codeDialogueRootStatus", reader),
          teleconsultationConsent = teleconsultationConsent ?:
              throw Util.missingProperty("teleconsultationConsent", "teleconsultationConsent", reader),
          organizationConfigRef = organizationConfigRef ?: throw Util.missingProperty("refOrganizationConfig",
              "refOrganizationConfig", reader),
          relatedPersonFirstname = relatedPersonFirstname,
          offerLabel = offerLabel,
          doctorRef = doctorRef,
          doctorLastname = doctorLastname,
          doctorFirstname = doctorFirstname,
          doctorTitle = doctorTitle,
          operatorRef = operatorRef,
          withPrescription = withPrescription,
          dialogueRootUserRef = dialogueRootUserRef,
          shortMessage = shortMessage,
          dateAppointment = dateAppointment,
          appointment = appointment,
          consultationReasonRef = consultationReasonRef,
          consultationReasonLabel = consultationReasonLabel
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      var constructor = this.constructorRef
      // Only the first fallback call performs the reflective lookup. Later calls reuse
      // constructorRef.
      if (constructor == null) {
        // The types must match the model's constructor position by position. There are 34
        // parameter types, with primitive int/boolean for non-null Int/Boolean and boxed types for
        // nullable ones, followed by two Int masks and the marker class. Changing a model
        // parameter's type, nullability or position needs the same change here, or
        // getDeclaredConstructor throws NoSuchMethodException.
        constructor = AppointmentDialogRootsSetDtoObsolete::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType, String::class.java, UUID::class.java, UUID::class.java,
            UUID::class.java, UUID::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType, UUID::class.java,
            String::class.java, String::class.java, OffsetDateTime::class.java,
            OffsetDateTime::class.java, Boolean::class.javaPrimitiveType, String::class.java,
            Boolean::class.javaPrimitiveType, UUID::class.java, String::class.java,
            String::class.java, UUID::class.java, String::class.java, String::class.java,
            String::class.java, UUID::class.java, Boolean::class.javaObjectType, UUID::class.java,
            String::class.java, OffsetDateTime::class.java, ShortAppointmentDto::class.java,
            Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      }
      // Arguments are positional, in the same order as the lookup. The required values are checked
      // before the call. For an optional whose bit is still set, the local is null and the
      // constructor substitutes its declared default. Example: only refDoctor omitted leaves bit
      // 22 set, so mask0 is 0x004fffff and mask1 is 0xfffffffc, and only doctorRef takes its
      // default.
      return constructor.newInstance(
          dialogueRootId ?: throw Util.missingProperty("idDialogueRoot", "idDialogueRoot", reader),
          dialogueTypeCode ?: throw Util.missingProperty("codeDialogueType", "codeDialogueType", reader),
          userRef ?: throw Util.missingProperty("refUser", "refUser", reader),
          universeRef ?: throw Util.missingProperty("refUniverse", "refUniverse", reader),
          patientRef ?: throw Util.missingProperty("refPatient", "refPatient", reader),
          patientFileRef ?: throw Util.missingProperty("refPatientfile", "refPatientfile", reader),
          userLastname ?: throw Util.missingProperty("userLastname", "userLastname", reader),
          userFirstname ?: throw Util.missingProperty("userFirstname", "userFirstname", reader),
          patientLastname ?: throw Util.missingProperty("patientLastname", "patientLastname", reader),
          patientFirstname ?: throw Util.missingProperty("patientFirstname", "patientFirstname", reader),
          offerRef ?: throw Util.missingProperty("refOffer", "refOffer", reader),
          specialtyRef ?: throw Util.missingProperty("refSpecialty", "refSpecialty", reader),
          specialtyCode ?: throw Util.missingProperty("codeSpecialty", "codeSpecialty", reader),
          subject ?: throw Util.missingProperty("subject", "subject", reader),
          dateCreation ?: throw Util.missingProperty("dateCreation", "dateCreation", reader),
          dateLastMessage ?: throw Util.missingProperty("dateLastMessage", "dateLastMessage", reader),
          readByUser ?: throw Util.missingProperty("isReadByUser", "isReadByUser", reader),
          statusCode ?: throw Util.missingProperty("codeDialogueRootStatus", "codeDialogueRootStatus", reader),
          teleconsultationConsent ?: throw Util.missingProperty("teleconsultationConsent",
              "teleconsultationConsent", reader),
          organizationConfigRef ?: throw Util.missingProperty("refOrganizationConfig", "refOrganizationConfig",
              reader),
          relatedPersonFirstname, // Default parameter with placeholder value
          offerLabel, // Default parameter with placeholder value
          doctorRef, // Default parameter with placeholder value
          doctorLastname, // Default parameter with placeholder value
          doctorFirstname, // Default parameter with placeholder value
          doctorTitle, // Default parameter with placeholder value
          operatorRef, // Default parameter with placeholder value
          withPrescription, // Default parameter with placeholder value
          dialogueRootUserRef, // Default parameter with placeholder value
          shortMessage, // Default parameter with placeholder value
          dateAppointment, // Default parameter with placeholder value
          appointment, // Default parameter with placeholder value
          consultationReasonRef, // Default parameter with placeholder value
          consultationReasonLabel, // Default parameter with placeholder value
          mask0, // Mask for parameters 0-31
          mask1, // Mask for parameters 32-33
          null // DefaultConstructorMarker
      )
    }
  }

  /**
   * The reverse of fromJson. It writes all 34 keys and never skips a property on its own.
   */
  override fun toJson(writer: JsonWriter, value_: AppointmentDialogRootsSetDtoObsolete?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output key order follows this sequence, which is the same as the options table. Properties
    // 0–19 go through non-null adapters.
    writer.beginObject()
    writer.name("idDialogueRoot")
    intAdapter.toJson(writer, value_.dialogueRootId)
    writer.name("codeDialogueType")
    stringAdapter.toJson(writer, value_.dialogueTypeCode)
    writer.name("refUser")
    uuidAdapter.toJson(writer, value_.userRef)
    writer.name("refUniverse")
    uuidAdapter.toJson(writer, value_.universeRef)
    writer.name("refPatient")
    uuidAdapter.toJson(writer, value_.patientRef)
    writer.name("refPatientfile")
    uuidAdapter.toJson(writer, value_.patientFileRef)
    writer.name("userLastname")
    stringAdapter.toJson(writer, value_.userLastname)
    writer.name("userFirstname")
    stringAdapter.toJson(writer, value_.userFirstname)
    writer.name("patientLastname")
    stringAdapter.toJson(writer, value_.patientLastname)
    writer.name("patientFirstname")
    stringAdapter.toJson(writer, value_.patientFirstname)
    writer.name("refOffer")
    intAdapter.toJson(writer, value_.offerRef)
    writer.name("refSpecialty")
    uuidAdapter.toJson(writer, value_.specialtyRef)
    writer.name("codeSpecialty")
    stringAdapter.toJson(writer, value_.specialtyCode)
    writer.name("subject")
    stringAdapter.toJson(writer, value_.subject)
    writer.name("dateCreation")
    offsetDateTimeAdapter.toJson(writer, value_.dateCreation)
    writer.name("dateLastMessage")
    offsetDateTimeAdapter.toJson(writer, value_.dateLastMessage)
    writer.name("isReadByUser")
    booleanAdapter.toJson(writer, value_.readByUser)
    writer.name("codeDialogueRootStatus")
    stringAdapter.toJson(writer, value_.statusCode)
    writer.name("teleconsultationConsent")
    booleanAdapter.toJson(writer, value_.teleconsultationConsent)
    writer.name("refOrganizationConfig")
    uuidAdapter.toJson(writer, value_.organizationConfigRef)
    // From here on the values may be null. Whether a null is written as null or its name is
    // dropped depends on the writer's serializeNulls setting. A dropped key comes back through
    // fromJson as the constructor default rather than as null.
    writer.name("relatedPersonFirstname")
    nullableStringAdapter.toJson(writer, value_.relatedPersonFirstname)
    writer.name("offerLabel")
    nullableStringAdapter.toJson(writer, value_.offerLabel)
    writer.name("refDoctor")
    nullableUuidAdapter.toJson(writer, value_.doctorRef)
    writer.name("doctorLastname")
    nullableStringAdapter.toJson(writer, value_.doctorLastname)
    writer.name("doctorFirstname")
    nullableStringAdapter.toJson(writer, value_.doctorFirstname)
    writer.name("doctorTitle")
    nullableStringAdapter.toJson(writer, value_.doctorTitle)
    writer.name("refOperator")
    nullableUuidAdapter.toJson(writer, value_.operatorRef)
    writer.name("withPrescription")
    nullableBooleanAdapter.toJson(writer, value_.withPrescription)
    writer.name("refDialogueRoot_User")
    nullableUuidAdapter.toJson(writer, value_.dialogueRootUserRef)
    writer.name("shortMessage")
    nullableStringAdapter.toJson(writer, value_.shortMessage)
    writer.name("dateAppointment")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.dateAppointment)
    writer.name("appointment")
    shortAppointmentDtoAdapter.toJson(writer, value_.appointment)
    writer.name("refConsultationReason")
    nullableIntAdapter.toJson(writer, value_.consultationReasonRef)
    writer.name("consultationReasonLabel")
    nullableStringAdapter.toJson(writer, value_.consultationReasonLabel)
    writer.endObject()
  }

  /**
   * Returns a fixed label naming the model type. 58 is only the initial StringBuilder capacity and
   * need not equal the label's length.
   */
  override fun toString(): String = buildString(58) { append("GeneratedJsonAdapter(").append("AppointmentDialogRootsSetDtoObsolete").append(')') }
}
