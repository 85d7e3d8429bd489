/*
 * Reads and writes SearchAndAddSubscriptionRequestDto as a JSON object with one required key,
 * userCode. The class has no defaulted parameter, so there is no mask and no reflection. fromJson
 * checks for the value and calls the constructor directly.
 */
package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import strings.StringLookupHelper

class SearchAndAddSubscriptionRequestDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchAndAddSubscriptionRequestDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("userCode")

    private val userCodeAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "userCode")

    override
    fun fromJson(reader: JsonReader): SearchAndAddSubscriptionRequestDto {
        var userCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys other than userCode are skipped with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                // A null userCode fails here. A missing userCode fails after endObject, through
                // missingProperty.
                0 -> userCode = userCodeAdapter.fromJson(reader)
                    ?: throw
                        unexpectedNull("userCode", "userCode", reader)
            }
        }
        reader.endObject()
        return SearchAndAddSubscriptionRequestDto(
            userCode = userCode ?: throw missingProperty("userCode", "userCode", reader),
        )
    }

    override
    fun toJson(writer: JsonWriter, value_: SearchAndAddSubscriptionRequestDto?) {
        // Null values are rejected. Wrap the adapter with nullSafe() to allow them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userCode")
        userCodeAdapter.toJson(writer, value_.userCode)
        writer.endObject()
    }

    override
    fun toString(): String = StringLookupHelper.build(56,
            "GeneratedJsonAdapter(SearchAndAddSubscriptionRequestDto)", "toString(...)")
}
