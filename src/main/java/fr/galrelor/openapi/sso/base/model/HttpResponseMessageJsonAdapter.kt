/*
 * Converts HttpResponseMessage to and from JSON with Moshi, handing each property to an adapter
 * resolved once from the supplied Moshi instance. Reading matches each key by index against a
 * fixed name table, rejects nulls for the two required properties, and clears a mask bit for each
 * optional property it meets. When all six optional properties appeared, the primary constructor
 * builds the result. Otherwise a cached, reflectively found default-argument constructor receives
 * the mask so that missing properties get their defaults. The nested requestMessage is passed to
 * whatever adapter Moshi supplies for HttpRequestMessage, in both directions.
 */
package fr.galrelor.openapi.sso.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import q7.b_2

class HttpResponseMessageJsonAdapter(moshi: Moshi) : JsonAdapter<HttpResponseMessage>() {

    /**
     * Caches the default-argument constructor after its first lookup. It is volatile so that other
     * threads see the stored value; a race only repeats the same lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<HttpResponseMessage>? = null

    /**
     * The position of each name here is the index that fromJson's when branches match, from 0 for
     * statusCode to 7 for requestMessage.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("statusCode", "isSuccessStatusCode", "version", "content", "reasonPhrase", "headers", "trailingHeaders", "requestMessage")
    private val statusCodeAdapter = moshi.adapter<HttpStatusCode>(HttpStatusCode::class.java, emptySet(), "statusCode")
    /**
     * When this adapter is used for isSuccessStatusCode, a JSON null yields null rather than a
     * boolean, and fromJson turns that null into a thrown error.
     */
    private val isSuccessStatusCodeAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isSuccessStatusCode")
    /**
     * Shared by version and reasonPhrase, the two String properties.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "version")
    private val contentAdapter = moshi.adapter<HttpContent>(HttpContent::class.java, emptySet(), "content")
    /**
     * Shared by headers and trailingHeaders, which have the same list type.
     */
    private val headersAdapter = moshi.adapter<List<StringStringIEnumerableKeyValuePair>>(Types.newParameterizedType(List::class.java, StringStringIEnumerableKeyValuePair::class.java), emptySet(), "headers")
    private val nullableHttpRequestMessageAdapter = moshi.adapter<HttpRequestMessage>(HttpRequestMessage::class.java, emptySet(), "requestMessage")

    /**
     * The capacity of 41 matches the output: 21 prefix characters, 19 for the class name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("HttpResponseMessage").append(')')
    }

    override fun fromJson(reader: JsonReader): HttpResponseMessage {
        var statusCode: HttpStatusCode? = null
        var isSuccessStatusCode: Boolean? = null
        var version: String? = null
        var content: HttpContent? = null
        var reasonPhrase: String? = null
        var headers: List<StringStringIEnumerableKeyValuePair>? = null
        var trailingHeaders: List<StringStringIEnumerableKeyValuePair>? = null
        var requestMessage: HttpRequestMessage? = null
        // Bits 0 and 1 belong to the required statusCode and isSuccessStatusCode and are never
        // cleared. Bits 2 to 7 belong to version through requestMessage and are cleared as each
        // one is read. Any bit still set marks a parameter that should take its default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unrecognised keys are dropped together with their values, so extra fields in
                    // the JSON do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a required property throws here; a key that is absent altogether
                // is rejected only when the object is built.
                0 -> statusCode = statusCodeAdapter.fromJson(
                    reader
                ) ?: throw b_2.l("statusCode", "statusCode", reader)
                1 -> isSuccessStatusCode = isSuccessStatusCodeAdapter.fromJson(
                    reader
                ) ?: throw b_2.l(
                    "isSuccessStatusCode",
                    "isSuccessStatusCode",
                    reader
                )
                // The bit is cleared even if the value read is null, so a present null counts as
                // present. If the key appears twice, the later value wins.
                2 -> {
                    version = stringAdapter.fromJson(
                        reader
                    )
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    content = contentAdapter.fromJson(
                        reader
                    )
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    reasonPhrase = stringAdapter.fromJson(
                        reader
                    )
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    headers = headersAdapter.fromJson(
                        reader
                    )
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    trailingHeaders = headersAdapter.fromJson(
                        reader
                    )
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    requestMessage = nullableHttpRequestMessageAdapter.fromJson(
                        reader
                    )
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFF03 has only bits 0 and 1 set, which means every optional key was seen. For
        // example, JSON holding statusCode, isSuccessStatusCode and version leaves 0xFFFFFFFB, so
        // the reflective branch runs and content through requestMessage take their defaults.
        return if (mask0 == 0xFFFFFF03.toInt()) {
            HttpResponseMessage(
                statusCode ?: throw b_2.f(
                    "statusCode",
                    "statusCode",
                    reader
                ),
                isSuccessStatusCode ?: throw b_2.f(
                    "isSuccessStatusCode",
                    "isSuccessStatusCode",
                    reader
                ),
                version,
                content,
                reasonPhrase,
                headers,
                trailingHeaders,
                requestMessage
            )
        } else {
            // The boolean is looked up as a primitive because a non-null Kotlin Boolean parameter
            // compiles to one. After the eight properties come the int mask and a trailing
            // parameter typed b_2.c.
            val localConstructor = this.cachedConstructor
                ?: HttpResponseMessage::class.java.getDeclaredConstructor(
                    HttpStatusCode::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    HttpContent::class.java,
                    String::class.java,
                    List::class.java,
                    List::class.java,
                    HttpRequestMessage::class.java,
                    Int::class.javaPrimitiveType,
                    b_2.c
                ).also { this.cachedConstructor = it }
            // Both required values must be non-null before this call. The mask then decides which
            // of the remaining arguments are replaced by their defaults.
            val instance: HttpResponseMessage = localConstructor.newInstance(
                statusCode ?: throw b_2.f(
                    "statusCode",
                    "statusCode",
                    reader
                ),
                isSuccessStatusCode ?: throw b_2.f(
                    "isSuccessStatusCode",
                    "isSuccessStatusCode",
                    reader
                ),
                version,
                content,
                reasonPhrase,
                headers,
                trailingHeaders,
                requestMessage,
                mask0,
                null
            )
            instance
        }
    }

    override fun toJson(writer: JsonWriter, value: HttpResponseMessage?) {
        // A null value throws rather than writing JSON null; use nullSafe on this adapter to write
        // nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight keys are written in a fixed order whether or not their values are null. The
        // writer's serializeNulls setting decides whether null values are kept in the output.
        writer.beginObject()
        writer.name("statusCode")
        statusCodeAdapter.toJson(writer, value.statusCode)
        writer.name("isSuccessStatusCode")
        isSuccessStatusCodeAdapter.toJson(writer, value.isSuccessStatusCode)
        writer.name("version")
        stringAdapter.toJson(writer, value.version)
        writer.name("content")
        contentAdapter.toJson(writer, value.content)
        writer.name("reasonPhrase")
        stringAdapter.toJson(writer, value.reasonPhrase)
        writer.name("headers")
        headersAdapter.toJson(writer, value.headers)
        writer.name("trailingHeaders")
        headersAdapter.toJson(writer, value.trailingHeaders)
        writer.name("requestMessage")
        nullableHttpRequestMessageAdapter.toJson(writer, value.requestMessage)
        writer.endObject()
    }
}
