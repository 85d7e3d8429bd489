/*
 * Converts PatientDtoObsolete to and from a JSON object with 28 named properties, using one Moshi
 * adapter per value type. fromJson reads the names in whatever order they arrive and keeps each
 * value in a local variable. It records in an Int mask which of the 18 defaulted properties
 * (indices 10 to 27) were seen. If all 18 were seen it calls the primary constructor; otherwise it
 * calls the Kotlin defaults constructor through reflection, which it looks up once and keeps in
 * cachedConstructor. toJson writes every property in a fixed declaration order, and the options
 * list, the paramTypes and args slots and the mask bits all share that same index order.
 */
package fr.galrelor.openapi.identity.base.model

import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

/**
 * Each adapter is looked up once, in the field initializers below, so the Moshi instance must
 * already supply adapters for UUID, OffsetDateTime, InfosPatientDtoObsolete and SubscriptionDto,
 * or building this adapter fails.
 */
class PatientDtoObsoleteJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PatientDtoObsolete>() {
  /**
   * A name's index here is both the branch number that selectName returns in fromJson and the bit
   * position in mask0, so reordering or inserting a name shifts all of them together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("canBeRead", "idUser", "lastname",
      "firstname", "login", "email", "valid", "blocked", "dateCreation",
      "codeLanguage", "infosPatient", "usersProfiles", "usersSpecialties",
      "usersProducts", "address1", "address2", "city", "zipCode", "codeCountry",
      "birthdate", "phoneNumber", "mobileNumber", "verifiedMobileNumber",
      "verifiedEmail", "notification", "title", "refUniverse", "refUserParent")

  /**
   * The trailing string in each lookup is only the property name Moshi uses in error messages; one
   * adapter per type is shared by every property of that type, so this one also reads valid and
   * blocked.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "canBeRead")

  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "idUser")

  /**
   * Shared by lastname, firstname, login, email and codeLanguage, even though its lookup is
   * labelled with the first of them.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "lastname")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "dateCreation")

  private val infosPatientDtoObsoleteAdapter: JsonAdapter<InfosPatientDtoObsolete> =
      moshi.adapter(InfosPatientDtoObsolete::class.java, emptySet(), "infosPatient")

  /**
   * Shared by usersProfiles and usersSpecialties; the type is built with
   * Types.newParameterizedType so the lookup sees List<UUID> rather than a raw List.
   */
  private val listOfUuidAdapter: JsonAdapter<List<UUID>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UUID::class.java), emptySet(), "usersProfiles")

  private val listOfSubscriptionDtoAdapter: JsonAdapter<List<SubscriptionDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SubscriptionDto::class.java), emptySet(), "usersProducts")

  /**
   * Looked up with the same String type as stringAdapter; the properties read through it keep a
   * JSON null instead of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "address1")

  private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "birthdate")

  /**
   * Uses the boxed Boolean class so the value can be null, whereas booleanAdapter is used only for
   * properties that must be non-null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "verifiedMobileNumber")

  private val nullableUuidAdapter: JsonAdapter<UUID?> = moshi.adapter(UUID::class.java, emptySet(),
      "refUniverse")

  @Volatile
  private var cachedConstructor: Constructor<PatientDtoObsolete>? = null


  /**
   * A required property that holds JSON null fails at once with unexpectedNull, while one that is
   * absent fails only after endObject with missingProperty.
   */
  override fun fromJson(reader: JsonReader): PatientDtoObsolete {
    val result: PatientDtoObsolete
    // Each optional property read clears its bit; untouched bits select the default values.
    var mask0 = -1
    // Every local starts as null, so once the object has been read, a null on a required property
    // means its name never appeared.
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
    var infosPatient: InfosPatientDtoObsolete? = null
    var usersProfiles: List<UUID>? = null
    var usersSpecialties: List<UUID>? = null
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
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the next name against options and returns its index, or -1 for a name
      // not in the list; a repeated name simply overwrites the earlier value.
      when (reader.selectName(this.options)) {
        -1 -> {
          // A name that is not in options is skipped together with its whole value, including any
          // nested object, so such properties are ignored.
          reader.skipName()
          reader.skipValue()
        }
        // Indices 0 to 9 are the required properties: their mask bits are never cleared, and a
        // JSON null in any of them throws immediately.
        0 -> {
          canBeRead = booleanAdapter.fromJson(reader)
          if (canBeRead == null) {
            throw Util.unexpectedNull("canBeRead", "canBeRead", reader)
          }
        }
        1 -> {
          idUser = uuidAdapter.fromJson(reader)
          if (idUser == null) {
            throw Util.unexpectedNull("idUser", "idUser", reader)
          }
        }
        2 -> {
          lastname = stringAdapter.fromJson(reader)
          if (lastname == null) {
            throw Util.unexpectedNull("lastname", "lastname", reader)
          }
        }
        3 -> {
          firstname = stringAdapter.fromJson(reader)
          if (firstname == null) {
            throw Util.unexpectedNull("firstname", "firstname", reader)
          }
        }
        4 -> {
          login = stringAdapter.fromJson(reader)
          if (login == null) {
            throw Util.unexpectedNull("login", "login", reader)
          }
        }
        5 -> {
          email = stringAdapter.fromJson(reader)
          if (email == null) {
            throw Util.unexpectedNull("email", "email", reader)
          }
        }
        6 -> {
          valid = booleanAdapter.fromJson(reader)
          if (valid == null) {
            throw Util.unexpectedNull("valid", "valid", reader)
          }
        }
        7 -> {
          blocked = booleanAdapter.fromJson(reader)
          if (blocked == null) {
            throw Util.unexpectedNull("blocked", "blocked", reader)
          }
        }
        8 -> {
          dateCreation = offsetDateTimeAdapter.fromJson(reader)
          if (dateCreation == null) {
            throw Util.unexpectedNull("dateCreation", "dateCreation", reader)
          }
        }
        9 -> {
          codeLanguage = stringAdapter.fromJson(reader)
          if (codeLanguage == null) {
            throw Util.unexpectedNull("codeLanguage", "codeLanguage", reader)
          }
        }
        // From index 10 on, each branch clears bit n for option n, here 0x400 = 1 shl 10; a JSON
        // null still counts as present and is kept, so it overrides the constructor default.
        10 -> {
          infosPatient = infosPatientDtoObsoleteAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          usersProfiles = listOfUuidAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          usersSpecialties = listOfUuidAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          usersProducts = listOfSubscriptionDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          address1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          address2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          city = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000.inv()
        }
        17 -> {
          zipCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000.inv()
        }
        18 -> {
          codeCountry = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40000.inv()
        }
        19 -> {
          birthdate = nullableOffsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0x80000.inv()
        }
        20 -> {
          phoneNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100000.inv()
        }
        21 -> {
          mobileNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200000.inv()
        }
        22 -> {
          verifiedMobileNumber = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x400000.inv()
        }
        23 -> {
          verifiedEmail = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x800000.inv()
        }
        24 -> {
          notification = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000000.inv()
        }
        25 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000000.inv()
        }
        26 -> {
          refUniverse = nullableUuidAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000000.inv()
        }
        27 -> {
          refUserParent = nullableUuidAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000000.inv()
        }
      }
    }
    // The checks for missing properties run only after this call, so a required property may
    // appear anywhere in the object.
    reader.endObject()
    // -268434433 is 0xF00003FF, which is the starting -1 with bits 10 through 27 all cleared, so
    // it matches only when every one of the 18 optional names appeared. Example: if only city is
    // missing, bit 16 stays set, the mask is 0xF00103FF, and the reflective path runs.
    if (mask0 == -268434433) {
      // Every property was read, so no defaults are needed and the primary constructor runs
      // directly; the elvis checks are evaluated in argument order, so the first absent required
      // property in that order is the one reported.
      result = PatientDtoObsolete(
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
          infosPatient = infosPatient,
          usersProfiles = usersProfiles,
          usersSpecialties = usersSpecialties,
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
          refUserParent = refUserParent)
    } else {
      // The field is read into a local once so that the null check and the later call use the same
      // value.
      var localConstructor: Constructor<PatientDtoObsolete>? = this.cachedConstructor
      if (localConstructor == null) {
        // There are 30 slots: the 28 properties, then the Int mask, then the marker type that a
        // Kotlin defaults constructor takes as its last parameter.
        val paramTypes = arrayOfNulls<Class<*>>(30)

        // Non-null Booleans are JVM primitives in the constructor signature, while slots 22 and 23
        // are boxed; the types must match exactly, or getDeclaredConstructor throws
        // NoSuchMethodException.
        paramTypes[0] = Boolean::class.javaPrimitiveType ?: Boolean::class.java
        paramTypes[1] = UUID::class.java
        paramTypes[2] = String::class.java
        paramTypes[3] = String::class.java
        paramTypes[4] = String::class.java
        paramTypes[5] = String::class.java
        paramTypes[6] = Boolean::class.javaPrimitiveType ?: Boolean::class.java
        paramTypes[7] = Boolean::class.javaPrimitiveType ?: Boolean::class.java
        paramTypes[8] = OffsetDateTime::class.java
        paramTypes[9] = String::class.java
        paramTypes[10] = InfosPatientDtoObsolete::class.java
        // The List slots use the raw List class because generic arguments are erased in the JVM
        // signature.
        paramTypes[11] = List::class.java
        paramTypes[12] = List::class.java
        paramTypes[13] = List::class.java
        paramTypes[14] = String::class.java
        paramTypes[15] = String::class.java
        paramTypes[16] = String::class.java
        paramTypes[17] = String::class.java
        paramTypes[18] = String::class.java
        paramTypes[19] = OffsetDateTime::class.java
        paramTypes[20] = String::class.java
        paramTypes[21] = String::class.java
        paramTypes[22] = Boolean::class.javaObjectType
        paramTypes[23] = Boolean::class.javaObjectType
        paramTypes[24] = String::class.java
        paramTypes[25] = String::class.java
        paramTypes[26] = UUID::class.java
        paramTypes[27] = UUID::class.java
        paramTypes[28] = Int::class.javaPrimitiveType
        paramTypes[29] = Util.DEFAULT_CONSTRUCTOR_MARKER

        // Reflection is used only on this path, that is, only when at least one optional property
        // was absent.
        localConstructor = PatientDtoObsolete::class.java.getDeclaredConstructor(*paramTypes)
        this.cachedConstructor = localConstructor
      }
      val args = Array<Any?>(30) { _ -> null }
      // A required property that was never seen throws missingProperty here, before the
      // constructor is called, just as on the direct path.
      args[0] = canBeRead ?: throw Util.missingProperty("canBeRead", "canBeRead", reader)
      args[1] = idUser ?: throw Util.missingProperty("idUser", "idUser", reader)
      args[2] = lastname ?: throw Util.missingProperty("lastname", "lastname", reader)
      args[3] = firstname ?: throw Util.missingProperty("firstname", "firstname", reader)
      args[4] = login ?: throw Util.missingProperty("login", "login", reader)
      args[5] = email ?: throw Util.missingProperty("email", "email", reader)
      args[6] = valid ?: throw Util.missingProperty("valid", "valid", reader)
      args[7] = blocked ?: throw Util.missingProperty("blocked", "blocked", reader)
      args[8] = dateCreation ?: throw Util.missingProperty("dateCreation", "dateCreation", reader)
      args[9] = codeLanguage ?: throw Util.missingProperty("codeLanguage", "codeLanguage", reader)
      args[10] = infosPatient
      args[11] = usersProfiles
      args[12] = usersSpecialties
      args[13] = usersProducts
      args[14] = address1
      args[15] = address2
      args[16] = city
      args[17] = zipCode
      args[18] = codeCountry
      args[19] = birthdate
      args[20] = phoneNumber
      args[21] = mobileNumber
      args[22] = verifiedMobileNumber
      args[23] = verifiedEmail
      args[24] = notification
      args[25] = title
      args[26] = refUniverse
      args[27] = refUserParent
      // The mask is passed boxed as an Int; each set bit among 10 to 27 makes the defaults
      // constructor ignore that slot's argument and use the declared default, which is why the
      // slots of absent properties can be left null.
      args[28] = mask0
      // The marker slot is always passed as null.
      args[29] = null
      // If the constructor itself throws, newInstance wraps the exception in an
      // InvocationTargetException.
      result = localConstructor!!.newInstance(*args)
    }
    return result
  }

  /**
   * Writes all 28 names in declaration order, with no conditions; whether names with null values
   * appear in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: PatientDtoObsolete?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("canBeRead")
    booleanAdapter.toJson(writer, value_.canBeRead)
    writer.name("idUser")
    uuidAdapter.toJson(writer, value_.idUser)
    writer.name("lastname")
    stringAdapter.toJson(writer, value_.lastname)
    writer.name("firstname")
    stringAdapter.toJson(writer, value_.firstname)
    writer.name("login")
    stringAdapter.toJson(writer, value_.login)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("valid")
    booleanAdapter.toJson(writer, value_.valid)
    writer.name("blocked")
    booleanAdapter.toJson(writer, value_.blocked)
    writer.name("dateCreation")
    offsetDateTimeAdapter.toJson(writer, value_.dateCreation)
    writer.name("codeLanguage")
    stringAdapter.toJson(writer, value_.codeLanguage)
    writer.name("infosPatient")
    infosPatientDtoObsoleteAdapter.toJson(writer, value_.infosPatient)
    writer.name("usersProfiles")
    listOfUuidAdapter.toJson(writer, value_.usersProfiles)
    writer.name("usersSpecialties")
    listOfUuidAdapter.toJson(writer, value_.usersSpecialties)
    writer.name("usersProducts")
    listOfSubscriptionDtoAdapter.toJson(writer, value_.usersProducts)
    writer.name("address1")
    nullableStringAdapter.toJson(writer, value_.address1)
    writer.name("address2")
    nullableStringAdapter.toJson(writer, value_.address2)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("zipCode")
    nullableStringAdapter.toJson(writer, value_.zipCode)
    writer.name("codeCountry")
    nullableStringAdapter.toJson(writer, value_.codeCountry)
    writer.name("birthdate")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.birthdate)
    writer.name("phoneNumber")
    nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("mobileNumber")
    nullableStringAdapter.toJson(writer, value_.mobileNumber)
    writer.name("verifiedMobileNumber")
    nullableBooleanAdapter.toJson(writer, value_.verifiedMobileNumber)
    writer.name("verifiedEmail")
    nullableBooleanAdapter.toJson(writer, value_.verifiedEmail)
    writer.name("notification")
    nullableStringAdapter.toJson(writer, value_.notification)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("refUniverse")
    nullableUuidAdapter.toJson(writer, value_.refUniverse)
    writer.name("refUserParent")
    nullableUuidAdapter.toJson(writer, value_.refUserParent)
    writer.endObject()
  }

  /**
   * A fixed label that identifies this adapter when it is printed.
   */
  override fun toString(): String = "GeneratedJsonAdapter(PatientDtoObsolete)"

}
