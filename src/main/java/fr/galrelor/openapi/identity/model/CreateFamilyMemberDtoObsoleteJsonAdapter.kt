/*
 * Converts CreateFamilyMemberDtoObsolete to and from JSON with Moshi, delegating each property to
 * an adapter for its type that is obtained once at construction. fromJson matches keys by their
 * position in options and records in a bit mask which optional keys were seen. When every optional
 * key was seen, it calls the plain constructor; otherwise it calls the constructor that takes the
 * mask, so Kotlin fills in defaults. toJson writes all eight keys in declaration order.
 */
package fr.galrelor.openapi.identity.model

import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CreateFamilyMemberDtoObsoleteJsonAdapter(moshi: Moshi) : JsonAdapter<CreateFamilyMemberDtoObsolete>() {
  /**
   * The order of these names fixes the indices that selectName returns: 0–2 are the required
   * properties and 3–7 the optional ones, and each index must match its branch in fromJson and the
   * bit it clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("socialSecurityNumberStatus", "jaldeNiaStatus",
      "birthdate", "patientFile", "socialSecurityNumber", "rpps", "firstname", "lastname")

  private val socialSecurityNumberStatusDteAdapter: JsonAdapter<SocialSecurityNumberStatusDte> =
      moshi.adapter(SocialSecurityNumberStatusDte::class.java, emptySet(), "socialSecurityNumberStatus")

  private val patientsJaldeNiaStatusDteAdapter: JsonAdapter<PatientsJaldeNiaStatusDte> =
      moshi.adapter(PatientsJaldeNiaStatusDte::class.java, emptySet(), "jaldeNiaStatus")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java, emptySet(),
      "birthdate")

  private val createFamilyMemberPatientFileDtoObsoleteAdapter:
      JsonAdapter<CreateFamilyMemberPatientFileDtoObsolete?> = moshi.adapter(CreateFamilyMemberPatientFileDtoObsolete::class.java,
      emptySet(), "patientFile")

  /**
   * Shared by the four nullable String properties: socialSecurityNumber, rpps, firstname and
   * lastname.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "socialSecurityNumber")

  @Volatile
  private var constructorRef: Constructor<CreateFamilyMemberDtoObsolete>? = null

  override fun fromJson(reader: JsonReader): CreateFamilyMemberDtoObsolete {
    var socialSecurityNumberStatus: SocialSecurityNumberStatusDte? = null
    var jaldeNiaStatus: PatientsJaldeNiaStatusDte? = null
    var birthdate: OffsetDateTime? = null
    var patientFile: CreateFamilyMemberPatientFileDtoObsolete? = null
    var socialSecurityNumber: String? = null
    var rpps: String? = null
    var firstname: String? = null
    var lastname: String? = null
    reader.beginObject()
    // Bit set per optional field still missing (cleared when the field is read)
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unrecognized key (selectName returned -1) is skipped together with its whole value,
          // so extra input properties are ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A required property given as JSON null fails here with unexpectedNull; one that never
          // appears fails later with missingProperty.
          socialSecurityNumberStatus = socialSecurityNumberStatusDteAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("socialSecurityNumberStatus", "socialSecurityNumberStatus", reader)
        }
        1 -> {
          jaldeNiaStatus = patientsJaldeNiaStatusDteAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("jaldeNiaStatus", "jaldeNiaStatus", reader)
        }
        2 -> {
          birthdate = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthdate", "birthdate", reader)
        }
        3 -> {
          // Reading a key clears its bit even when the value is null, so an explicit null is kept
          // rather than replaced by the default; bits 3–7 belong to patientFile,
          // socialSecurityNumber, rpps, firstname and lastname in that order.
          patientFile = createFamilyMemberPatientFileDtoObsoleteAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          socialSecurityNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          rpps = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          firstname = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          lastname = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
      }
    }
    reader.endObject()
    // Bits 0–2 and 8–31 are never cleared, so the mask equals 0xffffff07 only when every optional
    // key was read; if only lastname was absent, bit 7 stays set, mask0 is 0xffffff87 and the else
    // branch runs.
    return if (mask0 == 0xffffff07.toInt()) {
      CreateFamilyMemberDtoObsolete(
        socialSecurityNumberStatus = socialSecurityNumberStatus ?: throw Util.missingProperty("socialSecurityNumberStatus",
            "socialSecurityNumberStatus", reader),
        jaldeNiaStatus = jaldeNiaStatus ?: throw Util.missingProperty("jaldeNiaStatus", "jaldeNiaStatus", reader),
        birthdate = birthdate ?: throw Util.missingProperty("birthdate", "birthdate", reader),
        patientFile = patientFile,
        socialSecurityNumber = socialSecurityNumber,
        rpps = rpps,
        firstname = firstname,
        lastname = lastname
      )
    } else {
      // The eight property types, then the Int mask and the marker type, must match the class's
      // synthetic default-argument constructor, or getDeclaredConstructor throws
      // NoSuchMethodException.
      val localConstructor = this.constructorRef ?: CreateFamilyMemberDtoObsolete::class.java.getDeclaredConstructor(
          SocialSecurityNumberStatusDte::class.java, PatientsJaldeNiaStatusDte::class.java,
          OffsetDateTime::class.java, CreateFamilyMemberPatientFileDtoObsolete::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Each set bit in mask0 makes this constructor use the declared default for that parameter;
      // the trailing null fills the marker parameter.
      localConstructor.newInstance(
        socialSecurityNumberStatus ?: throw Util.missingProperty("socialSecurityNumberStatus", "socialSecurityNumberStatus", reader),
        jaldeNiaStatus ?: throw Util.missingProperty("jaldeNiaStatus", "jaldeNiaStatus", reader),
        birthdate ?: throw Util.missingProperty("birthdate", "birthdate", reader),
        patientFile,
        socialSecurityNumber,
        rpps,
        firstname,
        lastname,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: CreateFamilyMemberDtoObsolete?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every key is written even when its value is null; whether a null name and value pair reaches
    // the output follows the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("socialSecurityNumberStatus")
    socialSecurityNumberStatusDteAdapter.toJson(writer, value.socialSecurityNumberStatus)
    writer.name("jaldeNiaStatus")
    patientsJaldeNiaStatusDteAdapter.toJson(writer, value.jaldeNiaStatus)
    writer.name("birthdate")
    offsetDateTimeAdapter.toJson(writer, value.birthdate)
    writer.name("patientFile")
    createFamilyMemberPatientFileDtoObsoleteAdapter.toJson(writer, value.patientFile)
    writer.name("socialSecurityNumber")
    nullableStringAdapter.toJson(writer, value.socialSecurityNumber)
    writer.name("rpps")
    nullableStringAdapter.toJson(writer, value.rpps)
    writer.name("firstname")
    nullableStringAdapter.toJson(writer, value.firstname)
    writer.name("lastname")
    nullableStringAdapter.toJson(writer, value.lastname)
    writer.endObject()
  }

  /**
   * 51 is the exact length of the result: a 21-character prefix, the 29-character class name and
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("CreateFamilyMemberDtoObsolete").append(')') }
}
