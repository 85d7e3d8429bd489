/*
 * Converts HttpRequestMessage to and from JSON with Moshi, handing each property to an adapter
 * resolved once from the Moshi instance passed to the constructor. Reading walks the object's
 * keys, maps each one to an index through a fixed name table, and records in a bit mask which
 * optional properties appeared. When every optional property appeared, the primary constructor is
 * called directly. Otherwise the Kotlin default-argument constructor is found once by reflection,
 * cached, and given the mask so that absent properties take their declared defaults. Writing emits
 * all eight keys in a fixed order.
 */
package fr.galrelor.openapi.sso.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import java.net.URI
import q7.b_2

class HttpRequestMessageJsonAdapter(moshi: Moshi) : JsonAdapter<HttpRequestMessage>() {

    /**
     * Holds the default-argument constructor after its first reflective lookup. It is volatile so
     * that a value stored by one thread is visible to others; if two threads race, each does the
     * same lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<HttpRequestMessage>? = null

    /**
     * The order of this table fixes the indices that selectName returns in fromJson, from 0 for
     * versionPolicy to 7 for options, and every when branch relies on that mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("versionPolicy", "version", "content", "method", "requestUri", "headers", "properties", "options")
    private val versionPolicyAdapter = moshi.adapter<HttpVersionPolicy>(HttpVersionPolicy::class.java, emptySet(), "versionPolicy")
    private val versionAdapter = moshi.adapter<String>(String::class.java, emptySet(), "version")
    private val contentAdapter = moshi.adapter<HttpContent>(HttpContent::class.java, emptySet(), "content")
    private val methodAdapter = moshi.adapter<HttpMethod>(HttpMethod::class.java, emptySet(), "method")
    private val requestUriAdapter = moshi.adapter<URI>(URI::class.java, emptySet(), "requestUri")
    private val headersAdapter = moshi.adapter<List<StringStringIEnumerableKeyValuePair>>(Types.newParameterizedType(List::class.java, StringStringIEnumerableKeyValuePair::class.java), emptySet(), "headers")
    /**
     * Serves both properties and options because they share the same nested map type.
     */
    private val propertiesAdapter = moshi.adapter<Map<String, Map<String, Any>>>(Types.newParameterizedType(Map::class.java, String::class.java, Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)), emptySet(), "properties")

    /**
     * The capacity of 40 equals the result's length: 21 characters of prefix, 18 of class name and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("HttpRequestMessage").append(')')
    }

    override fun fromJson(reader: JsonReader): HttpRequestMessage {
        var versionPolicy: HttpVersionPolicy? = null
        var version: String? = null
        var content: HttpContent? = null
        var method: HttpMethod? = null
        var requestUri: URI? = null
        var headers: List<StringStringIEnumerableKeyValuePair>? = null
        var properties: Map<String, Map<String, Any>>? = null
        var options: Map<String, Map<String, Any>>? = null
        // All 32 bits start set. Reading an optional property clears its own bit, from bit 1 for
        // version up to bit 7 for options. Bit 0, for the required versionPolicy, is never
        // cleared. A bit still set tells the default-argument constructor to use that parameter's
        // default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // this.options is needed here because the local options variable declared above
            // shadows the name table.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Keys outside the table are skipped, both name and value, so extra JSON
                    // fields do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for the required versionPolicy throws at once; a missing
                // key is caught only when the result is built.
                0 -> versionPolicy = versionPolicyAdapter.fromJson(
                    reader
                ) ?: throw b_2.l("versionPolicy", "versionPolicy", reader)
                1 -> {
                    version = versionAdapter.fromJson(
                        reader
                    )
                    // The bit is cleared even when the value read is null, so a present null
                    // counts as present. A repeated key just overwrites the variable.
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    content = contentAdapter.fromJson(
                        reader
                    )
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    method = methodAdapter.fromJson(
                        reader
                    )
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    requestUri = requestUriAdapter.fromJson(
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
                    properties = propertiesAdapter.fromJson(
                        reader
                    )
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    options = propertiesAdapter.fromJson(
                        reader
                    )
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFF01 means bits 1 to 7 are all cleared, so every optional key appeared and no
        // defaults are needed. For example, JSON holding only versionPolicy and method leaves
        // 0xFFFFFFF7, which takes the reflective branch.
        return if (mask0 == 0xFFFFFF01.toInt()) {
            HttpRequestMessage(
                versionPolicy ?: throw b_2.f(
                    "versionPolicy",
                    "versionPolicy",
                    reader
                ),
                version,
                content,
                method,
                requestUri,
                headers,
                properties,
                options
            )
        } else {
            // The parameter list follows Kotlin's default-argument constructor: the eight
            // properties, then the int mask, then a final parameter typed b_2.c, which receives
            // null below.
            val localConstructor = this.cachedConstructor
                ?: HttpRequestMessage::class.java.getDeclaredConstructor(
                    HttpVersionPolicy::class.java,
                    String::class.java,
                    HttpContent::class.java,
                    HttpMethod::class.java,
                    URI::class.java,
                    List::class.java,
                    Map::class.java,
                    Map::class.java,
                    Int::class.javaPrimitiveType,
                    b_2.c
                ).also { this.cachedConstructor = it }
            // Parameters whose mask bit is still set are replaced by their defaults, so only keys
            // seen in the JSON keep the values read. A missing versionPolicy still throws before
            // this call.
            val instance: HttpRequestMessage = localConstructor.newInstance(
                versionPolicy ?: throw b_2.f(
                    "versionPolicy",
                    "versionPolicy",
                    reader
                ),
                version,
                content,
                method,
                requestUri,
                headers,
                properties,
                options,
                mask0,
                null
            )
            instance
        }
    }

    override fun toJson(writer: JsonWriter, value: HttpRequestMessage?) {
        // A null value throws instead of writing JSON null; callers who need nulls must wrap the
        // adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written whether or not its value is null. Whether null values show up in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("versionPolicy")
        versionPolicyAdapter.toJson(writer, value.versionPolicy)
        writer.name("version")
        versionAdapter.toJson(writer, value.version)
        writer.name("content")
        contentAdapter.toJson(writer, value.content)
        writer.name("method")
        methodAdapter.toJson(writer, value.method)
        writer.name("requestUri")
        requestUriAdapter.toJson(writer, value.requestUri)
        writer.name("headers")
        headersAdapter.toJson(writer, value.headers)
        writer.name("properties")
        propertiesAdapter.toJson(writer, value.properties)
        writer.name("options")
        propertiesAdapter.toJson(writer, value.options)
        writer.endObject()
    }
}
