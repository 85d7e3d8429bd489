/*
 * Converts AuthorityDataDtoCreateOperationResult to and from JSON with Moshi. Reading walks the
 * object key by key and hands each value to a per-field adapter built once from Moshi. It also
 * records in a bitmask which fields with defaults appeared. If all of them appeared, the
 * constructor is called directly; otherwise a cached reflective defaults constructor receives the
 * mask. Writing emits the four keys in a fixed order.
 */
package fr.galrelor.openapi.sso.base.model

import java.io.IOException
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AuthorityDataDtoCreateOperationResultJsonAdapter(moshi: Moshi) : JsonAdapter<AuthorityDataDtoCreateOperationResult>() {
    /**
     * selectName returns an index into this list, and that index must match the branch numbers in
     * fromJson.
     */
    private val options: JsonReader.Options =
      JsonReader.Options.of("succeeded",
        "data",
        "errorSet",
        "hasValidationErrors")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "succeeded")

    private val dataAdapter: JsonAdapter<AuthorityDataDto?> =
        moshi.adapter(AuthorityDataDto::class.java, emptySet(), "data")

    private val errorSetAdapter: JsonAdapter<List<OperationError>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        OperationError::class.java), emptySet(), "errorSet")

    /**
     * Uses the boxed Boolean type, so hasValidationErrors may be null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasValidationErrors")

    @Volatile
    private var constructorRef: Constructor<AuthorityDataDtoCreateOperationResult>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): AuthorityDataDtoCreateOperationResult {
        var succeeded: kotlin.Boolean? = null
        var data: AuthorityDataDto? = null
        var errorSet: List<OperationError>? = null
        var hasValidationErrors: kotlin.Boolean? = null
        // All bits start set, and a present field clears its bit: data is bit 1, errorSet bit 2
        // and hasValidationErrors bit 3. succeeded has no default, so it has no bit. A repeated
        // key keeps its last value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A null succeeded fails here; an absent one fails at construction.
                0 -> succeeded = this.booleanAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("succeeded", "succeeded", reader)
                1 -> {
                    data = this.dataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    errorSet = this.errorSetAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    hasValidationErrors = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped together with their value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: if only succeeded and data are present, the mask is 0xfffffffd, not 0xfffffff1.
        // Bits 2 and 3 then make the defaults constructor use defaults for errorSet and
        // hasValidationErrors.
        if (mask0 == 0xfffffff1.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return AuthorityDataDtoCreateOperationResult(
                succeeded ?: throw Util.missingProperty("succeeded", "succeeded", reader),
                data,
                errorSet,
                hasValidationErrors
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<AuthorityDataDtoCreateOperationResult> =
                this.constructorRef ?:
                    AuthorityDataDtoCreateOperationResult::class.java.getDeclaredConstructor(
                        Boolean::class.java,
                        AuthorityDataDto::class.java,
                        List::class.java,
                        Boolean::class.javaObjectType,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // The arguments are the four fields, then the mask, then null for the marker
            // parameter.
            return localConstructor.newInstance(
                succeeded ?: throw Util.missingProperty("succeeded", "succeeded", reader),
                data,
                errorSet,
                hasValidationErrors,
                mask0,
                null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: AuthorityDataDtoCreateOperationResult?) {
        // Null values are rejected here; wrap this adapter with nullSafe() to write them.
        if (value == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether null fields appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("succeeded")
        this.booleanAdapter.toJson(writer, value.succeeded)
        writer.name("data")
        this.dataAdapter.toJson(writer, value.`data`)
        writer.name("errorSet")
        this.errorSetAdapter.toJson(writer, value.errorSet)
        writer.name("hasValidationErrors")
        this.nullableBooleanAdapter.toJson(writer, value.hasValidationErrors)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AuthorityDataDtoCreateOperationResult)"
}
