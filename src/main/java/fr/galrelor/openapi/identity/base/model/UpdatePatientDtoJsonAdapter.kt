/*
 * Converts UpdatePatientDto to and from JSON with Moshi, without reflection over its properties.
 * fromJson reads keys in any order into local variables and records in a bit mask which optional
 * properties appeared. It then builds the object through the primary constructor, or through
 * Kotlin's synthetic defaults constructor when some were absent. toJson writes all sixteen
 * properties in declaration order. The delegate adapters are fetched once from the Moshi instance
 * at construction, and the only mutable state is the lazily cached constructor.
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

/**
 * The moshi instance is used only during construction, to fetch the delegate adapters.
 */
class UpdatePatientDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdatePatientDto>() {

    // Cached synthetic constructor that fills in default values for absent properties.
    @Volatile
    private var constructor: Constructor<UpdatePatientDto>? = null

    /**
     * The position of each name is the index selectName returns, and that same index is the bit
     * fromJson clears in its mask, so reordering this list means changing both the when branches
     * and the bit constants.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "idUser",
        "valid",
        "infosPatient",
        "address1",
        "address2",
        "birthdate",
        "city",
        "codeCountry",
        "email",
        "firstname",
        "lastname",
        "mobileNumber",
        "notification",
        "phoneNumber",
        "zipCode",
        "title"
    )

    /**
     * idUser and valid are required non-null properties, so their adapters are typed non-null and
     * a null result from them is turned into an error in fromJson.
     */
    private val idUserAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "idUser")
    private val validAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "valid")
    private val infosPatientAdapter: JsonAdapter<UpdateInfosPatientDto> =
        moshi.adapter(UpdateInfosPatientDto::class.java, emptySet(), "infosPatient")
    /**
     * A single adapter serves all twelve String properties; its String? type lets explicit JSON
     * nulls through as null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "address1")
    private val birthdateAdapter: JsonAdapter<OffsetDateTime?> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "birthdate")


    /**
     * Unknown keys are skipped and a repeated key keeps its last value. A key given as JSON null
     * still counts as present, which for an optional property gives null, just as leaving it out
     * would.
     */
    override fun fromJson(reader: JsonReader): UpdatePatientDto {
        var idUser: UUID? = null
        var valid: Boolean? = null
        var infosPatient: UpdateInfosPatientDto? = null
        var address1: String? = null
        var address2: String? = null
        var birthdate: OffsetDateTime? = null
        var city: String? = null
        var codeCountry: String? = null
        var email: String? = null
        var firstname: String? = null
        var lastname: String? = null
        var mobileNumber: String? = null
        var notification: String? = null
        var phoneNumber: String? = null
        var zipCode: String? = null
        var title: String? = null
        // A cleared bit marks an optional property that was present in the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null for idUser or valid fails here at once, while a missing key is
                // only reported after the whole object has been read.
                0 -> { idUser = idUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idUser", "idUser", reader) }
                1 -> { valid = validAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valid", "valid", reader) }
                2 -> {
                    infosPatient = infosPatientAdapter.fromJson(reader)
                    // Index 2 clears bit 2, so starting from -1 the mask becomes 0xFFFFFFFB after
                    // infosPatient is read. Bits 0 and 1, for idUser and valid, are never cleared.
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    address1 = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    address2 = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    birthdate = birthdateAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }
                6 -> {
                    city = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv()
                }
                7 -> {
                    codeCountry = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000080.inv()
                }
                8 -> {
                    email = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000100.inv()
                }
                9 -> {
                    firstname = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000200.inv()
                }
                10 -> {
                    lastname = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000400.inv()
                }
                11 -> {
                    mobileNumber = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000800.inv()
                }
                12 -> {
                    notification = stringAdapter.fromJson(reader)
                    mask = mask and 0x00001000.inv()
                }
                13 -> {
                    phoneNumber = stringAdapter.fromJson(reader)
                    mask = mask and 0x00002000.inv()
                }
                14 -> {
                    zipCode = stringAdapter.fromJson(reader)
                    mask = mask and 0x00004000.inv()
                }
                15 -> {
                    title = stringAdapter.fromJson(reader)
                    mask = mask and 0x00008000.inv()
                }
            }
        }
        reader.endObject()
        // Every optional property was present: the primary constructor can be used directly.
        return if (mask == 0xFFFF_0003.toInt()) {
            // Required properties are checked here; a missing idUser or valid throws a
            // JsonDataException naming the property and the reader's path.
            UpdatePatientDto(
                idUser = idUser ?: throw Util.missingProperty("idUser", "idUser", reader),
                valid = valid ?: throw Util.missingProperty("valid", "valid", reader),
                infosPatient = infosPatient,
                address1 = address1,
                address2 = address2,
                birthdate = birthdate,
                city = city,
                codeCountry = codeCountry,
                email = email,
                firstname = firstname,
                lastname = lastname,
                mobileNumber = mobileNumber,
                notification = notification,
                phoneNumber = phoneNumber,
                zipCode = zipCode,
                title = title
            )
        } else {
            // With an optional key missing, Kotlin's synthetic constructor is needed. It takes the
            // sixteen values, an Int whose set bits select default values, and a
            // DefaultConstructorMarker slot. It is looked up reflectively on the first such object
            // and cached in constructor for later calls. Example: if only idUser, valid and email
            // are present, bit 8 alone is cleared, so the mask is 0xFFFFFEFF and every other
            // optional property takes its declared default.
            val localConstructor: Constructor<UpdatePatientDto> = this.constructor ?: UpdatePatientDto::class.java.getDeclaredConstructor(
                    UUID::class.java,
                    Boolean::class.javaPrimitiveType,
                    UpdateInfosPatientDto::class.java,
                    String::class.java,
                    String::class.java,
                    OffsetDateTime::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructor = it }
            // The mask is passed unchanged: set bits at positions 2 to 15 mark the properties left
            // to their defaults, and the final null fills the marker parameter.
            localConstructor.newInstance(
                idUser ?: throw Util.missingProperty("idUser", "idUser", reader),
                valid ?: throw Util.missingProperty("valid", "valid", reader),
                infosPatient,
                address1,
                address2,
                birthdate,
                city,
                codeCountry,
                email,
                firstname,
                lastname,
                mobileNumber,
                notification,
                phoneNumber,
                zipCode,
                title,
                mask,
                null
            )
        }
    }

    /**
     * Writes every property in declaration order, nulls included; whether a null name/value pair
     * appears in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: UpdatePatientDto?) {
        // A null DTO is rejected rather than written as JSON null; callers that need null output
        // wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("idUser")
        idUserAdapter.toJson(writer, value_.idUser)
        writer.name("valid")
        validAdapter.toJson(writer, value_.valid)
        writer.name("infosPatient")
        infosPatientAdapter.toJson(writer, value_.infosPatient)
        writer.name("address1")
        stringAdapter.toJson(writer, value_.address1)
        writer.name("address2")
        stringAdapter.toJson(writer, value_.address2)
        writer.name("birthdate")
        birthdateAdapter.toJson(writer, value_.birthdate)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("codeCountry")
        stringAdapter.toJson(writer, value_.codeCountry)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("firstname")
        stringAdapter.toJson(writer, value_.firstname)
        writer.name("lastname")
        stringAdapter.toJson(writer, value_.lastname)
        writer.name("mobileNumber")
        stringAdapter.toJson(writer, value_.mobileNumber)
        writer.name("notification")
        stringAdapter.toJson(writer, value_.notification)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("zipCode")
        stringAdapter.toJson(writer, value_.zipCode)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 38 is the exact length of the result: 21 characters for
        // "GeneratedJsonAdapter(", 16 for the class name and 1 for the closing parenthesis.
        return buildString(38) { append("GeneratedJsonAdapter(").append("UpdatePatientDto").append(')') }
    }
}
