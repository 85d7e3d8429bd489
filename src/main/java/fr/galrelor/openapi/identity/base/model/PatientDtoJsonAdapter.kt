/*
 * Converts PatientDto objects to and from JSON objects with Moshi, using per-type adapters
 * obtained once from the Moshi instance when the adapter is built. Reading matches each key by its
 * position in a fixed name table and stores the value in a local variable. For the eighteen
 * properties from usersProfiles onward, it also clears a bit in an int mask to record that the key
 * was present. Once the object closes, a fully cleared set of those bits lets it call the
 * constructor directly. Otherwise it looks up, caches and calls Kotlin's synthetic defaults
 * constructor, so absent properties take their declared defaults. Writing emits all twenty-eight
 * properties in the same order.
 */
package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID

/**
 * The only state kept between calls is the cached constructor, so one instance can be reused for
 * any number of reads and writes.
 */
class PatientDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PatientDto>() {
  /**
   * The index of each name here is what selectName returns and what fromJson switches on. For
   * indices 10 to 27 it is also the mask bit that gets cleared, so reordering or inserting a name
   * must be matched in the when branches, the mask constant and the constructor lookup.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of(
          "canBeRead",
          "idUser",
          "lastname",
          "firstname",
          "login",
          "email",
          "valid",
          "blocked",
          "dateCreation",
          "codeLanguage",
          "usersProfiles",
          "usersSpecialties",
          "infosPatient",
          "usersProducts",
          "address1",
          "address2",
          "city",
          "zipCode",
          "codeCountry",
          "birthdate",
          "phoneNumber",
          "mobileNumber",
          "verifiedMobileNumber",
          "verifiedEmail",
          "notification",
          "title",
          "refUniverse",
          "refUserParent",
      )

  /**
   * Boolean::class.java is the primitive boolean class in Kotlin, and this single adapter serves
   * canBeRead, valid and blocked.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "canBeRead")

  private val uuidAdapter: JsonAdapter<UUID> =
      moshi.adapter(UUID::class.java, emptySet(), "idUser")

  /**
   * Shared by lastname, firstname, login, email and codeLanguage; any null it returns is rejected
   * by the reading branches.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "lastname")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "dateCreation")

  /**
   * Built for the parameterized List<UUID> type so each element goes through Moshi's UUID
   * handling; usersProfiles and usersSpecialties both use it.
   */
  private val listOfUuidAdapter: JsonAdapter<List<UUID>> =
      moshi.adapter(
          Types.newParameterizedType(List::class.java, UUID::class.java),
          emptySet(),
          "usersProfiles",
      )

  private val nullableInfosPatientDtoAdapter: JsonAdapter<InfosPatientDto?> =
      moshi.adapter(InfosPatientDto::class.java, emptySet(), "infosPatient")

