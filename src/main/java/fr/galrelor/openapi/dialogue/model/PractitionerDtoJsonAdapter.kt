/*
 * Converts PractitionerDto to and from JSON objects for Moshi, using one shared nullable string
 * adapter for all four properties. fromJson clears one mask bit for each property it sees. It then
 * calls the constructor directly when all four appeared, and otherwise calls the reflective
 * defaults constructor, cached after first use. toJson writes the four names in a fixed order.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PractitionerDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PractitionerDto>() {
    /**
     * The indexes returned by selectName follow this order, which must stay aligned with the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "lastName", "zipCode",
            "codeCountry")

    /**
     * Being nullable, it accepts a JSON null for any property, so no value here raises
     * unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "title")

    @Volatile
    private var constructorCache: Constructor<PractitionerDto>? = null

    override fun fromJson(reader: JsonReader): PractitionerDto {
        var title: String? = null
        var lastName: String? = null
        var zipCode: String? = null
        var codeCountry: String? = null
        // Bits 0 to 3 map to title, lastName, zipCode and codeCountry; a bit still set tells the
        // defaults constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    lastName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    zipCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    codeCountry = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF0 is -1 with the low four bits cleared, reached only when all four names
        // appeared, even with null values. Example: only lastName gives 0xFFFFFFFD, so the
        // reflective branch runs and the other three take their defaults.
        if (mask0 == 0xFFFFFFF0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PractitionerDto(
                title = title,
                lastName = lastName,
                zipCode = zipCode,
                codeCountry = codeCountry
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorCache
            if (localConstructor == null) {
                // The four strings, then the Int mask and the marker slot, matching the synthetic
                // constructor's signature.
                localConstructor = PractitionerDto::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorCache = localConstructor
            }
            // The trailing null fills the DefaultConstructorMarker slot.
            return localConstructor.newInstance(
                title,
                lastName,
                zipCode,
                codeCountry,
                mask0,
                null
            )
        }
    }

    /**
     * Null properties are still handed to stringAdapter; whether their keys are emitted depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: PractitionerDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("zipCode")
        stringAdapter.toJson(writer, value_.zipCode)
        writer.name("codeCountry")
        stringAdapter.toJson(writer, value_.codeCountry)
        writer.endObject()
    }

    /**
     * 37 is the exact result length: 21 prefix characters, 15 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("PractitionerDto").append(')')
        }

}
