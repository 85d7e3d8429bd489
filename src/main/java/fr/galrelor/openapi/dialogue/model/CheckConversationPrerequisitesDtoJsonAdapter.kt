/*
 * Reads and writes CheckConversationPrerequisitesDto as JSON through Moshi. The constructor
 * resolves one child adapter per field type. fromJson matches each key against a fixed name table,
 * hands the value to the matching adapter, and records in an int bitmask which of the three
 * optional keys appeared. A required field that is null or absent raises an error. The mask then
 * chooses between the plain constructor and the Kotlin defaults constructor, which is looked up by
 * reflection and cached. toJson writes all ten fields back in a fixed order.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

class CheckConversationPrerequisitesDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CheckConversationPrerequisitesDto>() {

  /**
   * selectName returns positions in this table, so its order must match the when branches 0 to 9
   * in fromJson; reordering either side would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "idUser",
    "identityValidation",
    "hasAddressValid",
    "hasPatientFileCompleted",
    "hasValidatedIdentity",
    "hasConversationPrerequisitesValid",
    "hasSocialSecurityNumberValid",
    "canCreateOneMoreConversation",
    "address",
    "patientFile"
  )

  /**
   * The third argument only names the field in Moshi's error messages; the adapter is resolved
   * once here, so construction fails if the Moshi instance cannot supply one for UUID.
   */
  private val uuidAdapter: JsonAdapter<UUID?> = moshi.adapter(
    UUID::class.java,
    emptySet(),
    "idUser"
  )

  private val identityValidationDtoAdapter: JsonAdapter<IdentityValidationDto?> =
      moshi.adapter(
          IdentityValidationDto::class.java,
          emptySet(),
          "identityValidation"
      )

  /**
   * One primitive adapter serves all five required flags; the field name passed only feeds error
   * text, so naming hasAddressValid does not restrict its use.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "hasAddressValid")
  /**
   * Boxed Boolean adapter, so an explicit JSON null for canCreateOneMoreConversation reads as null
   * instead of being rejected.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "canCreateOneMoreConversation")

  private val addressDtoAdapter: JsonAdapter<AddressDto?> =
      moshi.adapter(
          AddressDto::class.java,
          emptySet(),
          "address"
      )

  private val patientFileInfoDtoAdapter: JsonAdapter<PatientFileInfoDto?> =
      moshi.adapter(
          PatientFileInfoDto::class.java,
          emptySet(),
          "patientFile"
      )

  @Volatile
  private var constructorRef: Constructor<CheckConversationPrerequisitesDto>? = null

  /**
   * Each local stays null until its key is read, so after the loop a null optional field can mean
   * either absent or explicitly null; only the mask tells these apart.
   */
  override fun fromJson(reader: JsonReader): CheckConversationPrerequisitesDto {
    var idUser: UUID? = null
    var identityValidation: IdentityValidationDto? = null
    var hasAddressValid: Boolean? = null
    var hasPatientFileCompleted: Boolean? = null
    var hasValidatedIdentity: Boolean? = null
    var hasConversationPrerequisitesValid: Boolean? = null
    var hasSocialSecurityNumberValid: Boolean? = null
    var canCreateOneMoreConversation: Boolean? = null
    var address: AddressDto? = null
    var patientFile: PatientFileInfoDto? = null

    // Bits are cleared for optional properties that were present in the JSON
    var mask0 = -1

    reader.beginObject()

    while (reader.hasNext()) {
      // A duplicate key overwrites the earlier value, and its mask bit simply stays cleared; an
      // unknown key yields -1.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null for a required field fails here at once, with the reader's path,
          // before the missing-property checks after the loop.
          idUser = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "idUser",
              "idUser",
              reader
          )
        }

        1 -> {
          identityValidation = identityValidationDtoAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull(
                  "identityValidation",
                  "identityValidation",
                  reader
              )
        }

        2 -> {
          hasAddressValid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "hasAddressValid",
            "hasAddressValid",
            reader
          )
        }

        3 -> {
          hasPatientFileCompleted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "hasPatientFileCompleted",
            "hasPatientFileCompleted",
            reader
          )
        }

        4 -> {
          hasValidatedIdentity = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "hasValidatedIdentity",
            "hasValidatedIdentity",
            reader
          )
        }

        5 -> {
          hasConversationPrerequisitesValid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "hasConversationPrerequisitesValid",
            "hasConversationPrerequisitesValid",
            reader
          )
        }

        6 -> {
          hasSocialSecurityNumberValid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "hasSocialSecurityNumberValid",
            "hasSocialSecurityNumberValid",
            reader
          )
        }

        7 -> {
          canCreateOneMoreConversation = nullableBooleanAdapter.fromJson(reader)
          // 0x80 is bit 7, matching constructor parameter index 7; clearing it records that the
          // key was present even when its value was null.
          mask0 = mask0 and 0x80.inv()
        }

        8 -> {
          address = addressDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }

        9 -> {
          patientFile = patientFileInfoDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }

        -1 -> {
          // selectName leaves an unmatched name unread, so both the name and its whole value,
          // nested objects included, must be skipped to keep the reader aligned.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()

    // -897 is -1 with bits 0x80, 0x100 and 0x200 cleared (0x380 = 896), meaning all three optional
    // keys appeared, so the plain constructor gets every value as read.
    if (mask0 == -897) {
      @Suppress("UNCHECKED_CAST")
      return CheckConversationPrerequisitesDto(
          idUser ?: throw Util.missingProperty("idUser", "idUser", reader),
          identityValidation ?: throw Util.missingProperty(
              "identityValidation",
              "identityValidation",
              reader
          ),
          hasAddressValid ?: throw Util.missingProperty(
              "hasAddressValid",
              "hasAddressValid",
              reader
          ),
          hasPatientFileCompleted ?: throw Util.missingProperty(
              "hasPatientFileCompleted",
              "hasPatientFileCompleted",
              reader
          ),
          hasValidatedIdentity ?: throw Util.missingProperty(
              "hasValidatedIdentity",
              "hasValidatedIdentity",
              reader
          ),
          hasConversationPrerequisitesValid ?: throw Util.missingProperty(
              "hasConversationPrerequisitesValid",
              "hasConversationPrerequisitesValid",
              reader
          ),
          hasSocialSecurityNumberValid ?: throw Util.missingProperty(
              "hasSocialSecurityNumberValid",
              "hasSocialSecurityNumberValid",
              reader
          ),
          canCreateOneMoreConversation,
          address,
          patientFile
      )
    } else {
      // Some optional properties are absent: use the synthetic defaults constructor
      val localConstructor: Constructor<CheckConversationPrerequisitesDto> = this.constructorRef ?: CheckConversationPrerequisitesDto::class.java.getDeclaredConstructor(
          UUID::class.java,
          IdentityValidationDto::class.java,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaObjectType,
          AddressDto::class.java,
          PatientFileInfoDto::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      // Arguments follow the looked-up parameter order, then the mask and a null marker; required
      // fields are checked left to right, so the first missing one is reported. Example: with only
      // address among the optional keys, mask0 = -1 and not 0x100 = -257, bits 7 and 9 stay set,
      // and canCreateOneMoreConversation and patientFile take their declared defaults of null.
      return localConstructor.newInstance(
          idUser ?: throw Util.missingProperty("idUser", "idUser", reader),
          identityValidation ?: throw Util.missingProperty(
              "identityValidation",
              "identityValidation",
              reader
          ),
          hasAddressValid ?: throw Util.missingProperty(
              "hasAddressValid",
              "hasAddressValid",
              reader
          ),
          hasPatientFileCompleted ?: throw Util.missingProperty(
              "hasPatientFileCompleted",
              "hasPatientFileCompleted",
              reader
          ),
          hasValidatedIdentity ?: throw Util.missingProperty(
              "hasValidatedIdentity",
              "hasValidatedIdentity",
              reader
          ),
          hasConversationPrerequisitesValid ?: throw Util.missingProperty(
              "hasConversationPrerequisitesValid",
              "hasConversationPrerequisitesValid",
              reader
          ),
          hasSocialSecurityNumberValid ?: throw Util.missingProperty(
              "hasSocialSecurityNumberValid",
              "hasSocialSecurityNumberValid",
              reader
          ),
          canCreateOneMoreConversation,
          address,
          patientFile,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every field in the options-table order, optional ones included; no mask is kept, so
   * input that omitted an optional key and input that sent it as null serialize alike.
   */
  override fun toJson(writer: JsonWriter, value_: CheckConversationPrerequisitesDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()

    writer.name("idUser")
    uuidAdapter.toJson(writer, value_.idUser)

    writer.name("identityValidation")
    identityValidationDtoAdapter.toJson(writer, value_.identityValidation)

    writer.name("hasAddressValid")
    booleanAdapter.toJson(writer, value_.hasAddressValid)

    writer.name("hasPatientFileCompleted")
    booleanAdapter.toJson(writer, value_.hasPatientFileCompleted)

    writer.name("hasValidatedIdentity")
    booleanAdapter.toJson(writer, value_.hasValidatedIdentity)

    writer.name("hasConversationPrerequisitesValid")
    booleanAdapter.toJson(writer, value_.hasConversationPrerequisitesValid)

    writer.name("hasSocialSecurityNumberValid")
    booleanAdapter.toJson(writer, value_.hasSocialSecurityNumberValid)

    writer.name("canCreateOneMoreConversation")
    nullableBooleanAdapter.toJson(writer, value_.canCreateOneMoreConversation)

    writer.name("address")
    addressDtoAdapter.toJson(writer, value_.address)

    writer.name("patientFile")
    patientFileInfoDtoAdapter.toJson(writer, value_.patientFile)

    writer.endObject()
  }

  /**
   * Capacity 55 only presizes the builder; the text is the same for every instance.
   */
  override fun toString(): String = buildString(55) {
    append("GeneratedJsonAdapter(").append("CheckConversationPrerequisitesDto").append(')')
  }
}
