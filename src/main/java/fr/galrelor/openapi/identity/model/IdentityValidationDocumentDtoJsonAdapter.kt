/*
 * Converts IdentityValidationDocumentDto to and from a JSON object with 31 named properties,
 * passing each property's value to a Moshi adapter looked up once when the adapter is built.
 * fromJson matches each incoming name against a fixed name table and stores the value in a local.
 * It also clears a bit in an int mask for each defaultable property it sees. After the object
 * closes, it calls the primary constructor if every defaultable property was present, and
 * otherwise calls the synthetic defaults constructor, found by reflection and cached. Six
 * properties are required and make parsing fail when they are null or absent. toJson writes all
 * properties in one fixed order, so the name table, the when indices, the bit positions and the
 * constructor argument order must stay aligned.
 */
package fr.galrelor.openapi.identity.model

import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Built from a Moshi instance that must supply an adapter for every property type below; each
 * lookup happens in this constructor, so a type that Moshi cannot adapt makes construction fail
 * rather than a later read or write.
 */
class IdentityValidationDocumentDtoJsonAdapter(moshi: Moshi) : JsonAdapter<IdentityValidationDocumentDto>() {

  /**
   * The position of each name here is what selectName returns. That position is also the when
   * branch that handles it and, for positions 6 to 30, the bit cleared in mask0, so inserting or
   * reordering a name shifts all three at once.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of(
          "idDocument",
          "malwareScanStatus",
          "dateCreation",
          "identityDocumentType",
          "nhiGender",
          "documentValidationStatus",
          "documentRawFile",
          "title",
          "fileName",
          "contentType",
          "idUser",
          "lastname",
          "firstname",
          "birthdate",
          "phoneNumber",
          "mobileNumber",
          "email",
          "birthPlace",
          "patientId",
          "nhiLastName",
          "nhiLastNames",
          "nhiFirstName",
          "nhiUnQualifiedBirthDate",
          "nhiBirthDate",
          "nhiUsedLastName",
          "nhiUsedFirstName",
          "nhiStatus",
          "documentRefusalReason",
          "processDate",
          "requestDate",
          "refUniverse",
      )

  /**
   * The third argument only labels the lookup in Moshi's error messages; it does not restrict
   * which properties may use the adapter.
   */
  private val idDocumentAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "idDocument")

  private val malwareScanStatusAdapter: JsonAdapter<MalwareScanStatusesDte> =
      moshi.adapter(MalwareScanStatusesDte::class.java, emptySet(), "malwareScanStatus")

  private val dateCreationAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java, emptySet(), "dateCreation")

  private val identityDocumentTypeAdapter: JsonAdapter<IdentityDocumentTypesDte> =
      moshi.adapter(IdentityDocumentTypesDte::class.java, emptySet(), "identityDocumentType")

  private val nhiGenderAdapter: JsonAdapter<GendersDte> = moshi.adapter(GendersDte::class.java, emptySet(), "nhiGender")

  private val documentValidationStatusAdapter: JsonAdapter<IdentityDocumentValidationStatusesDte> =
      moshi.adapter(IdentityDocumentValidationStatusesDte::class.java, emptySet(), "documentValidationStatus")

  /**
   * The JSON form of the raw file is whatever the ByteArray adapter registered in moshi reads and
   * writes; this class adds no encoding of its own.
   */
  private val documentRawFileAdapter: JsonAdapter<ByteArray> = moshi.adapter(ByteArray::class.java, emptySet(), "documentRawFile")

  /**
   * Shared by every String property, including fileName, contentType, the names, phone numbers,
   * email and nhiUnQualifiedBirthDate, despite the title label.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * Also reused for refUniverse, in both reading and writing.
   */
  private val idUserAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "idUser")

  /**
   * Shared by birthdate, nhiBirthDate, processDate and requestDate, while dateCreation keeps its
   * own adapter of the same type.
   */
  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java, emptySet(), "birthdate")

  private val nhiStatusAdapter: JsonAdapter<NHIIdentityStatusDte> = moshi.adapter(NHIIdentityStatusDte::class.java, emptySet(), "nhiStatus")

  private val documentRefusalReasonAdapter: JsonAdapter<IdentityDocumentRefusalReasonsDte> =
      moshi.adapter(IdentityDocumentRefusalReasonsDte::class.java, emptySet(), "documentRefusalReason")

  /**
   * Set by the first read that needs the defaults constructor and reused afterwards. Volatile
   * makes a stored constructor visible to other threads, and concurrent first reads may each do
   * the lookup and overwrite the field with an equivalent constructor.
   */
  @Volatile private var cachedConstructor: Constructor<IdentityValidationDocumentDto>? = null

  /**
   * Names may arrive in any order, and a repeated name overwrites the earlier value. Unknown names
   * are skipped, and the result is built only after the closing brace, so a failure partway
   * through returns no partial object.
   */
  override fun fromJson(reader: JsonReader): IdentityValidationDocumentDto {
    // All locals start null. For the six required properties, null at the end means missing; the
    // optional ones rely on mask0 instead, because null is also a legal value for them.
    var idDocument: UUID? = null
    var malwareScanStatus: MalwareScanStatusesDte? = null
    var dateCreation: OffsetDateTime? = null
    var identityDocumentType: IdentityDocumentTypesDte? = null
    var nhiGender: GendersDte? = null
    var documentValidationStatus: IdentityDocumentValidationStatusesDte? = null
    var documentRawFile: ByteArray? = null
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
    // Minus one sets all 32 bits, so every parameter starts as use the default. Reading optional
    // property n clears bit n (6 to 30), while bits 0 to 5, which belong to required properties,
    // and bit 31, which belongs to none, are never cleared.
    var mask0 = -1
    // beginObject fails through the reader if the next token is not the start of an object, so
    // arrays or bare values are rejected before any property is read.
    reader.beginObject()
    // Runs until the closing brace, and each branch must consume exactly one name and its value or
    // the reader falls out of step with the input.
    while (reader.hasNext()) {
      // selectName consumes the name only when it matches an entry in options; on minus one the
      // name is still pending, which is why that branch calls skipName before skipValue.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested arrays or objects, so the loop
          // resumes at the next name.
          reader.skipValue()
        }

        0 -> {
          // An explicit JSON null for a required property fails at once with the property name and
          // reader path, while an absent one is caught only after the object ends.
          idDocument = idDocumentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idDocument", "idDocument", reader)
        }

        1 ->
            malwareScanStatus =
                malwareScanStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("malwareScanStatus", "malwareScanStatus", reader)

        2 -> dateCreation = dateCreationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateCreation", "dateCreation", reader)
        3 ->
            identityDocumentType =
                identityDocumentTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identityDocumentType", "identityDocumentType", reader)

        4 -> nhiGender = nhiGenderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nhiGender", "nhiGender", reader)
        5 ->
            documentValidationStatus =
                documentValidationStatusAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("documentValidationStatus", "documentValidationStatus", reader)

        6 -> {
          // Optional properties get no null check: an explicit JSON null still clears the bit
          // below, so the constructor receives null instead of the property's declared default.
          documentRawFile = documentRawFileAdapter.fromJson(reader)

          // Field was read: clear its default bit
          val documentRawFileBit =
              1 shl 6
          // inv of 1 shl 6 is all ones except bit 6, so minus one becomes 0xFFFFFFBF; clearing
          // again for a duplicate name leaves the mask unchanged.
          mask0 = mask0 and documentRawFileBit.inv()
        }

        7 -> {
          title = stringAdapter.fromJson(reader)

          // Field was read: clear its default bit
          val titleBit =
              1 shl 7
          mask0 = mask0 and titleBit.inv()
        }

        8 -> {
          fileName = stringAdapter.fromJson(reader)

          // Field was read: clear its default bit
          val fileNameBit =
              1 shl 8
          mask0 = mask0 and fileNameBit.inv()
        }

        9 -> {
          contentType = stringAdapter.fromJson(reader)

          // Field was read: clear its default bit
          val contentTypeBit =
              1 shl 9
          mask0 = mask0 and contentTypeBit.inv()
        }

        10 -> {
          idUser = idUserAdapter.fromJson(reader)

          // Field was read: clear its default bit
          val idUserBit =
              1 shl 10
          mask0 = mask0 and idUserBit.inv()
        }

        11 -> {
          lastname = stringAdapter.fromJson(reader)

          // Field was read: clear its default bit
          val lastnameBit =
              1 shl 11
          mask0 = mask0 and lastnameBit.inv()
        }

        12 -> {
          firstname = stringAdapter.fromJson(reader)

          // Field was read: clear its default bit
          val firstnameBit =
              1 shl 12
          mask0 = mask0 and firstnameBit.inv()
        }

        13 -> {
          birthdate = offsetDateTimeAdapter.fromJson(reader)

          // Field was read: clear its default bit
          val birthdateBit =
              1 shl 13
          // Bit 13 is 0x2000, so a mask still at minus one becomes 0xFFFFDFFF after birthdate is
          // read.
          mask0 = mask0 and birthdateBit.inv()
        }

        14 -> {
          phoneNumber = stringAdapter.fromJson(reader)

          // Field was read: clear its default bit
          val phoneNumberBit =
              1 shl 14
          mask0 = mask0 and phoneNumberBit.inv()
        }

        15 -> {
          mobileNumber = stringAdapter.fromJson(reader)

          // Field was read: clear its default bit
          val mobileNumberBit =
              1 shl 15
          mask0 = mask0 and mobileNumberBit.inv()
        }

        16 -> {
          email = stringAdapter.fromJson(reader)

          // Field was read: clear its default bit
          val emailBit =
              1 shl 16
          mask0 = mask0 and emailBit.inv()
        }

        17 -> {
          birthPlace = stringAdapter.fromJson(reader)

          // Field was read: clear its default bit
          val birthPlaceBit =
              1 shl 17
          mask0 = mask0 and birthPlaceBit.inv()
        }

        18 -> {
          patientId = stringAdapter.fromJson(reader)

          // Field was read: clear its default bit
          val patientIdBit =
              1 shl 18
          mask0 = mask0 and patientIdBit.inv()
        }

        19 -> {
          nhiLastName = stringAdapter.fromJson(reader)

          // Field was read: clear its default bit
          val nhiLastNameBit =
              1 shl 19
          mask0 = mask0 and nhiLastNameBit.inv()
        }

        20 -> {
          nhiLastNames = stringAdapter.fromJson(reader)

          // Field was read: clear its default bit
          val nhiLastNamesBit =
              1 shl 20
          mask0 = mask0 and nhiLastNamesBit.inv()
        }

        21 -> {
          nhiFirstName = stringAdapter.fromJson(reader)

          // Field was read: clear its default bit
          val nhiFirstNameBit =
              1 shl 21
          mask0 = mask0 and nhiFirstNameBit.inv()
        }

        22 -> {
          // Kept as a raw String with the shared string adapter, so, unlike the OffsetDateTime
          // birth date fields, no date parsing is applied to it.
          nhiUnQualifiedBirthDate = stringAdapter.fromJson(reader)

          // Field was read: clear its default bit
          val nhiUnQualifiedBirthDateBit =
              1 shl 22
          mask0 = mask0 and nhiUnQualifiedBirthDateBit.inv()
        }

        23 -> {
          nhiBirthDate = offsetDateTimeAdapter.fromJson(reader)

          // Field was read: clear its default bit
          val nhiBirthDateBit =
              1 shl 23
          mask0 = mask0 and nhiBirthDateBit.inv()
        }

        24 -> {
          nhiUsedLastName = stringAdapter.fromJson(reader)

          // Field was read: clear its default bit
          val nhiUsedLastNameBit =
              1 shl 24
          mask0 = mask0 and nhiUsedLastNameBit.inv()
        }

        25 -> {
          nhiUsedFirstName = stringAdapter.fromJson(reader)

          // Field was read: clear its default bit
          val nhiUsedFirstNameBit =
              1 shl 25
          mask0 = mask0 and nhiUsedFirstNameBit.inv()
        }

        26 -> {
          nhiStatus = nhiStatusAdapter.fromJson(reader)

          // Field was read: clear its default bit
          val nhiStatusBit =
              1 shl 26
          mask0 = mask0 and nhiStatusBit.inv()
        }

        27 -> {
          documentRefusalReason = documentRefusalReasonAdapter.fromJson(reader)

          // Field was read: clear its default bit
          val documentRefusalReasonBit =
              1 shl 27
          mask0 = mask0 and documentRefusalReasonBit.inv()
        }

        28 -> {
          processDate = offsetDateTimeAdapter.fromJson(reader)

          // Field was read: clear its default bit
          val processDateBit =
              1 shl 28
          mask0 = mask0 and processDateBit.inv()
        }

        29 -> {
          requestDate = offsetDateTimeAdapter.fromJson(reader)

          // Field was read: clear its default bit
          val requestDateBit =
              1 shl 29
          mask0 = mask0 and requestDateBit.inv()
        }

        30 -> {
          // Read with the adapter looked up for idUser; bit 30 is the highest bit any property
          // uses, which leaves bit 31 always set.
          refUniverse = idUserAdapter.fromJson(reader)

          // Field was read: clear its default bit
          val refUniverseBit =
              1 shl 30
          mask0 = mask0 and refUniverseBit.inv()
        }
      }
    }
    // The constructor runs only after endObject, so the whole object, including skipped unknown
    // names, is consumed before any missing property is reported.
    reader.endObject()
    // 0x8000003f keeps bit 31 and bits 0 to 5, so the mask equals it only when all 25 optional
    // bits were cleared. For example, with every property present except title, bit 7 stays set,
    // mask0 is 0x800000bf and the reflective branch runs.
    if (mask0 == 0x8000003f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return IdentityValidationDocumentDto(
          idDocument =
              idDocument ?: throw Util.missingProperty("idDocument", "idDocument", reader),
          malwareScanStatus =
              malwareScanStatus
                  ?: throw Util.missingProperty("malwareScanStatus", "malwareScanStatus", reader),
          dateCreation =
              dateCreation ?: throw Util.missingProperty("dateCreation", "dateCreation", reader),
          identityDocumentType =
              identityDocumentType
                  ?: throw Util.missingProperty(
                      "identityDocumentType", "identityDocumentType", reader),
          nhiGender = nhiGender ?: throw Util.missingProperty("nhiGender", "nhiGender", reader),
          documentValidationStatus =
              documentValidationStatus
                  ?: throw Util.missingProperty(
                      "documentValidationStatus", "documentValidationStatus", reader),
          documentRawFile = documentRawFile,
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
          refUniverse = refUniverse,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes default-constructor-marker)
      val localConstructor: Constructor<IdentityValidationDocumentDto> =
          this.cachedConstructor
              ?: IdentityValidationDocumentDto::class.java
                  .getDeclaredConstructor(
                      UUID::class.java, // idDocument
                      MalwareScanStatusesDte::class.java, // malwareScanStatus
                      OffsetDateTime::class.java, // dateCreation
                      IdentityDocumentTypesDte::class.java, // identityDocumentType
                      GendersDte::class.java, // nhiGender
                      IdentityDocumentValidationStatusesDte::class.java, // documentValidationStatus
                      ByteArray::class.java, // documentRawFile
                      String::class.java, // title
                      String::class.java, // fileName
                      String::class.java, // contentType
                      UUID::class.java, // idUser
                      String::class.java, // lastname
                      String::class.java, // firstname
                      OffsetDateTime::class.java, // birthdate
                      String::class.java, // phoneNumber
                      String::class.java, // mobileNumber
                      String::class.java, // email
                      String::class.java, // birthPlace
                      String::class.java, // patientId
                      String::class.java, // nhiLastName
                      String::class.java, // nhiLastNames
                      String::class.java, // nhiFirstName
                      String::class.java, // nhiUnQualifiedBirthDate
                      OffsetDateTime::class.java, // nhiBirthDate
                      String::class.java, // nhiUsedLastName
                      String::class.java, // nhiUsedFirstName
                      NHIIdentityStatusDte::class.java, // nhiStatus
                      IdentityDocumentRefusalReasonsDte::class.java, // documentRefusalReason
                      OffsetDateTime::class.java, // processDate
                      OffsetDateTime::class.java, // requestDate
                      UUID::class.java, // refUniverse
                      Int::class.javaPrimitiveType, // mask0
                      Util.DEFAULT_CONSTRUCTOR_MARKER,
                  )
                  .also { this.cachedConstructor = it }
      // Arguments must follow the parameter types passed to getDeclaredConstructor, then mask0, so
      // the defaults constructor replaces each parameter whose bit is set with its default, then
      // null for the marker. Required properties are still checked first, because bits 0 to 5 are
      // set yet those parameters have no defaults to fall back on.
      return localConstructor.newInstance(
          idDocument ?: throw Util.missingProperty("idDocument", "idDocument", reader), // idDocument
          malwareScanStatus
              ?: throw Util.missingProperty("malwareScanStatus", "malwareScanStatus", reader), // malwareScanStatus
          dateCreation ?: throw Util.missingProperty("dateCreation", "dateCreation", reader), // dateCreation
          identityDocumentType
              ?: throw Util.missingProperty(
                  "identityDocumentType", "identityDocumentType", reader), // identityDocumentType
          nhiGender ?: throw Util.missingProperty("nhiGender", "nhiGender", reader), // nhiGender
          documentValidationStatus
              ?: throw Util.missingProperty(
                  "documentValidationStatus", "documentValidationStatus", reader), // documentValidationStatus
          documentRawFile, // documentRawFile
          title, // title
          fileName, // fileName
          contentType, // contentType
          idUser, // idUser
          lastname, // lastname
          firstname, // firstname
          birthdate, // birthdate
          phoneNumber, // phoneNumber
          mobileNumber, // mobileNumber
          email, // email
          birthPlace, // birthPlace
          patientId, // patientId
          nhiLastName, // nhiLastName
          nhiLastNames, // nhiLastNames
          nhiFirstName, // nhiFirstName
          nhiUnQualifiedBirthDate, // nhiUnQualifiedBirthDate
          nhiBirthDate, // nhiBirthDate
          nhiUsedLastName, // nhiUsedLastName
          nhiUsedFirstName, // nhiUsedFirstName
          nhiStatus, // nhiStatus
          documentRefusalReason, // documentRefusalReason
          processDate, // processDate
          requestDate, // requestDate
          refUniverse, // refUniverse
          mask0, // mask0
          null, // DefaultConstructorMarker
      )
    }
  }

  /**
   * Writes every property, null or not; whether a null one appears as a JSON null or is dropped
   * with its name follows the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: IdentityValidationDocumentDto?) {
    // A null DTO is rejected instead of being written as JSON null; an adapter wrapped with
    // nullSafe handles null before this method is reached.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Writes properties in the same order as the options table, though fromJson accepts them in
    // any order.
    writer.beginObject()
    // Names are written as literals and must match the options entries for a written object to
    // read back into the same properties.
    writer.name("idDocument")
    idDocumentAdapter.toJson(writer, value.idDocument)
    writer.name("malwareScanStatus")
    malwareScanStatusAdapter.toJson(writer, value.malwareScanStatus)
    writer.name("dateCreation")
    dateCreationAdapter.toJson(writer, value.dateCreation)
    writer.name("identityDocumentType")
    identityDocumentTypeAdapter.toJson(writer, value.identityDocumentType)
    writer.name("nhiGender")
    nhiGenderAdapter.toJson(writer, value.nhiGender)
    writer.name("documentValidationStatus")
    documentValidationStatusAdapter.toJson(writer, value.documentValidationStatus)
    writer.name("documentRawFile")
    documentRawFileAdapter.toJson(writer, value.documentRawFile)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("fileName")
    stringAdapter.toJson(writer, value.fileName)
    writer.name("contentType")
    stringAdapter.toJson(writer, value.contentType)
    writer.name("idUser")
    idUserAdapter.toJson(writer, value.idUser)
    writer.name("lastname")
    stringAdapter.toJson(writer, value.lastname)
    writer.name("firstname")
    stringAdapter.toJson(writer, value.firstname)
    writer.name("birthdate")
    offsetDateTimeAdapter.toJson(writer, value.birthdate)
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value.phoneNumber)
    writer.name("mobileNumber")
    stringAdapter.toJson(writer, value.mobileNumber)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("birthPlace")
    stringAdapter.toJson(writer, value.birthPlace)
    writer.name("patientId")
    stringAdapter.toJson(writer, value.patientId)
    writer.name("nhiLastName")
    stringAdapter.toJson(writer, value.nhiLastName)
    writer.name("nhiLastNames")
    stringAdapter.toJson(writer, value.nhiLastNames)
    writer.name("nhiFirstName")
    stringAdapter.toJson(writer, value.nhiFirstName)
    writer.name("nhiUnQualifiedBirthDate")
    stringAdapter.toJson(writer, value.nhiUnQualifiedBirthDate)
    writer.name("nhiBirthDate")
    offsetDateTimeAdapter.toJson(writer, value.nhiBirthDate)
    writer.name("nhiUsedLastName")
    stringAdapter.toJson(writer, value.nhiUsedLastName)
    writer.name("nhiUsedFirstName")
    stringAdapter.toJson(writer, value.nhiUsedFirstName)
    writer.name("nhiStatus")
    nhiStatusAdapter.toJson(writer, value.nhiStatus)
    writer.name("documentRefusalReason")
    documentRefusalReasonAdapter.toJson(writer, value.documentRefusalReason)
    writer.name("processDate")
    offsetDateTimeAdapter.toJson(writer, value.processDate)
    writer.name("requestDate")
    offsetDateTimeAdapter.toJson(writer, value.requestDate)
    writer.name("refUniverse")
    // Written with the idUser adapter, matching how refUniverse is read, so a change to that
    // adapter affects both properties.
    idUserAdapter.toJson(writer, value.refUniverse)
    writer.endObject()
  }

  /**
   * The 51 only sets the builder's starting capacity; the result is always
   * GeneratedJsonAdapter(IdentityValidationDocumentDto).
   */
  override fun toString(): String = buildString(51) { append("GeneratedJsonAdapter(").append("IdentityValidationDocumentDto").append(')') }
}
