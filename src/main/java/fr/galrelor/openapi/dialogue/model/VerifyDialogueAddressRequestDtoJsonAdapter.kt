/*
 * Converts VerifyDialogueAddressRequestDto to and from JSON with Moshi. All five properties are
 * nullable strings with null defaults, so a single String adapter handles them all. fromJson
 * records in a bit mask which keys appeared. It calls the primary constructor only when all five
 * keys were present, and otherwise calls a defaults constructor cached in constructorRef. toJson
 * writes the five keys in declaration order.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VerifyDialogueAddressRequestDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VerifyDialogueAddressRequestDto>() {
    /**
     * A key's position here is both its constructor parameter index and the mask bit cleared when
     * it is read.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "address1",
        "address2",
        "city",
        "zipCode",
        "codeCountry",
    )
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(java.lang.String::class.java, emptySet(), "address1")
    /**
     * Filled on first use of the defaults path and reused afterwards. If two threads race, both
     * look up the same constructor, so either write gives the same result.
     */
    @Volatile
    private var constructorRef: Constructor<VerifyDialogueAddressRequestDto>? = null

    override fun fromJson(reader: JsonReader): VerifyDialogueAddressRequestDto {
        var address1: String? = null
        var address2: String? = null
        var city: String? = null
        var zipCode: String? = null
        var codeCountry: String? = null
        // Bit i stays set until key i is read. A key sent as JSON null still clears its bit,
        // because it counts as present.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    address1 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    address2 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    city = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    zipCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    codeCountry = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 means bits 0 to 4 are all cleared, so every key was present. Example: a body
        // with only city and zipCode gives -1 with 0x4 and 0x8 cleared, which is 0xfffffff3. Bits
        // 0, 1 and 4 stay set, so address1, address2 and codeCountry take their declared null
        // defaults.
        return if (mask0 == ((0xffffffe0).toInt())) {
            VerifyDialogueAddressRequestDto(
                address1 = address1,
                address2 = address2,
                city = city,
                zipCode = zipCode,
                codeCountry = codeCountry,
            )
        } else {
            // The parameter list is the five Strings followed by the int mask and the
            // default-constructor marker, in that order.
            @Suppress("UNCHECKED_CAST")
            val ctor = constructorRef ?: (
                VerifyDialogueAddressRequestDto::class.java.getDeclaredConstructor(
                    java.lang.String::class.java,
                    java.lang.String::class.java,
                    java.lang.String::class.java,
                    java.lang.String::class.java,
                    java.lang.String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            )
            // mask0 and the null marker follow the five values, matching the parameter list looked
            // up above.
            ctor.newInstance(
                address1,
                address2,
                city,
                zipCode,
                codeCountry,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: VerifyDialogueAddressRequestDto?) {
        // This adapter rejects null; callers that need JSON null must wrap it with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each property is written even when null; whether it appears in the output depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("address1")
        stringAdapter.toJson(writer, value.address1)
        writer.name("address2")
        stringAdapter.toJson(writer, value.address2)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("zipCode")
        stringAdapter.toJson(writer, value.zipCode)
        writer.name("codeCountry")
        stringAdapter.toJson(writer, value.codeCountry)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 53 is the 21-character prefix plus the 31-character class name plus the
        // closing parenthesis.
        return buildString(53) {
            append("GeneratedJsonAdapter(").append("VerifyDialogueAddressRequestDto").append(')')
        }
    }
}
