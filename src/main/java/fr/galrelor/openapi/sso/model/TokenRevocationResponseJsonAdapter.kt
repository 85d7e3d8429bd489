/*
 * Converts TokenRevocationResponse to and from a JSON object with ten named keys, using one
 * adapter per property type obtained from Moshi when this adapter is built. fromJson first
 * collects every known key into local variables. It then checks that the four required properties
 * were present and builds the object either directly or, when any optional key was absent, through
 * a cached reflective constructor that applies the class's null defaults. toJson walks the same
 * ten keys in declaration order.
 */
package fr.galrelor.openapi.sso.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TokenRevocationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TokenRevocationResponse>() {


    /**
     * The index order here is the contract for the when branches in fromJson: selectName returns 0
     * for "json" up to 9 for "dPoPNonce", so reordering or inserting a name requires renumbering
     * those branches and the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "json",
        "isError",
        "errorType",
        "httpStatusCode",
        "httpResponse",
        "raw",
        "exception",
        "httpErrorReason",
        "error",
        "dPoPNonce"
    )

    private val jsonAdapter: JsonAdapter<JsonElement> = moshi.adapter<JsonElement>(
        JsonElement::class.java,
        emptySet(),
        "json"
    )

    private val isErrorAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "isError"
    )

    private val errorTypeAdapter: JsonAdapter<ResponseErrorType> = moshi.adapter<ResponseErrorType>(
        ResponseErrorType::class.java,
        emptySet(),
        "errorType"
    )

    private val httpStatusCodeAdapter: JsonAdapter<HttpStatusCode> = moshi.adapter<HttpStatusCode>(
        HttpStatusCode::class.java,
        emptySet(),
        "httpStatusCode"
    )

    private val httpResponseAdapter: JsonAdapter<HttpResponseMessage?> = moshi.adapter(
        HttpResponseMessage::class.java,
        emptySet(),
        "httpResponse"
    )

    /**
     * One String adapter, built once with "raw" as its field name, is shared by raw,
     * httpErrorReason, error and dPoPNonce.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "raw"
    )

    private val anyAdapter: JsonAdapter<Any?> = moshi.adapter<Any?>(
        Any::class.java,
        emptySet(),
        "exception"
    )

    /**
     * Filled on the first decode that misses an optional key and reused afterwards. Because it is
     * volatile, other threads see it once it is set, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TokenRevocationResponse>? = null

    override fun toString(): String {
        // 45 is the exact result length: 21 for the prefix, 23 for the class name and 1 for the
        // closing parenthesis.
        return buildString(45) {
            append("GeneratedJsonAdapter(").append("TokenRevocationResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): TokenRevocationResponse? {
        var json: JsonElement? = null
        var isError: Boolean? = null
        var errorType: ResponseErrorType? = null
        var httpStatusCode: HttpStatusCode? = null
        var httpResponse: HttpResponseMessage? = null
        var raw: String? = null
        var exception: Any? = null
        var httpErrorReason: String? = null
        var error: String? = null
        var dPoPNonce: String? = null
        // Only the six optional properties own mask bits, 0x10 through 0x200 for parameters 4 to
        // 9, and each clears its bit when its key is read, even with a JSON null. The required
        // properties leave bits 0 to 3 alone.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A literal null for a required key fails here, naming the key; an absent key
                    // is caught only after endObject.
                    json = jsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("json", "json", reader)
                }

                1 -> {
                    isError = isErrorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isError", "isError", reader)
                }

                2 -> {
                    errorType = errorTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorType", "errorType", reader)
                }

                3 -> {
                    httpStatusCode = httpStatusCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "httpStatusCode",
                        "httpStatusCode",
                        reader
                    )
                }

                4 -> {
                    httpResponse = httpResponseAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    raw = stringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    exception = anyAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    httpErrorReason = stringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }

                8 -> {
                    error = stringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }

                9 -> {
                    dPoPNonce = stringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFC0F means bits 4 to 9 are all cleared, so every optional key appeared and the
        // primary constructor can be called. With only "raw" among the optional keys, the mask is
        // 0xFFFFFFDF, which takes the else branch.
        if (mask == 0xFFFFFC0F.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return TokenRevocationResponse(

                json = json ?: throw Util.missingProperty("json", "json", reader),
                isError = isError ?: throw Util.missingProperty("isError", "isError", reader),
                errorType = errorType ?: throw Util.missingProperty("errorType", "errorType", reader),
                httpStatusCode = httpStatusCode ?: throw Util.missingProperty("httpStatusCode", "httpStatusCode", reader),
                httpResponse = httpResponse,
                raw = raw,
                exception = exception,
                httpErrorReason = httpErrorReason,
                error = error,
                dPoPNonce = dPoPNonce
            )
        } else {
            // The parameter list mirrors the ten properties, then the Int mask and the marker
            // parameter. Its order must match the data class exactly, or getDeclaredConstructor
            // throws NoSuchMethodException.
            val localConstructor: Constructor<TokenRevocationResponse> = this.constructorRef ?:
                TokenRevocationResponse::class.java.getDeclaredConstructor(
                    JsonElement::class.java, Boolean::class.javaPrimitiveType!!, ResponseErrorType::class.java,
                    HttpStatusCode::class.java, HttpResponseMessage::class.java, String::class.java, Any::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Required values are still checked for null before the call. Each optional parameter
            // whose mask bit remains set gets its declared default, null, instead of the value
            // passed.
            return localConstructor.newInstance(
                json ?: throw Util.missingProperty("json", "json", reader),
                isError ?: throw Util.missingProperty("isError", "isError", reader),
                errorType ?: throw Util.missingProperty("errorType", "errorType", reader),
                httpStatusCode ?: throw Util.missingProperty("httpStatusCode", "httpStatusCode", reader),
                httpResponse,
                raw,
                exception,
                httpErrorReason,
                error,
                dPoPNonce,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TokenRevocationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("json")
        jsonAdapter.toJson(
            writer,
            value_.json
        )
        writer.name("isError")
        isErrorAdapter.toJson(
            writer,
            value_.isError
        )
        writer.name("errorType")
        errorTypeAdapter.toJson(
            writer,
            value_.errorType
        )
        writer.name("httpStatusCode")
        httpStatusCodeAdapter.toJson(
            writer,
            value_.httpStatusCode
        )
        // From here on the properties may be null. Whether a null is written under its name or
        // dropped depends on the writer's serializeNulls setting.
        writer.name("httpResponse")
        httpResponseAdapter.toJson(
            writer,
            value_.httpResponse
        )
        writer.name("raw")
        stringAdapter.toJson(
            writer,
            value_.raw
        )
        writer.name("exception")
        anyAdapter.toJson(
            writer,
            value_.exception
        )
        writer.name("httpErrorReason")
        stringAdapter.toJson(
            writer,
            value_.httpErrorReason
        )
        writer.name("error")
        stringAdapter.toJson(
            writer,
            value_.error
        )
        writer.name("dPoPNonce")
        stringAdapter.toJson(
            writer,
            value_.dPoPNonce
        )
        writer.endObject()
    }
}
