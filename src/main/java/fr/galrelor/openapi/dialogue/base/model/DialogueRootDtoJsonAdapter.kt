/*
 * Converts DialogueRootDto to and from JSON objects with Moshi, handing each property's value to
 * an adapter fetched from the Moshi instance when the adapter is built. Reading matches each name
 * against a fixed option table by index and collects the values into locals. It enforces the nine
 * required fields and records in a bitmask which of the eleven optional fields appeared. If every
 * optional field was present, the primary constructor is called directly; otherwise the object is
 * built reflectively through the Kotlin defaults constructor, so absent fields take their declared
 * defaults. Writing emits every property in option-table order.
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

public class DialogueRootDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DialogueRootDto>() {
  /**
   * The position of each name is the index selectName returns. This order must therefore match the
   * when branches in fromJson and the mask bit positions: indices 0–8 are the required fields and
   * 9–19 the optional ones.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "idDialogueRoot",
      "refPatientfile",
      "refUser",
      "refOffer",
      "refSpecialty",
      "dateCreation",
      "dateLastMessage",
      "isReadByUser",
      "refOrganizationConfig",
      "codeDialogueType",
      "patient",
      "user",
      "offerLabel",
      "codeSpecialty",
      "doctor",
      "subject",
      "shortMessage",
      "refOperator",
      "codeDialogueRootStatus",
      "dateAppointment"
    )

  /**
   * Adapters are shared by type, so this one serves both idDialogueRoot and refOffer.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
      "idDialogueRoot")

  /**
   * Shared by refPatientfile, refUser, refSpecialty and refOrganizationConfig; fromJson turns any
   * null it returns into an unexpectedNull error.
   */
  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
      "refPatientfile")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "dateCreation")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet(), "isReadByUser")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "codeDialogueType")

  private val baseUserDtoAdapter: JsonAdapter<BaseUserDto?> = moshi.adapter(BaseUserDto::class.java,
      emptySet(), "patient")

  private val shortDoctorDtoAdapter: JsonAdapter<ShortDoctorDto?> =
      moshi.adapter(ShortDoctorDto::class.java, emptySet(), "doctor")

  /**
   * A separate UUID adapter for the optional refOperator, whose null result is kept as is rather
   * than rejected.
   */
  private val refOperatorAdapter: JsonAdapter<UUID?> = moshi.adapter(UUID::class.java, emptySet(),
      "refOperator")

  private val dateAppointmentAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "dateAppointment")

  @Volatile
  private var cachedConstructor: Constructor<DialogueRootDto>? = null

  /**
   * The capacity of 37 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 15 for
   * the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("DialogueRootDto").append(')')
      }

  /**
   * A required field given as JSON null throws at once, while a required name that never appears
   * throws only after the whole object is consumed. A repeated name overwrites its earlier value.
   */
  override fun fromJson(reader: JsonReader): DialogueRootDto {
    var idDialogueRoot: Int? = null
    var refPatientfile: UUID? = null
    var refUser: UUID? = null
    var refOffer: Int? = null
    var refSpecialty: UUID? = null
    var dateCreation: OffsetDateTime? = null
    var dateLastMessage: OffsetDateTime? = null
    var isReadByUser: Boolean? = null
    var refOrganizationConfig: UUID? = null
    var codeDialogueType: String? = null
    var patient: BaseUserDto? = null
    var user: BaseUserDto? = null
    var offerLabel: String? = null
    var codeSpecialty: String? = null
    var doctor: ShortDoctorDto? = null
    var subject: String? = null
    var shortMessage: String? = null
    var refOperator: UUID? = null
    var codeDialogueRootStatus: String? = null
    var dateAppointment: OffsetDateTime? = null
    // All bits start set. Reading an optional field clears the bit whose position equals its
    // option index, so a bit still set later means the name was absent. An explicit JSON null
    // still clears the bit, which passes null instead of the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip
          reader.skipName()
          // The name and its whole value, nested or not, are consumed, so extra fields in the
          // payload do not stop parsing.
          reader.skipValue()
        }

        0 -> {
          idDialogueRoot = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idDialogueRoot",
              "idDialogueRoot", reader)
        }

        1 -> {
          refPatientfile = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refPatientfile",
              "refPatientfile", reader)
        }

        2 -> {
          refUser = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refUser", "refUser", reader)
        }

        3 -> {
          refOffer = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refOffer", "refOffer", reader)
        }

        4 -> {
          refSpecialty = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refSpecialty", "refSpecialty",
              reader)
        }

        5 -> {
          dateCreation = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateCreation",
              "dateCreation", reader)
        }

        6 -> {
          dateLastMessage = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateLastMessage",
              "dateLastMessage", reader)
        }

        7 -> {
          isReadByUser = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isReadByUser",
              "isReadByUser", reader)
        }

        8 -> {
          refOrganizationConfig = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refOrganizationConfig",
              "refOrganizationConfig", reader)
        }

        9 -> {
          codeDialogueType = stringAdapter.fromJson(reader)
          // codeDialogueType is option 9, so bit 0x200 (1 shl 9) is cleared; each following branch
          // clears the next higher bit, up to 0x80000 for option 19.
          mask0 = mask0 and (0x00000200).inv()
        }

        10 -> {
          patient = baseUserDtoAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000400).inv()
        }

        11 -> {
          user = baseUserDtoAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000800).inv()
        }

        12 -> {
          offerLabel = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00001000).inv()
        }

        13 -> {
          codeSpecialty = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00002000).inv()
        }

        14 -> {
          doctor = shortDoctorDtoAdapter.fromJson(reader)
          mask0 = mask0 and (0x00004000).inv()
        }

        15 -> {
          subject = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00008000).inv()
        }

        16 -> {
          shortMessage = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00010000).inv()
        }

        17 -> {
          refOperator = refOperatorAdapter.fromJson(reader)
          mask0 = mask0 and (0x00020000).inv()
        }

        18 -> {
          codeDialogueRootStatus = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00040000).inv()
        }

        19 -> {
          dateAppointment = dateAppointmentAdapter.fromJson(reader)
          mask0 = mask0 and (0x00080000).inv()
        }
      }
    }
    reader.endObject()
    // 0xfff001ff has bits 9–19 clear and all other bits set, which only happens when every
    // optional name appeared. For example, if only "subject" (option 15) is missing, mask0 is
    // 0xfff081ff, and the reflective path below runs.
    if (mask0 == 0xfff001ff.toInt()) {
      return DialogueRootDto(
        idDialogueRoot = idDialogueRoot ?: throw Util.missingProperty("idDialogueRoot", "idDialogueRoot", reader),
        refPatientfile = refPatientfile ?: throw Util.missingProperty("refPatientfile", "refPatientfile", reader),
        refUser = refUser ?: throw Util.missingProperty("refUser", "refUser", reader),
        refOffer = refOffer ?: throw Util.missingProperty("refOffer", "refOffer", reader),
        refSpecialty = refSpecialty ?: throw Util.missingProperty("refSpecialty", "refSpecialty", reader),
        dateCreation = dateCreation ?: throw Util.missingProperty("dateCreation", "dateCreation", reader),
        dateLastMessage = dateLastMessage ?: throw Util.missingProperty("dateLastMessage", "dateLastMessage",
            reader),
        isReadByUser = isReadByUser ?: throw Util.missingProperty("isReadByUser", "isReadByUser", reader),
        refOrganizationConfig = refOrganizationConfig ?: throw Util.missingProperty("refOrganizationConfig",
            "refOrganizationConfig", reader),
        codeDialogueType = codeDialogueType,
        patient = patient,
        user = user,
        offerLabel = offerLabel,
        codeSpecialty = codeSpecialty,
        doctor = doctor,
        subject = subject,
        shortMessage = shortMessage,
        refOperator = refOperator,
        codeDialogueRootStatus = codeDialogueRootStatus,
        dateAppointment = dateAppointment,
      )
    } else {
      // Fallback for absent optional fields: the reflective constructor is looked up once and
      // reused from cachedConstructor.
      @Suppress("UNCHECKED_CAST") 
      var localConstructor = cachedConstructor
      if (localConstructor == null) {
        // The twenty property types are followed by the Int bitmask and the marker type of the
        // Kotlin defaults constructor. If DialogueRootDto's primary constructor changes, this list
        // must change with it, or getDeclaredConstructor throws NoSuchMethodException.
        localConstructor = DialogueRootDto::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            UUID::class.java,
            UUID::class.java,
            Int::class.javaPrimitiveType,
            UUID::class.java,
            OffsetDateTime::class.java,
            OffsetDateTime::class.java,
            Boolean::class.javaPrimitiveType,
            UUID::class.java,
            String::class.java,
            BaseUserDto::class.java,
            BaseUserDto::class.java,
            String::class.java,
            String::class.java,
            ShortDoctorDto::class.java,
            String::class.java,
            String::class.java,
            UUID::class.java,
            String::class.java,
            OffsetDateTime::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
        this.cachedConstructor = it
      
      }
      }
      // The required values are still null-checked here. mask0 tells the constructor which
      // parameters to default (a set bit selects the default), and the trailing null fills the
      // marker slot.
      val `result` = localConstructor.newInstance(
        idDialogueRoot ?: throw Util.missingProperty("idDialogueRoot", "idDialogueRoot", reader), 
        refPatientfile ?: throw Util.missingProperty("refPatientfile", "refPatientfile", reader), 
        refUser ?: throw Util.missingProperty("refUser", "refUser", reader), 
        refOffer ?: throw Util.missingProperty("refOffer", "refOffer", reader), 
        refSpecialty ?: throw Util.missingProperty("refSpecialty", "refSpecialty", reader), 
        dateCreation ?: throw Util.missingProperty("dateCreation", "dateCreation", reader), 
        dateLastMessage ?: throw Util.missingProperty("dateLastMessage", "dateLastMessage", reader), 
        isReadByUser ?: throw Util.missingProperty("isReadByUser", "isReadByUser", reader), 
        refOrganizationConfig ?: throw Util.missingProperty("refOrganizationConfig",
            "refOrganizationConfig", reader), 
        codeDialogueType, 
        patient, 
        user, 
        offerLabel, 
        codeSpecialty, 
        doctor, 
        subject, 
        shortMessage, 
        refOperator, 
        codeDialogueRootStatus, 
        dateAppointment, 
        mask0, 
        null
      )
      return result
    }
  }

  override fun toJson(writer: JsonWriter, value_: DialogueRootDto?): Unit {
    // This adapter rejects a null root itself; nullability is handled by wrapping it with
    // nullSafe(), as the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All twenty names are written in option-table order, with no conditional skipping. For null
    // optional values, the writer's serializeNulls setting decides whether the name appears with a
    // null.
    writer.beginObject()
    writer.name("idDialogueRoot")
    intAdapter.toJson(writer, value_.idDialogueRoot)
    writer.name("refPatientfile")
    uuidAdapter.toJson(writer, value_.refPatientfile)
    writer.name("refUser")
    uuidAdapter.toJson(writer, value_.refUser)
    writer.name("refOffer")
    intAdapter.toJson(writer, value_.refOffer)
    writer.name("refSpecialty")
    uuidAdapter.toJson(writer, value_.refSpecialty)
    writer.name("dateCreation")
    offsetDateTimeAdapter.toJson(writer, value_.dateCreation)
    writer.name("dateLastMessage")
    offsetDateTimeAdapter.toJson(writer, value_.dateLastMessage)
    writer.name("isReadByUser")
    booleanAdapter.toJson(writer, value_.isReadByUser)
    writer.name("refOrganizationConfig")
    uuidAdapter.toJson(writer, value_.refOrganizationConfig)
    writer.name("codeDialogueType")
    stringAdapter.toJson(writer, value_.codeDialogueType)
    writer.name("patient")
    baseUserDtoAdapter.toJson(writer, value_.patient)
    writer.name("user")
    baseUserDtoAdapter.toJson(writer, value_.user)
    writer.name("offerLabel")
    stringAdapter.toJson(writer, value_.offerLabel)
    writer.name("codeSpecialty")
    stringAdapter.toJson(writer, value_.codeSpecialty)
    writer.name("doctor")
    shortDoctorDtoAdapter.toJson(writer, value_.doctor)
    writer.name("subject")
    stringAdapter.toJson(writer, value_.subject)
    writer.name("shortMessage")
    stringAdapter.toJson(writer, value_.shortMessage)
    writer.name("refOperator")
    refOperatorAdapter.toJson(writer, value_.refOperator)
    writer.name("codeDialogueRootStatus")
    stringAdapter.toJson(writer, value_.codeDialogueRootStatus)
    writer.name("dateAppointment")
    dateAppointmentAdapter.toJson(writer, value_.dateAppointment)
    writer.endObject()
  }
}
