/*
 * Converts OperationError to and from a JSON object with keys "code", "description" and
 * "innerMessage", all read and written by one shared String adapter. Reading records each key seen
 * by clearing its bit in mask0. It then calls the public constructor when all three keys appeared,
 * or a cached reflective defaults constructor otherwise. Writing always emits the three keys in
 * that order.
 */
package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class OperationErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OperationError?>() {
    /**
     * Set on the first read that is missing a key, then reused. Being volatile makes a stored
     * constructor visible to other threads.
     */
    @Volatile
    private var cachedConstructor: Constructor<OperationError>? = null
    private val options: JsonReader.Options = JsonReader.Options.of("code", "description", "innerMessage")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

    override fun fromJson(reader: JsonReader): OperationError? {
        // Each bit still set marks a property absent from the JSON, left to its default value
        var mask0 = -1
        reader.beginObject()

        var code: String? = null
        var description: String? = null
        var innerMessage: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    {
                        code = stringAdapter.fromJson(reader)
                        mask0 = mask0 and 1.inv()
                    }

                1 -> {
                    description = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    innerMessage = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0x1, 0x2 and 0x4 cleared. For example, {"code":"X"} leaves mask0 at
        // -2, so description and innerMessage take their null defaults through the reflective
        // path.
        if (mask0 == -8) {
            return OperationError(
                code = code,
                description = description,
                innerMessage = innerMessage,
            )
        } else {
            val localConstructor =
                cachedConstructor
                    ?: OperationError::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        DefaultConstructorMarker::class.java,
                    ).also { cachedConstructor = it }
            // The final null fills the marker parameter of the defaults constructor.
            return localConstructor.newInstance(
                code,
                description,
                innerMessage,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: OperationError?,
    ) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("innerMessage")
        stringAdapter.toJson(writer, value.innerMessage)
        writer.endObject()
    }

    /**
     * 36 matches the length of GeneratedJsonAdapter(OperationError).
     */
    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("OperationError").append(')') }
}
