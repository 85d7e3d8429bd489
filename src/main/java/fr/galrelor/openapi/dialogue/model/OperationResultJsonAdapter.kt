/*
 * Maps OperationResult to and from a JSON object with the keys succeeded, errorSet and
 * hasValidationErrors. succeeded is a required non-null Boolean: a JSON null for it throws as soon
 * as it is read, and its absence throws once the object is closed. The two optional keys are
 * tracked in a bitmask that chooses between the primary constructor and a cached reflective
 * constructor that applies defaults. errorSet elements are converted through whatever adapter
 * Moshi resolves for OperationError.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OperationResultJsonAdapter(moshi: Moshi) : JsonAdapter<OperationResult>() {
    public override fun toString(): String = "GeneratedJsonAdapter(OperationResult)"

    private val options: JsonReader.Options = JsonReader.Options.of("succeeded", "errorSet",
            "hasValidationErrors")

    /**
     * Boolean::class.java is the primitive boolean type, which matches the non-null succeeded
     * property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "succeeded")

    private val errorSetAdapter: JsonAdapter<List<OperationError>?> =
            moshi.adapter<List<OperationError>?>(Types.newParameterizedType(List::class.java,
            OperationError::class.java), emptySet(), "errorSet")

    /**
     * javaObjectType selects boxed Boolean, so the optional property can hold a JSON null.
     */
    private val hasValidationErrorsAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasValidationErrors")

    @Volatile
    private var constructorRef: Constructor<OperationResult>? = null

    override fun fromJson(reader: JsonReader): OperationResult? {
        var succeeded: Boolean? = null
        var errorSet: List<OperationError>? = null
        var hasValidationErrors: Boolean? = null
        // Bit 0 is never cleared because succeeded has no default; bits 1 and 2 track errorSet and
        // hasValidationErrors.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A succeeded key that is present but null fails here with the key's name, before
                // the rest of the object is read.
                0 -> succeeded = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("succeeded", "succeeded", reader)
                1 -> {
                    errorSet = errorSetAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    hasValidationErrors = hasValidationErrorsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 is -1 with bits 1 and 2 cleared. Example: {"succeeded":true} keeps mask0 at
        // -1, so the reflective path runs and both optional properties get their null defaults.
        return if (mask0 == 0xfffffff9.toInt()) {
            OperationResult(
                succeeded = succeeded ?: throw Util.missingProperty("succeeded", "succeeded", reader),
                errorSet = errorSet,
                hasValidationErrors = hasValidationErrors
            )
        } else {
            // The parameter types must match the declared constructor exactly: primitive boolean,
            // List, boxed Boolean, primitive int for the mask, then the marker class.
            val localConstructor = this.constructorRef ?: OperationResult::class.java.getDeclaredConstructor(
                Boolean::class.java,
                List::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { this.constructorRef = it }
            // The missing-succeeded check is repeated here because this path is taken whenever an
            // optional key is absent, whether or not succeeded was read.
            localConstructor.newInstance(
                    succeeded ?: throw Util.missingProperty("succeeded", "succeeded", reader),
                errorSet,
                hasValidationErrors,
                mask0,
                null
            )
        }
    }

    /**
     * Rejects a null value, then writes the three keys in options order, each followed by its
     * delegate's output.
     */
    override fun toJson(writer: JsonWriter, value_: OperationResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("succeeded")
        booleanAdapter.toJson(writer, value_.succeeded)
        writer.name("errorSet")
        errorSetAdapter.toJson(writer, value_.errorSet)
        writer.name("hasValidationErrors")
        hasValidationErrorsAdapter.toJson(writer, value_.hasValidationErrors)
        writer.endObject()
    }
}
