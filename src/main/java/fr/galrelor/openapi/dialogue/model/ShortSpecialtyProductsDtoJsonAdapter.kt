/*
 * Converts ShortSpecialtyProductsDto to and from JSON with Moshi, passing each field to UUID,
 * String and Boolean adapters fetched once from the Moshi instance. fromJson walks the object's
 * keys, keeps each value, and records in an int bitmask which optional fields appeared. When all
 * of them appeared it calls the primary constructor. Otherwise it calls the Kotlin
 * default-arguments constructor through reflection, cached in constructorRef, and passes the mask
 * so that missing fields get their declared defaults. toJson writes all four keys in a fixed
 * order.
 */
package fr.galrelor.openapi.dialogue.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class ShortSpecialtyProductsDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ShortSpecialtyProductsDto>() {
    /**
     * selectName returns the index in this list, so the order must match the when branches in
     * fromJson: 0 idProduct, 1 code, 2 label, 3 valid, with -1 for any other name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("idProduct", "code", "label", "valid")

    private val uuidAdapter: JsonAdapter<java.util.UUID> =
        moshi.adapter(java.util.UUID::class.java, emptySet(), "idProduct")

    private val stringAdapter: JsonAdapter<kotlin.String?> =
        moshi.adapter(
            kotlin.String::class.java,
            emptySet(),
            "code",
        )

    private val booleanAdapter: JsonAdapter<kotlin.Boolean?> =
        moshi.adapter(
            kotlin.Boolean::class.java,
            emptySet(),
            "valid",
        )

    @Volatile
    private var constructorRef: Constructor<ShortSpecialtyProductsDto>? = null

    override fun fromJson(reader: JsonReader): ShortSpecialtyProductsDto {
        var idProduct: java.util.UUID? = null
        var code: kotlin.String? = null
        var label: kotlin.String? = null
        var valid: kotlin.Boolean? = null
        // All bits start set. Bits 1, 2 and 3 are cleared when code, label and valid are read, and
        // bit 0 for idProduct is never cleared.
        var mask0 = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    idProduct =
                        uuidAdapter.fromJson(reader)
                    // An explicit JSON null for the required id fails here, while a missing key
                    // fails later through missingProperty. A repeated key overwrites the earlier
                    // value.
                    if (idProduct == null) {
                        throw Util.unexpectedNull("idProduct", "idProduct", reader)
                    }
                }
                1 -> {
                    code =
                        stringAdapter.fromJson(reader)
                    // Clears bit 1 even when the JSON value is null, so an explicit null counts as
                    // present and is passed through as null.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    label =
                        stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    valid =
                        booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff1 has bits 1 to 3 all cleared, which means every optional key appeared and no
        // defaults are needed.
        if (mask0 == 0xfffffff1.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return ShortSpecialtyProductsDto(
                idProduct =
                    idProduct ?: throw Util.missingProperty("idProduct", "idProduct", reader),
                code = code,
                label = label,
                valid = valid,
            )
        } else {
            // Example: with only code present, mask0 is 0xfffffffd and bits 2 and 3 stay set, so
            // the default constructor supplies the declared null defaults for label and valid. The
            // constructor found here is stored for later calls.
            val localConstructor: Constructor<ShortSpecialtyProductsDto> =
                this.constructorRef ?:
                    ShortSpecialtyProductsDto::class.java.getDeclaredConstructor(java.util.UUID::class.java,
                        kotlin.String::class.java,
                        kotlin.String::class.java,
                        kotlin.Boolean::class.javaObjectType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            return localConstructor.newInstance(
                idProduct ?: throw Util.missingProperty("idProduct", "idProduct", reader),
                code,
                label,
                valid,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ShortSpecialtyProductsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("idProduct")
        uuidAdapter.toJson(writer, value_.idProduct)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("valid")
        booleanAdapter.toJson(writer, value_.valid)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ShortSpecialtyProductsDto")
        append(')')
    }
}
