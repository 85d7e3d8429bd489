/*
 * Converts between JSON objects and UserDto with Moshi, reading the 25 keys listed in options and
 * writing all 25 back in the same order. fromJson collects each value into a local and clears one
 * mask bit for each optional key it meets. It then uses the primary constructor when every
 * optional key was present, and otherwise uses the reflective default-argument constructor, which
 * it looks up once and caches in constructorRef. A required property fails with
 * Util.unexpectedNull when its JSON value is null and with Util.missingProperty when its key never
 * appears.
 */
package fr.galrelor.openapi.identity.model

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
 * Adapter Moshi pour [UserDto].
 *
 * Un champ optionnel absent du JSON prend la valeur par défaut du
 * constructeur Kotlin : on construit alors l'objet via le constructeur
 * synthétique, avec le masque des champs lus (bit à 1 = champ à utiliser
 * par défaut).
 */
class UserDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserDto>() {

    /**
     * A name's position in this list is the index selectName returns, the when branch that handles
     * it and the mask bit it clears, so entries 9 to 24 use bits 0x200 to 0x01000000; inserting or
     * reordering a name means shifting all three together.
     */
    private val options = JsonReader.Options.of(
        "idUser", "lastname", "firstname", "login", "email", "valid", "blocked",
        "dateCreation", "codeLanguage", "address1", "address2", "city", "zipCode",
        "codeCountry", "birthdate", "phoneNumber", "mobileNumber",
        "verifiedMobileNumber", "verifiedEmail", "notification", "title",
        "refUniverse", "refUserParent", "usersProfiles", "usersSpecialties",
    )

