/*
 * Reads and writes OperationError as a JSON object with the keys code, description and
 * innerMessage, using one nullable String adapter for all three. fromJson clears one mask bit per
 * key seen. It calls the primary constructor only when all three keys were present, and otherwise
 * a cached reflective constructor that applies defaults for the missing keys. toJson writes the
 * three keys in a fixed order.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OperationErrorJsonAdapter(moshi: Moshi) : JsonAdapter<OperationError>() {
    public override fun toString(): String = "GeneratedJsonAdapter(OperationError)"

    /**
     * Indices 0 to 2 returned by selectName follow this order, so the when branches must match it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "description", "innerMessage")

    /**
     * One delegate serves all three properties; the "code" argument only labels the lookup.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

    @Volatile
    private var constructorRef: Constructor<OperationError>? = null

    override fun fromJson(reader: JsonReader): OperationError? {
        var code: String? = null
        var description: String? = null
        var innerMessage: String? = null
        // Bits 0, 1 and 2 stand for code, description and innerMessage, and 0xfffffff8 below means
        // all three bits are cleared.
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
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    description = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    innerMessage = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Example: {"code":"E1"} leaves mask0 at 0xfffffffe, so the reflective path runs and
        // description and innerMessage take their declared null defaults.
        return if (mask0 == 0xfffffff8.toInt()) {
            OperationError(
                code = code,
                description = description,
                innerMessage = innerMessage
            )
        } else {
            val localConstructor = this.constructorRef ?: OperationError::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { this.constructorRef = it }
            // mask0 tells this constructor which arguments to replace with defaults, and the
            // trailing null fills the marker parameter.
            localConstructor.newInstance(
                code,
                description,
                innerMessage,
                mask0,
                null
            )
        }
    }

    /**
     * Rejects a null value, then writes each key followed by the string adapter's output for it.
     */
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
}
