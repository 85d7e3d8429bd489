/*
 * Reads and writes `OperationError` objects. `fromJson` records which of the three optional keys
 * appeared as cleared bits in `mask0`. It calls the plain constructor only when all three were
 * seen; otherwise it uses a reflected Kotlin defaults constructor, cached in `constructorRef`.
 * `toJson` writes all three keys.
 */
package fr.galrelor.openapi.sso.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class OperationErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OperationError>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "description", "innerMessage")

    /**
     * One nullable string adapter serves all three fields, because each one is a nullable String.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "code")

    @Volatile @JvmSuppressWildcards
    private var constructorRef: Constructor<OperationError>? = null

    public override fun fromJson(reader: JsonReader): OperationError {
        var code: String? = null
        var description: String? = null
        var innerMessage: String? = null
        // Starts with every bit set; bits 0, 1 and 2 stand for code, description and innerMessage,
        // and a bit is cleared when its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // code
                    code = stringAdapter.fromJson(reader)
                    // Clears bit 0 for `code`. A JSON null still counts as present and clears the
                    // bit.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    // description
                    description = stringAdapter.fromJson(reader)
                    // Clears bit 1 (0x2) for `description`.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    // innerMessage
                    innerMessage = stringAdapter.fromJson(reader)
                    // Clears bit 2 (0x4) for `innerMessage`.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0 to 2 are all cleared, so every field was supplied. For example,
        // `{"code":"x"}` leaves `mask0` at 0xfffffffe, which does not match, so the defaults path
        // fills description and innerMessage with null.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are present, invoke the constructor directly.
            return OperationError(
                code = code,
                description = description,
                innerMessage = innerMessage
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                OperationError::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it}
            // The bits still set in `mask0` select which parameters take their default value
            // instead of the null passed here. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                code,
                description,
                innerMessage,
                mask0,
                null
            )
        }
    }

    public override fun toJson(
        writer: JsonWriter,
        value_: OperationError?,
    ) {
        // Non-null input is required here; nullable writes must go through `nullSafe()`.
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

    /**
     * 36 is the exact length of "GeneratedJsonAdapter(OperationError)": 21 + 14 + 1.
     */
    public override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("OperationError").append(')') }
}
