/*
 * Converts between JSON objects and IdentityVerificationDocumentObsolete without reflecting over
 * properties, resolving one delegate adapter per value type from the Moshi instance at
 * construction. fromJson matches each key against a fixed option table, stores values in locals
 * and records in a bit mask which optional keys appeared. When all of them appeared it calls the
 * primary constructor; otherwise it calls the Kotlin defaults constructor, found by reflection and
 * cached in a volatile field. toJson writes all 23 properties in declaration order, and unknown
 * keys are skipped on read.
 */
package fr.galrelor.openapi.identity.base.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Instances hold no per-call state apart from the constructor cache, so one adapter can serve
 * repeated reads and writes. The Moshi passed in must be able to supply adapters for UUID,
 * OffsetDateTime, ByteArray and both enum types, or construction fails.
 */
class IdentityVerificationDocumentObsoleteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IdentityVerificationDocumentObsolete>() {

  @Volatile
  private var constructorCache__identityVerificationDocumentObsoleteadapter: Constructor<IdentityVerificationDocumentObsolete>? = null

  /**
   * Position in this list is the index selectName returns, so entry i must stay the same key as
   * branch i in fromJson and bit 1 shl i in mask0. Reordering or inserting a name without
   * renumbering both would assign values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("idDocument", "dateCreation", "documentRawFile", "identityValidationStatus", "identityValidationProcessStatus", "title", "fileName", "contentType", "codeDocumentType", "documentStatus", "documentStatusLabel", "idUser", "lastname", "firstname", "birthdate", "phoneNumber", "mobileNumber", "email", "birthPlace", "refBirthCountry", "identityValidationRequestDate", "identityValidationProcessUpdateDate", "refUniverse")

  /**
   * Non-null UUID adapter for idDocument; the name argument labels this property in Moshi's lookup
   * errors. The nullable UUID adapter below is fetched separately for idUser, refBirthCountry and
   * refUniverse.
   */
  private val uUIDAdapter: JsonAdapter<java.util.UUID> = moshi.adapter(java.util.UUID::class.java, kotlin.collections.emptySet(), "idDocument")

  private val offsetDateTimeAdapter: JsonAdapter<java.time.OffsetDateTime> = moshi.adapter(java.time.OffsetDateTime::class.java, kotlin.collections.emptySet(), "dateCreation")

  private val nullableByteArrayAdapter: JsonAdapter<kotlin.ByteArray?> = moshi.adapter(kotlin.ByteArray::class.java, kotlin.collections.emptySet(), "documentRawFile")

  private val nullableIdentityValidationStatusEnumObsoleteAdapter: JsonAdapter<IdentityValidationStatusEnumObsolete?> = moshi.adapter(IdentityValidationStatusEnumObsolete::class.java, kotlin.collections.emptySet(), "identityValidationStatus")

  private val nullableIdentityValidationProcessStatusEnumObsoleteAdapter: JsonAdapter<IdentityValidationProcessStatusEnumObsolete?> = moshi.adapter(IdentityValidationProcessStatusEnumObsolete::class.java, kotlin.collections.emptySet(), "identityValidationProcessStatus")

  private val nullableStringAdapter: JsonAdapter<kotlin.String?> = moshi.adapter(kotlin.String::class.java, kotlin.collections.emptySet(), "title")

  /**
   * javaObjectType asks for the boxed Integer adapter so that a JSON null can become a null
   * documentStatus; the primitive int class would not allow that.
   */
  private val nullableIntAdapter: JsonAdapter<kotlin.Int?> = moshi.adapter(kotlin.Int::class.javaObjectType, kotlin.collections.emptySet(), "documentStatus")

  private val nullableUUIDAdapter: JsonAdapter<java.util.UUID?> = moshi.adapter(java.util.UUID::class.java, kotlin.collections.emptySet(), "idUser")

  private val nullableOffsetDateTimeAdapter: JsonAdapter<java.time.OffsetDateTime?> = moshi.adapter(java.time.OffsetDateTime::class.java, kotlin.collections.emptySet(), "birthdate")

