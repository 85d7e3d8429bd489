/*
 * Converts UserDto to and from JSON objects, using delegate adapters that are obtained from the
 * Moshi instance once, when the adapter is built. fromJson reads each known member into a nullable
 * local and records which of the sixteen trailing optional properties were seen in an int mask.
 * After the loop, the mask decides between calling the primary constructor directly and calling a
 * cached reflective constructor that receives the mask. The nine leading properties are required,
 * and a JSON null or a missing value for any of them ends in a thrown exception. toJson writes all
 * twenty-five properties in declaration order.
 */
package fr.galrelor.openapi.identity.base.model

import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import moshi.Types
import moshiinternal.Util

class UserDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserDto>() {
    /**
     * The branch numbers in fromJson follow the positions in this list, so entries 0–8 are the
     * required properties and entries 9–24 line up with mask bits 9–24. Reordering or inserting a
     * name shifts every branch and every bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "idUser",
        "lastname",
        "firstname",
        "login",
        "email",
        "valid",
        "blocked",
        "dateCreation",
        "codeLanguage",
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
        "usersProfiles",
        "usersSpecialties",
    )

    private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(
        UUID::class.java,
        emptySet(),
        "idUser",
    )

    /**
     * Shared by all five required string properties. A null it returns is rejected at each call
     * site by the elvis throw, not inside the adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "lastname",
    )

    /**
     * Looked up with the primitive boolean class, which matches the primitive boolean parameter
     * types listed for valid and blocked in the reflective constructor lookup.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "valid",
    )

    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(
        OffsetDateTime::class.java,
        emptySet(),
        "dateCreation",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "address1",
    )

    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter(
        OffsetDateTime::class.java,
        emptySet(),
        "birthdate",
    )

    /**
     * Looked up with the boxed Boolean class, which matches the object-typed parameters listed for
     * verifiedMobileNumber and verifiedEmail in the reflective constructor lookup.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "verifiedMobileNumber",
    )

    private val nullableUUIDAdapter: JsonAdapter<UUID?> = moshi.adapter(
        UUID::class.java,
        emptySet(),
        "refUniverse",
    )

    /**
     * Built from a parameterized List<UUID> type and shared by usersProfiles and usersSpecialties.
     */
    private val listOfUUIDAdapter: JsonAdapter<List<UUID>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, UUID::class.java),
        emptySet(),
        "usersProfiles",
    )

    @Volatile
    private var constructorRef: Constructor<UserDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(UserDto)"

    /**
     * Example: JSON holding the nine required members plus city only clears bit 11 (0x800),
     * leaving mask0 = 0xFFFFF7FF. That value is not the all-present pattern, so the reflective
     * path runs, and the still-set bits 9, 10 and 12–24 select defaults for the absent properties.
     */
    override fun fromJson(reader: JsonReader): UserDto {
        reader.b()
        // Every local starts null. Required members that arrive as JSON null throw inside the
        // loop, so a required local that is still null afterwards means the member never appeared.
        var idUser: UUID? = null
        var lastname: String? = null
        var firstname: String? = null
        var login: String? = null
        var email: String? = null
        var valid: Boolean? = null
        var blocked: Boolean? = null
        var dateCreation: OffsetDateTime? = null
        var codeLanguage: String? = null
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
        // A cleared bit marks an optional parameter that was read from the JSON
        var mask0: Int = -1
        // If a name appears twice, the later value overwrites the earlier one, and an optional
        // member's mask bit simply stays cleared.
        while (reader.n()) {
            when (reader.J(options)) {
                -1 -> {
                    // Reached for a name that is not in the options list. Nothing is stored and no
                    // mask bit changes.
                    reader.M()
                    reader.P()
                }
                // For required members, a null from the delegate is turned at once into the
                // exception Util.l returns, given the property name and the JSON name, which are
                // identical here.
                0 -> idUser = uUIDAdapter.fromJson(reader)
                    ?: throw Util.l("idUser", "idUser", reader)
                1 -> lastname = stringAdapter.fromJson(reader) ?: throw Util.l(
                    "lastname",
                    "lastname",
                    reader,
                )
                2 -> firstname = stringAdapter.fromJson(reader) ?: throw Util.l(
                    "firstname",
                    "firstname",
                    reader,
                )
                3 -> login = stringAdapter.fromJson(reader) ?: throw Util.l(
                    "login",
                    "login",
                    reader,
                )
                4 -> email = stringAdapter.fromJson(reader) ?: throw Util.l(
                    "email",
                    "email",
                    reader,
                )
                5 -> valid = booleanAdapter.fromJson(reader) ?: throw Util.l(
                    "valid",
                    "valid",
                    reader,
                )
                6 -> blocked = booleanAdapter.fromJson(reader) ?: throw Util.l(
                    "blocked",
                    "blocked",
                    reader,
                )
                7 -> dateCreation = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.l(
                    "dateCreation",
                    "dateCreation",
                    reader,
                )
                8 -> codeLanguage = stringAdapter.fromJson(reader) ?: throw Util.l(
                    "codeLanguage",
                    "codeLanguage",
                    reader,
                )
                // From here on, option n clears mask bit n: 0X200 is 1 shl 9, address1's position.
                // A JSON null is stored as null but still counts as present, because the bit is
                // cleared either way.
                9 -> {
                    address1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0X200.inv()
                }
                10 -> {
                    address2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0X400.inv()
                }
                11 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0X800.inv()
                }
                12 -> {
                    zipCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0X1000.inv()
                }
                13 -> {
                    codeCountry = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0X2000.inv()
                }
                14 -> {
                    birthdate = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0X4000.inv()
                }
                15 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                    // The same step written with the value already inverted: 0XFFFF7FFF equals (1
                    // shl 15).inv() and clears bit 15 for phoneNumber. toInt() is needed because
                    // the literal is above Int range and therefore typed as Long.
                    mask0 = mask0 and 0XFFFF7FFF.toInt()
                }
                16 -> {
                    mobileNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0XFFFEFFFF.toInt()
                }
                17 -> {
                    verifiedMobileNumber = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0XFFFDFFFF.toInt()
                }
                18 -> {
                    verifiedEmail = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0XFFFBFFFF.toInt()
                }
                19 -> {
                    notification = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0XFFF7FFFF.toInt()
                }
                20 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0XFFEFFFFF.toInt()
                }
                21 -> {
                    refUniverse = nullableUUIDAdapter.fromJson(reader)
                    mask0 = mask0 and 0XFFDFFFFF.toInt()
                }
                22 -> {
                    refUserParent = nullableUUIDAdapter.fromJson(reader)
                    mask0 = mask0 and 0XFFBFFFFF.toInt()
                }
                23 -> {
                    usersProfiles = listOfUUIDAdapter.fromJson(reader)
                    mask0 = mask0 and 0XFF7FFFFF.toInt()
                }
                // Using also keeps the same order as the block branches above it: the list is
                // stored first, then bit 24 is cleared.
                24 -> usersSpecialties = listOfUUIDAdapter.fromJson(reader)
                    .also { mask0 = mask0 and 0XFEFFFFFF.toInt() }
            }
        }
        reader.i()
        // 0XFE0001FF has bits 0–8 and 25–31 set and bits 9–24 cleared. Equality therefore holds
        // only when all sixteen optional members were read, and any one missing leaves its bit set
        // and routes to the reflective branch.
        return if (mask0 == 0XFE0001FF.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            UserDto(
                idUser = idUser ?: throw Util.f("idUser", "idUser", reader),
                lastname = lastname ?: throw Util.f("lastname", "lastname", reader),
                firstname = firstname ?: throw Util.f("firstname", "firstname", reader),
                login = login ?: throw Util.f("login", "login", reader),
                email = email ?: throw Util.f("email", "email", reader),
                valid = valid ?: throw Util.f("valid", "valid", reader),
                blocked = blocked ?: throw Util.f("blocked", "blocked", reader),
                dateCreation = dateCreation ?: throw Util.f("dateCreation", "dateCreation", reader),
                codeLanguage = codeLanguage ?: throw Util.f("codeLanguage", "codeLanguage", reader),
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
                usersSpecialties = usersSpecialties,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<UserDto> = this.constructorRef
                ?: UserDto::class.java.getDeclaredConstructor(
                    UUID::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    OffsetDateTime::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    OffsetDateTime::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    UUID::class.java,
                    UUID::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.c,
                ).also { this.constructorRef = it }
            // The arguments follow the parameter types listed in the lookup one for one, with
            // mask0 passed as the Int. Under Kotlin's default-argument convention, each set bit i
            // makes parameter i take its declared default instead of the value passed in.
            localConstructor.newInstance(
                idUser ?: throw Util.f("idUser", "idUser", reader),
                lastname ?: throw Util.f("lastname", "lastname", reader),
                firstname ?: throw Util.f("firstname", "firstname", reader),
                login ?: throw Util.f("login", "login", reader),
                email ?: throw Util.f("email", "email", reader),
                valid ?: throw Util.f("valid", "valid", reader),
                blocked ?: throw Util.f("blocked", "blocked", reader),
                dateCreation ?: throw Util.f("dateCreation", "dateCreation", reader),
                codeLanguage ?: throw Util.f("codeLanguage", "codeLanguage", reader),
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
                usersSpecialties,
                mask0,
                /* DefaultConstructorMarker */null
            )
        }
    }

    /**
     * A null value throws instead of producing JSON null. Every property is handed to its adapter
     * whether or not it is null, and each name goes to p just before its value is written.
     */
    override fun toJson(writer: JsonWriter, value_: UserDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.p("idUser")
        uUIDAdapter.toJson(writer, value_.idUser)
        writer.p("lastname")
        stringAdapter.toJson(writer, value_.lastname)
        writer.p("firstname")
        stringAdapter.toJson(writer, value_.firstname)
        writer.p("login")
        stringAdapter.toJson(writer, value_.login)
        writer.p("email")
        stringAdapter.toJson(writer, value_.email)
        writer.p("valid")
        booleanAdapter.toJson(writer, value_.valid)
        writer.p("blocked")
        booleanAdapter.toJson(writer, value_.blocked)
        writer.p("dateCreation")
        offsetDateTimeAdapter.toJson(writer, value_.dateCreation)
        writer.p("codeLanguage")
        stringAdapter.toJson(writer, value_.codeLanguage)
        writer.p("address1")
        nullableStringAdapter.toJson(writer, value_.address1)
        writer.p("address2")
        nullableStringAdapter.toJson(writer, value_.address2)
        writer.p("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.p("zipCode")
        nullableStringAdapter.toJson(writer, value_.zipCode)
        writer.p("codeCountry")
        nullableStringAdapter.toJson(writer, value_.codeCountry)
        writer.p("birthdate")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.birthdate)
        writer.p("phoneNumber")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.p("mobileNumber")
        nullableStringAdapter.toJson(writer, value_.mobileNumber)
        writer.p("verifiedMobileNumber")
        nullableBooleanAdapter.toJson(writer, value_.verifiedMobileNumber)
        writer.p("verifiedEmail")
        nullableBooleanAdapter.toJson(writer, value_.verifiedEmail)
        writer.p("notification")
        nullableStringAdapter.toJson(writer, value_.notification)
        writer.p("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.p("refUniverse")
        nullableUUIDAdapter.toJson(writer, value_.refUniverse)
        writer.p("refUserParent")
        nullableUUIDAdapter.toJson(writer, value_.refUserParent)
        writer.p("usersProfiles")
        listOfUUIDAdapter.toJson(writer, value_.usersProfiles)
        writer.p("usersSpecialties")
        listOfUUIDAdapter.toJson(writer, value_.usersSpecialties)
        writer.l()
    }
}