  private val listOfSubscriptionDtoAdapter: JsonAdapter<List<SubscriptionDto>?> =
      moshi.adapter(
          Types.newParameterizedType(List::class.java, SubscriptionDto::class.java),
          emptySet(),
          "usersProducts",
      )

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "address1")

  private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "birthdate")

  /**
   * javaObjectType asks for the boxed Boolean class rather than the primitive one behind
   * booleanAdapter, matching the Boolean? properties verifiedMobileNumber and verifiedEmail.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "verifiedMobileNumber")

  private val nullableUuidAdapter: JsonAdapter<UUID?> =
      moshi.adapter(UUID::class.java, emptySet(), "refUniverse")

  /**
   * Filled the first time an object is read with some optional key absent. Volatile makes a stored
   * reference visible to other threads, and concurrent first reads may each do the lookup and
   * store their result.
   */
  @Volatile
  private var cachedConstructor: Constructor<PatientDto>? = null

  /**
   * Throws through Util.unexpectedNull when a required key holds null, and through
   * Util.missingProperty when a required key never appears. Unknown keys are skipped, and if a key
   * repeats, the last value read wins.
   */
  override fun fromJson(reader: JsonReader): PatientDto {
    var canBeRead: Boolean? = null
    var idUser: UUID? = null
    var lastname: String? = null
    var firstname: String? = null
    var login: String? = null
    var email: String? = null
    var valid: Boolean? = null
    var blocked: Boolean? = null
    var dateCreation: OffsetDateTime? = null
    var codeLanguage: String? = null
    var usersProfiles: List<UUID>? = null
    var usersSpecialties: List<UUID>? = null
    var infosPatient: InfosPatientDto? = null
    var usersProducts: List<SubscriptionDto>? = null
    var address1: String? = null
    var address2: String? = null
    var city: String? = null
    var zipCode: String? = null
    var codeCountry: String? = null
    var birthdate: OffsetDateTime? = null
    var phoneNumber: String? = null
    var mobileNumber: String? = null
    var verifiedMobileNumber: Boolean? = null
    var verifiedEmail: Boolean? = null
    var notification: String? = null
    var title: String? = null
    var refUniverse: UUID? = null
    var refUserParent: UUID? = null
    // All 32 bits start set, and reading optional key n clears bit n, so a set bit means the key
    // was not seen; the defaults constructor treats a set bit as use the default for that
    // parameter.
    var mask0 = -1
    // beginObject throws unless the next token opens an object, so arrays or scalars fail before
    // any field is read.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Names absent from the table are consumed together with their value, whatever its
          // shape, so extra fields do not fail the read.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Required keys are not tracked in the mask; a non-null local is itself the evidence
          // that the key was seen, and it is checked when the object is built.
          canBeRead = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("canBeRead", "canBeRead", reader)
        }
        1 -> idUser = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idUser",
            "idUser", reader)
        2 -> lastname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastname",
            "lastname", reader)
        3 -> firstname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstname",
            "firstname", reader)
        4 -> login = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("login", "login",
            reader)
        5 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        6 -> {
          valid = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("valid", "valid", reader)
        }
        7 -> {
          blocked = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("blocked", "blocked", reader)
        }
        8 -> {
          dateCreation = offsetDateTimeAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("dateCreation", "dateCreation", reader)
        }
        9 -> {
          codeLanguage = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("codeLanguage", "codeLanguage", reader)
        }
        10 -> {
          usersProfiles = listOfUuidAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          usersSpecialties = listOfUuidAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          // An explicit JSON null still clears the bit, so the constructor receives null instead
          // of the property's default; only an absent key gets the default.
          infosPatient = nullableInfosPatientDtoAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          usersProducts = listOfSubscriptionDtoAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          address1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          address2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          city = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          zipCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          codeCountry = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          birthdate = nullableOffsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          phoneNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        21 -> {
          mobileNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 21).inv()
        }
        22 -> {
          verifiedMobileNumber = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 22).inv()
        }
        23 -> {
          verifiedEmail = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 23).inv()
        }
        24 -> {
          notification = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 24).inv()
        }
        25 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 25).inv()
        }
        26 -> {
          refUniverse = nullableUuidAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 26).inv()
        }
        27 -> {
          refUserParent = nullableUuidAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 27).inv()
        }
      }
    }
    // endObject consumes the closing brace before any construction, so a malformed object ending
    // fails in the reader instead of producing a PatientDto.
    reader.endObject()
    // 0xf00003ff keeps bits 0 to 9 and 28 to 31 set and clears bits 10 to 27, so it matches only
    // when every optional key was seen. For example, a body lacking only usersProfiles leaves bit
    // 10 set, mask0 becomes 0xf00007ff, and the reflective branch runs.
    return if (mask0 == 0xf00003ff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      PatientDto(
          canBeRead = canBeRead ?: throw Util.missingProperty("canBeRead", "canBeRead", reader),
          idUser = idUser ?: throw Util.missingProperty("idUser", "idUser", reader),
          lastname = lastname ?: throw Util.missingProperty("lastname", "lastname", reader),
          firstname = firstname ?: throw Util.missingProperty("firstname", "firstname", reader),
          login = login ?: throw Util.missingProperty("login", "login", reader),
          email = email ?: throw Util.missingProperty("email", "email", reader),
          valid = valid ?: throw Util.missingProperty("valid", "valid", reader),
          blocked = blocked ?: throw Util.missingProperty("blocked", "blocked", reader),
          dateCreation = dateCreation ?: throw Util.missingProperty("dateCreation", "dateCreation",
              reader),
          codeLanguage = codeLanguage ?: throw Util.missingProperty("codeLanguage", "codeLanguage",
              reader),
          usersProfiles = usersProfiles,
          usersSpecialties = usersSpecialties,
          infosPatient = infosPatient,
          usersProducts = usersProducts,
          address1 = address1,
          address2 = address2,
          city = city,
          zipCode = zipCode,
          codeCountry = codeCountry,
          birthdate = birthdate,
          phoneNumber = phoneNumber,
          mobileNumber = mobileNumber,
          verifiedMobileNumber = verifiedMobileNumber,
          verifiedEmail = verifiedEmail,
          notification = notification,
          title = title,
          refUniverse = refUniverse,
          refUserParent = refUserParent
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PatientDto> =
          this.cachedConstructor ?:
          PatientDto::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, UUID::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          OffsetDateTime::class.java, String::class.java, List::class.java, List::class.java,
          InfosPatientDto::class.java, List::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, OffsetDateTime::class.java,
          String::class.java, String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          String::class.java, String::class.java, UUID::class.java, UUID::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Caching skips getDeclaredConstructor on later reads. The parameter list must mirror
        // PatientDto's constructor in order and types, followed by one Int mask (enough for 28
        // parameters) and the marker class; otherwise the lookup throws NoSuchMethodException.
        this.cachedConstructor = it
      }
      // Required values are checked here in parameter order, so the first missing required key is
      // the one reported. mask0 is passed unchanged, and its set bits make the constructor use
      // defaults for the absent optional properties.
      localConstructor.newInstance(
          canBeRead ?: throw Util.missingProperty("canBeRead", "canBeRead", reader),
          idUser ?: throw Util.missingProperty("idUser", "idUser", reader),
          lastname ?: throw Util.missingProperty("lastname", "lastname", reader),
          firstname ?: throw Util.missingProperty("firstname", "firstname", reader),
          login ?: throw Util.missingProperty("login", "login", reader),
          email ?: throw Util.missingProperty("email", "email", reader),
          valid ?: throw Util.missingProperty("valid", "valid", reader),
          blocked ?: throw Util.missingProperty("blocked", "blocked", reader),
          dateCreation ?: throw Util.missingProperty("dateCreation", "dateCreation", reader),
          codeLanguage ?: throw Util.missingProperty("codeLanguage", "codeLanguage", reader),
          usersProfiles,
          usersSpecialties,
          infosPatient,
          usersProducts,
          address1,
          address2,
          city,
          zipCode,
          codeCountry,
          birthdate,
          phoneNumber,
          mobileNumber,
          verifiedMobileNumber,
          verifiedEmail,
          notification,
          title,
          refUniverse,
          refUserParent,
          mask0,
          // Empty value for the synthetic constructor marker type
          null,
      )
    }
  }

  /**
   * Writes every property in the order of the name table, sending nullable ones through the
   * nullable adapters. Whether a null value appears as a name with null or is dropped follows the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: PatientDto?) {
    // A null top-level value is refused rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("canBeRead")
    booleanAdapter.toJson(writer, value.canBeRead)
    writer.name("idUser")
    uuidAdapter.toJson(writer, value.idUser)
    writer.name("lastname")
    stringAdapter.toJson(writer, value.lastname)
    writer.name("firstname")
    stringAdapter.toJson(writer, value.firstname)
    writer.name("login")
    stringAdapter.toJson(writer, value.login)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("valid")
    booleanAdapter.toJson(writer, value.valid)
    writer.name("blocked")
    booleanAdapter.toJson(writer, value.blocked)
    writer.name("dateCreation")
    offsetDateTimeAdapter.toJson(writer, value.dateCreation)
    writer.name("codeLanguage")
    stringAdapter.toJson(writer, value.codeLanguage)
    writer.name("usersProfiles")
    listOfUuidAdapter.toJson(writer, value.usersProfiles)
    writer.name("usersSpecialties")
    listOfUuidAdapter.toJson(writer, value.usersSpecialties)
    writer.name("infosPatient")
    nullableInfosPatientDtoAdapter.toJson(writer, value.infosPatient)
    writer.name("usersProducts")
    listOfSubscriptionDtoAdapter.toJson(writer, value.usersProducts)
    writer.name("address1")
    nullableStringAdapter.toJson(writer, value.address1)
    writer.name("address2")
    nullableStringAdapter.toJson(writer, value.address2)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value.city)
    writer.name("zipCode")
    nullableStringAdapter.toJson(writer, value.zipCode)
    writer.name("codeCountry")
    nullableStringAdapter.toJson(writer, value.codeCountry)
    writer.name("birthdate")
    nullableOffsetDateTimeAdapter.toJson(writer, value.birthdate)
    writer.name("phoneNumber")
    nullableStringAdapter.toJson(writer, value.phoneNumber)
    writer.name("mobileNumber")
    nullableStringAdapter.toJson(writer, value.mobileNumber)
    writer.name("verifiedMobileNumber")
    nullableBooleanAdapter.toJson(writer, value.verifiedMobileNumber)
    writer.name("verifiedEmail")
    nullableBooleanAdapter.toJson(writer, value.verifiedEmail)
    writer.name("notification")
    nullableStringAdapter.toJson(writer, value.notification)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("refUniverse")
    nullableUuidAdapter.toJson(writer, value.refUniverse)
    writer.name("refUserParent")
    nullableUuidAdapter.toJson(writer, value.refUserParent)
    writer.endObject()
  }

  /**
   * Yields the fixed text GeneratedJsonAdapter(PatientDto), built in a 32-character buffer.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("PatientDto").append(')')
    }
}
