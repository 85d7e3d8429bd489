/*
 * Converts JSON objects to and from InfoConversationDto with hand-written Moshi code. The
 * constructor fetches one delegate adapter per value type from the supplied Moshi instance.
 * fromJson reads names through the fixed options list into local variables and rejects nulls and
 * absences for the twelve required properties. It also records in a bit mask which of the seven
 * optional properties appeared, and that mask picks between the primary constructor and a cached
 * reflective defaults constructor. toJson writes every property back in the same fixed order.
 */
package fr.galrelor.openapi.dialogue.model

import java.time.OffsetDateTime
import java.util.UUID
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * If the given Moshi instance cannot supply an adapter for one of the types below, moshi.adapter
 * throws here, at construction, rather than on the first read.
 */
class InfoConversationDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InfoConversationDto>() {
  /**
   * A name's position in this list is the index selectName returns and the when branch in fromJson
   * that handles it, and for indices 12 to 18 it also matches the mask bit cleared; inserting or
   * reordering names means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("idDialogueRoot", "idPatientFile",
      "refUser", "refOffer", "codeDialogueType", "codeDialogueRootStatus", "subject", "refSpecialty",
      "codeSpecialty", "dateCreation", "isIdentityValidationApproved", "businessModel", "patientId",
      "refDoctor", "offerLabel", "doctorLastname", "doctorFirstname", "doctorTitle", "identityValidationStatus")

  /**
   * One int adapter serves both idDialogueRoot and refOffer; the last argument only names a
   * property for lookup error messages.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "idDialogueRoot")

  /**
   * Shared by idPatientFile, refUser and refSpecialty.
   */
  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "idPatientFile")

  /**
   * Shared by codeDialogueType, codeDialogueRootStatus, subject and codeSpecialty; fromJson itself
   * turns a null result into an error for these properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "codeDialogueType")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java,
      emptySet(), "dateCreation")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isIdentityValidationApproved")

  private val businessModelAdapter: JsonAdapter<BusinessModelsEnum> =
      moshi.adapter(BusinessModelsEnum::class.java, emptySet(), "businessModel")

  /**
   * Same lookup as stringAdapter but typed nullable, used for the five optional string properties
   * so that a JSON null is kept as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "patientId")

  private val nullableUuidAdapter: JsonAdapter<UUID?> = moshi.adapter(UUID::class.java, emptySet(),
      "refDoctor")

  /**
   * Its result is stored without a null check, so a JSON null for identityValidationStatus simply
   * yields a null field.
   */
  private val identityValidationStatusAdapter: JsonAdapter<IdentityValidationStatusEnum?> =
      moshi.adapter(IdentityValidationStatusEnum::class.java, emptySet(), "identityValidationStatus")

  /**
   * Caches the synthetic defaults constructor after its first reflective lookup; Volatile makes a
   * stored value visible to other threads, and concurrent first calls may each look it up and
   * store an equivalent constructor.
   */
  @Volatile
  private var constructorRef: java.lang.reflect.Constructor<InfoConversationDto>? = null

  /**
   * Reads exactly one JSON object and throws through Util when a required property is null or
   * missing; the missing checks run only after the whole object has been consumed.
   */
  override fun fromJson(reader: JsonReader): InfoConversationDto {
    var idDialogueRoot: Int? = null
    var idPatientFile: UUID? = null
    var refUser: UUID? = null
    var refOffer: Int? = null
    var codeDialogueType: String? = null
    var codeDialogueRootStatus: String? = null
    var subject: String? = null
    var refSpecialty: UUID? = null
    var codeSpecialty: String? = null
    var dateCreation: OffsetDateTime? = null
    var isIdentityValidationApproved: Boolean? = null
    var businessModel: BusinessModelsEnum? = null
    var patientId: String? = null
    var refDoctor: UUID? = null
    var offerLabel: String? = null
    var doctorLastname: String? = null
    var doctorFirstname: String? = null
    var doctorTitle: String? = null
    var identityValidationStatus: IdentityValidationStatusEnum? = null
    // Starts with all 32 bits set; bits 12 to 18 stand for the optional properties at constructor
    // positions 12 to 18, and each is cleared when its name is read, even if its value is JSON
    // null. Example: an object whose only optionals are patientId and refDoctor ends with
    // 0xFFFFFFFF and ~0x1000 and ~0x2000, giving 0xFFFFCFFF.
    var mask0 = 0xFFFFFFFF.toInt()
    reader.beginObject()
    // If a name occurs twice, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects and arrays included, so the next
          // hasNext starts at the following name.
          reader.skipValue()
        }
        0 -> {
          // A required property given as JSON null throws here at once, before the
          // missing-property checks after the loop.
          idDialogueRoot = intAdapter.fromJson(reader)
          if (idDialogueRoot == null) {
            throw Util.unexpectedNull("idDialogueRoot",
                "idDialogueRoot", reader)
          }
        }
        1 -> {
          idPatientFile = uuidAdapter.fromJson(reader)
          if (idPatientFile == null) {
            throw Util.unexpectedNull("idPatientFile",
                "idPatientFile", reader)
          }
        }
        2 -> {
          refUser = uuidAdapter.fromJson(reader)
          if (refUser == null) {
            throw Util.unexpectedNull("refUser", "refUser",
                reader)
          }
        }
        3 -> {
          refOffer = intAdapter.fromJson(reader)
          if (refOffer == null) {
            throw Util.unexpectedNull("refOffer", "refOffer",
                reader)
          }
        }
        4 -> {
          codeDialogueType = stringAdapter.fromJson(reader)
          if (codeDialogueType == null) {
            throw Util.unexpectedNull("codeDialogueType",
                "codeDialogueType", reader)
          }
        }
        5 -> {
          codeDialogueRootStatus =
              stringAdapter.fromJson(reader)
          if (codeDialogueRootStatus == null) {
            throw Util.unexpectedNull("codeDialogueRootStatus", "codeDialogueRootStatus", reader)
          }
        }
        6 -> {
          subject = stringAdapter.fromJson(reader)
          if (subject == null) {
            throw Util.unexpectedNull("subject", "subject", reader)
          }
        }
        7 -> {
          refSpecialty = uuidAdapter.fromJson(reader)
          if (refSpecialty == null) {
            throw Util.unexpectedNull("refSpecialty",
                "refSpecialty", reader)
          }
        }
        8 -> {
          codeSpecialty = stringAdapter.fromJson(reader)
          if (codeSpecialty == null) {
            throw Util.unexpectedNull("codeSpecialty",
                "codeSpecialty", reader)
          }
        }
        9 -> {
          dateCreation = offsetDateTimeAdapter.fromJson(reader)
          if (dateCreation == null) {
            throw Util.unexpectedNull("dateCreation",
                "dateCreation", reader)
          }
        }
        10 -> {
          // Read into a temporary so the nullable local is only ever assigned a non-null Boolean.
          val _tmp = booleanAdapter.fromJson(reader)
          if (_tmp != null) {
            isIdentityValidationApproved = _tmp
          } else {
            throw Util.unexpectedNull("isIdentityValidationApproved", "isIdentityValidationApproved", reader)
          }
        }
        11 -> {
          businessModel = businessModelAdapter.fromJson(reader)
          if (businessModel == null) {
            throw Util.unexpectedNull("businessModel", "businessModel", reader)
          }
        }
        12 -> {
          patientId = nullableStringAdapter.fromJson(reader)
          // Clearing bit 12 records that patientId was present, so the constructor receives the
          // read value instead of its default; branches 13 to 18 clear their own bit the same way.
          mask0 = mask0 and 0xFFFFEFFF.toInt()
        }
        13 -> {
          refDoctor = nullableUuidAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFDFFF.toInt()
        }
        14 -> {
          offerLabel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFBFFF.toInt()
        }
        15 -> {
          doctorLastname = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFF7FFF.toInt()
        }
        16 -> {
          doctorFirstname = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFEFFFF.toInt()
        }
        17 -> {
          doctorTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFDFFFF.toInt()
        }
        18 -> {
          identityValidationStatus = identityValidationStatusAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFBFFFF.toInt()
        }
      }
    }
    // endObject runs before any missing-property check, so a read that then fails has still
    // consumed this object.
    reader.endObject()
    // 0xFFF80FFF is all ones with exactly bits 12 to 18 cleared, meaning every optional name
    // appeared; any absent optional leaves its bit set and sends construction down the reflective
    // path. Required properties are checked by the elvis throws in both paths.
    if (mask0 == 0xFFF80FFF.toInt()) {
      // All parameters with defaults are provided, so the primary constructor
      // can be called directly
      return InfoConversationDto(idDialogueRoot = idDialogueRoot ?: throw Util.missingProperty("idDialogueRoot", "idDialogueRoot", reader),
          idPatientFile = idPatientFile ?: throw Util.missingProperty("idPatientFile", "idPatientFile", reader),
          refUser = refUser ?: throw Util.missingProperty("refUser", "refUser", reader),
          refOffer = refOffer ?: throw Util.missingProperty("refOffer", "refOffer", reader),
          codeDialogueType = codeDialogueType ?: throw Util.missingProperty("codeDialogueType", "codeDialogueType", reader),
          codeDialogueRootStatus = codeDialogueRootStatus ?: throw Util.missingProperty("codeDialogueRootStatus", "codeDialogueRootStatus", reader),
          subject = subject ?: throw Util.missingProperty("subject", "subject", reader),
          refSpecialty = refSpecialty ?: throw Util.missingProperty("refSpecialty", "refSpecialty", reader),
          codeSpecialty = codeSpecialty ?: throw Util.missingProperty("codeSpecialty", "codeSpecialty", reader),
          dateCreation = dateCreation ?: throw Util.missingProperty("dateCreation", "dateCreation", reader),
          isIdentityValidationApproved = isIdentityValidationApproved
              ?: throw Util.missingProperty("isIdentityValidationApproved", "isIdentityValidationApproved", reader),
          businessModel = businessModel ?: throw Util.missingProperty("businessModel", "businessModel", reader),
          patientId = patientId,
          refDoctor = refDoctor,
          offerLabel = offerLabel,
          doctorLastname = doctorLastname,
          doctorFirstname = doctorFirstname,
          doctorTitle = doctorTitle,
          identityValidationStatus = identityValidationStatus)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: java.lang.reflect.Constructor<InfoConversationDto> =
        this.constructorRef ?:
          InfoConversationDto::class.java.getDeclaredConstructor(Int::class.java, UUID::class.java,
              UUID::class.java, Int::class.java, String::class.java, String::class.java, String::class.java, UUID::class.java, String::class.java, OffsetDateTime::class.java, Boolean::class.java,
              BusinessModelsEnum::class.java, String::class.java,
              UUID::class.java, String::class.java, String::class.java, String::class.java, String::class.java, IdentityValidationStatusEnum::class.java, Int::class.java,
              Util.DEFAULT_CONSTRUCTOR_MARKER
              ).also { this.constructorRef = it }
      // Arguments follow the constructor order, then mask0 and a null marker; the synthetic
      // constructor substitutes the declared default for each defaulted parameter whose mask bit
      // is still set, so in the 0xFFFFCFFF example offerLabel through identityValidationStatus
      // become null. Exceptions from the constructor itself arrive wrapped in
      // InvocationTargetException.
      return localConstructor.newInstance(idDialogueRoot ?: throw Util.missingProperty("idDialogueRoot", "idDialogueRoot", reader),
          idPatientFile ?: throw Util.missingProperty("idPatientFile", "idPatientFile", reader),
          refUser ?: throw Util.missingProperty("refUser", "refUser", reader),
          refOffer ?: throw Util.missingProperty("refOffer", "refOffer", reader),
          codeDialogueType ?: throw Util.missingProperty("codeDialogueType", "codeDialogueType", reader),
          codeDialogueRootStatus ?: throw Util.missingProperty("codeDialogueRootStatus", "codeDialogueRootStatus", reader),
          subject ?: throw Util.missingProperty("subject", "subject", reader),
          refSpecialty ?: throw Util.missingProperty("refSpecialty", "refSpecialty", reader),
          codeSpecialty ?: throw Util.missingProperty("codeSpecialty", "codeSpecialty", reader),
          dateCreation ?: throw Util.missingProperty("dateCreation", "dateCreation", reader),
          isIdentityValidationApproved ?: throw Util.missingProperty("isIdentityValidationApproved", "isIdentityValidationApproved", reader),
          businessModel ?: throw Util.missingProperty("businessModel", "businessModel", reader),
          patientId,
          refDoctor,
          offerLabel,
          doctorLastname,
          doctorFirstname,
          doctorTitle,
          identityValidationStatus,
          mask0,
          null)
    }
  }

  /**
   * Writes every property under its JSON name in the options order; an unset optional is passed on
   * as null, and whether that null is emitted or its name dropped depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: InfoConversationDto?) {
    // A null root value is rejected; wrapping this adapter with nullSafe() writes JSON null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Required properties are non-null in the data class, so they go straight to the non-nullable
    // delegate adapters.
    writer.name("idDialogueRoot")
    intAdapter.toJson(writer, value_.idDialogueRoot)

    writer.name("idPatientFile")
    uuidAdapter.toJson(writer, value_.idPatientFile)

    writer.name("refUser")
    uuidAdapter.toJson(writer, value_.refUser)

    writer.name("refOffer")
    intAdapter.toJson(writer, value_.refOffer)

    writer.name("codeDialogueType")
    stringAdapter.toJson(writer, value_.codeDialogueType)

    writer.name("codeDialogueRootStatus")
    stringAdapter.toJson(writer, value_.codeDialogueRootStatus)

    writer.name("subject")
    stringAdapter.toJson(writer, value_.subject)

    writer.name("refSpecialty")
    uuidAdapter.toJson(writer, value_.refSpecialty)

    writer.name("codeSpecialty")
    stringAdapter.toJson(writer, value_.codeSpecialty)

    writer.name("dateCreation")
    offsetDateTimeAdapter.toJson(writer, value_.dateCreation)

    writer.name("isIdentityValidationApproved")
    booleanAdapter.toJson(writer, value_.isIdentityValidationApproved)

    writer.name("businessModel")
    businessModelAdapter.toJson(writer, value_.businessModel)

    // From here on the nullable adapters are used, matching the seven optional fields.
    writer.name("patientId")
    nullableStringAdapter.toJson(writer, value_.patientId)

    writer.name("refDoctor")
    nullableUuidAdapter.toJson(writer, value_.refDoctor)

    writer.name("offerLabel")
    nullableStringAdapter.toJson(writer, value_.offerLabel)

    writer.name("doctorLastname")
    nullableStringAdapter.toJson(writer, value_.doctorLastname)

    writer.name("doctorFirstname")
    nullableStringAdapter.toJson(writer, value_.doctorFirstname)

    writer.name("doctorTitle")
    nullableStringAdapter.toJson(writer, value_.doctorTitle)

    writer.name("identityValidationStatus")
    identityValidationStatusAdapter.toJson(writer, value_.identityValidationStatus)

    writer.endObject()
  }

  /**
   * Capacity 41 is exactly the length of the result: 21 characters of prefix, 19 of class name and
   * 1 closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("InfoConversationDto").append(')') }
}
