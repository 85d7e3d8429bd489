/*
 * Converts between JSON objects and AssignDutyDto with Moshi's streaming API. fromJson collects
 * both fields in any order and skips unknown keys. It calls the constructor directly, because
 * neither property has a default and no mask is needed. toJson writes both fields back in a fixed
 * order.
 */
package fr.galrelor.openapi.dialogue.model

import java.util.UUID

import app.util.StringUtil

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [AssignDutyDto].
 */
class AssignDutyDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AssignDutyDto>() {

    private val options = JsonReader.Options.of(
        "refDuty",
        "refDoctors"
    )

    private val refDutyAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "refDuty")
    /**
     * Types.newParameterizedType builds the List<UUID> type, so each list element is decoded
     * through Moshi's UUID adapter.
     */
    private val refDoctorsAdapter: JsonAdapter<List<UUID>> = moshi.adapter(Types.newParameterizedType(List::class.java, UUID::class.java), emptySet(), "refDoctors")

    override fun fromJson(reader: JsonReader): AssignDutyDto {
        var refDuty: UUID? = null
        var refDoctors: List<UUID>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    refDuty = refDutyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refDuty", "refDuty", reader)
                }
                1 -> {
                    // Only null is checked, so a null list is rejected while an empty list passes
                    // through.
                    refDoctors = refDoctorsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refDoctors", "refDoctors", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields are required, so a missing key throws missingProperty only after the whole
        // object has been consumed.
        return AssignDutyDto(
            refDuty = refDuty ?: throw Util.missingProperty("refDuty", "refDuty", reader),
            refDoctors = refDoctors ?: throw Util.missingProperty("refDoctors", "refDoctors", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AssignDutyDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("refDuty")
        refDutyAdapter.toJson(writer, value.refDuty)

        writer.name("refDoctors")
        refDoctorsAdapter.toJson(writer, value.refDoctors)

        writer.endObject()
    }

    /**
     * The 35 passed here equals the label's character length.
     */
    override fun toString(): String = StringUtil.concatWithCapacity(35, "GeneratedJsonAdapter(AssignDutyDto)")
}
