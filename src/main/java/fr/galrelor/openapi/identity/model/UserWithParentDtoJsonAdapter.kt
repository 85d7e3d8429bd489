/*
 * Reads and writes UserWithParentDto as a JSON object through Moshi's streaming reader and writer.
 * fromJson makes one pass over the object: it matches each name against the options table, decodes
 * the value with one of four delegate adapters, and clears a mask bit for each optional property
 * it sees. After the object closes, the mask decides whether the primary constructor is called
 * directly or the defaults-aware constructor is called by reflection, which is looked up once and
 * cached. toJson writes all thirteen properties in a fixed order.
 */
package fr.galrelor.openapi.identity.model

import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserWithParentDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserWithParentDto>() {

    /**
     * selectName returns a name's position in this table, and the when branches in fromJson are
     * numbered by it, so adding or reordering names means renumbering those branches and their
     * mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "idUser", "userParent", "firstname", "lastname", "birthdate", "phoneNumber",
        "mobileNumber", "email", "address1", "address2", "city", "zipCode", "codeCountry"
    )
    private val idUserAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "idUser")
    private val userParentAdapter: JsonAdapter<ShortUserDto?> = moshi.adapter(ShortUserDto::class.java, emptySet(), "userParent")
    /**
     * Shared by all ten String properties, for reading and for writing.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "firstname")
    private val birthdateAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter(OffsetDateTime::class.java, emptySet(), "birthdate")
    @Volatile
    private var constructorCache: Constructor<UserWithParentDto>? = null

    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(UserWithParentDto)") }

    override fun fromJson(reader: JsonReader): UserWithParentDto {
        var idUser: UUID? = null
        var userParent: ShortUserDto? = null
        var firstname: String? = null
        var lastname: String? = null
        var birthdate: OffsetDateTime? = null
        var phoneNumber: String? = null
        var mobileNumber: String? = null
        var email: String? = null
        var address1: String? = null
        var address2: String? = null
        var city: String? = null
        var zipCode: String? = null
        var codeCountry: String? = null
        // Each cleared bit marks an optional property that was present in the JSON
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An index of -1 means the name is not in options, so both the name and its value are
            // skipped and unknown members never fail the read.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A present but JSON-null idUser fails here with unexpectedNull; the
                // missingProperty checks after the loop cover a name that never appears.
                0 -> {
                    idUser = this.idUserAdapter.fromJson(reader)
                    if (idUser == null) {
                        throw Util.unexpectedNull("idUser", "idUser", reader)
                    }
                }
                // Bit n stands for the property at index n: and -3 clears bit 1 (value 2), and the
                // branches below clear bits 2 to 12 the same way. An explicit JSON null still
                // clears the bit, so it replaces the class default with null.
                1 -> {
                    userParent = this.userParentAdapter.fromJson(reader)
                    mask = mask and -3
                }
                2 -> {
                    firstname = this.stringAdapter.fromJson(reader)
                    mask = mask and -5
                }
                3 -> {
                    lastname = this.stringAdapter.fromJson(reader)
                    mask = mask and -9
                }
                4 -> {
                    birthdate = this.birthdateAdapter.fromJson(reader)
                    mask = mask and -17
                }
                5 -> {
                    phoneNumber = this.stringAdapter.fromJson(reader)
                    mask = mask and -33
                }
                6 -> {
                    mobileNumber = this.stringAdapter.fromJson(reader)
                    mask = mask and -65
                }
                7 -> {
                    email = this.stringAdapter.fromJson(reader)
                    mask = mask and -129
                }
                8 -> {
                    address1 = this.stringAdapter.fromJson(reader)
                    mask = mask and -257
                }
                9 -> {
                    address2 = this.stringAdapter.fromJson(reader)
                    mask = mask and -513
                }
                10 -> {
                    city = this.stringAdapter.fromJson(reader)
                    mask = mask and -1025
                }
                11 -> {
                    zipCode = this.stringAdapter.fromJson(reader)
                    mask = mask and -2049
                }
                12 -> {
                    codeCountry = this.stringAdapter.fromJson(reader)
                    mask = mask and -4097
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // -8191 is -1 with bits 1 to 12 cleared (-1 - 8190), meaning every optional property
        // appeared. Example: a body with only idUser and email gives -1 and -129 = -129, so the
        // reflective branch runs.
        return if (mask == -8191) {
            // idUser has bit 0, which is never cleared, so its presence is checked on its own in
            // both branches.
            if (idUser == null) {
                throw Util.missingProperty("idUser", "idUser", reader)
            }
            UserWithParentDto(
                idUser, userParent, firstname, lastname, birthdate, phoneNumber, mobileNumber,
                email, address1, address2, city, zipCode, codeCountry
            )
        } else {
            var constructor = this.constructorCache
            if (constructor == null) {
                val defaultConstructorMarker = Util.DEFAULT_CONSTRUCTOR_MARKER
                // The thirteen property types plus an Int mask and a marker form the constructor
                // Kotlin emits for default parameter values; it substitutes the default for each
                // parameter whose bit is still set.
                constructor = UserWithParentDto::class.java.getDeclaredConstructor(
                    UUID::class.java, ShortUserDto::class.java, String::class.java, String::class.java,
                    OffsetDateTime::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    defaultConstructorMarker
                )
                this.constructorCache = constructor
            }
            if (idUser == null) {
                throw Util.missingProperty("idUser", "idUser", reader)
            }
            // Absent properties are still passed as null here; the mask, not these values, decides
            // which get defaults, and the trailing null fills the marker slot.
            val newInstance = constructor!!.newInstance(
                idUser, userParent, firstname, lastname, birthdate, phoneNumber, mobileNumber,
                email, address1, address2, city, zipCode, codeCountry, mask, null
            )
            newInstance
        }
    }

    /**
     * Names and order match the options table, so the output reads back through fromJson. Whether
     * null properties appear follows the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: UserWithParentDto?) {
        // A null top-level value is rejected rather than written as JSON null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("idUser")
        this.idUserAdapter.toJson(writer, value.idUser)
        writer.name("userParent")
        this.userParentAdapter.toJson(writer, value.userParent)
        writer.name("firstname")
        this.stringAdapter.toJson(writer, value.firstname)
        writer.name("lastname")
        this.stringAdapter.toJson(writer, value.lastname)
        writer.name("birthdate")
        this.birthdateAdapter.toJson(writer, value.birthdate)
        writer.name("phoneNumber")
        this.stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("mobileNumber")
        this.stringAdapter.toJson(writer, value.mobileNumber)
        writer.name("email")
        this.stringAdapter.toJson(writer, value.email)
        writer.name("address1")
        this.stringAdapter.toJson(writer, value.address1)
        writer.name("address2")
        this.stringAdapter.toJson(writer, value.address2)
        writer.name("city")
        this.stringAdapter.toJson(writer, value.city)
        writer.name("zipCode")
        this.stringAdapter.toJson(writer, value.zipCode)
        writer.name("codeCountry")
        this.stringAdapter.toJson(writer, value.codeCountry)
        writer.endObject()
    }
}
