/*
 * Converts IdentityVerificationDocument objects to and from JSON objects using Moshi, and maps 23
 * JSON names to the class's properties. Reading matches each name against a precomputed options
 * table and hands each value to a per-type adapter obtained from the Moshi instance at
 * construction. It also records in a bit mask which optional properties were seen. If every
 * optional property was seen, the primary constructor is called; otherwise a reflected defaults
 * constructor is looked up once, cached, and given the mask so absent properties keep their
 * declared defaults. Writing emits all 23 properties in a fixed order.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID

/**
 * Every delegate adapter is resolved once here from the supplied Moshi, so any custom UUID,
 * OffsetDateTime, ByteArray or enum adapter registered on that instance decides the wire format of
 * those values.
 */
public class IdentityVerificationDocumentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IdentityVerificationDocument>() {
  /**
   * The position of each name is the index selectName returns, and the when branches in fromJson
   * depend on it. Inserting or reordering a name without renumbering those branches would assign
   * values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("idDocument", "dateCreation",
      "documentRawFile", "title", "fileName", "contentType", "codeDocumentType", "documentStatus",
      "documentStatusLabel", "idUser", "lastname", "firstname", "birthdate", "phoneNumber",
      "mobileNumber", "email", "birthPlace", "refBirthCountry", "identityValidationStatus",
      "identityValidationRequestDate", "identityValidationProcessStatus",
      "identityValidationProcessUpdateDate", "refUniverse")

  /**
   * idDocument and idUser use separate UUID adapters, but both come from the same Moshi lookup
   * with no qualifiers.
   */
  private val idDocumentAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
      "idDocument")

  private val dateCreationAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "dateCreation")

  private val documentRawFileAdapter: JsonAdapter<ByteArray> =
      moshi.adapter(ByteArray::class.java, emptySet(), "documentRawFile")

  /**
   * A single String adapter is shared by all eleven string properties; the name passed here only
   * labels errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * The boxed Int type is requested so that a JSON null can be returned as null for the nullable
   * documentStatus rather than failing as a primitive.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "documentStatus")

  private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "idUser")

  /**
   * Despite the prefix, this adapter and the two enum adapters below are obtained without
   * nullSafe, so null handling is left to whatever Moshi returns for these types.
   */
  private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "birthdate")

  private val nullableIdentityValidationStatusEnumAdapter:
      JsonAdapter<IdentityValidationStatusEnum> = moshi.adapter(IdentityValidationStatusEnum::class.java,
      emptySet(), "identityValidationStatus")

  private val nullableIdentityValidationProcessStatusEnumAdapter:
      JsonAdapter<IdentityValidationProcessStatusEnum> =
      moshi.adapter(IdentityValidationProcessStatusEnum::class.java, emptySet(),
      "identityValidationProcessStatus")

  @Volatile
  private var constructorCache: Constructor<IdentityVerificationDocument>? = null

  override fun toString(): String = "GeneratedJsonAdapter(IdentityVerificationDocument)"

  /**
   * Throws if the JSON is not an object, if idDocument or dateCreation is absent, or if either of
   * them is explicitly null. All other properties may be missing or null.
   */
  override fun fromJson(reader: JsonReader): IdentityVerificationDocument {
    var idDocument: UUID? = null
    var dateCreation: OffsetDateTime? = null
    var documentRawFile: ByteArray? = null
    var identityValidationStatus: IdentityValidationStatusEnum? = null
    var identityValidationProcessStatus: IdentityValidationProcessStatusEnum? = null
    var title: String? = null
    var fileName: String? = null
    var contentType: String? = null
    var codeDocumentType: String? = null
    var documentStatus: Int? = null
    var documentStatusLabel: String? = null
    var idUser: UUID? = null
    var lastname: String? = null
    var firstname: String? = null
    var birthdate: OffsetDateTime? = null
    var phoneNumber: String? = null
    var mobileNumber: String? = null
    var email: String? = null
    var birthPlace: String? = null
    var refBirthCountry: UUID? = null
    var identityValidationRequestDate: OffsetDateTime? = null
    var identityValidationProcessUpdateDate: OffsetDateTime? = null
    var refUniverse: UUID? = null
    // Starts with all 32 bits set. Reading an optional property clears the bit at its constructor
    // parameter index (2 for documentRawFile up to 22 for refUniverse), so any bit still set marks
    // a property to be defaulted. Bits 0 and 1 are never cleared because the two required
    // properties are checked separately.
    var bitCursor = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown names and their whole values, nested objects included, are skipped so that
          // extra server fields do not break parsing.
          reader.skipName()
          reader.skipValue()
        }
        // A required property that is present but JSON null fails here with unexpectedNull. A
        // property that is absent entirely is only detected after the loop, through
        // missingProperty.
        0 -> idDocument =
            idDocumentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idDocument", "idDocument",
                reader)
        1 -> dateCreation =
            dateCreationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateCreation",
                "dateCreation", reader)
        2 -> {
          documentRawFile = documentRawFileAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so an explicit JSON null sets the
          // property to null instead of its default.
          bitCursor = bitCursor and 0x4.inv()
        }
        3 -> {
          title = stringAdapter.fromJson(reader)
          bitCursor = bitCursor and 0x8.inv()
        }
        4 -> {
          fileName = stringAdapter.fromJson(reader)
          bitCursor = bitCursor and 0x10.inv()
        }
        5 -> {
          contentType = stringAdapter.fromJson(reader)
          bitCursor = bitCursor and 0x20.inv()
        }
        6 -> {
          codeDocumentType = stringAdapter.fromJson(reader)
          bitCursor = bitCursor and 0x40.inv()
        }
        7 -> {
          // Any number the Int adapter rejects, such as 1.5, raises an error here rather than
          // being skipped.
          documentStatus = intAdapter.fromJson(reader)
          bitCursor = bitCursor and 0x80.inv()
        }
        8 -> {
          documentStatusLabel = stringAdapter.fromJson(reader)
          bitCursor = bitCursor and 0x100.inv()
        }
        9 -> {
          idUser = uUIDAdapter.fromJson(reader)
          bitCursor = bitCursor and 0x200.inv()
        }
        10 -> {
          lastname = stringAdapter.fromJson(reader)
          bitCursor = bitCursor and 0x400.inv()
        }
        11 -> {
          firstname = stringAdapter.fromJson(reader)
          bitCursor = bitCursor and 0x800.inv()
        }
        12 -> {
          birthdate = nullableOffsetDateTimeAdapter.fromJson(reader)
          bitCursor = bitCursor and 0x1000.inv()
        }
        13 -> {
          phoneNumber = stringAdapter.fromJson(reader)
          bitCursor = bitCursor and 0x2000.inv()
        }
        14 -> {
          mobileNumber = stringAdapter.fromJson(reader)
          bitCursor = bitCursor and 0x4000.inv()
        }
        15 -> {
          email = stringAdapter.fromJson(reader)
          bitCursor = bitCursor and 0x8000.inv()
        }
        16 -> {
          birthPlace = stringAdapter.fromJson(reader)
          bitCursor = bitCursor and 0x1_0000.inv()
        }
        17 -> {
          refBirthCountry = uUIDAdapter.fromJson(reader)
          bitCursor = bitCursor and 0x2_0000.inv()
        }
        18 -> {
          identityValidationStatus = nullableIdentityValidationStatusEnumAdapter.fromJson(reader)
          bitCursor = bitCursor and 0x4_0000.inv()
        }
        19 -> {
          identityValidationRequestDate = nullableOffsetDateTimeAdapter.fromJson(reader)
          bitCursor = bitCursor and 0x8_0000.inv()
        }
        20 -> {
          identityValidationProcessStatus = nullableIdentityValidationProcessStatusEnumAdapter.fromJson(reader)
          bitCursor = bitCursor and 0x10_0000.inv()
        }
        21 -> {
          identityValidationProcessUpdateDate = nullableOffsetDateTimeAdapter.fromJson(reader)
          bitCursor = bitCursor and 0x20_0000.inv()
        }
        22 -> {
          refUniverse = uUIDAdapter.fromJson(reader)
          bitCursor = bitCursor and 0x40_0000.inv()
        }
      }
    }
    // Consumes the closing brace; unread trailing content in the object would make this call fail.
    reader.endObject()
    // All optional properties were present: call the primary constructor directly
    return if (bitCursor == -8388605) {
      // Worked value: clearing bits 2 through 22 (0x7FFFFC, which is 8388604) from -1 gives -1 -
      // 8388604 = -8388605, the value tested above. Under this condition the normal constructor
      // receives every value exactly as it was read.
      IdentityVerificationDocument(
          idDocument = idDocument ?: throw Util.missingProperty("idDocument", "idDocument", reader),
          dateCreation = dateCreation ?: throw Util.missingProperty("dateCreation", "dateCreation",
          reader),
          documentRawFile = documentRawFile,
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
          identityValidationStatus = identityValidationStatus,
          identityValidationRequestDate = identityValidationRequestDate,
          identityValidationProcessStatus = identityValidationProcessStatus,
          identityValidationProcessUpdateDate = identityValidationProcessUpdateDate,
          refUniverse = refUniverse
      )
    } else {
      // The parameter types must list the class's properties in declaration order, followed by the
      // int mask and the marker type that Kotlin adds to its synthetic defaults constructor. A
      // property added to or reordered in the class must be changed here, in the options table,
      // and in the bit positions.
      @Suppress("UNCHECKED_CAST")  val localConstructor: Constructor<IdentityVerificationDocument> =
          this.constructorCache ?: IdentityVerificationDocument::class.java.getDeclaredConstructor(
          UUID::class.java, OffsetDateTime::class.java, ByteArray::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
          String::class.java, UUID::class.java, String::class.java, String::class.java,
          OffsetDateTime::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, UUID::class.java, IdentityValidationStatusEnum::class.java,
          OffsetDateTime::class.java,
          IdentityValidationProcessStatusEnum::class.java, OffsetDateTime::class.java,
          UUID::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Caching avoids repeating the reflective lookup on every read that omits an optional
        // property.
        this.constructorCache = it
      }

      // The last two arguments are the bit mask, which tells the synthetic constructor which
      // parameters to replace with defaults, and a null marker. For the defaulted slots, the
      // values passed in the argument list are ignored.
      localConstructor.newInstance(
          idDocument ?: throw Util.missingProperty("idDocument", "idDocument", reader),
          dateCreation ?: throw Util.missingProperty("dateCreation", "dateCreation", reader),
          documentRawFile,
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
          identityValidationStatus,
          identityValidationRequestDate,
          identityValidationProcessStatus,
          identityValidationProcessUpdateDate,
          refUniverse,
          bitCursor,
          null
      )
    }
  }

  /**
   * Properties are written in the same order as the options table, and every property is written
   * whether or not it is null.
   */
  override fun toJson(writer: JsonWriter, value: IdentityVerificationDocument?) {
    if (value == null) {
      // A null document is rejected rather than written as JSON null; callers that need null must
      // use the nullSafe wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("idDocument")
    idDocumentAdapter.toJson(writer, value.idDocument)
    writer.name("dateCreation")
    dateCreationAdapter.toJson(writer, value.dateCreation)
    writer.name("documentRawFile")
    documentRawFileAdapter.toJson(writer, value.documentRawFile)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("fileName")
    stringAdapter.toJson(writer, value.fileName)
    writer.name("contentType")
    stringAdapter.toJson(writer, value.contentType)
    writer.name("codeDocumentType")
    stringAdapter.toJson(writer, value.codeDocumentType)
    writer.name("documentStatus")
    intAdapter.toJson(writer, value.documentStatus)
    writer.name("documentStatusLabel")
    stringAdapter.toJson(writer, value.documentStatusLabel)
    writer.name("idUser")
    uUIDAdapter.toJson(writer, value.idUser)
    writer.name("lastname")
    stringAdapter.toJson(writer, value.lastname)
    writer.name("firstname")
    stringAdapter.toJson(writer, value.firstname)
    writer.name("birthdate")
    // Nullable properties are passed to their delegate as is. Whether a null appears in the output
    // as null or is dropped is decided by the writer's serializeNulls setting.
    nullableOffsetDateTimeAdapter.toJson(writer, value.birthdate)
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value.phoneNumber)
    writer.name("mobileNumber")
    stringAdapter.toJson(writer, value.mobileNumber)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("birthPlace")
    stringAdapter.toJson(writer, value.birthPlace)
    writer.name("refBirthCountry")
    uUIDAdapter.toJson(writer, value.refBirthCountry)
    writer.name("identityValidationStatus")
    nullableIdentityValidationStatusEnumAdapter.toJson(writer, value.identityValidationStatus)
    writer.name("identityValidationRequestDate")
    nullableOffsetDateTimeAdapter.toJson(writer, value.identityValidationRequestDate)
    writer.name("identityValidationProcessStatus")
    nullableIdentityValidationProcessStatusEnumAdapter.toJson(writer,
        value.identityValidationProcessStatus)
    writer.name("identityValidationProcessUpdateDate")
    nullableOffsetDateTimeAdapter.toJson(writer, value.identityValidationProcessUpdateDate)
    writer.name("refUniverse")
    uUIDAdapter.toJson(writer, value.refUniverse)
    // Closes the object opened by beginObject, after the last property.
    writer.endObject()
  }
}
