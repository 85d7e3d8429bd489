/*
 * Converts FullLifenDoctorV3 to and from a JSON object of ten optional string keys. fromJson
 * stores each known key's value in a local and clears that key's bit in a mask. It then uses the
 * plain constructor when every key was seen, or a cached reflected default-arguments constructor
 * otherwise. toJson writes all ten keys in declaration order. One nullable String adapter serves
 * every property in both directions.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FullLifenDoctorV3JsonAdapter(
    moshi: Moshi
) : JsonAdapter<FullLifenDoctorV3>() {

    /**
     * Position in this list is the index selectName returns, and each when branch in fromJson is
     * keyed to it, so reordering one without the other assigns values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "lifenId",
        "email",
        "fullAddress",
        "codeCountry",
        "lastName",
        "firstName",
        "postalCode",
        "city",
        "rpps",
        "displayLabel"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "lifenId")

    @Volatile
    private var constructorRef: Constructor<FullLifenDoctorV3>? = null

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): FullLifenDoctorV3 {
        var lifenId: String? = null
        var email: String? = null
        var fullAddress: String? = null
        var codeCountry: String? = null
        var lastName: String? = null
        var firstName: String? = null
        var postalCode: String? = null
        var city: String? = null
        var rpps: String? = null
        var displayLabel: String? = null

        reader.beginObject()
        // Bit i stands for option i; all bits start set, and a bit is cleared when its key is
        // read, whether the value is a string or null.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // On -1 selectName leaves the name unread, so the unknown key's name and value
                    // are both skipped.
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value and clears the same bit again.
                    lifenId = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    email = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    fullAddress = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    codeCountry = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    lastName = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    firstName = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    postalCode = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    city = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    rpps = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    displayLabel = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFDFF.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFC00 has the low ten bits clear, meaning all ten keys appeared. Example: a body
        // with only lifenId and email gives mask 0xFFFFFFFC, so the reflected constructor runs,
        // and bits 2 to 9 tell it to use the defaults for the other eight. Since every default in
        // FullLifenDoctorV3 is null, both branches yield the same values.
        return if (mask == 0xFFFFFC00.toInt()) {
            FullLifenDoctorV3(
                lifenId = lifenId,
                email = email,
                fullAddress = fullAddress,
                codeCountry = codeCountry,
                lastName = lastName,
                firstName = firstName,
                postalCode = postalCode,
                city = city,
                rpps = rpps,
                displayLabel = displayLabel
            )
        } else {
            // The parameter types are the ten String properties followed by the int mask and the
            // marker type that Kotlin adds to its default-arguments constructor; the trailing null
            // passed below fills that marker slot.
            val localConstructor: Constructor<FullLifenDoctorV3> = this.constructorRef
                ?: FullLifenDoctorV3::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java,
                    String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                lifenId,
                email,
                fullAddress,
                codeCountry,
                lastName,
                firstName,
                postalCode,
                city,
                rpps,
                displayLabel,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FullLifenDoctorV3?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its value is null; what the output then holds for that
        // key is left to the writer's null handling.
        writer.name("lifenId")
        stringAdapter.toJson(writer, value_.lifenId)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("fullAddress")
        stringAdapter.toJson(writer, value_.fullAddress)
        writer.name("codeCountry")
        stringAdapter.toJson(writer, value_.codeCountry)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("postalCode")
        stringAdapter.toJson(writer, value_.postalCode)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("rpps")
        stringAdapter.toJson(writer, value_.rpps)
        writer.name("displayLabel")
        stringAdapter.toJson(writer, value_.displayLabel)
        writer.endObject()
    }

    /**
     * Capacity 39 is the exact length: 21 for the prefix, 17 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("FullLifenDoctorV3").append(')')
    }
}
