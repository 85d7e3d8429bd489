/*
 * Converts SearchAndAddSubscriptionRequestDto to and from a JSON object whose single key is
 * userCode. fromJson ignores other keys, rejects a null userCode and reports a missing one after
 * the object is closed. toJson rejects a null request and writes the one key.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchAndAddSubscriptionRequestDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchAndAddSubscriptionRequestDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("userCode")

    private val userCodeAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "userCode")

    override fun fromJson(reader: JsonReader): SearchAndAddSubscriptionRequestDto {
        var userCode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A later duplicate userCode replaces the earlier one.
                0 -> userCode = userCodeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userCode", "userCode", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return SearchAndAddSubscriptionRequestDto(
            userCode = userCode ?: throw Util.missingProperty("userCode", "userCode", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SearchAndAddSubscriptionRequestDto?) {
        value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()
        writer.name("userCode")
        userCodeAdapter.toJson(writer, value.userCode)
        writer.endObject()
    }

    /**
     * 56 is the exact length: 21 characters for the prefix, 34 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("SearchAndAddSubscriptionRequestDto").append(')')
    }
}
