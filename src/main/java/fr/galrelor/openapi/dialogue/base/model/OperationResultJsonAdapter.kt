/*
 * Converts OperationResult to and from JSON with Moshi. fromJson requires succeeded: if it is
 * missing, or its adapter yields null, an exception built by Util is thrown. The two optional keys
 * clear mask bits, and those bits decide between the plain constructor and the cached defaults
 * constructor. toJson writes all three names.
 */
package fr.galrelor.openapi.dialogue.base.model

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import p7.JsonAdapter
import p7.JsonReader
import p7.JsonWriter
import p7.Moshi
import p7.Types
import q7.Util

/**
 * [JsonAdapter] for [OperationResult].
 * */
public class OperationResultJsonAdapter(moshi: Moshi) : JsonAdapter<OperationResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("succeeded", "errorSet",
        "hasValidationErrors")

    /**
     * Primitive boolean adapter for the required succeeded; errorSet and hasValidationErrors use
     * list and boxed adapters, so they can be null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "succeeded")

    private val errorSetAdapter: JsonAdapter<List<OperationError>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, OperationError::class.java), emptySet(), "errorSet")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "hasValidationErrors")

    @Volatile
    private var constructorCache: Constructor<OperationResult>? = null

    public override fun fromJson(reader: JsonReader): OperationResult {
        reader.beginObject()
        // A cleared bit marks a property read from JSON; set bits take the constructor defaults.
        var maskStack = -1
        // Boxed, so that null can mean succeeded was never read.
        var succeeded: Boolean? = null
        var errorSet: List<OperationError>? = null
        var hasValidationErrors: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // succeeded clears no mask bit because it has no default, so its presence is
                // checked separately; a null result from the adapter throws at once.
                0 ->
                    succeeded = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("succeeded",
                        "succeeded", reader)
                1 -> {
                    errorSet = errorSetAdapter.fromJson(reader)
                    maskStack = maskStack and 0b10.inv()
                }
                2 -> {
                    hasValidationErrors = nullableBooleanAdapter.fromJson(reader)
                    maskStack = maskStack and 0b100.inv()
                }
            }
        }
        reader.endObject()

        // -7 is -1 with bits 1 and 2 cleared, so both optional keys were read, while bit 0 stays
        // set because succeeded never clears it. With only succeeded in the input, the mask stays
        // -1 and the defaults constructor supplies null for both optional fields.
        return if (maskStack == -7) {
            if (succeeded == null) {
                throw Util.missingProperty("succeeded", "succeeded", reader)
            }
            OperationResult(succeeded, errorSet, hasValidationErrors)
        } else {
            val localConstructor: Constructor<OperationResult>? = constructorCache
            if (localConstructor == null) {
                // Takes a primitive boolean, a List and a boxed Boolean, then the Int mask and the
                // DefaultConstructorMarker.
                val newConstructor =
                    OperationResult::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                        List::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                        DefaultConstructorMarker::class.java)
                constructorCache = newConstructor
                newConstructor
            } else {
                localConstructor
            }.newInstance(
                succeeded ?: throw Util.missingProperty("succeeded", "succeeded", reader),
                errorSet,
                hasValidationErrors,
                maskStack, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: OperationResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("succeeded")
        booleanAdapter.toJson(writer, value_.succeeded)
        writer.name("errorSet")
        errorSetAdapter.toJson(writer, value_.errorSet)
        writer.name("hasValidationErrors")
        nullableBooleanAdapter.toJson(writer, value_.hasValidationErrors)
        writer.endObject()
    }

    /**
     * 37 is the length of GeneratedJsonAdapter(OperationResult), one more than for the two
     * 14-letter class names.
     */
    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter").append('(').append("OperationResult").append(')')
    }
}
