/*
 * Serializes PhonesDto as a two-key JSON object, with both numbers going through one shared String
 * adapter. While reading, each recognized key clears its own bit in mask0. Once the object closes,
 * the mask decides between a direct constructor call, when both keys appeared, and the cached
 * default-argument constructor, when at least one was absent. Writing emits phoneNumber then
 * mobileNumber every time.
 */
package fr.galrelor.openapi.identity.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PhonesDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PhonesDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("phoneNumber",
        "mobileNumber")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "phoneNumber")

    @Volatile
    private var constructorRef: Constructor<PhonesDto>? = null

    override fun fromJson(reader: JsonReader): PhonesDto {
        var phoneNumber: String? = null
        var mobileNumber: String? = null
        // Bit 0 follows phoneNumber and bit 1 follows mobileNumber. Bits left set mark parameters
        // to be defaulted.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unrecognized keys are consumed with their values so reading can continue at
                    // the next key.
                    reader.skipValue()
                }
                0 -> {
                    phoneNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    mobileNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
            }
        }
        reader.endObject()
        // Only 0xFFFFFFFC has both bits off. For example, a body with only mobileNumber leaves
        // 0xFFFFFFFE and goes through reflection so phoneNumber receives its default.
        if (mask0 == 0xFFFFFFFC.toInt()) {
            return PhonesDto(
                phoneNumber = phoneNumber,
                mobileNumber = mobileNumber
            )
        } else {
            // The constructor found here takes both strings plus the mask and a marker argument.
            // It is stored so later calls skip the lookup.
            val localConstructor: Constructor<PhonesDto> = this.constructorRef
                ?: PhonesDto::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                phoneNumber, mobileNumber,
                mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PhonesDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("mobileNumber")
        stringAdapter.toJson(writer, value.mobileNumber)
        writer.endObject()
    }

    /**
     * 31 is 21 prefix characters plus 9 for the class name plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("PhonesDto").append(')')
    }
}
