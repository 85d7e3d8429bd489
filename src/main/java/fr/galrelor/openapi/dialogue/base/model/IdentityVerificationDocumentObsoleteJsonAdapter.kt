/*
 * Converts IdentityVerificationDocumentObsolete to and from JSON objects with Moshi. fromJson
 * reads fields in any order into locals and records in an int bitmask which optional properties
 * were present. It then builds the object through the primary constructor when all of them were
 * present, or otherwise through a constructor it looks up by reflection and caches, which applies
 * Kotlin defaults for the absent ones. toJson writes all 23 properties in a fixed order using the
 * same per-type adapters.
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
 * Adapters for each value type are resolved once from the given Moshi instance when the adapter is
 * built, then reused for every read and write.
 */
class IdentityVerificationDocumentObsoleteJsonAdapter(moshi: Moshi) :
  JsonAdapter<IdentityVerificationDocumentObsolete>() {

  /**
   * The position of each name in this list is the index selectName returns, and that index is also
   * the bit cleared in mask0 and the parameter position in the reflective constructor, so these
   * three orders must stay aligned.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("idDocument", "dateCreation",
      "documentRawFile", "identityValidationStatus", "identityValidationProcessStatus", "title",
      "fileName", "contentType", "codeDocumentType", "documentStatus", "documentStatusLabel",
      "idUser", "lastname", "firstname", "birthdate", "phoneNumber", "mobileNumber", "email",
      "birthPlace", "refBirthCountry", "identityValidationRequestDate",
      "identityValidationProcessUpdateDate", "refUniverse")

  private val idDocumentAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
      "idDocument")

  private val dateCreationAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "dateCreation")

  private val documentRawFileAdapter: JsonAdapter<ByteArray?> =
      moshi.adapter(ByteArray::class.java, emptySet(), "documentRawFile")

  private val identityValidationStatusAdapter:
      JsonAdapter<IdentityValidationStatusEnumObsolete?> =
      moshi.adapter(IdentityValidationStatusEnumObsolete::class.java, emptySet(),
          "identityValidationStatus")

  private val identityValidationProcessStatusAdapter:
      JsonAdapter<IdentityValidationProcessStatusEnumObsolete?> =
      moshi.adapter(IdentityValidationProcessStatusEnumObsolete::class.java, emptySet(),
          "identityValidationProcessStatus")

  /**
   * One String adapter serves every string property; the "title" argument only names the property
   * for Moshi.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val documentStatusAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "documentStatus")

  /**
   * Reused for refBirthCountry and refUniverse as well, just as birthdateAdapter below serves all
   * three nullable date fields.
   */
  private val idUserAdapter: JsonAdapter<UUID?> = moshi.adapter(UUID::class.java, emptySet(),
      "idUser")

  private val birthdateAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "birthdate")

  /**
   * Filled on the first read that needs the defaults constructor; a concurrent read that sees null
   * performs its own lookup and overwrites the field.
   */
  @Volatile
  private var constructorRef: Constructor<IdentityVerificationDocumentObsolete>? = null

  /**
   * Throws if idDocument or dateCreation is null or absent; any other property may be null or
   * absent.
   */
  override fun fromJson(reader: JsonReader): IdentityVerificationDocumentObsolete {
    var idDocument: UUID? = null
    var dateCreation: OffsetDateTime? = null
    var documentRawFile: ByteArray? = null
    var identityValidationStatus: IdentityValidationStatusEnumObsolete? = null
    var identityValidationProcessStatus: IdentityValidationProcessStatusEnumObsolete? = null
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
    // Starts with every bit set. Reading the optional property with index i clears bit i, for i
    // from 2 to 22; bits 0 and 1 belong to the required fields and are never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the index of the name in options, or -1 for a name that is not listed.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed too, or the reader would be left positioned on it for the
          // next name.
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null fails here with unexpectedNull, whereas a missing key is caught
          // later by missingProperty.
          idDocument = idDocumentAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("idDocument", "idDocument", reader)
        }
        1 -> {
          dateCreation = dateCreationAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("dateCreation", "dateCreation", reader)
        }
        2 -> {
          documentRawFile = documentRawFileAdapter.fromJson(reader)
          // 0xfffffffb is every bit except bit 2 (value 4), so this marks documentRawFile as
          // present even when its JSON value was null, and that null then overrides the default.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          identityValidationStatus = identityValidationStatusAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          identityValidationProcessStatus = identityValidationProcessStatusAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          title = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          fileName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          contentType = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          codeDocumentType = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          documentStatus = documentStatusAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          documentStatusLabel = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          idUser = idUserAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          lastname = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          firstname = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          birthdate = birthdateAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          phoneNumber = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          mobileNumber = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          email = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          birthPlace = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          // Same UUID adapter as idUser, so this field follows identical conversion rules.
          refBirthCountry = idUserAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          identityValidationRequestDate = birthdateAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          identityValidationProcessUpdateDate = birthdateAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          refUniverse = idUserAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xff800003 is the start value with bits 2 to 22 cleared, so it is reached only when all 21
    // optional keys appeared. For example, JSON with just idDocument, dateCreation and title
    // leaves mask0 as 0xffffffdf and takes the else branch.
    if (mask0 == 0xff800003.toInt()) {
      return IdentityVerificationDocumentObsolete(
          idDocument = idDocument ?: throw Util.missingProperty("idDocument", "idDocument", reader),
          dateCreation = dateCreation ?: throw Util.missingProperty("dateCreation", "dateCreation",
              reader),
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
      // Kotlin's synthetic defaults constructor takes the 23 properties in options order, then an
      // int mask, then the marker; a set bit in the mask makes it use that parameter's default.
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<IdentityVerificationDocumentObsolete> =
          constructorRef ?: IdentityVerificationDocumentObsolete::class.java.getDeclaredConstructor(UUID::class.java,
          OffsetDateTime::class.java, ByteArray::class.java,
          IdentityValidationStatusEnumObsolete::class.java,
          IdentityValidationProcessStatusEnumObsolete::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaObjectType, String::class.java, UUID::class.java,
          String::class.java, String::class.java, OffsetDateTime::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, UUID::class.java, OffsetDateTime::class.java, OffsetDateTime::class.java,
          UUID::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Caches the found constructor so later reads skip the reflective lookup.
        constructorRef = it
      }
      // Passes mask0 as the default mask and null for the marker, so set bits 2 to 22 select
      // defaults and cleared bits take the values read here.
      return localConstructor.newInstance(
          idDocument ?: throw Util.missingProperty("idDocument", "idDocument", reader),          dateCreation ?: throw Util.missingProperty("dateCreation", "dateCreation", reader),          documentRawFile,          identityValidationStatus,          identityValidationProcessStatus,          title,          fileName,          contentType,          codeDocumentType,          documentStatus,          documentStatusLabel,          idUser,          lastname,          firstname,          birthdate,          phoneNumber,          mobileNumber,          email,          birthPlace,          refBirthCountry,          identityValidationRequestDate,          identityValidationProcessUpdateDate,          refUniverse,          mask0,
          null)
    }
  }

  /**
   * Requires a non-null value; wrapping with nullSafe() is what allows null.
   */
  override fun toJson(writer: JsonWriter, value: IdentityVerificationDocumentObsolete?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Each name is written before its value. Whether a null value still produces an entry depends
    // on the writer's serializeNulls setting.
    writer.name("idDocument")
    idDocumentAdapter.toJson(writer, value.idDocument)
    writer.name("dateCreation")
    dateCreationAdapter.toJson(writer, value.dateCreation)
    writer.name("documentRawFile")
    documentRawFileAdapter.toJson(writer, value.documentRawFile)
    writer.name("identityValidationStatus")
    identityValidationStatusAdapter.toJson(writer, value.identityValidationStatus)
    writer.name("identityValidationProcessStatus")
    identityValidationProcessStatusAdapter.toJson(writer, value.identityValidationProcessStatus)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("fileName")
    stringAdapter.toJson(writer, value.fileName)
    writer.name("contentType")
    stringAdapter.toJson(writer, value.contentType)
    writer.name("codeDocumentType")
    stringAdapter.toJson(writer, value.codeDocumentType)
    writer.name("documentStatus")
    documentStatusAdapter.toJson(writer, value.documentStatus)
    writer.name("documentStatusLabel")
    stringAdapter.toJson(writer, value.documentStatusLabel)
    writer.name("idUser")
    idUserAdapter.toJson(writer, value.idUser)
    writer.name("lastname")
    stringAdapter.toJson(writer, value.lastname)
    writer.name("firstname")
    stringAdapter.toJson(writer, value.firstname)
    writer.name("birthdate")
    birthdateAdapter.toJson(writer, value.birthdate)
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value.phoneNumber)
    writer.name("mobileNumber")
    stringAdapter.toJson(writer, value.mobileNumber)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("birthPlace")
    stringAdapter.toJson(writer, value.birthPlace)
    writer.name("refBirthCountry")
    idUserAdapter.toJson(writer, value.refBirthCountry)
    writer.name("identityValidationRequestDate")
    birthdateAdapter.toJson(writer, value.identityValidationRequestDate)
    writer.name("identityValidationProcessUpdateDate")
    birthdateAdapter.toJson(writer, value.identityValidationProcessUpdateDate)
    writer.name("refUniverse")
    idUserAdapter.toJson(writer, value.refUniverse)
    writer.endObject()
  }

  /**
   * 58 is the exact length of the text appended, so the builder never needs to grow.
   */
  override fun toString(): String = buildString(58) {
    append("GeneratedJsonAdapter(IdentityVerificationDocumentObsolete)")
  }
}
