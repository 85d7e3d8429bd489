/*
 * Reads and writes HttpMethod as JSON with Moshi using the same mask scheme. One bit records
 * whether the method key appeared, and only its absence routes construction through the defaults
 * constructor, which is found by reflection and cached.
 */
package fr.galrelor.openapi.sso.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HttpMethodJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HttpMethod>() {
    private val options: JsonReader.Options = JsonReader.Options.of("method")

    /**
     * The nullable element type lets fromJson store a null result directly, with no unexpectedNull
     * check.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "method")

    @Volatile
    private var constructorRef: Constructor<HttpMethod>? = null

    override fun fromJson(reader: JsonReader): HttpMethod {
        var method: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    method = stringAdapter.fromJson(reader)
                    // Reading method clears bit 0, so the mask goes from -1 to -2 even if the
                    // value was null.
                    mask0 = mask0 and -2
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any other mask, which can only be -1 here, means method was absent and must take its
        // default.
        return if (mask0 == -2) {
            HttpMethod(
                method = method,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                HttpMethod::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
            }
            // The mask is passed through so the constructor applies the default for method, while
            // the decoded value, still null, is ignored.
            val localInstance = localConstructor.newInstance(
                method,
                mask0,
                null
            )
            localInstance!!
        }
    }

    /**
     * The method key is always written, and a null method is handed to the string adapter like any
     * other value.
     */
    override fun toJson(writer: JsonWriter, value: HttpMethod?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("method")
        stringAdapter.toJson(writer, value.method)
        writer.endObject()
    }

    /**
     * The capacity 32 equals the length of GeneratedJsonAdapter(HttpMethod).
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter").append('(').append("HttpMethod").append(')')
    }
}
