/*
 * Converts OperationResult objects to and from JSON with Moshi. succeeded is required; errorSet, a
 * list of OperationError objects, and the nullable hasValidationErrors are optional. fromJson
 * clears a mask bit for each optional name it reads. With both optional names present it calls the
 * primary constructor; otherwise it calls a reflected defaults constructor cached in
 * constructorRef. On either path an absent succeeded raises a missing-property error. toJson
 * writes the three properties in declaration order.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OperationResultJsonAdapter(moshi: Moshi) : JsonAdapter<OperationResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("succeeded", "errorSet",
        "hasValidationErrors")

    /**
     * Bound to Boolean::class.java, which is the primitive boolean type, for succeeded.
     * hasValidationErrors uses the boxed type instead so that it can carry null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(),
            "succeeded")
    /**
     * Each element of the list is read and written by the adapter Moshi supplies for
     * OperationError.
     */
    private val errorSetAdapter: JsonAdapter<List<OperationError>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            OperationError::class.java), emptySet(), "errorSet")
    private val hasValidationErrorsAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "hasValidationErrors")

    /**
     * Caches the reflected defaults constructor after its first lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OperationResult>? = null

    override fun fromJson(reader: JsonReader): OperationResult? {
        reader.beginObject()
        // null here means succeeded has not been read yet; if it is still null after the loop, the
        // constructor arguments raise missingProperty.
        var succeeded: Boolean? = null
        var errorSet: List<OperationError>? = null
        var hasValidationErrors: Boolean? = null
        // Each cleared bit marks an optional property that was present in the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    succeeded = booleanAdapter.fromJson(reader)
                    // A present but null succeeded fails at once, with the reader's path.
                    if (succeeded == null) {
                        throw Util.unexpectedNull("succeeded", "succeeded",
                            reader)
                    }
                }
                1 -> {
                    errorSet = errorSetAdapter.fromJson(reader)
                    // Bit 0 belongs to succeeded and is never cleared. errorSet and
                    // hasValidationErrors clear bits 1 and 2, even when their JSON value is null.
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    hasValidationErrors = hasValidationErrorsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 has bits 1 and 2 clear and bit 0 set. Example: {"succeeded":true} leaves the
        // mask at -1 (0xffffffff), so the defaults constructor gives errorSet and
        // hasValidationErrors their declared null.
        return if (mask0 == 0xfffffff9L.toInt()) {
            OperationResult(
                succeeded = succeeded ?: throw Util.missingProperty("succeeded", "succeeded",
                    reader),
                errorSet = errorSet,
                hasValidationErrors = hasValidationErrors
            )
        } else {
            // Some optional properties are absent: the synthetic constructor applies their defaults
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<OperationResult> = this.constructorRef ?:
            OperationResult::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                List::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // Parameter order is the primitive boolean, the list, the boxed Boolean, the int mask,
            // then null for the marker.
            localConstructor.newInstance(
                succeeded ?: throw Util.missingProperty("succeeded", "succeeded",
                    reader),
                errorSet,
                hasValidationErrors,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OperationResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("succeeded")
        // The required flag is always written, as true or false.
        booleanAdapter.toJson(writer, value_.succeeded)
        writer.name("errorSet")
        errorSetAdapter.toJson(writer, value_.errorSet)
        writer.name("hasValidationErrors")
        hasValidationErrorsAdapter.toJson(writer, value_.hasValidationErrors)
        writer.endObject()
    }

    override fun toString(): String {
        // A capacity of 37 covers 21 prefix characters, 15 for the class name and one parenthesis.
        return buildString(37) { append("GeneratedJsonAdapter(").append("OperationResult").append(')') }
    }
}
