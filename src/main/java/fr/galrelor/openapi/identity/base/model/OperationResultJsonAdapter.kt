/*
 * Converts OperationResult to and from a JSON object with keys "succeeded", "errorSet" and
 * "hasValidationErrors". Reading fills three locals but tracks only the two optional keys in
 * mask0. It rejects a null or missing "succeeded" with a Moshi error. The list key is read through
 * a List<OperationError> adapter from Moshi, so each error object goes through whatever adapter
 * Moshi supplies for OperationError. Writing emits all three keys in order.
 */
package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class OperationResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OperationResult>() {
    @Volatile
    private var cachedConstructor: Constructor<OperationResult>? = null
    private val options: JsonReader.Options = JsonReader.Options.of(
        "succeeded",
        "errorSet",
        "hasValidationErrors",
    )
    /**
     * Built for the primitive boolean type, so this adapter serves the required key, while the
     * boxed nullable adapter below serves "hasValidationErrors".
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "succeeded",
        )
    /**
     * Types.newParameterizedType keeps the element type, so Moshi can choose an OperationError
     * adapter for each list element.
     */
    private val listOfOperationErrorNullableAdapter: JsonAdapter<List<OperationError>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, OperationError::class.java),
            emptySet(),
            "errorSet",
        )
    private val booleanNullableAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.java, emptySet(), "hasValidationErrors")

    override fun fromJson(reader: JsonReader): OperationResult {
        // Each bit still set marks an optional property absent from the JSON; "succeeded" is required and has no bit
        var mask0 = -1
        reader.beginObject()

        var succeeded: Boolean? = null
        var errorSet: List<OperationError>? = null
        var hasValidationErrors: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    {
                        // Unlike the optional keys, no bit is cleared here. A null result is
                        // turned at once into the exception from Util.unexpectedNull.
                        succeeded =
                            booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "succeeded",
                                "succeeded",
                                reader,
                            )
                    }

                1 -> {
                    errorSet = listOfOperationErrorNullableAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    hasValidationErrors = booleanNullableAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // -7 is -1 with only bits 0x2 and 0x4 cleared, meaning both optional keys were seen. Bit
        // 0x1 stays set because succeeded has no default. For {"succeeded":true}, mask0 stays -1
        // and the reflective path supplies null for both optional properties.
        if (mask0 == -7) {
            return OperationResult(
                succeeded = succeeded ?: throw Util.missingProperty(
                    "succeeded",
                    "succeeded",
                    reader,
                ),
                errorSet = errorSet,
                hasValidationErrors = hasValidationErrors,
            )
        } else {
            val localConstructor =
                cachedConstructor
                    ?: OperationResult::class.java.getDeclaredConstructor(
                        Boolean::class.javaPrimitiveType,
                        List::class.java,
                        Boolean::class.java,
                        Int::class.javaPrimitiveType,
                        DefaultConstructorMarker::class.java,
                    ).also { cachedConstructor = it }
            // Even on this path, a missing "succeeded" throws from Util.missingProperty before the
            // constructor is invoked.
            return localConstructor.newInstance(
                succeeded ?: throw Util.missingProperty(
                    "succeeded",
                    "succeeded",
                    reader,
                ),
                errorSet,
                hasValidationErrors,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: OperationResult?,
    ) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("succeeded")
        booleanAdapter.toJson(writer, value.succeeded)
        writer.name("errorSet")
        listOfOperationErrorNullableAdapter.toJson(writer, value.errorSet)
        writer.name("hasValidationErrors")
        booleanNullableAdapter.toJson(writer, value.hasValidationErrors)
        writer.endObject()
    }

    /**
     * 37 is the length of GeneratedJsonAdapter(OperationResult).
     */
    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(").append("OperationResult").append(')') }
}
