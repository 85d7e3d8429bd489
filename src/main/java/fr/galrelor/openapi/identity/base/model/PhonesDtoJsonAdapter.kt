/*
 * Serializes PhonesDto using Moshi, reading either phone key through one shared String adapter and
 * recording each key seen by clearing a mask bit. If both keys appeared, the class is built
 * directly. Otherwise a cached default-argument constructor fills absent fields with their null
 * defaults.
 */
package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PhonesDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PhonesDto>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "phoneNumber",
            "mobileNumber",
        )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "phoneNumber")

    override fun toString(): String =
        buildString(31) {
            append("GeneratedJsonAdapter")
            append('(')
            append("PhonesDto")
            append(')')
        }

    @Volatile
    private var constructorCache: Constructor<PhonesDto>? = null

    override fun fromJson(reader: JsonReader): PhonesDto {
        // Bit 0 stands for phoneNumber and bit 1 for mobileNumber. With no required fields, even
        // an empty object {} succeeds, leaving mask = -1 so both defaults apply.
        var mask = -1
        var phoneNumber: String? = null
        var mobileNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    phoneNumber = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    mobileNumber = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
            }
        }
        reader.endObject()

        // 0xFFFFFFFC is -4. For example, when only phoneNumber is present the mask is 0xFFFFFFFE
        // (-2); bit 1 remains set, so the constructor defaults mobileNumber.
        return if (mask == 0xFFFFFFFC.toInt()) {
            // Both fields were present, so no default values are needed
            PhonesDto(
                phoneNumber = phoneNumber,
                mobileNumber = mobileNumber,
            )
        } else {
            // Resolved by reflection on first use with the two String types, the int mask and the
            // marker, then stored in the volatile cache for later calls.
            val localConstructor =
                constructorCache
                    ?: PhonesDto::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorCache = it }
            localConstructor.newInstance(
                phoneNumber,
                mobileNumber,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: PhonesDto?,
    ) {
        // Both keys are always handed to the writer, whether null or not.
        val nonNullValue =
            value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, nonNullValue.phoneNumber)
        writer.name("mobileNumber")
        stringAdapter.toJson(writer, nonNullValue.mobileNumber)
        writer.endObject()
    }
}