    /**
     * Delegate adapters are keyed by value type, not by property, so stringAdapter also reads
     * firstname, login, email and codeLanguage; the third argument is only the property name Moshi
     * reports if it cannot create the adapter.
     */
    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "idUser")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "lastname")
    /**
     * Boolean::class.java is the primitive boolean class, used for the required flags; the
     * nullable variant below asks for the boxed type through javaObjectType.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "valid")
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java, emptySet(), "dateCreation")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "address1")
    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter(OffsetDateTime::class.java, emptySet(), "birthdate")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "verifiedMobileNumber")
    private val nullableUuidAdapter: JsonAdapter<UUID?> = moshi.adapter(UUID::class.java, emptySet(), "refUniverse")
    /**
     * This single parameterized List<UUID> adapter serves both usersProfiles and usersSpecialties.
     */
    private val uuidListAdapter: JsonAdapter<List<UUID>> = moshi.adapter(Types.newParameterizedType(List::class.java, UUID::class.java), emptySet(), "usersProfiles")

    @Volatile
    @Suppress("unused")
    private var constructorRef: Constructor<UserDto>? = null

    /**
     * Keys may come in any order and unknown ones are skipped; a key that appears twice keeps the
     * last value read. A failure thrown by a delegate adapter is not caught here and ends the
     * read.
     */
    @Suppress("LongMethod", "CyclomaticComplexMethod")
    override fun fromJson(reader: JsonReader): UserDto {
        reader.beginObject()
        // Valeurs requises (présence exigée après le parcours).
        var idUser: UUID? = null
        var lastname: String? = null
        var firstname: String? = null
        var login: String? = null
        var email: String? = null
        var valid: Boolean? = null
        var blocked: Boolean? = null
        var dateCreation: OffsetDateTime? = null
        var codeLanguage: String? = null
        // Valeurs optionnelles : transmises telles quelles si elles ont été
        // lues du JSON (bit du champ mis à 0 dans le masque), sinon la valeur
        // par défaut du constructeur s'applique.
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
        // Masque des bits à "1" = champ à utiliser par défaut (non lu du JSON).
        // On acquitte le bit correspondant à chaque valeur effectivement lue.
        var mask = -1 // = 0xFF_FF_FF_FF : tous à "défaut" en début
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 without consuming the name when
            // the key is not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unmatched name and its whole value, nested content included, must
                    // be skipped to leave the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                // Required branches leave the mask alone: absence is detected after the loop by
                // the null checks, and a JSON null is rejected right here.
                0 -> idUser = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idUser", "idUser", reader)
                1 -> lastname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastname", "lastname", reader)
                2 -> firstname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstname", "firstname", reader)
                3 -> login = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("login", "login", reader)
                4 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                5 -> valid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valid", "valid", reader)
                6 -> blocked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("blocked", "blocked", reader)
                7 -> dateCreation = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateCreation", "dateCreation", reader)
                8 -> codeLanguage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("codeLanguage", "codeLanguage", reader)
                // An explicit JSON null still clears the bit, so null is passed to the constructor
                // and replaces the declared default; only a missing key lets the default apply.
                // Index 9 maps to bit 1 shl 9 = 0x200.
                9 ->{
                    address1 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00_00_02_00.inv()
                }
                10 ->{
                    address2 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00_00_04_00.inv()
                }
                11 ->{
                    city = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00_00_08_00.inv()
                }
                12 ->{
                    zipCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00_00_10_00.inv()
                }
                13 ->{codeCountry = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00_00_20_00.inv()}
                14 ->{birthdate = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask = mask and 0x00_00_40_00.inv()}
                15 ->{phoneNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00_00_80_00.inv()}
                16 ->{mobileNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00_01_00_00.inv()}
                17 ->{verifiedMobileNumber = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x00_02_00_00.inv()}
                18 ->{verifiedEmail = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x00_04_00_00.inv()}
                19 ->{notification = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00_08_00_00.inv()}
                20 ->{title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00_10_00_00.inv()}
                21 ->{refUniverse = nullableUuidAdapter.fromJson(reader)
                    mask = mask and 0x00_20_00_00.inv()}
                22 ->{refUserParent = nullableUuidAdapter.fromJson(reader)
                    mask = mask and 0x00_40_00_00.inv()}
                23 ->{usersProfiles = uuidListAdapter.fromJson(reader)
                    mask = mask and 0x00_80_00_00.inv()}
                24 ->{usersSpecialties = uuidListAdapter.fromJson(reader)
                    // Index 24 is the highest, bit 1 shl 24 = 0x01000000, so bits 25 to 31 are
                    // never cleared.
                    mask = mask and 0x01_00_00_00.inv()}
            }
        }
        // The closing brace must be consumed so that any enclosing adapter's reader sits after
        // this object.
        reader.endObject()

        // Tous les champs optionnels ont été lus : constructeur principal.
        if (mask == 0xFE_00_01_FF.toInt()) {
            // The constant is all ones with bits 9 to 24 cleared: 0x1FF keeps bits 0 to 8 and
            // 0xFE000000 keeps bits 25 to 31. Example: the nine required keys plus only city give
            // -1 and not 0x800 = 0xFFFFF7FF, which differs, so the reflective path runs.
            return UserDto(
                idUser = idUser ?: throw Util.missingProperty("idUser", "idUser", reader),
                lastname = lastname ?: throw Util.missingProperty("lastname", "lastname", reader),
                firstname = firstname ?: throw Util.missingProperty("firstname", "firstname", reader),
                login = login ?: throw Util.missingProperty("login", "login", reader),
                email = email ?: throw Util.missingProperty("email", "email", reader),
                valid = valid ?: throw Util.missingProperty("valid", "valid", reader),
                blocked = blocked ?: throw Util.missingProperty("blocked", "blocked", reader),
                dateCreation = dateCreation ?: throw Util.missingProperty("dateCreation", "dateCreation", reader),
                codeLanguage = codeLanguage ?: throw Util.missingProperty("codeLanguage", "codeLanguage", reader),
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
        }

        // These types must match UserDto's default-argument constructor exactly: the 25 property
        // types, with primitive boolean for valid and blocked and boxed Boolean for the two
        // verified flags, then the Int mask and the marker type; any mismatch makes
        // getDeclaredConstructor throw NoSuchMethodException.
        val ctor = constructorRef
            ?: UserDto::class.java.getDeclaredConstructor(
                UUID::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, OffsetDateTime::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, OffsetDateTime::class.java, String::class.java,
                String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                String::class.java, String::class.java, UUID::class.java, UUID::class.java,
                List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }

        // newInstance matches arguments by position, so this order must mirror the types above.
        // For each set bit in mask, the constructor ignores the passed value and uses the default.
        // Required values are checked first, so a missing one throws before any instance is built.
        return ctor.newInstance(
            idUser ?: throw Util.missingProperty("idUser", "idUser", reader),
            lastname ?: throw Util.missingProperty("lastname", "lastname", reader),
            firstname ?: throw Util.missingProperty("firstname", "firstname", reader),
            login ?: throw Util.missingProperty("login", "login", reader),
            email ?: throw Util.missingProperty("email", "email", reader),
            valid ?: throw Util.missingProperty("valid", "valid", reader),
            blocked ?: throw Util.missingProperty("blocked", "blocked", reader),
            dateCreation ?: throw Util.missingProperty("dateCreation", "dateCreation", reader),
            codeLanguage ?: throw Util.missingProperty("codeLanguage", "codeLanguage", reader),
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
            mask,
            null, // DefaultConstructorMarker, toujours null
        )
    }

    /**
     * Writes the properties in the same order as options. A null top-level value throws, and
     * wrapping this adapter with nullSafe() writes it as JSON null instead; null properties are
     * handed to the nullable delegates.
     */
    override fun toJson(writer: JsonWriter, value_: UserDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("idUser"); uuidAdapter.toJson(writer, value_.idUser)
        writer.name("lastname"); stringAdapter.toJson(writer, value_.lastname)
        writer.name("firstname"); stringAdapter.toJson(writer, value_.firstname)
        writer.name("login"); stringAdapter.toJson(writer, value_.login)
        writer.name("email"); stringAdapter.toJson(writer, value_.email)
        writer.name("valid"); booleanAdapter.toJson(writer, value_.valid)
        writer.name("blocked"); booleanAdapter.toJson(writer, value_.blocked)
        writer.name("dateCreation"); offsetDateTimeAdapter.toJson(writer, value_.dateCreation)
        writer.name("codeLanguage"); stringAdapter.toJson(writer, value_.codeLanguage)
        writer.name("address1"); nullableStringAdapter.toJson(writer, value_.address1)
        writer.name("address2"); nullableStringAdapter.toJson(writer, value_.address2)
        writer.name("city"); nullableStringAdapter.toJson(writer, value_.city)
        writer.name("zipCode"); nullableStringAdapter.toJson(writer, value_.zipCode)
        writer.name("codeCountry"); nullableStringAdapter.toJson(writer, value_.codeCountry)
        writer.name("birthdate"); nullableOffsetDateTimeAdapter.toJson(writer, value_.birthdate)
        writer.name("phoneNumber"); nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("mobileNumber"); nullableStringAdapter.toJson(writer, value_.mobileNumber)
        writer.name("verifiedMobileNumber"); nullableBooleanAdapter.toJson(writer, value_.verifiedMobileNumber)
        writer.name("verifiedEmail"); nullableBooleanAdapter.toJson(writer, value_.verifiedEmail)
        writer.name("notification"); nullableStringAdapter.toJson(writer, value_.notification)
        writer.name("title"); nullableStringAdapter.toJson(writer, value_.title)
        writer.name("refUniverse"); nullableUuidAdapter.toJson(writer, value_.refUniverse)
        writer.name("refUserParent"); nullableUuidAdapter.toJson(writer, value_.refUserParent)
        writer.name("usersProfiles"); uuidListAdapter.toJson(writer, value_.usersProfiles)
        writer.name("usersSpecialties"); uuidListAdapter.toJson(writer, value_.usersSpecialties)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserDto)"
}
