/*
 * Converts HttpContent to and from JSON with Moshi and tracks whether the headers key was present.
 * When the key was read, fromJson calls the Kotlin constructor directly. When it was absent,
 * fromJson goes through the synthetic defaults constructor so the declared default applies. That
 * reflective constructor is looked up once and then cached in a volatile field for later calls.
 */
package fr.galrelor.openapi.sso.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HttpContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HttpContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("headers")

    private val listOfStringAdapter: JsonAdapter<List<StringStringIEnumerableKeyValuePair>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        StringStringIEnumerableKeyValuePair::class.java), emptySet(), "headers")

    @Volatile
    private var constructorRef: Constructor<HttpContent>? = null

    override fun fromJson(reader: JsonReader): HttpContent {
        var headers: List<StringStringIEnumerableKeyValuePair>? = null
        // Bit 0 set means headers was not read; -1 has every bit set, so the parameter starts out
        // counted as missing.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    headers = listOfStringAdapter.fromJson(reader)
                    // Clearing bit 0 turns -1 into -2. An explicit JSON null still counts as
                    // present and is stored, because no null check is made here.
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
        // A mask of -2 means the only parameter was supplied, so its default is not needed.
        return if (mask0 == -2) {
            HttpContent(
                headers = headers,
            )
        } else {
            // The defaults constructor takes the argument, the mask telling it which defaults to
            // apply, and a marker parameter; after the first lookup, the cached reference is
            // reused.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                HttpContent::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
            }
            val localInstance = localConstructor.newInstance(
                headers,
                mask0,
                null
            )
            localInstance!!
        }
    }

    override fun toJson(writer: JsonWriter, value: HttpContent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("headers")
        listOfStringAdapter.toJson(writer, value.headers)
        writer.endObject()
    }

    /**
     * The capacity 33 equals the length of the resulting text, GeneratedJsonAdapter(HttpContent).
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter").append('(').append("HttpContent").append(')')
    }
}
