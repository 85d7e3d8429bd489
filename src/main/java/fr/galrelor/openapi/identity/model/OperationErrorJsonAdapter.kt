/*
 * Converts OperationError objects to and from JSON with Moshi. All three properties are optional
 * strings, read and written through one shared String adapter. fromJson clears one mask bit per
 * name it meets. When all three appeared it calls the primary constructor; otherwise it calls a
 * defaults constructor found by reflection and cached in constructorRef. toJson writes code,
 * description and innerMessage in that order.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OperationErrorJsonAdapter(moshi: Moshi) : JsonAdapter<OperationError>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "description",
        "innerMessage")

    /**
     * Shared by code, description and innerMessage.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * Filled on the first read that lacks some property and reused after that.
     */
    @Volatile
    private var constructorRef: Constructor<OperationError>? = null

    override fun fromJson(reader: JsonReader): OperationError? {
        reader.beginObject()
        var code: String? = null
        var description: String? = null
        var innerMessage: String? = null
        // Each cleared bit marks an optional property that was present in the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = stringAdapter.fromJson(reader)
                    // Bits 0, 1 and 2 follow the option indexes 0 to 2. An explicit JSON null
                    // still clears its bit, so that null is kept.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    description = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    innerMessage = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is every bit set except the low three, meaning every name was seen. Example:
        // JSON holding only code clears bit 0 and gives 0xfffffffe, so the defaults constructor
        // sets description and innerMessage to their declared null.
        return if (mask0 == 0xfffffff8L.toInt()) {
            OperationError(
                code = code,
                description = description,
                innerMessage = innerMessage
            )
        } else {
            // Some optional properties are absent: the synthetic constructor applies their defaults
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<OperationError> = this.constructorRef ?:
            OperationError::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // The three values are followed by the int mask and a null for the marker parameter,
            // matching the parameter list looked up above.
            localConstructor.newInstance(
                code,
                description,
                innerMessage,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OperationError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("innerMessage")
        stringAdapter.toJson(writer, value_.innerMessage)
        writer.endObject()
    }

    override fun toString(): String {
        // A capacity of 36 covers 21 prefix characters, 14 for the class name and one parenthesis.
        return buildString(36) { append("GeneratedJsonAdapter(").append("OperationError").append(')') }
    }
}
