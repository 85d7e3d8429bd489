/*
 * Reads and writes SenderDto as a JSON object through Moshi, with three required keys (idUser,
 * firstname, lastname) and three nullable ones (title, doctorCollegeNumber, doctorSignature).
 * fromJson records in a bit mask which nullable keys it actually saw. If all three were seen, it
 * calls the primary constructor. Otherwise it uses Kotlin's defaults constructor, which it finds
 * by reflection and caches in constructorRef. toJson always writes all six names in declaration
 * order.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

class SenderDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SenderDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("idUser", "firstname",
            "lastname", "title", "doctorCollegeNumber", "doctorSignature")

    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
            "idUser")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "firstname")

    /**
     * This adapter is typed as String? so the three optional keys accept a JSON null as it is. The
     * required names go through stringAdapter and throw on null instead.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Holds the cached result of the reflective constructor lookup. Volatile makes the stored
     * reference visible to other threads. Two threads racing may each do the lookup and store the
     * same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SenderDto>? = null

    override fun fromJson(reader: JsonReader): SenderDto {
        var idUser: UUID? = null
        var firstname: String? = null
        var lastname: String? = null
        var title: String? = null
        var doctorCollegeNumber: String? = null
        var doctorSignature: String? = null
        // The mask starts with every bit set. Bits 3, 4 and 5 match the parameter positions of
        // title, doctorCollegeNumber and doctorSignature, and each is cleared when its key is
        // read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> idUser = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idUser", "idUser",
                        reader)
                1 -> firstname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstname",
                        "firstname", reader)
                2 -> lastname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastname",
                        "lastname", reader)
                3 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    doctorCollegeNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    doctorSignature = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All optional fields were present: the primary constructor can be used directly.
        if (mask0 == -57) {
            return SenderDto(idUser = idUser ?: throw Util.missingProperty("idUser", "idUser",
                    reader), firstname = firstname ?: throw Util.missingProperty("firstname",
                    "firstname", reader), lastname = lastname ?: throw Util.missingProperty("lastname",
                    "lastname", reader), title = title, doctorCollegeNumber = doctorCollegeNumber,
                    doctorSignature = doctorSignature)
        } else {
            // The extra Int and DefaultConstructorMarker parameters select Kotlin's synthetic
            // defaults constructor, where a set mask bit means "use the declared default".
            // Example: if only title is present, the mask is -9, so doctorCollegeNumber and
            // doctorSignature take their default null.
            val localConstructor: Constructor<SenderDto> = this.constructorRef ?:
                    (SenderDto::class.java.getDeclaredConstructor(UUID::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it })
            // The trailing null fills the marker parameter. The required values are still checked
            // for absence before the call.
            return localConstructor.newInstance(idUser ?: throw Util.missingProperty("idUser", "idUser",
                    reader), firstname ?: throw Util.missingProperty("firstname", "firstname", reader),
                    lastname ?: throw Util.missingProperty("lastname", "lastname", reader),
                    title, doctorCollegeNumber, doctorSignature, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SenderDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("idUser")
        uuidAdapter.toJson(writer, value_.idUser)
        writer.name("firstname")
        stringAdapter.toJson(writer, value_.firstname)
        writer.name("lastname")
        stringAdapter.toJson(writer, value_.lastname)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("doctorCollegeNumber")
        nullableStringAdapter.toJson(writer, value_.doctorCollegeNumber)
        writer.name("doctorSignature")
        nullableStringAdapter.toJson(writer, value_.doctorSignature)
        writer.endObject()
    }

    /**
     * The capacity 31 equals the output length: 21 prefix characters, 9 for SenderDto and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(")
        append("SenderDto")
        append(')')
    }
}
