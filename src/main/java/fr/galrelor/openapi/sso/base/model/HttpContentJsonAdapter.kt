/*
 * Converts HttpContent to and from JSON, where the single headers key is optional. fromJson
 * records in selected whether the key appeared. If it did, the plain constructor gets the value
 * that was read, even a JSON null. If it did not, the Kotlin default-arguments constructor is
 * found by reflection, cached in a volatile field and called, so the declared default is applied.
 */
package fr.galrelor.openapi.sso.base.model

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

    private val options: JsonReader.Options = JsonReader.Options.of(
            "headers")

    private val listAdapter: JsonAdapter<List<StringStringIEnumerableKeyValuePair>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, StringStringIEnumerableKeyValuePair::class.java),
            emptySet(),
            "headers"
)

@Volatile
    private var cachedConstructor: Constructor<HttpContent>? = null

    override fun fromJson(reader: JsonReader): HttpContent {
    reader.beginObject()
    var headers: List<StringStringIEnumerableKeyValuePair>? = null
    // -1 means the key was not seen, and -2 is only a seen flag that is never passed to the
    // synthetic constructor.
    var selected = -1

    while (reader.hasNext()) {
    when (reader.selectName(options)) {
    0 -> {
    headers = listAdapter.fromJson(reader)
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
    HttpContent(headers)
} else {
    // "headers" was absent: use the synthetic constructor that applies the default value
    val localConstructor = cachedConstructor ?: HttpContent::class.java
        .getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { cachedConstructor = it
}
    // Called with a mask of -1, which has every bit set and so marks all parameters as defaulted.
    // The null local for headers is therefore ignored and the default applies, while the trailing
    // null fills the marker slot.
    localConstructor.newInstance(
    headers,
    selected, null)
}
}

    override fun toJson(writer: JsonWriter, value_: HttpContent?) {
    if (value_ == null) {
    throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
}
    writer.beginObject()
    writer.name("headers")
    listAdapter.toJson(writer, value_.headers)
    writer.endObject()
}

    override fun toString(): String {
    return buildString(33) { append("GeneratedJsonAdapter(HttpContent)") }
}
}
