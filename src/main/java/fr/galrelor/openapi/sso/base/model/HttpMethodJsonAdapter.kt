/*
 * Converts HttpMethod to and from JSON with one optional key, method. When the key is present,
 * even with a null value, construction goes through the ordinary constructor. When it is absent,
 * construction goes through the reflective default-arguments constructor, which is looked up once
 * and then reused from the volatile cache, so the declared default holds.
 */
package fr.galrelor.openapi.sso.base.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HttpMethodJsonAdapter(
        moshi: Moshi
) : JsonAdapter<HttpMethod>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
            "method"

)

    /**
     * Typed as nullable, so a JSON null for method is stored as null rather than raising an error.
     */
    private val stringAdapter: JsonAdapter<kotlin.String?> = moshi.adapter(kotlin.String::class.java,
            emptySet(),
            "method")



    @Volatile
    private var cachedConstructor: Constructor<HttpMethod>? = null

    override fun fromJson(reader: JsonReader): HttpMethod {
    reader.beginObject()
    var method: kotlin.String? = null
    // Set to -2 once method is read. Staying at -1 means the key was absent, and that same value
    // serves as the all-defaults mask below.
    var selected = -1

    while (reader.hasNext()) {
    when (reader.selectName(options)) {
    0 -> {
    method = stringAdapter.fromJson(reader)
    selected = -2
}
    -1 -> {
    reader.skipName()
    reader.skipValue()
}
}
    }
    reader.endObject()
    return if (selected == -2) {
    HttpMethod(method)
} else {
    // "method" was absent: use the synthetic constructor that applies the default value
    val localConstructor = cachedConstructor ?: HttpMethod::class.java
        .getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { cachedConstructor = it
}
    // Arguments follow the synthetic signature: the value, the bitmask in which -1 marks every
    // parameter as defaulted, and null for the marker.
    localConstructor.newInstance(
    method,
    selected, null)
}
}

    override fun toJson(writer: JsonWriter, value_: HttpMethod?) {
    if (value_ == null) {
    throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
}
    writer.beginObject()
    writer.name("method")
    stringAdapter.toJson(writer, value_.method)
    writer.endObject()
}

    override fun toString(): String {
    return buildString(32) { append("GeneratedJsonAdapter(HttpMethod)") }
}
}
