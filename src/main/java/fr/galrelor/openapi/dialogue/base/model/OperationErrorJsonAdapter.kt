/*
 * Converts OperationError to and from JSON with Moshi, using one String adapter for all three
 * properties. fromJson clears one mask bit for each key it reads. It calls the plain constructor
 * when all three keys appeared, or otherwise the defaults constructor, which is found by
 * reflection and cached after first use. toJson writes the three names in declaration order.
 */
package fr.galrelor.openapi.dialogue.base.model

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import p7.JsonAdapter
import p7.JsonReader
import p7.JsonWriter
import p7.Moshi

/**
 * [JsonAdapter] for [OperationError].
 * */
public class OperationErrorJsonAdapter(moshi: Moshi) : JsonAdapter<OperationError>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "description",
        "innerMessage")

    /**
     * Shared by code, description and innerMessage, since all three are nullable strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    @Volatile
    private var constructorCache: Constructor<OperationError>? = null

    public override fun fromJson(reader: JsonReader): OperationError {
        reader.beginObject()
        // A cleared bit marks a property read from JSON; set bits take the constructor defaults.
        var maskStack = -1
        var code: String? = null
        var description: String? = null
        var innerMessage: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = stringAdapter.fromJson(reader)
                    maskStack = maskStack and 0b1.inv()
                }
                1 -> {
                    description = stringAdapter.fromJson(reader)
                    maskStack = maskStack and 0b10.inv()
                }
                2 -> {
                    innerMessage = stringAdapter.fromJson(reader)
                    maskStack = maskStack and 0b100.inv()
                }
            }
        }
        reader.endObject()

        // -8 is -1 with bits 0 to 2 cleared, meaning all three keys were read. With only code
        // present the mask is -2, so description and innerMessage take their defaults through the
        // synthetic constructor.
        return if (maskStack == -8) {
            OperationError(code, description, innerMessage)
        } else {
            val localConstructor: Constructor<OperationError>? = constructorCache
            if (localConstructor == null) {
                // Takes three String parameters, then the Int mask and the
                // DefaultConstructorMarker that Kotlin adds for default arguments.
                val newConstructor =
                    OperationError::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        DefaultConstructorMarker::class.java)
                constructorCache = newConstructor
                newConstructor
            } else {
                localConstructor
            }.newInstance(
                code,
                description,
                innerMessage,
                maskStack, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: OperationError?) {
        // Null input is rejected here; wrapping the adapter with nullSafe is the way to write
        // null.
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
     * 36 is the length of GeneratedJsonAdapter(OperationError).
     */
    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter").append('(').append("OperationError").append(')')
    }
}
