/*
 * Converts UpdateDoctorPersonalInfoDto to and from JSON with Moshi. Reading walks the object once
 * and sends each known key, by its index in options, to one of the delegate adapters built in the
 * constructor. It rejects explicit nulls for the three required fields and records in a bit mask
 * which optional fields appeared. After the object ends, it calls the plain constructor or, if
 * some optional key was absent, the Kotlin defaults constructor, which is found by reflection and
 * cached. Writing emits all twelve keys in declaration order.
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

class UpdateDoctorPersonalInfoDtoJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateDoctorPersonalInfoDto>() {

    /**
     * Lazily cached defaults constructor. It is volatile so a reference set by one thread is seen
     * by others; two threads racing here just look up the same constructor twice.
     */
    @Volatile
    private var constructorRef: Constructor<UpdateDoctorPersonalInfoDto>? = null

    /**
     * Key order here defines the indices that selectName returns in fromJson, so inserting a name
     * shifts every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "idUser",
        "birthdate",
        "email",
        "address1",
        "address2",
        "city",
        "zipCode",
        "codeCountry",
        "lastname",
        "firstname",
        "mobileNumber",
        "phoneNumber")

    /**
     * Delegate adapters are resolved once per adapter instance; the third argument only names the
     * property for Moshi's diagnostics.
     */
    private val uuidAdapter: JsonAdapter<UUID?> = moshi.adapter(UUID::class.java, emptySet(), "idUser")
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter(OffsetDateTime::class.java, emptySet(), "birthdate")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "email")
    /**
     * Same type as stringAdapter; email's non-nullness is enforced by the explicit checks in
     * fromJson, not by the adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "address1")

    override fun toString(): String {
        // Capacity 49 equals the length of the fixed label, so the builder never grows.
        return buildString(49) { append("GeneratedJsonAdapter(UpdateDoctorPersonalInfoDto)") }
    }
    /**
     * Returns a new DTO, or throws Moshi's JsonDataException through Util when a required key is
     * absent or explicitly null.
     */
    override fun fromJson(reader: JsonReader): UpdateDoctorPersonalInfoDto? {
        reader.beginObject()
        var userId: UUID? = null
        // Each optional property read clears its bit; set bits tell the synthetic constructor to use defaults
        var mask = -1
        var birthdate: OffsetDateTime? = null
        var email: String? = null
        var address1: String? = null
        var address2: String? = null
        var city: String? = null
        var zipCode: String? = null
        var codeCountry: String? = null
        var lastname: String? = null
        var firstname: String? = null
        var mobileNumber: String? = null
        var phoneNumber: String? = null
        while (reader.hasNext()) {
            // selectName gives a known key's index or -1; unknown keys are skipped with their
            // values, and a repeated key overwrites the earlier value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    userId = this.uuidAdapter.fromJson(reader)
                    if (userId == null) {
                        throw Util.unexpectedNull("idUser", "idUser", reader)
                    }
                }
                1 -> {
                    birthdate = this.offsetDateTimeAdapter.fromJson(reader)
                    if (birthdate == null) {
                        throw Util.unexpectedNull("birthdate", "birthdate", reader)
                    }
                }
                2 -> {
                    email = this.stringAdapter.fromJson(reader)
                    if (email == null) {
                        throw Util.unexpectedNull("email", "email", reader)
                    }
                }
                3 -> {
                    address1 = this.nullableStringAdapter.fromJson(reader)
                    // Bit n stands for constructor parameter n, so address1, parameter 3, clears 1
                    // shl 3 = 0x8. An explicit JSON null still clears the bit, so the null comes
                    // from the document rather than from the default.
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    address2 = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    city = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    zipCode = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    codeCountry = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    lastname = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    firstname = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    mobileNumber = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    phoneNumber = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
            }
        }
        reader.endObject()
        // Clearing bits 3 through 11 (0x8 + … + 0x800 = 0xFF8 = 4088) from -1 gives -4089, so this
        // branch runs only when all nine optional keys were present and no defaults are needed.
        if (mask == -4089) {
            // Required fields have no mask bits, so they are checked here by value, and the first
            // missing one in parameter order is reported.
            if (userId == null) {
                throw Util.missingProperty("idUser", "idUser", reader)
            } else if (birthdate == null) {
                throw Util.missingProperty("birthdate", "birthdate", reader)
            } else if (email == null) {
                throw Util.missingProperty("email", "email", reader)
            } else {
                return UpdateDoctorPersonalInfoDto(userId, birthdate, email, address1, address2, city, zipCode, codeCountry, lastname, firstname, mobileNumber, phoneNumber)
            }
        } else {
            // The synthetic defaults constructor takes the twelve properties plus the int mask and
            // a marker parameter. For example, if only city was absent, bit 0x20 stays set, mask
            // is -4057, and city falls back to its default null.
            val localConstructor = this.constructorRef ?: UpdateDoctorPersonalInfoDto::class.java.getDeclaredConstructor(
                UUID::class.java,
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
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            if (userId == null) {
                throw Util.missingProperty("idUser", "idUser", reader)
            } else if (birthdate == null) {
                throw Util.missingProperty("birthdate", "birthdate", reader)
            } else if (email == null) {
                throw Util.missingProperty("email", "email", reader)
            } else {
                // The trailing null fills the marker parameter. Optional fields never read are
                // passed as null, but the constructor replaces them with their defaults because
                // their mask bits remain set.
                return localConstructor.newInstance(userId, birthdate, email, address1, address2, city, zipCode, codeCountry, lastname, firstname, mobileNumber, phoneNumber, mask, null)
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: UpdateDoctorPersonalInfoDto?) {
        if (value == null) {
            // A null DTO is refused rather than written as JSON null; callers wanting that must
            // wrap the adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Every key is always named; whether null optional values appear in the output depends
            // on the writer's serializeNulls setting.
            writer.beginObject()
            writer.name("idUser")
            this.uuidAdapter.toJson(writer, value.idUser)
            writer.name("birthdate")
            this.offsetDateTimeAdapter.toJson(writer, value.birthdate)
            writer.name("email")
            this.stringAdapter.toJson(writer, value.email)
            writer.name("address1")
            this.nullableStringAdapter.toJson(writer, value.address1)
            writer.name("address2")
            this.nullableStringAdapter.toJson(writer, value.address2)
            writer.name("city")
            this.nullableStringAdapter.toJson(writer, value.city)
            writer.name("zipCode")
            this.nullableStringAdapter.toJson(writer, value.zipCode)
            writer.name("codeCountry")
            this.nullableStringAdapter.toJson(writer, value.codeCountry)
            writer.name("lastname")
            this.nullableStringAdapter.toJson(writer, value.lastname)
            writer.name("firstname")
            this.nullableStringAdapter.toJson(writer, value.firstname)
            writer.name("mobileNumber")
            this.nullableStringAdapter.toJson(writer, value.mobileNumber)
            writer.name("phoneNumber")
            this.nullableStringAdapter.toJson(writer, value.phoneNumber)
            writer.endObject()
        }
    }
}
