/*
 * Reads and writes StringStringIEnumerableKeyValuePair as a JSON object with keys "key" and
 * "value", passing each field to an adapter taken from Moshi at construction. fromJson records in
 * a bitmask which keys it saw. When a key is missing, it builds the object through a cached
 * reflective constructor so the class's own defaults apply. toJson writes both keys in fixed
 * order.
 */
package fr.galrelor.openapi.sso.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class StringStringIEnumerableKeyValuePairJsonAdapter(moshi: Moshi) : JsonAdapter<StringStringIEnumerableKeyValuePair>() {


    private val options: JsonReader.Options = JsonReader.Options.of(
        "key",
        "value"
    )

    private val keyAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "key"
    )

    private val valueAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, String::class.java),
        emptySet(),
        "value"
    )

    /**
     * Looked up lazily on the first object missing a key and reused afterwards; a race can at most
     * repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<StringStringIEnumerableKeyValuePair>? = null

    override fun toString(): String {
        // Capacity 57 is the exact length: 21 for the prefix, 35 for the class name and 1 for the
        // parenthesis.
        return buildString(57) {
            append("GeneratedJsonAdapter(").append("StringStringIEnumerableKeyValuePair").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): StringStringIEnumerableKeyValuePair? {
        var key: String? = null
        var value: List<String>? = null
        // All bits start set. Bit 0 is cleared when "key" is read and bit 1 when "value" is read,
        // even if the JSON value is null.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    key = keyAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    value = valueAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
            }
        }
        reader.endObject()

        // Seeing both keys leaves 0xFFFFFFFC and allows a plain call. For example, reading only
        // "key" gives 0xFFFFFFFE, whose still-set bit 1 makes the constructor use value's default.
        @Suppress("UNCHECKED_CAST")
        return if (mask == 0xFFFFFFFC.toInt()) {
            StringStringIEnumerableKeyValuePair(

                key = key,

                value = value
            )
        } else {
            val localConstructor: Constructor<StringStringIEnumerableKeyValuePair> = this.constructorRef ?:
                StringStringIEnumerableKeyValuePair::class.java.getDeclaredConstructor(
                    String::class.java, MutableList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            localConstructor.newInstance(
                key,
                value,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: StringStringIEnumerableKeyValuePair?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        keyAdapter.toJson(
            writer,
            value_.key
        )
        writer.name("value")
        valueAdapter.toJson(
            writer,
            value_.value
        )
        writer.endObject()
    }
}
