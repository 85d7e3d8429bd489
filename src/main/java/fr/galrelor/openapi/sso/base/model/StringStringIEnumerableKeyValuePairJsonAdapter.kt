/*
 * Reads and writes a JSON object holding a string under "key" and a list of strings under "value".
 * fromJson scans the object into locals and records in a bit mask which names it saw. It then
 * builds the result through the ordinary constructor, or through Kotlin's default-argument
 * constructor when a name was absent. That constructor is found by reflection and cached. toJson
 * always writes both names in the same order.
 */
package fr.galrelor.openapi.sso.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StringStringIEnumerableKeyValuePairJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StringStringIEnumerableKeyValuePair>() {

    /**
     * The position in this list is what selectName returns: 0 for "key" and 1 for "value",
     * matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "key")

    private val listOfStringAdapter: JsonAdapter<List<String?>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "value",
    )

    @Volatile
    private var constructorRef: Constructor<StringStringIEnumerableKeyValuePair>? = null

    override fun fromJson(reader: JsonReader): StringStringIEnumerableKeyValuePair {
        reader.beginObject()

        var key: String? = null
        var value: List<String?>? = null
        // Starts with every bit set. Bit 0 is cleared when "key" is read and bit 1 when "value" is
        // read, so a bit still set means that property was absent.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    key = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    value = listOfStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()

        // -4 is -1 with bits 0 and 1 cleared, so both names were seen and no defaults are needed.
        return if (mask == -4) {
            StringStringIEnumerableKeyValuePair(
                key = key,
                value = value,
            )
        } else {
            val localConstructor = constructorRef
            if (localConstructor == null) {
                // Kotlin's synthetic default-argument constructor takes the mask plus a marker,
                // and uses the declared default for each parameter whose bit is still set.
                constructorRef = StringStringIEnumerableKeyValuePair::class.java.getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
            }
            constructorRef!!.newInstance(key, value, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: StringStringIEnumerableKeyValuePair?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("value")
        listOfStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StringStringIEnumerableKeyValuePair)"
}
