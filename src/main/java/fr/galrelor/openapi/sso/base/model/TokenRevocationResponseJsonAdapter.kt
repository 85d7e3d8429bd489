/*
 * Converts TokenRevocationResponse to and from JSON. fromJson reads each known name into a
 * nullable local and skips unknown names. A JSON null for any of the three required properties is
 * rejected at once, and each of the six optional ones is marked in a bit mask as it appears. A
 * missing required property then raises missingProperty. The object is built through the primary
 * constructor when every optional name was present, and otherwise through Kotlin's cached
 * default-argument constructor, so absent optional fields get their null defaults. toJson writes
 * all nine names in declaration order.
 */
package fr.galrelor.openapi.sso.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TokenRevocationResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TokenRevocationResponse>() {

    /**
     * selectName returns the position in this list, and the when branches in fromJson rely on
     * indexes 0 to 8 in exactly this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "isError",
        "errorType",
        "httpStatusCode",
        "httpResponse",
        "raw",
        "json",
        "exception",
        "httpErrorReason",
        "error",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "isError",
    )

    private val responseErrorTypeAdapter: JsonAdapter<ResponseErrorType> = moshi.adapter(
        ResponseErrorType::class.java,
        emptySet(),
        "errorType",
    )

    private val httpStatusCodeAdapter: JsonAdapter<HttpStatusCode> = moshi.adapter(
        HttpStatusCode::class.java,
        emptySet(),
        "httpStatusCode",
    )

    private val httpResponseMessageAdapter: JsonAdapter<HttpResponseMessage?> = moshi.adapter(
        HttpResponseMessage::class.java,
        emptySet(),
        "httpResponse",
    )

    /**
     * Shared by raw, httpErrorReason and error alike, even though it was requested with the name
     * "raw".
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "raw",
    )

    private val mapAdapter: JsonAdapter<Map<String, Any>?> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
        emptySet(),
        "json",
    )

    private val anyAdapter: JsonAdapter<Any?> = moshi.adapter(
        Any::class.java,
        emptySet(),
        "exception",
    )

    @Volatile
    private var constructorRef: Constructor<TokenRevocationResponse>? = null

    override fun fromJson(reader: JsonReader): TokenRevocationResponse {
        reader.beginObject()

        var isError: Boolean? = null
        var errorType: ResponseErrorType? = null
        var httpStatusCode: HttpStatusCode? = null
        var httpResponse: HttpResponseMessage? = null
        var raw: String? = null
        var json: kotlin.collections.Map<String, kotlin.Any>? = null
        var exception: Any? = null
        var httpErrorReason: String? = null
        var error: String? = null
        // All bits start set. Bits 3 to 8 are cleared as httpResponse through error are read, in
        // that order. Bits 0 to 2 are never touched, because the required fields are checked for
        // null instead.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // Required property: an explicit JSON null fails here with unexpectedNull, while
                // an absent name is caught later by missingProperty.
                0 -> {
                    isError = booleanAdapter.fromJson(reader)
                    if (isError == null) {
                        throw Util.unexpectedNull("isError", "isError", reader)
                    }
                }

                1 -> {
                    errorType = responseErrorTypeAdapter.fromJson(reader)
                    if (errorType == null) {
                        throw Util.unexpectedNull("errorType", "errorType", reader)
                    }
                }

                2 -> {
                    httpStatusCode = httpStatusCodeAdapter.fromJson(reader)
                    if (httpStatusCode == null) {
                        throw Util.unexpectedNull("httpStatusCode", "httpStatusCode", reader)
                    }
                }

                // Optional property: the value may be null. Reading it clears its bit, so the
                // constructor keeps the read value instead of the default.
                3 -> {
                    httpResponse = httpResponseMessageAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    raw = stringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    json = mapAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }

                6 -> {
                    exception = anyAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }

                7 -> {
                    httpErrorReason = stringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }

                8 -> {
                    error = stringAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
            }
        }
        reader.endObject()

        // The six optional bits sum to 504, so -1 with all of them cleared is -505, and only then
        // is the primary constructor called. For example, with only "raw" and "error" present the
        // mask is -1 & ~16 & ~256 = -273, which takes the reflective path.
        return if (mask == -505) {
            @Suppress("UNCHECKED_CAST")
            TokenRevocationResponse(
                isError = isError ?: throw Util.missingProperty("isError", "isError", reader),
                errorType = errorType ?: throw Util.missingProperty("errorType", "errorType", reader),
                httpStatusCode = httpStatusCode ?: throw Util.missingProperty(
                    "httpStatusCode",
                    "httpStatusCode",
                    reader,
                ),
                httpResponse = httpResponse,
                raw = raw,
                json = json,
                exception = exception,
                httpErrorReason = httpErrorReason,
                error = error,
            )
        } else {
            val localConstructor = constructorRef
            if (localConstructor == null) {
                // The parameter types follow the nine properties in order. They are followed by
                // the Int mask and the marker type that selects the synthetic default-argument
                // constructor.
                constructorRef = TokenRevocationResponse::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    ResponseErrorType::class.java,
                    HttpStatusCode::class.java,
                    HttpResponseMessage::class.java,
                    String::class.java,
                    Map::class.java,
                    Any::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
            }
            // Bits 3 to 8 that are still set make the constructor use null defaults for those
            // properties. The required values are checked again here because this path also needs
            // them non-null.
            constructorRef!!.newInstance(
                isError ?: throw Util.missingProperty("isError", "isError", reader),
                errorType ?: throw Util.missingProperty("errorType", "errorType", reader),
                httpStatusCode ?: throw Util.missingProperty(
                    "httpStatusCode",
                    "httpStatusCode",
                    reader,
                ),
                httpResponse,
                raw,
                json,
                exception,
                httpErrorReason,
                error,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TokenRevocationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is written, nulls included, and each null is handed to its adapter rather
        // than being skipped here.
        writer.beginObject()
        writer.name("isError")
        booleanAdapter.toJson(
            writer,
            value_.isError,
        )
        writer.name("errorType")
        responseErrorTypeAdapter.toJson(
            writer,
            value_.errorType,
        )
        writer.name("httpStatusCode")
        httpStatusCodeAdapter.toJson(
            writer,
            value_.httpStatusCode,
        )
        writer.name("httpResponse")
        httpResponseMessageAdapter.toJson(
            writer,
            value_.httpResponse,
        )
        writer.name("raw")
        stringAdapter.toJson(
            writer,
            value_.raw,
        )
        writer.name("json")
        mapAdapter.toJson(
            writer,
            value_.json,
        )
        writer.name("exception")
        anyAdapter.toJson(
            writer,
            value_.exception,
        )
        writer.name("httpErrorReason")
        stringAdapter.toJson(
            writer,
            value_.httpErrorReason,
        )
        writer.name("error")
        stringAdapter.toJson(
            writer,
            value_.error,
        )
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TokenRevocationResponse)"
}
