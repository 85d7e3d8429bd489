/*
 * Converts RoomTimePeriodStaffingDto to and from a JSON object through Moshi, using the keys
 * dayOfWeek, startTime, endTime and nbDoctors. The constructor asks the Moshi instance for one
 * adapter per field type and keeps it in a field, so each lookup happens once per adapter
 * instance. fromJson and toJson then pass every value to those adapters. All four properties are
 * required when reading: an explicit null fails at once, and an absent key fails after the object
 * ends.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RoomTimePeriodStaffingDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RoomTimePeriodStaffingDto>() {
    /**
     * The order of the keys fixes the indices that selectName returns: 0 is dayOfWeek, 1
     * startTime, 2 endTime and 3 nbDoctors.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dayOfWeek",
            "startTime", "endTime", "nbDoctors")

    private val dayOfWeekAdapter: JsonAdapter<DayOfWeek> =
            moshi.adapter(DayOfWeek::class.java, emptySet(), "dayOfWeek")

    /**
     * One String adapter serves both startTime and endTime. Nothing here checks their format or
     * that endTime comes after startTime.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "startTime")

    private val nbDoctorsAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "nbDoctors")

    override fun fromJson(reader: JsonReader): RoomTimePeriodStaffingDto {
        var dayOfWeek: DayOfWeek? = null
        var startTime: String? = null
        var endTime: String? = null
        var nbDoctors: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins. An unknown
            // key gives -1 and is skipped together with its value.
            when (reader.selectName(options)) {
                0 -> dayOfWeek = dayOfWeekAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "dayOfWeek", "dayOfWeek", reader)
                1 -> startTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "startTime", "startTime", reader)
                2 -> endTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime",
                        "endTime", reader)
                3 -> nbDoctors = nbDoctorsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "nbDoctors", "nbDoctors", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only after the whole object has been read, so a missing key is
        // reported by missingProperty and not by unexpectedNull.
        return RoomTimePeriodStaffingDto(dayOfWeek = dayOfWeek ?: throw Util.missingProperty("dayOfWeek",
                "dayOfWeek", reader), startTime = startTime ?: throw Util.missingProperty("startTime",
                "startTime", reader), endTime = endTime ?: throw Util.missingProperty("endTime", "endTime"
                , reader), nbDoctors = nbDoctors ?: throw Util.missingProperty("nbDoctors", "nbDoctors",
                reader))
    }

    override fun toJson(writer: JsonWriter, value_: RoomTimePeriodStaffingDto?) {
        // A null DTO is rejected. Callers that need to write null must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("dayOfWeek")
        dayOfWeekAdapter.toJson(writer, value_.dayOfWeek)
        writer.name("startTime")
        stringAdapter.toJson(writer, value_.startTime)
        writer.name("endTime")
        stringAdapter.toJson(writer, value_.endTime)
        writer.name("nbDoctors")
        nbDoctorsAdapter.toJson(writer, value_.nbDoctors)
        writer.endObject()
    }

    /**
     * The capacity 47 is the exact length of the result: 21 characters for the prefix, 25 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(")
        append("RoomTimePeriodStaffingDto")
        append(')')
    }

}
