/*
 * Converts InfoConversationDtoObsolete to and from JSON objects with Moshi. Each property's value
 * goes through an adapter for its type, fetched from the Moshi instance when this adapter is
 * built. fromJson matches each key by its index in options and collects the values in local
 * variables. It then builds the object with the plain constructor if all six optional keys
 * appeared. Otherwise it uses the reflective default-arguments constructor, passing a bitmask that
 * marks the absent optional keys. toJson writes all eighteen properties in a fixed order, and the
 * only mutable state is the cached reflective constructor.
 */
package fr.galrelor.openapi.dialogue.base.model

import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID

import kotlin.jvm.internal.DefaultConstructorMarker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class InfoConversationDtoObsoleteJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InfoConversationDtoObsolete>() {
  /**
   * Order matters here: selectName returns the index into this list, and the when branches in
   * fromJson use those indexes, so 0 is idDialogueRoot and 17 is doctorTitle. Inserting a name
   * means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("idDialogueRoot", "idPatientFile",
      "refUser", "refOffer", "codeDialogueType", "codeDialogueRootStatus", "subject", "refSpecialty",
      "codeSpecialty", "dateCreation", "isIdentityValidationApproved", "businessModel",
      "identityValidationStatus", "refDoctor", "offerLabel", "doctorLastname", "doctorFirstname",
      "doctorTitle")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "idDialogueRoot")

  /**
   * Used for the three non-null UUIDs idPatientFile, refUser and refSpecialty; refDoctor has its
   * own adapter below.
   */
  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
      "idPatientFile")

  /**
   * Reads and writes codeDialogueType, codeDialogueRootStatus, subject and codeSpecialty, all of
   * which must be non-null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "codeDialogueType")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "dateCreation")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isIdentityValidationApproved")

  private val businessModelAdapter: JsonAdapter<BusinessModelsEnum> =
      moshi.adapter(BusinessModelsEnum::class.java, emptySet(), "businessModel")

  private val identityValidationStatusAdapter:
      JsonAdapter<IdentityValidationStatusEnumObsolete> =
      moshi.adapter(IdentityValidationStatusEnumObsolete::class.java, emptySet(),
      "identityValidationStatus")

  private val refDoctorAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
      "refDoctor")

  /**
   * Besides offerLabel, this adapter also handles doctorLastname, doctorFirstname and doctorTitle,
   * so all four optional strings go through it.
   */
  private val offerLabelAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "offerLabel")

  @Volatile
  private var constructorRef: Constructor<InfoConversationDtoObsolete>? = null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("InfoConversationDtoObsolete").append(')')
    }

  /**
   * Duplicate keys overwrite earlier values, so the last occurrence wins. The twelve required
   * properties are checked only after the whole object has been consumed.
   */
  public override fun fromJson(reader: JsonReader): InfoConversationDtoObsolete {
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
    var identityValidationStatus: IdentityValidationStatusEnumObsolete? = null
    var refDoctor: UUID? = null
    var offerLabel: String? = null
    var doctorLastname: String? = null
    var doctorFirstname: String? = null
    var doctorTitle: String? = null
    // Starts with every bit set. Reading optional property n clears bit n, where n is its
    // constructor parameter position, 12 to 17. Any such bit still set tells the constructor to
    // use that parameter's declared default.
    var mask0 = -1
    reader.beginObject()
    while(reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required property fails at once with unexpectedNull; an absent key is
        // caught only after the loop, by missingProperty.
        0 -> idDialogueRoot = intAdapter.fromJson(reader) ?: throw unexpectedNull("idDialogueRoot",
            "idDialogueRoot", reader)
        1 -> idPatientFile = uuidAdapter.fromJson(reader) ?: throw unexpectedNull("idPatientFile",
            "idPatientFile", reader)
        2 -> refUser = uuidAdapter.fromJson(reader) ?: throw unexpectedNull("refUser", "refUser",
            reader)
        3 -> refOffer = intAdapter.fromJson(reader) ?: throw unexpectedNull("refOffer", "refOffer",
            reader)
        4 -> codeDialogueType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("codeDialogueType",
            "codeDialogueType", reader)
        5 -> codeDialogueRootStatus = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("codeDialogueRootStatus", "codeDialogueRootStatus", reader)
        6 -> subject = stringAdapter.fromJson(reader) ?: throw unexpectedNull("subject", "subject",
            reader)
        7 -> refSpecialty = uuidAdapter.fromJson(reader) ?: throw unexpectedNull("refSpecialty",
            "refSpecialty", reader)
        8 -> codeSpecialty = stringAdapter.fromJson(reader) ?: throw unexpectedNull("codeSpecialty",
            "codeSpecialty", reader)
        9 -> dateCreation = offsetDateTimeAdapter.fromJson(reader) ?:
            throw unexpectedNull("dateCreation", "dateCreation", reader)
        10 -> isIdentityValidationApproved = booleanAdapter.fromJson(reader) ?:
            throw unexpectedNull("isIdentityValidationApproved", "isIdentityValidationApproved",
            reader)
        11 -> businessModel = businessModelAdapter.fromJson(reader) ?:
            throw unexpectedNull("businessModel", "businessModel", reader)
        // Optional values are stored even when null, and the bit is cleared either way, so an
        // explicit null is passed instead of the default. 4096 is 1 shl 12.
        12 -> {
          identityValidationStatus = identityValidationStatusAdapter.fromJson(reader)
          mask0 = mask0 and 4096.inv()
        }
        13 -> {
          refDoctor = refDoctorAdapter.fromJson(reader)
          mask0 = mask0 and 8192.inv()
        }
        14 -> {
          offerLabel = offerLabelAdapter.fromJson(reader)
          mask0 = mask0 and 16384.inv()
        }
        15 -> {
          doctorLastname = offerLabelAdapter.fromJson(reader)
          // -32769 equals 32768.inv(), so this clears bit 15; likewise -65537 clears bit 16 and
          // -131073 clears bit 17.
          mask0 = mask0 and -32769
        }
        16 -> {
          doctorFirstname = offerLabelAdapter.fromJson(reader)
          mask0 = mask0 and -65537
        }
        17 -> {
          doctorTitle = offerLabelAdapter.fromJson(reader)
          mask0 = mask0 and -131073
        }
        -1 -> {
          // Keys not in options land here. Both the name and its value, however deeply nested, are
          // skipped so the reader is positioned on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every optional property was read, so no defaults are needed.
    if (mask0 == -258049) {
      // Clearing bits 12 to 17 removes 4096+8192+16384+32768+65536+131072 = 258048 from -1, giving
      // -258049; bits 0 to 11 for required properties are never cleared. On a match no reflection
      // is needed.
      return InfoConversationDtoObsolete(
        idDialogueRoot = idDialogueRoot ?: throw missingProperty("idDialogueRoot", "idDialogueRoot",
            reader),
        idPatientFile = idPatientFile ?: throw missingProperty("idPatientFile", "idPatientFile",
            reader),
        refUser = refUser ?: throw missingProperty("refUser", "refUser", reader),
        refOffer = refOffer ?: throw missingProperty("refOffer", "refOffer", reader),
        codeDialogueType = codeDialogueType ?: throw missingProperty("codeDialogueType",
            "codeDialogueType", reader),
        codeDialogueRootStatus = codeDialogueRootStatus ?: throw
            missingProperty("codeDialogueRootStatus", "codeDialogueRootStatus", reader),
        subject = subject ?: throw missingProperty("subject", "subject", reader),
        refSpecialty = refSpecialty ?: throw missingProperty("refSpecialty", "refSpecialty", reader),
        codeSpecialty = codeSpecialty ?: throw missingProperty("codeSpecialty", "codeSpecialty",
            reader),
        dateCreation = dateCreation ?: throw missingProperty("dateCreation", "dateCreation", reader),
        isIdentityValidationApproved = isIdentityValidationApproved ?: throw
            missingProperty("isIdentityValidationApproved", "isIdentityValidationApproved", reader),
        businessModel = businessModel ?: throw missingProperty("businessModel", "businessModel",
            reader),
        identityValidationStatus = identityValidationStatus,
        refDoctor = refDoctor,
        offerLabel = offerLabel,
        doctorLastname = doctorLastname,
        doctorFirstname = doctorFirstname,
        doctorTitle = doctorTitle
      )
    } else {
      // Reached when at least one optional key was absent. For example, an object without
      // doctorTitle leaves bit 17 set, so mask0 is -258049 + 131072 = -126977, and the constructor
      // substitutes the default for doctorTitle only.
      val localConstructor: Constructor<InfoConversationDtoObsolete>? = constructorRef
      val localConstructor1: Constructor<InfoConversationDtoObsolete> = if (localConstructor ==
          null) {
        // Parameter types must follow the property order, then the Int mask and the
        // DefaultConstructorMarker that Kotlin's default-arguments constructor takes. Int and
        // Boolean use primitive classes because those properties are non-null.
        InfoConversationDtoObsolete::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            UUID::class.java, UUID::class.java, Int::class.javaPrimitiveType, String::class.java,
            String::class.java, String::class.java, UUID::class.java, String::class.java,
            OffsetDateTime::class.java, Boolean::class.javaPrimitiveType,
            BusinessModelsEnum::class.java, IdentityValidationStatusEnumObsolete::class.java,
            UUID::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
              .also { this.constructorRef = it }
      } else {
        localConstructor
      }

      // Required values are still checked here, so a missing one throws before the constructor
      // runs. The final null fills the marker parameter.
      return localConstructor1.newInstance(
        idDialogueRoot ?: throw missingProperty("idDialogueRoot", "idDialogueRoot", reader),
        idPatientFile ?: throw missingProperty("idPatientFile", "idPatientFile", reader),
        refUser ?: throw missingProperty("refUser", "refUser", reader),
        refOffer ?: throw missingProperty("refOffer", "refOffer", reader),
        codeDialogueType ?: throw missingProperty("codeDialogueType", "codeDialogueType", reader),
        codeDialogueRootStatus ?: throw missingProperty("codeDialogueRootStatus",
            "codeDialogueRootStatus", reader),
        subject ?: throw missingProperty("subject", "subject", reader),
        refSpecialty ?: throw missingProperty("refSpecialty", "refSpecialty", reader),
        codeSpecialty ?: throw missingProperty("codeSpecialty", "codeSpecialty", reader),
        dateCreation ?: throw missingProperty("dateCreation", "dateCreation", reader),
        isIdentityValidationApproved ?: throw missingProperty("isIdentityValidationApproved",
            "isIdentityValidationApproved", reader),
        businessModel ?: throw missingProperty("businessModel", "businessModel", reader),
        identityValidationStatus,
        refDoctor,
        offerLabel,
        doctorLastname,
        doctorFirstname,
        doctorTitle,
        mask0,
        null
      )
    }
  }

  /**
   * Writes every property, including the nullable ones, in the same order as options. The value
   * itself must be non-null; wrapping this adapter with nullSafe() lets a null be written instead
   * of throwing.
   */
  public override fun toJson(writer: JsonWriter, value: InfoConversationDtoObsolete?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("idDialogueRoot")
      intAdapter.toJson(writer, value.idDialogueRoot)
      writer.name("idPatientFile")
      uuidAdapter.toJson(writer, value.idPatientFile)
      writer.name("refUser")
      uuidAdapter.toJson(writer, value.refUser)
      writer.name("refOffer")
      intAdapter.toJson(writer, value.refOffer)
      writer.name("codeDialogueType")
      stringAdapter.toJson(writer, value.codeDialogueType)
      writer.name("codeDialogueRootStatus")
      stringAdapter.toJson(writer, value.codeDialogueRootStatus)
      writer.name("subject")
      stringAdapter.toJson(writer, value.subject)
      writer.name("refSpecialty")
      uuidAdapter.toJson(writer, value.refSpecialty)
      writer.name("codeSpecialty")
      stringAdapter.toJson(writer, value.codeSpecialty)
      writer.name("dateCreation")
      offsetDateTimeAdapter.toJson(writer, value.dateCreation)
      writer.name("isIdentityValidationApproved")
      booleanAdapter.toJson(writer, value.isIdentityValidationApproved)
      writer.name("businessModel")
      businessModelAdapter.toJson(writer, value.businessModel)
      writer.name("identityValidationStatus")
      // This and the next five properties may be null. The value is handed to its adapter as is,
      // so how a null is written depends on that adapter and on the writer.
      identityValidationStatusAdapter.toJson(writer, value.identityValidationStatus)
      writer.name("refDoctor")
      refDoctorAdapter.toJson(writer, value.refDoctor)
      writer.name("offerLabel")
      offerLabelAdapter.toJson(writer, value.offerLabel)
      writer.name("doctorLastname")
      offerLabelAdapter.toJson(writer, value.doctorLastname)
      writer.name("doctorFirstname")
      offerLabelAdapter.toJson(writer, value.doctorFirstname)
      writer.name("doctorTitle")
      offerLabelAdapter.toJson(writer, value.doctorTitle)
      writer.endObject()
    }
  }
}
