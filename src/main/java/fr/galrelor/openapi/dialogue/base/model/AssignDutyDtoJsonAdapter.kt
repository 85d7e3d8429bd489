/*
 * Reads and writes AssignDutyDto as a JSON object with the keys refDuty and refDoctors. fromJson
 * stores each known key in a local, throws on an explicit null and skips unknown keys. Once the
 * object is closed, it throws if either key never appeared. Neither field has a default, so there
 * is no mask and no reflective constructor.
 */
package fr.galrelor.openapi.dialogue.base.model

import java.util.UUID

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import moshi.Types
import moshiinternal.Util

/**
 * ## Json `adapter` for [AssignDutyDto].
 * 
 * @param moshi Moshi used to look up the field adapters.
 */
class AssignDutyDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AssignDutyDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "refDuty",
        "refDoctors"
    )

    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "refDuty")
    /**
     * Built from the parameterized type List<UUID>, so Moshi resolves an adapter for the list
     * elements rather than for a raw List.
     */
    private val listOfUuidAdapter: JsonAdapter<kotlin.collections.List<UUID>> = moshi.adapter(Types.newParameterizedType(kotlin.collections.List::class.java, UUID::class.java), emptySet(), "refDoctors")

    override fun toString(): String = "GeneratedJsonAdapter(AssignDutyDto)"

    override fun fromJson(reader: JsonReader): AssignDutyDto? {
        var localRefDuty: UUID? = null
        var localRefDoctors: kotlin.collections.List<UUID>? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value; only a JSON null for the whole
                // value throws here.
                0 -> localRefDuty = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refDuty", "refDuty", reader)
                1 -> localRefDoctors = listOfUuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refDoctors", "refDoctors", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AssignDutyDto(
            refDuty = localRefDuty ?: throw Util.missingProperty("refDuty", "refDuty", reader),
            refDoctors = localRefDoctors ?: throw Util.missingProperty("refDoctors", "refDoctors", reader)
        )
    }

    /**
     * A null DTO throws instead of producing JSON null; both keys are always written, refDuty
     * first.
     */
    override fun toJson(writer: JsonWriter, value_: AssignDutyDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("refDuty")
        uuidAdapter.toJson(writer, value_.refDuty)
        writer.name("refDoctors")
        listOfUuidAdapter.toJson(writer, value_.refDoctors)
        writer.endObject()
    }
}
