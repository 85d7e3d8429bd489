/*
 * Converts UserWithInfosPatientDto to and from JSON with Moshi, using one delegate adapter per
 * property type, each resolved once in the constructor. Reading walks the JSON object member by
 * member and matches each name against a fixed option list whose positions double as property
 * indices. It fills local variables and records in a bit mask which optional members appeared.
 * When every optional member was present, the DTO is built with its normal constructor; otherwise
 * Kotlin's default-arguments constructor is looked up reflectively, cached, and given the mask so
 * absent members take their declared defaults. Writing emits all 26 members in the same order as
 * the option list.
 */
package fr.galrelor.openapi.identity.model

import app.util.StringUtil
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
 * The Moshi instance is used only to resolve the delegate adapters below, so a Moshi lacking an
 * adapter for any of these types fails when this adapter is constructed rather than on the first
 * read.
 */
class UserWithInfosPatientDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserWithInfosPatientDto>() {
    /**
     * The position of each name is the index selectName returns in fromJson, so indices 0 to 8 are
     * the required members and 9 to 25 the optional ones; inserting or reordering a name shifts
     * every case and mask bit after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "idUser", "lastname", "firstname", "login", "email", "valid", "blocked", "dateCreation",
        "codeLanguage", "infosPatient", "address1", "address2", "city", "zipCode", "codeCountry",
    "birthdate", "phoneNumber", "mobileNumber", "verifiedMobileNumber", "verifiedEmail",
    "notification", "title", "refUniverse", "refUserParent", "usersProfiles", "usersSpecialties",
    )

    /**
     * The third argument only labels the property in Moshi's error messages; it does not restrict
     * which property the adapter can serve.
     */
    private val idUserAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "idUser")

    /**
     * This single instance serves every non-null String member, not just lastname.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "lastname")

    /**
     * Built for the primitive boolean type to match the non-null valid and blocked properties,
     * while the two verified flags use nullableBooleanAdapter, built for the boxed type.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "valid")

    private val dateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java, emptySet(), "dateCreation")

    private val infosPatientDtoAdapter: JsonAdapter<InfosPatientDto> = moshi.adapter(InfosPatientDto::class.java, emptySet(), "infosPatient")

    /**
     * Looked up with the same String class as stringAdapter; only the declared nullability
     * differs, and fromJson adds a null check only for the non-null one.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "address1")

    private val nullableDateTimeAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter(OffsetDateTime::class.java, emptySet(), "birthdate")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "verifiedMobileNumber")

    private val nullableUuidAdapter: JsonAdapter<UUID?> = moshi.adapter(UUID::class.java, emptySet(), "refUniverse")

    /**
     * One List<UUID> adapter is shared by usersProfiles and usersSpecialties.
     */
    private val listUuidAdapter: JsonAdapter<List<UUID>?> = moshi.adapter(Types.newParameterizedType(List::class.java,UUID::class.java), emptySet(), "usersProfiles")

    @Volatile
    private var constructorRef: Constructor<UserWithInfosPatientDto>? = null

    override fun fromJson(reader: JsonReader): UserWithInfosPatientDto {
        // Each cleared bit marks an optional property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        // All locals start null: for required members null after the loop means the member never
        // appeared, while for optional ones null may be absent or an explicit JSON null, which is
        // why presence is tracked in mask0 instead.
        var idUser: UUID? = null
        var lastname: String? = null
        var firstname: String? = null
        var login: String? = null
        var email: String? = null
        var valid: Boolean? = null
        var blocked: Boolean? = null
        var dateCreation: OffsetDateTime? = null
        var codeLanguage: String? = null
        var infosPatient: InfosPatientDto? = null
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
        var usersProfiles: List<UUID>? = null
        var usersSpecialties: List<UUID>? = null
        while (reader.hasNext()) {
            // selectName returns the index of the matched name in options, or -1 for a name not in
            // the list.
            when (reader.selectName(options)) {
                -1 -> {

                    // Unknown members are dropped together with their whole value, so extra fields
                    // are ignored rather than failing the read.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // Required members reject an explicit JSON null here; absence is only detected
                    // after the loop, when the local is still null.
                    idUser = idUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "idUser",
                        "idUser",
                        reader,
                    )
                }

                1 -> lastname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "lastname",
                    "lastname",
                    reader,
                )

                2 -> firstname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "firstname",
                    "firstname",
                    reader,
                )

                3 -> login = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "login",
                    "login",
                    reader,
                )

                4 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "email",
                    "email",
                    reader,
                )

                5 -> valid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "valid",
                    "valid",
                    reader,
                )

                6 -> blocked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "blocked",
                    "blocked",
                    reader,
                )

                7 -> dateCreation = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "dateCreation",
                    "dateCreation",
                    reader,
                )

                8 -> codeLanguage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "codeLanguage",
                    "codeLanguage",
                    reader,
                )

                // Optional members clear their own bit even when the value is JSON null, so an
                // explicit null is kept as null instead of being replaced by the constructor
                // default.
                9 -> {
                    infosPatient = infosPatientDtoAdapter.fromJson(reader)
                    // Bit n corresponds to option index n: 0xfffffdff clears bit 9 for
                    // infosPatient, and the last case clears bit 25 with 0xfdffffff.
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    address1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                11 -> {
                    address2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    zipCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    codeCountry = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    birthdate = nullableDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }

                17 -> {
                    mobileNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    verifiedMobileNumber = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    verifiedEmail = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    notification = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }

                22 -> {
                    refUniverse = nullableUuidAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }

                23 -> {
                    refUserParent = nullableUuidAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    usersProfiles = listUuidAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    usersSpecialties = listUuidAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
            }
        }
        // The loop has consumed or skipped every member, so the reader is positioned at the
        // closing brace that endObject expects.
        reader.endObject()
        // 0xfc0001ff is -1 with bits 9 through 25 cleared, meaning every optional member appeared.
        // Example: if only city (index 12) is missing, mask0 ends as 0xfc0011ff, the test fails
        // and the reflective branch runs with bit 12 still set.
        return if (mask0 == 0xfc0001ff.toInt()) {
            // Direct constructor call without reflection; each missingProperty check turns a
            // required member never seen in the JSON into an exception naming that member.
            UserWithInfosPatientDto(
                idUser = idUser ?: throw Util.missingProperty("idUser", "idUser", reader),
                lastname = lastname ?: throw Util.missingProperty("lastname", "lastname", reader),
                firstname = firstname ?: throw Util.missingProperty("firstname", "firstname", reader),
                login = login ?: throw Util.missingProperty("login", "login", reader),
                email = email ?: throw Util.missingProperty("email", "email", reader),
                valid = valid ?: throw Util.missingProperty("valid", "valid", reader),
                blocked = blocked ?: throw Util.missingProperty("blocked", "blocked", reader),
                dateCreation = dateCreation ?: throw Util.missingProperty("dateCreation", "dateCreation", reader),
                codeLanguage = codeLanguage ?: throw Util.missingProperty("codeLanguage", "codeLanguage", reader),
                infosPatient = infosPatient,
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
                refUserParent = refUserParent,
                usersProfiles = usersProfiles,
                usersSpecialties = usersSpecialties
            )
        } else {
            // The parameter types must list all 26 properties in declaration order with their
            // exact JVM types (primitive boolean for valid and blocked, boxed Boolean for the two
            // verified flags), followed by the Int mask and the marker type; any mismatch makes
            // getDeclaredConstructor throw NoSuchMethodException.
            val localConstructor: Constructor<UserWithInfosPatientDto> = this.constructorRef ?:
                UserWithInfosPatientDto::class.java.getDeclaredConstructor(
                *arrayOf<Class<*>?>(UUID::class.java, String::class.java, String::class.java,String::class.java, String::class.java, Boolean::class.javaPrimitiveType!!,
                    Boolean::class.javaPrimitiveType!!, OffsetDateTime::class.java, String::class.java, InfosPatientDto::class.java,
                                         String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,
                    OffsetDateTime::class.java, String::class.java, String::class.java,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
                    String::class.java, UUID::class.java, UUID::class.java,List::class.java, List::class.java,
                    Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER)

                ).also { this.constructorRef = it }

                // In Kotlin's default-arguments constructor a set mask bit means use that
                // parameter's default, so members absent from the JSON get their declared
                // defaults, while the trailing null fills the marker parameter. Required values
                // are checked for absence before the call, as in the direct path.
                localConstructor.newInstance(
                idUser ?: throw Util.missingProperty("idUser", "idUser", reader),
                    lastname ?: throw Util.missingProperty("lastname", "lastname", reader),
                    firstname ?: throw Util.missingProperty("firstname", "firstname", reader),
                    login ?: throw Util.missingProperty("login", "login", reader),
                    email ?: throw Util.missingProperty("email", "email", reader),
                    valid ?: throw Util.missingProperty("valid", "valid", reader),
                    blocked ?: throw Util.missingProperty("blocked", "blocked", reader),
                    dateCreation ?: throw Util.missingProperty("dateCreation", "dateCreation", reader),
                    codeLanguage ?: throw Util.missingProperty("codeLanguage", "codeLanguage", reader),
                    infosPatient,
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
                    usersProfiles,
                    usersSpecialties, mask0, null
            )
        }

    }

    /**
     * Writes every member, null or not, in the fixed option order; whether null members appear in
     * the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: UserWithInfosPatientDto?) {
        // This adapter has no JSON form for a null DTO; callers that need one wrap it with
        // nullSafe, which writes null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The names written match the option list exactly, so when nulls are serialized, output
        // from toJson reads back through fromJson with every member present and takes the
        // direct-constructor path.
        writer.beginObject()
        writer.name("idUser")
        idUserAdapter.toJson(writer, value_.idUser)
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
        dateTimeAdapter.toJson(writer, value_.dateCreation)
        writer.name("codeLanguage")
        stringAdapter.toJson(writer, value_.codeLanguage)
        writer.name("infosPatient")
        infosPatientDtoAdapter.toJson(writer, value_.infosPatient)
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
        nullableDateTimeAdapter.toJson(writer, value_.birthdate)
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
        writer.name("usersProfiles")
        listUuidAdapter.toJson(writer, value_.usersProfiles)
        writer.name("usersSpecialties")
        listUuidAdapter.toJson(writer, value_.usersSpecialties)
        writer.endObject()

    }

    /**
     * Returns a fixed label naming the DTO this adapter handles.
     */
    override fun toString(): String {
        return StringUtil.concatWithCapacity(45,"GeneratedJsonAdapter(UserWithInfosPatientDto)")
    }
}
