/*
 * Reads and writes AuthorityDataDtoCreateOperationResult as a JSON object through Moshi, handing
 * each property to a per-type adapter built once in the constructor. fromJson matches keys by
 * index against options and records in a bit mask which defaulted properties appeared. When all of
 * them appeared, it calls the primary constructor. Otherwise it calls the Kotlin defaults
 * constructor, found by reflection and cached in cachedConstructor, so absent properties take
 * their defaults. toJson writes the four keys in declaration order. On read, succeeded is
 * mandatory: a JSON null or an absent key both throw.
 */
package fr.galrelor.openapi.sso.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AuthorityDataDtoCreateOperationResultJsonAdapter(moshi: Moshi) : JsonAdapter<AuthorityDataDtoCreateOperationResult>() {
    /**
     * Key order fixes the indices selectName returns: 0 succeeded, 1 data, 2 errorSet, 3
     * hasValidationErrors.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("succeeded", "data", "errorSet", "hasValidationErrors")

    /**
     * Uses the primitive boolean type because succeeded is non-null, unlike
     * hasValidationErrorsAdapter, which asks for the boxed type so it can yield null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "succeeded")

    private val dataAdapter: JsonAdapter<AuthorityDataDto?> = moshi.adapter(AuthorityDataDto::class.java,
        emptySet(), "data")

    /**
     * Built from a parameterized List<OperationError> type so Moshi resolves the element adapter
     * for OperationError.
     */
    private val errorSetAdapter: JsonAdapter<List<OperationError>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, OperationError::class.java),
        emptySet(), "errorSet")

    private val hasValidationErrorsAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "hasValidationErrors")

    @Volatile
    private var cachedConstructor: Constructor<AuthorityDataDtoCreateOperationResult>? = null

    override fun fromJson(reader: JsonReader): AuthorityDataDtoCreateOperationResult? {
        var succeeded: Boolean? = null
        var data: AuthorityDataDto? = null
        var errorSet: List<OperationError>? = null
        var hasValidationErrors: Boolean? = null
        // Starts with all bits set; bit i stands for constructor parameter i and is cleared when
        // its key is read. succeeded, at bit 0, has no default, so its bit is never cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and overwrites the earlier value; unknown keys yield
            // -1.
            when (reader.selectName(options)) {
                0 -> {
                    succeeded = booleanAdapter.fromJson(reader)
                    // A JSON null for the non-null field fails at once, naming the property and
                    // the reader path.
                    if (succeeded == null) {
                        throw Util.unexpectedNull("succeeded", "succeeded", reader)
                    }
                }
                1 -> {
                    data = dataAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is a JSON null, so data counts
                    // as supplied.
                    mask = mask and 2.inv()
                }
                2 -> {
                    errorSet = errorSetAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    hasValidationErrors = hasValidationErrorsAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -15 is -1 with bits 1, 2 and 3 cleared (-1 - 2 - 4 - 8), meaning data, errorSet and
        // hasValidationErrors all appeared. Input with only succeeded and data leaves mask at -3
        // and takes the other branch.
        if (mask == -15) {
            // All parameters with defaults are set, invoke the constructor directly
            if (succeeded == null) {
                // Checked after endObject, so a missing succeeded is reported only once the whole
                // object has been consumed.
                throw Util.missingProperty("succeeded", "succeeded", reader)
            }
            return AuthorityDataDtoCreateOperationResult(
                succeeded = succeeded,
                data = data,
                errorSet = errorSet,
                hasValidationErrors = hasValidationErrors
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<AuthorityDataDtoCreateOperationResult> = cachedConstructor ?: AuthorityDataDtoCreateOperationResult::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, AuthorityDataDto::class.java, List::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    cachedConstructor = it
                }
            // succeeded has no default, so it must be present on this path too.
            if (succeeded == null) {
                throw Util.missingProperty("succeeded", "succeeded", reader)
            }
            // The constructor replaces arguments whose mask bit is still set with their defaults;
            // the trailing null fills the marker parameter. With mask -3, errorSet and
            // hasValidationErrors take their defaults.
            val result = localConstructor.newInstance(
                succeeded,
                data,
                errorSet,
                hasValidationErrors,
                mask,
                null
            )
            return result
        }
    }

    override fun toJson(writer: JsonWriter, value_: AuthorityDataDtoCreateOperationResult?) {
        // A null value is rejected; writing nullable values needs the nullSafe() wrapper named in
        // the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("succeeded")
        booleanAdapter.toJson(writer, value_.succeeded)
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("errorSet")
        errorSetAdapter.toJson(writer, value_.errorSet)
        writer.name("hasValidationErrors")
        hasValidationErrorsAdapter.toJson(writer, value_.hasValidationErrors)
        writer.endObject()
    }

    /**
     * Capacity 59 equals the length of the appended label.
     */
    override fun toString(): String = buildString(59) { append("GeneratedJsonAdapter(AuthorityDataDtoCreateOperationResult)") }
}
