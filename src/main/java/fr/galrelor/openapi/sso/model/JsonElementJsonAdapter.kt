/*
 * Reads and writes `JsonElement` objects by hand, key by key, delegating the single `valueKind`
 * field to Moshi's adapter for `JsonValueKind`. `fromJson` scans every key in the object and keeps
 * only `valueKind`, then builds the element once the object closes. `toJson` writes the same
 * single key back out.
 */
package fr.galrelor.openapi.sso.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class JsonElementJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<JsonElement>() {
    /**
     * The index each name has in this list is what `selectName` returns below, so the `0` branch
     * means "valueKind".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("valueKind")

    private val valueKindAdapter: JsonAdapter<JsonValueKind> =
        moshi.adapter<JsonValueKind>(JsonValueKind::class.java, emptySet(), "valueKind")

    public override fun fromJson(reader: JsonReader): JsonElement {
        var valueKind: JsonValueKind? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A `valueKind` of JSON null is rejected here; if the key appears twice, the later
                // value overwrites the earlier one.
                0 -> {
                    // valueKind
                    valueKind = valueKindAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valueKind", "valueKind", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its whole value, including nested objects, must be skipped
                    // so the reader stays lined up on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the object had no `valueKind` key at all, the variable is still null and the read
        // fails with a missing-property error.
        return JsonElement(valueKind ?: throw Util.missingProperty("valueKind", "valueKind", reader))
    }

    public override fun toJson(
        writer: JsonWriter,
        value_: JsonElement?,
    ) {
        if (value_ == null) {
            // This adapter only writes non-null elements; a null must go through the `nullSafe()`
            // wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("valueKind")
        valueKindAdapter.toJson(writer, value_.valueKind)
        writer.endObject()
    }

    /**
     * The capacity of 33 is the exact length of "GeneratedJsonAdapter(JsonElement)": 21 + 11 + 1.
     */
    public override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(").append("JsonElement").append(')') }
}
