/*
 * Converts SignUpInfosDto to and from JSON with Moshi. The constructor gets one delegate adapter
 * per value type from the Moshi instance. fromJson streams the object's keys, matches each one
 * against options by index, hands the value to the matching adapter and records which optional
 * keys it saw in a bit mask. Reading fails if a required property is missing or null. When every
 * optional key appeared, the data class constructor is called directly; otherwise the Kotlin
 * default-argument constructor is found once by reflection, cached, and told through the mask
 * which parameters take their defaults.
 */
package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID

class SignUpInfosDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SignUpInfosDto>() {

    /**
     * Key names in constructor parameter order. selectName returns the index of the matched name,
     * and the when branches and mask bits in fromJson depend on these indexes, so any rename,
     * reordering or insertion here must be made there too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "otpCode", "firstname", "lastname", "birthdate", "email",
        "password", "mobileNumber", "gender", "cguAcceptance", "newslettersAcceptance",
        "privacyPolicyAcceptance", "codeCountry", "zipCode", "userCode", "phoneNumber",
        "codeLanguage", "refProduct", "address1", "address2", "city",
        "productTag", "valid"
    )

    /**
     * The third argument names the first property that uses this adapter; the same instance also
     * reads and writes firstname, lastname, email, password and mobileNumber.
     */
    private val nonNullStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "otpCode")

    private val nonNullOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "birthdate")

    private val gendersAdapter: JsonAdapter<Genders> =
        moshi.adapter(Genders::class.java, emptySet(), "gender")

    private val cguAcceptanceAdapter: JsonAdapter<CguAcceptance> =
        moshi.adapter(CguAcceptance::class.java, emptySet(), "cguAcceptance")

    private val newslettersAcceptanceAdapter: JsonAdapter<NewslettersAcceptance> =
        moshi.adapter(NewslettersAcceptance::class.java, emptySet(), "newslettersAcceptance")

    /**
     * Looked up for the primitive boolean type to match the non-null Boolean property; valid uses
     * the boxed type through nullableBooleanAdapter instead.
     */
    private val nonNullBooleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "privacyPolicyAcceptance")

    /**
     * Serves all nine optional String properties; fromJson stores its result with no null check,
     * so a JSON null becomes a null property.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "codeCountry")

    /**
     * Used only for refProduct; like the optional String adapter, its result is stored without a
     * null check.
     */
    private val uuidAdapter: JsonAdapter<UUID?> =
        moshi.adapter(UUID::class.java, emptySet(), "refProduct")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "valid")

    /**
     * Holds the default-argument constructor, which is looked up on the first read that lacks an
     * optional key and reused afterwards. It is volatile so a reference stored by one thread is
     * seen by others; threads racing on the first lookup each store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SignUpInfosDto>? = null

    /**
     * Reads one JSON object and throws on a missing or null required value; unknown keys are
     * skipped, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): SignUpInfosDto {
        // Every local starts as null, so after the loop a null required local means that key never
        // appeared.
        var otpCode: String? = null
        var firstname: String? = null
        var lastname: String? = null
        var birthdate: OffsetDateTime? = null
        var email: String? = null
        var password: String? = null
        var mobileNumber: String? = null
        var gender: Genders? = null
        var cguAcceptance: CguAcceptance? = null
        var newslettersAcceptance: NewslettersAcceptance? = null
        var privacyPolicyAcceptance: Boolean? = null
        var codeCountry: String? = null
        var zipCode: String? = null
        var userCode: String? = null
        var phoneNumber: String? = null
        var codeLanguage: String? = null
        var refProduct: UUID? = null
        var address1: String? = null
        var address2: String? = null
        var city: String? = null
        var productTag: String? = null
        var valid: Boolean? = null

        // Bit i stands for constructor parameter i. All 32 bits start set, and reading an optional
        // key clears its bit whether its value is null or not; bits 0 to 10 are never cleared.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the key is not in options.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a required value is rejected here, which gives a different
                    // error from the missing-key error raised after the loop.
                    otpCode = nonNullStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "otpCode",
                        "otpCode",
                        reader
                    )
                }
                1 -> {
                    firstname = nonNullStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "firstname",
                        "firstname",
                        reader
                    )
                }
                2 -> {
                    lastname = nonNullStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "lastname",
                        "lastname",
                        reader
                    )
                }
                3 -> {
                    birthdate = nonNullOffsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "birthdate",
                        "birthdate",
                        reader
                    )
                }
                4 -> {
                    email = nonNullStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "email",
                        "email",
                        reader
                    )
                }
                5 -> {
                    password = nonNullStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "password",
                        "password",
                        reader
                    )
                }
                6 -> {
                    mobileNumber = nonNullStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "mobileNumber",
                        "mobileNumber",
                        reader
                    )
                }
                7 -> {
                    gender = gendersAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "gender",
                        "gender",
                        reader
                    )
                }
                8 -> {
                    cguAcceptance = cguAcceptanceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "cguAcceptance",
                        "cguAcceptance",
                        reader
                    )
                }
                9 -> {
                    newslettersAcceptance = newslettersAcceptanceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "newslettersAcceptance",
                        "newslettersAcceptance",
                        reader
                    )
                }
                10 -> {
                    // The value arrives boxed here and is unboxed for the primitive boolean
                    // constructor parameter.
                    privacyPolicyAcceptance = nonNullBooleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "privacyPolicyAcceptance",
                        "privacyPolicyAcceptance",
                        reader
                    )
                }
                11 -> {
                    // codeCountry is parameter 11, so the next line clears bit 11 (0x800); the
                    // following branches clear bits 12 through 21 in the same way.
                    codeCountry = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFF7FF.toInt()
                }
                12 -> {
                    zipCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFEFFF.toInt()
                }
                13 -> {
                    userCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFDFFF.toInt()
                }
                14 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFBFFF.toInt()
                }
                15 -> {
                    codeLanguage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFF7FFF.toInt()
                }
                16 -> {
                    refProduct = uuidAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFEFFFF.toInt()
                }
                17 -> {
                    address1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFDFFFF.toInt()
                }
                18 -> {
                    address2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFBFFFF.toInt()
                }
                19 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFF7FFFF.toInt()
                }
                20 -> {
                    productTag = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFEFFFFF.toInt()
                }
                21 -> {
                    // valid is parameter 21, and 0xFFDFFFFF clears bit 21 (0x200000), the highest
                    // optional bit.
                    valid = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFDFFFFF.toInt()
                }
                -1 -> {
                    // Both the unknown name and its value are consumed, so the next hasNext and
                    // selectName start at the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The whole object is consumed before any required property is checked for presence.
        reader.endObject()

        // All optional properties were present: call the primary constructor directly
        return if (mask0 == 0xFFC007FF.toInt()) {
            // Example: with all eleven optional keys present, bits 11 to 21 are cleared and mask0
            // equals 0xFFC007FF. Optional keys that came as JSON null are passed as null, which
            // matches their defaults.
            SignUpInfosDto(
                otpCode = otpCode ?: throw Util.missingProperty("otpCode", "otpCode", reader),
                firstname = firstname ?: throw Util.missingProperty("firstname", "firstname", reader),
                lastname = lastname ?: throw Util.missingProperty("lastname", "lastname", reader),
                birthdate = birthdate ?: throw Util.missingProperty("birthdate", "birthdate", reader),
                email = email ?: throw Util.missingProperty("email", "email", reader),
                password = password ?: throw Util.missingProperty("password", "password", reader),
                mobileNumber = mobileNumber ?: throw Util.missingProperty("mobileNumber", "mobileNumber", reader),
                gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
                cguAcceptance = cguAcceptance ?: throw Util.missingProperty("cguAcceptance", "cguAcceptance", reader),
                newslettersAcceptance = newslettersAcceptance ?: throw Util.missingProperty("newslettersAcceptance", "newslettersAcceptance", reader),
                privacyPolicyAcceptance = privacyPolicyAcceptance ?: throw Util.missingProperty("privacyPolicyAcceptance", "privacyPolicyAcceptance", reader),
                codeCountry = codeCountry,
                zipCode = zipCode,
                userCode = userCode,
                phoneNumber = phoneNumber,
                codeLanguage = codeLanguage,
                refProduct = refProduct,
                address1 = address1,
                address2 = address2,
                city = city,
                productTag = productTag,
                valid = valid
            )
        } else {
            // Example: if only city is absent, bit 19 stays set and mask0 is 0xFFC807FF, so this
            // path runs. The type list must mirror the Kotlin signature: non-null Boolean as
            // primitive boolean, Boolean? as boxed, then the Int mask and the default-constructor
            // marker class.
            val localConstructor = constructorRef
                ?: SignUpInfosDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    OffsetDateTime::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Genders::class.java,
                    CguAcceptance::class.java,
                    NewslettersAcceptance::class.java,
                    Boolean::class.javaPrimitiveType!!,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    UUID::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).apply { constructorRef = this }

            // The constructor uses the default (null) for each parameter whose mask bit is set.
            // Required values are still checked and passed explicitly, and the trailing null fills
            // the marker parameter.
            localConstructor.newInstance(
                otpCode ?: throw Util.missingProperty("otpCode", "otpCode", reader),
                firstname ?: throw Util.missingProperty("firstname", "firstname", reader),
                lastname ?: throw Util.missingProperty("lastname", "lastname", reader),
                birthdate ?: throw Util.missingProperty("birthdate", "birthdate", reader),
                email ?: throw Util.missingProperty("email", "email", reader),
                password ?: throw Util.missingProperty("password", "password", reader),
                mobileNumber ?: throw Util.missingProperty("mobileNumber", "mobileNumber", reader),
                gender ?: throw Util.missingProperty("gender", "gender", reader),
                cguAcceptance ?: throw Util.missingProperty("cguAcceptance", "cguAcceptance", reader),
                newslettersAcceptance ?: throw Util.missingProperty("newslettersAcceptance", "newslettersAcceptance", reader),
                privacyPolicyAcceptance ?: throw Util.missingProperty("privacyPolicyAcceptance", "privacyPolicyAcceptance", reader),
                codeCountry,
                zipCode,
                userCode,
                phoneNumber,
                codeLanguage,
                refProduct,
                address1,
                address2,
                city,
                productTag,
                valid,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all twenty-two properties in declaration order, optional ones included. A null
     * optional value is passed to its adapter, so whether it appears in the output depends on that
     * adapter and the writer.
     */
    override fun toJson(writer: JsonWriter, value: SignUpInfosDto?) {
        // A null object is rejected instead of being written as JSON null; callers who need null
        // output wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // These key strings repeat the names in options and must be kept in step with them.
        writer.name("otpCode")
        nonNullStringAdapter.toJson(writer, value.otpCode)

        writer.name("firstname")
        nonNullStringAdapter.toJson(writer, value.firstname)

        writer.name("lastname")
        nonNullStringAdapter.toJson(writer, value.lastname)

        writer.name("birthdate")
        nonNullOffsetDateTimeAdapter.toJson(writer, value.birthdate)

        writer.name("email")
        nonNullStringAdapter.toJson(writer, value.email)

        writer.name("password")
        nonNullStringAdapter.toJson(writer, value.password)

        writer.name("mobileNumber")
        nonNullStringAdapter.toJson(writer, value.mobileNumber)

        writer.name("gender")
        gendersAdapter.toJson(writer, value.gender)

        writer.name("cguAcceptance")
        cguAcceptanceAdapter.toJson(writer, value.cguAcceptance)

        writer.name("newslettersAcceptance")
        newslettersAcceptanceAdapter.toJson(writer, value.newslettersAcceptance)

        writer.name("privacyPolicyAcceptance")
        nonNullBooleanAdapter.toJson(writer, value.privacyPolicyAcceptance)

        writer.name("codeCountry")
        nullableStringAdapter.toJson(writer, value.codeCountry)

        writer.name("zipCode")
        nullableStringAdapter.toJson(writer, value.zipCode)

        writer.name("userCode")
        nullableStringAdapter.toJson(writer, value.userCode)

        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value.phoneNumber)

        writer.name("codeLanguage")
        nullableStringAdapter.toJson(writer, value.codeLanguage)

        writer.name("refProduct")
        uuidAdapter.toJson(writer, value.refProduct)

        writer.name("address1")
        nullableStringAdapter.toJson(writer, value.address1)

        writer.name("address2")
        nullableStringAdapter.toJson(writer, value.address2)

        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)

        writer.name("productTag")
        nullableStringAdapter.toJson(writer, value.productTag)

        writer.name("valid")
        nullableBooleanAdapter.toJson(writer, value.valid)

        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 36 is the exact label length: 21 characters through the opening
        // parenthesis, 14 for the class name and 1 for the closing parenthesis.
        return buildString(36) { append("GeneratedJsonAdapter(SignUpInfosDto)") }
    }
}
