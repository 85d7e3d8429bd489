/*
 * Converts ShortDoctorDto to and from a JSON object with Moshi. fromJson reads fields in any order
 * into locals and keeps a bit mask of which optional fields were seen. It then builds the object
 * with the plain constructor or, through reflection, with the Kotlin defaults constructor, which
 * it caches in constructorRef. toJson writes every field in a fixed order. Both directions use the
 * child adapters resolved once from the Moshi instance passed in.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID
import app.util.StringUtil

class ShortDoctorDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShortDoctorDto>() {
    /**
     * The position of each name is the number selectName returns and the case in fromJson that
     * handles it, so reordering these names means renumbering those cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("idUser",
            "birthdate",
            "title",
            "practitionerId",
            "lastname",
            "firstname")

    private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
            "idUser")

    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
            moshi.adapter(OffsetDateTime::class.java, emptySet(), "birthdate")

    /**
     * The same adapter serves title, practitionerId, lastname and firstname.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    @Volatile
    private var constructorRef: Constructor<ShortDoctorDto>? = null

    override fun fromJson(reader: JsonReader): ShortDoctorDto {
        // Starts with all bits set. Bit n belongs to constructor parameter n and is cleared when
        // that field is read, so a bit still set tells the defaults constructor to use that
        // parameter's default.
        var mask = -1
        var idUser: UUID? = null
        var birthdate: OffsetDateTime? = null
        var title: String? = null
        var practitionerId: String? = null
        var lastname: String? = null
        var firstname: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required field sent as JSON null fails here, at once, rather than when the
                // object is built.
                0 ->
                    idUser = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idUser",
                            "idUser", reader)

                1 -> birthdate = offsetDateTimeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("birthdate", "birthdate", reader)

                // An explicit JSON null also clears the bit, so the null that was read is passed
                // rather than the default; both are null here.
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    practitionerId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    lastname = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    firstname = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc3 is -1 with bits 2 to 5 (4+8+16+32 = 60) cleared, meaning all four optional
        // fields appeared. A document without firstname leaves bit 5 set, gives 0xffffffe3, and
        // takes the reflective branch.
        if (mask == 0xffffffc3.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ShortDoctorDto(
                    idUser = idUser ?: throw Util.missingProperty("idUser", "idUser", reader),
                    birthdate = birthdate ?: throw Util.missingProperty("birthdate", "birthdate",
                            reader),
                    title = title,
                    practitionerId = practitionerId,
                    lastname = lastname,
                    firstname = firstname
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ShortDoctorDto> = this.constructorRef ?:
            ShortDoctorDto::class.java.getDeclaredConstructor(UUID::class.java,
                    OffsetDateTime::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the declared parameter order, then the mask and a null marker. A
            // missing idUser or birthdate throws before the call, because neither has a default.
            return localConstructor.newInstance(
                    idUser ?: throw Util.missingProperty("idUser", "idUser", reader),
                    birthdate ?: throw Util.missingProperty("birthdate", "birthdate", reader),
                    title,
                    practitionerId,
                    lastname,
                    firstname, mask, /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ShortDoctorDto?) {
        // Writing JSON null is left to a nullSafe() wrapper, which handles null before this method
        // runs.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("idUser")
        uUIDAdapter.toJson(writer, value.idUser)
        writer.name("birthdate")
        offsetDateTimeAdapter.toJson(writer, value.birthdate)
        // Null text fields still go through the adapter; whether their names appear in the output
        // depends on the writer's serializeNulls setting.
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("practitionerId")
        nullableStringAdapter.toJson(writer, value.practitionerId)
        writer.name("lastname")
        nullableStringAdapter.toJson(writer, value.lastname)
        writer.name("firstname")
        nullableStringAdapter.toJson(writer, value.firstname)
        writer.endObject()
    }

    override fun toString(): String {
        // 36 is the length of the label string.
        return StringUtil.concatWithCapacity(36, "GeneratedJsonAdapter(ShortDoctorDto)")
    }
}
