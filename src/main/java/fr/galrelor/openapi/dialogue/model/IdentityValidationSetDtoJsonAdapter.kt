/*
 * Converts IdentityValidationSetDto objects to and from JSON with Moshi. Each property value goes
 * through a per-type adapter that is built once, in the constructor, from the supplied Moshi
 * instance. Reading matches each key to its index in a fixed name table. The six required
 * properties fail on an explicit null or when they are absent, and a bit mask records which of the
 * other 24 keys appeared. A complete object goes straight to the primary constructor; otherwise a
 * cached reflective constructor gets the mask so that omitted properties take their declared
 * defaults. Writing emits all 30 keys in the same fixed order.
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
 * Holds no per-call state except the lazily found constructor, so one instance can serve repeated
 * reads and writes.
 */
public class IdentityValidationSetDtoJsonAdapter(moshi: Moshi) : JsonAdapter<IdentityValidationSetDto>() {
  /**
   * Each name's position here is the case number in fromJson's when. For indexes 6 to 29 it also
   * picks the mask bit, which is 1 shl index: title is index 6, so bit 0x40, and refUniverse is
   * index 29, so bit 0x20000000. Reordering or inserting a name means shifting those branches and
   * bits to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("idDocument", "malwareScanStatus",
      "dateCreation", "identityDocumentType", "nhiGender", "documentValidationStatus", "title",
      "fileName", "contentType", "idUser", "lastname", "firstname", "birthdate", "phoneNumber",
      "mobileNumber", "email", "birthPlace", "patientId", "nhiLastName", "nhiLastNames",
      "nhiFirstName", "nhiUnQualifiedBirthDate", "nhiBirthDate", "nhiUsedLastName",
      "nhiUsedFirstName", "nhiStatus", "documentRefusalReason", "processDate", "requestDate",
      "refUniverse")

  /**
   * Each adapter is resolved once, here, and reused for every read and write; the string argument
   * tags the request with a property name.
   */
  private val idDocumentAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
      "idDocument")

  private val malwareScanStatusAdapter: JsonAdapter<MalwareScanStatusesDte> =
      moshi.adapter(MalwareScanStatusesDte::class.java, emptySet(), "malwareScanStatus")

  /**
   * This adapter serves only the required dateCreation property. The other four date-time
   * properties share birthdateAdapter.
   */
  private val dateCreationAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java,
      emptySet(), "dateCreation")

  private val identityDocumentTypeAdapter: JsonAdapter<IdentityDocumentTypesDte> =
      moshi.adapter(IdentityDocumentTypesDte::class.java, emptySet(), "identityDocumentType")

  private val nhiGenderAdapter: JsonAdapter<GendersDte> = moshi.adapter(GendersDte::class.java,
      emptySet(), "nhiGender")

  private val documentValidationStatusAdapter: JsonAdapter<IdentityDocumentValidationStatusesDte> =
      moshi.adapter(IdentityDocumentValidationStatusesDte::class.java, emptySet(),
      "documentValidationStatus")

  /**
   * One String adapter handles all 16 string properties, even though it is requested under the
   * name title.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * Also used for refUniverse, the other optional UUID property.
   */
  private val idUserAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "idUser")

  /**
   * Shared by birthdate, nhiBirthDate, processDate and requestDate, both when reading and when
   * writing.
   */
  private val birthdateAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java,
      emptySet(), "birthdate")

  private val nhiStatusAdapter: JsonAdapter<NHIIdentityStatusDte> = moshi.adapter(NHIIdentityStatusDte::class.java,
      emptySet(), "nhiStatus")

  private val documentRefusalReasonAdapter: JsonAdapter<IdentityDocumentRefusalReasonsDte> =
      moshi.adapter(IdentityDocumentRefusalReasonsDte::class.java, emptySet(),
      "documentRefusalReason")

  /**
   * Caches the reflective defaults constructor after the first time fromJson needs it. It is
   * volatile, so a value stored by one thread is visible to others; two threads that race both
   * look up and store an equivalent constructor, so the race costs only a repeated lookup.
   */
  @Volatile
  private var constructor: Constructor<IdentityValidationSetDto>? = null

  /**
   * Consumes exactly one JSON object from reader and builds the DTO, or throws Moshi's data
   * exception naming the offending property.
   */
  override fun fromJson(reader: JsonReader): IdentityValidationSetDto {
    // Every property starts as null so that a missing key can be told apart from a supplied one;
    // required properties are only checked after the loop.
    var idDocument: UUID? = null
    var malwareScanStatus: MalwareScanStatusesDte? = null
    var dateCreation: OffsetDateTime? = null
    var identityDocumentType: IdentityDocumentTypesDte? = null
    var nhiGender: GendersDte? = null
    var documentValidationStatus: IdentityDocumentValidationStatusesDte? = null
    var title: String? = null
    var fileName: String? = null
    var contentType: String? = null
    var idUser: UUID? = null
    var lastname: String? = null
    var firstname: String? = null
    var birthdate: OffsetDateTime? = null
    var phoneNumber: String? = null
    var mobileNumber: String? = null
    var email: String? = null
    var birthPlace: String? = null
    var patientId: String? = null
    var nhiLastName: String? = null
    var nhiLastNames: String? = null
    var nhiFirstName: String? = null
    var nhiUnQualifiedBirthDate: String? = null
    var nhiBirthDate: OffsetDateTime? = null
    var nhiUsedLastName: String? = null
    var nhiUsedFirstName: String? = null
    var nhiStatus: NHIIdentityStatusDte? = null
    var documentRefusalReason: IdentityDocumentRefusalReasonsDte? = null
    var processDate: OffsetDateTime? = null
    var requestDate: OffsetDateTime? = null
    var refUniverse: UUID? = null
    // Starts with all 32 bits set. Each optional key that is read clears bit 1 shl its index, so
    // any bit still set afterwards marks a property the constructor must default. Example: an
    // object with every key except email ends at 0xc000003f or 0x8000, which is 0xc000803f.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again, and its later value overwrites the earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The whole value is skipped, nested objects and arrays included, so unrecognised keys
          // do not stop the rest of the object from parsing.
          reader.skipValue()
        }
        0 -> {
          // Required properties reject an explicit JSON null straight away; a key that is left out
          // is only caught when the object is built.
          idDocument = idDocumentAdapter.fromJson(reader)
          if (idDocument == null) {
            throw Util.unexpectedNull("idDocument", "idDocument", reader)
          }
        }
        1 -> {
          malwareScanStatus = malwareScanStatusAdapter.fromJson(reader)
          if (malwareScanStatus == null) {
            throw Util.unexpectedNull("malwareScanStatus", "malwareScanStatus", reader)
          }
        }
        2 -> {
          dateCreation = dateCreationAdapter.fromJson(reader)
          if (dateCreation == null) {
            throw Util.unexpectedNull("dateCreation", "dateCreation", reader)
          }
        }
        3 -> {
          identityDocumentType = identityDocumentTypeAdapter.fromJson(reader)
          if (identityDocumentType == null) {
            throw Util.unexpectedNull("identityDocumentType", "identityDocumentType", reader)
          }
        }
        4 -> {
          nhiGender = nhiGenderAdapter.fromJson(reader)
          if (nhiGender == null) {
            throw Util.unexpectedNull("nhiGender", "nhiGender", reader)
          }
        }
        5 -> {
          documentValidationStatus = documentValidationStatusAdapter.fromJson(reader)
          if (documentValidationStatus == null) {
            throw Util.unexpectedNull("documentValidationStatus", "documentValidationStatus",
                reader)
          }
        }
        6 -> {
          title = stringAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null. An explicit null therefore counts
          // as supplied and replaces the property's default with null.
          mask = mask and 0x40.inv()
        }
        7 -> {
          fileName = stringAdapter.fromJson(reader)
          mask = mask and 0x80.inv()
        }
        8 -> {
          contentType = stringAdapter.fromJson(reader)
          mask = mask and 0x100.inv()
        }
        9 -> {
          idUser = idUserAdapter.fromJson(reader)
          mask = mask and 0x200.inv()
        }
        10 -> {
          lastname = stringAdapter.fromJson(reader)
          mask = mask and 0x400.inv()
        }
        11 -> {
          firstname = stringAdapter.fromJson(reader)
          mask = mask and 0x800.inv()
        }
        12 -> {
          birthdate = birthdateAdapter.fromJson(reader)
          mask = mask and 0x1000.inv()
        }
        13 -> {
          phoneNumber = stringAdapter.fromJson(reader)
          mask = mask and 0x2000.inv()
        }
        14 -> {
          mobileNumber = stringAdapter.fromJson(reader)
          mask = mask and 0x4000.inv()
        }
        15 -> {
          email = stringAdapter.fromJson(reader)
          mask = mask and 0x8000.inv()
        }
        16 -> {
          birthPlace = stringAdapter.fromJson(reader)
          mask = mask and 0x10000.inv()
        }
        17 -> {
          patientId = stringAdapter.fromJson(reader)
          mask = mask and 0x20000.inv()
        }
        18 -> {
          nhiLastName = stringAdapter.fromJson(reader)
          mask = mask and 0x40000.inv()
        }
        19 -> {
          nhiLastNames = stringAdapter.fromJson(reader)
          mask = mask and 0x80000.inv()
        }
        20 -> {
          nhiFirstName = stringAdapter.fromJson(reader)
          mask = mask and 0x100000.inv()
        }
        21 -> {
          nhiUnQualifiedBirthDate = stringAdapter.fromJson(reader)
          mask = mask and 0x200000.inv()
        }
        22 -> {
          nhiBirthDate = birthdateAdapter.fromJson(reader)
          mask = mask and 0x400000.inv()
        }
        23 -> {
          nhiUsedLastName = stringAdapter.fromJson(reader)
          mask = mask and 0x800000.inv()
        }
        24 -> {
          nhiUsedFirstName = stringAdapter.fromJson(reader)
          mask = mask and 0x1000000.inv()
        }
        25 -> {
          nhiStatus = nhiStatusAdapter.fromJson(reader)
          mask = mask and 0x2000000.inv()
        }
        26 -> {
          documentRefusalReason = documentRefusalReasonAdapter.fromJson(reader)
          mask = mask and 0x4000000.inv()
        }
        27 -> {
          processDate = birthdateAdapter.fromJson(reader)
          mask = mask and 0x8000000.inv()
        }
        28 -> {
          requestDate = birthdateAdapter.fromJson(reader)
          mask = mask and 0x10000000.inv()
        }
        29 -> {
          refUniverse = idUserAdapter.fromJson(reader)
          mask = mask and 0x20000000.inv()
        }
      }
    }
    // The closing brace must be consumed before the object is built, so the reader is left just
    // past this object for any caller reading further.
    reader.endObject()
    // 0xc000003f is the mask with bits 6 to 29 all cleared, which happens only when all 24
    // optional keys were present; bits 0 to 5, 30 and 31 are never cleared by the loop. Any
    // missing optional key leaves its bit set and sends control to the reflective path.
    if (mask == 0xc000003f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return IdentityValidationSetDto(
          idDocument = idDocument ?: throw Util.missingProperty("idDocument", "idDocument", reader),
          malwareScanStatus = malwareScanStatus ?: throw Util.missingProperty("malwareScanStatus",
              "malwareScanStatus", reader),
          dateCreation = dateCreation ?: throw Util.missingProperty("dateCreation", "dateCreation",
              reader),
          identityDocumentType = identityDocumentType ?: throw
              Util.missingProperty("identityDocumentType", "identityDocumentType", reader),
          nhiGender = nhiGender ?: throw Util.missingProperty("nhiGender", "nhiGender", reader),
          documentValidationStatus = documentValidationStatus ?: throw
              Util.missingProperty("documentValidationStatus", "documentValidationStatus", reader),
          title = title,
          fileName = fileName,
          contentType = contentType,
          idUser = idUser,
          lastname = lastname,
          firstname = firstname,
          birthdate = birthdate,
          phoneNumber = phoneNumber,
          mobileNumber = mobileNumber,
          email = email,
          birthPlace = birthPlace,
          patientId = patientId,
          nhiLastName = nhiLastName,
          nhiLastNames = nhiLastNames,
          nhiFirstName = nhiFirstName,
          nhiUnQualifiedBirthDate = nhiUnQualifiedBirthDate,
          nhiBirthDate = nhiBirthDate,
          nhiUsedLastName = nhiUsedLastName,
          nhiUsedFirstName = nhiUsedFirstName,
          nhiStatus = nhiStatus,
          documentRefusalReason = documentRefusalReason,
          processDate = processDate,
          requestDate = requestDate,
          refUniverse = refUniverse
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, caching it after the first lookup.
      val localConstructor: Constructor<IdentityValidationSetDto> = this.constructor ?:
          IdentityValidationSetDto::class.java.getDeclaredConstructor(UUID::class.java,
          MalwareScanStatusesDte::class.java, OffsetDateTime::class.java,
          IdentityDocumentTypesDte::class.java, GendersDte::class.java,
          IdentityDocumentValidationStatusesDte::class.java, String::class.java, String::class.java,
          String::class.java, UUID::class.java, String::class.java, String::class.java,
          OffsetDateTime::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, OffsetDateTime::class.java, String::class.java,
          String::class.java, NHIIdentityStatusDte::class.java,
          IdentityDocumentRefusalReasonsDte::class.java, OffsetDateTime::class.java,
          OffsetDateTime::class.java, UUID::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructor = it }
      // Arguments must follow the parameter types looked up above: the 30 properties in
      // declaration order, then the mask, then null for the trailing marker parameter. A missing
      // required property throws before the reflective call is made.
      return localConstructor.newInstance(
          idDocument ?: throw Util.missingProperty("idDocument", "idDocument", reader),
          malwareScanStatus ?: throw Util.missingProperty("malwareScanStatus", "malwareScanStatus",
              reader),
          dateCreation ?: throw Util.missingProperty("dateCreation", "dateCreation", reader),
          identityDocumentType ?: throw
              Util.missingProperty("identityDocumentType", "identityDocumentType", reader),
          nhiGender ?: throw Util.missingProperty("nhiGender", "nhiGender", reader),
          documentValidationStatus ?: throw
              Util.missingProperty("documentValidationStatus", "documentValidationStatus", reader),
          title,
          fileName,
          contentType,
          idUser,
          lastname,
          firstname,
          birthdate,
          phoneNumber,
          mobileNumber,
          email,
          birthPlace,
          patientId,
          nhiLastName,
          nhiLastNames,
          nhiFirstName,
          nhiUnQualifiedBirthDate,
          nhiBirthDate,
          nhiUsedLastName,
          nhiUsedFirstName,
          nhiStatus,
          documentRefusalReason,
          processDate,
          requestDate,
          refUniverse,
          mask,
          null
      )
    }
  }

  /**
   * Writes all 30 keys in the order of the options table, whether or not their values are null.
   * Null values are handed to the property adapters, so whether they come out as JSON null or are
   * dropped depends on the writer's null settings.
   */
  override fun toJson(writer: JsonWriter, value_: IdentityValidationSetDto?) {
    // A null root is refused rather than written as JSON null; a nullSafe wrapper is needed to
    // write nullable values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("idDocument")
    idDocumentAdapter.toJson(writer, value_.idDocument)
    writer.name("malwareScanStatus")
    malwareScanStatusAdapter.toJson(writer, value_.malwareScanStatus)
    writer.name("dateCreation")
    dateCreationAdapter.toJson(writer, value_.dateCreation)
    writer.name("identityDocumentType")
    identityDocumentTypeAdapter.toJson(writer, value_.identityDocumentType)
    writer.name("nhiGender")
    nhiGenderAdapter.toJson(writer, value_.nhiGender)
    writer.name("documentValidationStatus")
    documentValidationStatusAdapter.toJson(writer, value_.documentValidationStatus)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("fileName")
    stringAdapter.toJson(writer, value_.fileName)
    writer.name("contentType")
    stringAdapter.toJson(writer, value_.contentType)
    writer.name("idUser")
    idUserAdapter.toJson(writer, value_.idUser)
    writer.name("lastname")
    stringAdapter.toJson(writer, value_.lastname)
    writer.name("firstname")
    stringAdapter.toJson(writer, value_.firstname)
    writer.name("birthdate")
    birthdateAdapter.toJson(writer, value_.birthdate)
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("mobileNumber")
    stringAdapter.toJson(writer, value_.mobileNumber)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("birthPlace")
    stringAdapter.toJson(writer, value_.birthPlace)
    writer.name("patientId")
    stringAdapter.toJson(writer, value_.patientId)
    writer.name("nhiLastName")
    stringAdapter.toJson(writer, value_.nhiLastName)
    writer.name("nhiLastNames")
    stringAdapter.toJson(writer, value_.nhiLastNames)
    writer.name("nhiFirstName")
    stringAdapter.toJson(writer, value_.nhiFirstName)
    writer.name("nhiUnQualifiedBirthDate")
    stringAdapter.toJson(writer, value_.nhiUnQualifiedBirthDate)
    writer.name("nhiBirthDate")
    birthdateAdapter.toJson(writer, value_.nhiBirthDate)
    writer.name("nhiUsedLastName")
    stringAdapter.toJson(writer, value_.nhiUsedLastName)
    writer.name("nhiUsedFirstName")
    stringAdapter.toJson(writer, value_.nhiUsedFirstName)
    writer.name("nhiStatus")
    nhiStatusAdapter.toJson(writer, value_.nhiStatus)
    writer.name("documentRefusalReason")
    documentRefusalReasonAdapter.toJson(writer, value_.documentRefusalReason)
    writer.name("processDate")
    birthdateAdapter.toJson(writer, value_.processDate)
    writer.name("requestDate")
    birthdateAdapter.toJson(writer, value_.requestDate)
    writer.name("refUniverse")
    idUserAdapter.toJson(writer, value_.refUniverse)
    writer.endObject()
  }

  /**
   * Capacity 46 is the exact length of the result: 21 characters of prefix, the 24-character class
   * name and the closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("IdentityValidationSetDto").append(')') }
}
