/*
 * Converts SMRStatusResponseDto to and from a JSON object with a single status key, handing the
 * enum value to Moshi's adapter for SMRStatusDte. The property has no default, so fromJson calls
 * the constructor directly once the object is read.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SMRStatusResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SMRStatusResponseDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("status")

    private val statusAdapter: JsonAdapter<SMRStatusDte> = moshi.adapter(
        SMRStatusDte::class.java, emptySet(), "status"
    )

    override fun fromJson(reader: JsonReader): SMRStatusResponseDto {
        var status: SMRStatusDte? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws here, while a missing key is reported after the loop by
                // missingProperty.
                0 -> status = statusAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)

                -1 -> {
                    // Unknown keys are skipped together with their whole value, nested content
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return SMRStatusResponseDto(
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SMRStatusResponseDto?) {
        // Accepts non-null values only; wrap the adapter with nullSafe() for nullable use.
        value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SMRStatusResponseDto)"
}
