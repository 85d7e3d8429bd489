/*
 * Reads and writes PersonRelationTypeDto as a JSON object, with one String adapter shared by code
 * and label. fromJson clears a mask bit for each key it finds. When both keys were present it uses
 * the plain constructor; otherwise it uses a reflective default-argument constructor that is
 * cached after first use. toJson always writes both keys, in the order code then label.
 */
package fr.galrelor.openapi.identity.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PersonRelationTypeDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PersonRelationTypeDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "label")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "code")

    @Volatile
    private var constructorRef: Constructor<PersonRelationTypeDto>? = null

    override fun fromJson(reader: JsonReader): PersonRelationTypeDto {
        var code: String? = null
        var label: String? = null
        // Bit 0 stands for code and bit 1 for label. A bit still set when the object is built
        // tells the default-argument constructor to use the declared default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    label = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC means both bits were cleared. For example, a body holding only code leaves
        // 0xFFFFFFFE, so label gets its default through the reflective branch.
        if (mask0 == 0xFFFFFFFC.toInt()) {
            return PersonRelationTypeDto(
                code = code,
                label = label
            )
        } else {
            // The lookup runs only on the first body that lacks a key and is reused afterwards.
            // Racing first calls just repeat the lookup.
            val localConstructor: Constructor<PersonRelationTypeDto> = this.constructorRef
                ?: PersonRelationTypeDto::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                code, label,
                mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PersonRelationTypeDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.endObject()
    }

    /**
     * 43 counts 21 prefix characters, 21 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("PersonRelationTypeDto").append(')')
    }
}