  /**
   * Reads one JSON object, so the reader must be positioned at its start. On return the whole
   * object, including any skipped unknown keys, has been consumed.
   */
  override fun fromJson(reader: JsonReader): IdentityVerificationDocumentObsolete {
    var idDocument: java.util.UUID? = null
    var dateCreation: java.time.OffsetDateTime? = null
    var documentRawFile: kotlin.ByteArray? = null
    var identityValidationStatus: IdentityValidationStatusEnumObsolete? = null
    var identityValidationProcessStatus: IdentityValidationProcessStatusEnumObsolete? = null
    var title: kotlin.String? = null
    var fileName: kotlin.String? = null
    var contentType: kotlin.String? = null
    var codeDocumentType: kotlin.String? = null
    var documentStatus: kotlin.Int? = null
    var documentStatusLabel: kotlin.String? = null
    var idUser: java.util.UUID? = null
    var lastname: kotlin.String? = null
    var firstname: kotlin.String? = null
    var birthdate: java.time.OffsetDateTime? = null
    var phoneNumber: kotlin.String? = null
    var mobileNumber: kotlin.String? = null
    var email: kotlin.String? = null
    var birthPlace: kotlin.String? = null
    var refBirthCountry: java.util.UUID? = null
    var identityValidationRequestDate: java.time.OffsetDateTime? = null
    var identityValidationProcessUpdateDate: java.time.OffsetDateTime? = null
    var refUniverse: java.util.UUID? = null
    // A cleared bit marks an optional property that was present in the JSON
    var mask0 = -1
    // mask0 starts at -1, with all 32 bits set. Bits 0 and 1 belong to the two required keys and
    // are never cleared, while bits 2 to 22 follow the option indices of the optional keys.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the option index of the next key, or -1 for a name not in options. A
      // key that occurs twice is read twice and the later value wins.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a required key fails here with unexpectedNull, whereas a key
          // that never appears is caught only after the loop by missingProperty.
          idDocument = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idDocument", "idDocument", reader)
        }
        1 -> {
          dateCreation = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateCreation", "dateCreation", reader)
        }
        2 -> {
          documentRawFile = nullableByteArrayAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so an explicit null is passed to
          // the constructor as given rather than replaced by the default.
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          identityValidationStatus = nullableIdentityValidationStatusEnumObsoleteAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          identityValidationProcessStatus = nullableIdentityValidationProcessStatusEnumObsoleteAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          fileName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          contentType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          codeDocumentType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          documentStatus = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          documentStatusLabel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          idUser = nullableUUIDAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000800.inv()
        }
        12 -> {
          lastname = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00001000.inv()
        }
        13 -> {
          firstname = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00002000.inv()
        }
        14 -> {
          birthdate = nullableOffsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0x00004000.inv()
        }
        15 -> {
          phoneNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00008000.inv()
        }
        16 -> {
          mobileNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00010000.inv()
        }
        17 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00020000.inv()
        }
        18 -> {
          birthPlace = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00040000.inv()
        }
        19 -> {
          refBirthCountry = nullableUUIDAdapter.fromJson(reader)
          mask0 = mask0 and 0x00080000.inv()
        }
        20 -> {
          identityValidationRequestDate = nullableOffsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0x00100000.inv()
        }
        21 -> {
          identityValidationProcessUpdateDate = nullableOffsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0x00200000.inv()
        }
        22 -> {
          refUniverse = nullableUUIDAdapter.fromJson(reader)
          mask0 = mask0 and 0x00400000.inv()
        }
        -1 -> {
          // Unknown keys are skipped together with their whole value, nested objects included, so
          // extra keys do not break parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Required keys are checked only after the object is closed, so the reader has consumed the
    // whole object even when missingProperty is thrown.
    reader.endObject()
    // 0xff800003 has bits 0, 1 and 23 to 31 set and bits 2 to 22 clear; mask0 reaches it only when
    // all 21 optional keys were read, and then the plain constructor gets every value directly.
    // Example: a payload lacking only title leaves bit 5 set, giving 0xff800023, so the else
    // branch runs.
    if (mask0 == 0xff800003.toInt()) {
      return IdentityVerificationDocumentObsolete(
        idDocument = idDocument ?: throw Util.missingProperty("idDocument", "idDocument", reader),
        dateCreation = dateCreation ?: throw Util.missingProperty("dateCreation", "dateCreation", reader),
        documentRawFile = documentRawFile,
        identityValidationStatus = identityValidationStatus,
        identityValidationProcessStatus = identityValidationProcessStatus,
        title = title,
        fileName = fileName,
        contentType = contentType,
        codeDocumentType = codeDocumentType,
        documentStatus = documentStatus,
        documentStatusLabel = documentStatusLabel,
        idUser = idUser,
        lastname = lastname,
        firstname = firstname,
        birthdate = birthdate,
        phoneNumber = phoneNumber,
        mobileNumber = mobileNumber,
        email = email,
        birthPlace = birthPlace,
        refBirthCountry = refBirthCountry,
        identityValidationRequestDate = identityValidationRequestDate,
        identityValidationProcessUpdateDate = identityValidationProcessUpdateDate,
        refUniverse = refUniverse
      )
    } else {
      // Copy the volatile field into a local once, so that the null check and the later use see
      // the same reference.
      var localConstructor = constructorCache__identityVerificationDocumentObsoleteadapter
      if (localConstructor == null) {
        // Kotlin's defaults constructor takes the 23 property types, then an int mask whose set
        // bits name the parameters to replace with their defaults, then a
        // DefaultConstructorMarker. The types must match the declared parameters exactly, with
        // boxed Integer for documentStatus and primitive int for the mask, or the lookup throws
        // NoSuchMethodException.
        localConstructor = IdentityVerificationDocumentObsolete::class.java.getDeclaredConstructor(
          java.util.UUID::class.java,
          java.time.OffsetDateTime::class.java,
          kotlin.ByteArray::class.java,
          IdentityValidationStatusEnumObsolete::class.java,
          IdentityValidationProcessStatusEnumObsolete::class.java,
          kotlin.String::class.java,
          kotlin.String::class.java,
          kotlin.String::class.java,
          kotlin.String::class.java,
          kotlin.Int::class.javaObjectType,
          kotlin.String::class.java,
          java.util.UUID::class.java,
          kotlin.String::class.java,
          kotlin.String::class.java,
          java.time.OffsetDateTime::class.java,
          kotlin.String::class.java,
          kotlin.String::class.java,
          kotlin.String::class.java,
          kotlin.String::class.java,
          java.util.UUID::class.java,
          java.time.OffsetDateTime::class.java,
          java.time.OffsetDateTime::class.java,
          java.util.UUID::class.java,
          kotlin.Int::class.javaPrimitiveType!!,
          Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
          constructorCache__identityVerificationDocumentObsoleteadapter = it
        }
      }

      // Arguments follow the constructor's order: the 23 values, then mask0, so that each
      // still-set bit makes Kotlin use that property's default (null for every optional one here),
      // then null for the marker slot. The required checks are repeated because this branch can
      // also be reached.
      val localConstructorparams0: Array<kotlin.Any?> = arrayOf(
            idDocument ?: throw Util.missingProperty("idDocument", "idDocument", reader),
            dateCreation ?: throw Util.missingProperty("dateCreation", "dateCreation", reader),
            documentRawFile,
            identityValidationStatus,
            identityValidationProcessStatus,
            title,
            fileName,
            contentType,
            codeDocumentType,
            documentStatus,
            documentStatusLabel,
            idUser,
            lastname,
            firstname,
            birthdate,
            phoneNumber,
            mobileNumber,
            email,
            birthPlace,
            refBirthCountry,
            identityValidationRequestDate,
            identityValidationProcessUpdateDate,
            refUniverse,
            mask0,
            null
          )
      // Errors thrown by the constructor itself reach the caller wrapped in
      // InvocationTargetException, as Java reflection does.
      return localConstructor.newInstance(*localConstructorparams0)
    }
  }

  /**
   * Writes every property, required and optional, under its JSON name in declaration order. Null
   * values go to the nullable adapters as they are, so whether a null name appears in the output
   * depends on the writer's serializeNulls setting and on those adapters.
   */
  override fun toJson(writer: JsonWriter, p_identityVerificationDocumentObsolete: IdentityVerificationDocumentObsolete?) {
      // A null document is rejected. Callers that need to write null wrap this adapter with
      // nullSafe(), as the message says.
      if (p_identityVerificationDocumentObsolete == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("idDocument")
    uUIDAdapter.toJson(writer, p_identityVerificationDocumentObsolete.idDocument)
    writer.name("dateCreation")
    offsetDateTimeAdapter.toJson(writer, p_identityVerificationDocumentObsolete.dateCreation)
    writer.name("documentRawFile")
    nullableByteArrayAdapter.toJson(writer, p_identityVerificationDocumentObsolete.documentRawFile)
    writer.name("identityValidationStatus")
    nullableIdentityValidationStatusEnumObsoleteAdapter.toJson(writer, p_identityVerificationDocumentObsolete.identityValidationStatus)
    writer.name("identityValidationProcessStatus")
    nullableIdentityValidationProcessStatusEnumObsoleteAdapter.toJson(writer, p_identityVerificationDocumentObsolete.identityValidationProcessStatus)
    writer.name("title")
    nullableStringAdapter.toJson(writer, p_identityVerificationDocumentObsolete.title)
    writer.name("fileName")
    nullableStringAdapter.toJson(writer, p_identityVerificationDocumentObsolete.fileName)
    writer.name("contentType")
    nullableStringAdapter.toJson(writer, p_identityVerificationDocumentObsolete.contentType)
    writer.name("codeDocumentType")
    nullableStringAdapter.toJson(writer, p_identityVerificationDocumentObsolete.codeDocumentType)
    writer.name("documentStatus")
    nullableIntAdapter.toJson(writer, p_identityVerificationDocumentObsolete.documentStatus)
    writer.name("documentStatusLabel")
    nullableStringAdapter.toJson(writer, p_identityVerificationDocumentObsolete.documentStatusLabel)
    writer.name("idUser")
    nullableUUIDAdapter.toJson(writer, p_identityVerificationDocumentObsolete.idUser)
    writer.name("lastname")
    nullableStringAdapter.toJson(writer, p_identityVerificationDocumentObsolete.lastname)
    writer.name("firstname")
    nullableStringAdapter.toJson(writer, p_identityVerificationDocumentObsolete.firstname)
    writer.name("birthdate")
    nullableOffsetDateTimeAdapter.toJson(writer, p_identityVerificationDocumentObsolete.birthdate)
    writer.name("phoneNumber")
    nullableStringAdapter.toJson(writer, p_identityVerificationDocumentObsolete.phoneNumber)
    writer.name("mobileNumber")
    nullableStringAdapter.toJson(writer, p_identityVerificationDocumentObsolete.mobileNumber)
    writer.name("email")
    nullableStringAdapter.toJson(writer, p_identityVerificationDocumentObsolete.email)
    writer.name("birthPlace")
    nullableStringAdapter.toJson(writer, p_identityVerificationDocumentObsolete.birthPlace)
    writer.name("refBirthCountry")
    nullableUUIDAdapter.toJson(writer, p_identityVerificationDocumentObsolete.refBirthCountry)
    writer.name("identityValidationRequestDate")
    nullableOffsetDateTimeAdapter.toJson(writer, p_identityVerificationDocumentObsolete.identityValidationRequestDate)
    writer.name("identityValidationProcessUpdateDate")
    nullableOffsetDateTimeAdapter.toJson(writer, p_identityVerificationDocumentObsolete.identityValidationProcessUpdateDate)
    writer.name("refUniverse")
    nullableUUIDAdapter.toJson(writer, p_identityVerificationDocumentObsolete.refUniverse)
    writer.endObject()
  }

  /**
   * Capacity 58 is the exact length of GeneratedJsonAdapter(IdentityVerificationDocumentObsolete):
   * 21 + 36 + 1 characters.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("IdentityVerificationDocumentObsolete").append(')')
    }
}
