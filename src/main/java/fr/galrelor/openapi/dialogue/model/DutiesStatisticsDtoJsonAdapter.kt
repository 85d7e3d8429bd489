/*
 * Converts DutiesStatisticsDto to and from JSON objects with four keys. Every property is non-null
 * and has no default, so fromJson needs no mask and no reflected constructor. It keeps nullable
 * locals while reading, fails at once when an adapter returns null, and fails at the end when a
 * key never appeared. toJson writes all four keys in declaration order.
 */
package fr.galrelor.openapi.dialogue.model

import java.util.UUID
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A [JsonAdapter] for [DutiesStatisticsDto].
 *
 */
class DutiesStatisticsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DutiesStatisticsDto>() {


    /**
     * 41 matches the result length: 21 for the prefix, 19 for the class name and 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("DutiesStatisticsDto").append(')')
    }

    /**
     * selectName returns 0 to 3 in this order, matching the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("refRoom", "totalDuties", "totalDutiesWeekend",
            "totalDutiesWeek")

    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "refRoom")

    /**
     * Int::class.javaPrimitiveType is int for Kotlin Int, so the !! cannot fail. This single
     * adapter serves all three counters.
     */
    private val intAdapter: JsonAdapter<kotlin.Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "totalDuties")

    public override fun fromJson(reader: JsonReader): DutiesStatisticsDto {
        // Nullable locals stand for keys not yet read, since the properties themselves cannot hold
        // null.
        var refRoom: UUID? = null
        var totalDuties: kotlin.Int? = null
        var totalDutiesWeekend: kotlin.Int? = null
        var totalDutiesWeek: kotlin.Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    refRoom = uuidAdapter.fromJson(reader)
                    // Checked right after reading, so the exception built by Util.unexpectedNull
                    // carries the reader's current path.
                    if (refRoom == null) {
                        throw Util.unexpectedNull("refRoom", "refRoom", reader)
                    }
                }
                1 -> {
                    totalDuties = intAdapter.fromJson(reader)
                    if (totalDuties == null) {
                        throw Util.unexpectedNull("totalDuties", "totalDuties", reader)
                    }
                }
                2 -> {
                    totalDutiesWeekend = intAdapter.fromJson(reader)
                    if (totalDutiesWeekend == null) {
                        throw Util.unexpectedNull("totalDutiesWeekend", "totalDutiesWeekend", reader)
                    }
                }
                3 -> {
                    totalDutiesWeek = intAdapter.fromJson(reader)
                    if (totalDutiesWeek == null) {
                        throw Util.unexpectedNull("totalDutiesWeek", "totalDutiesWeek", reader)
                    }
                }
            }
        }
        reader.endObject()
        // A key absent from the object leaves its local null, and the elvis throws missingProperty
        // naming it. Arguments are evaluated in order, so an object holding only refRoom fails on
        // totalDuties, the first absent key checked.
        return DutiesStatisticsDto(
            refRoom = refRoom ?: throw Util.missingProperty("refRoom", "refRoom", reader),
            totalDuties = totalDuties ?: throw Util.missingProperty("totalDuties", "totalDuties", reader),
            totalDutiesWeekend = totalDutiesWeekend ?: throw Util.missingProperty("totalDutiesWeekend", "totalDutiesWeekend",
                    reader),
            totalDutiesWeek = totalDutiesWeek ?: throw Util.missingProperty("totalDutiesWeek", "totalDutiesWeek", reader)
        )
    }

    /**
     * Every key is written even when its value is zero, because the properties are non-null counts
     * and a UUID.
     */
    public override fun toJson(writer: JsonWriter, value_: DutiesStatisticsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("refRoom")
        uuidAdapter.toJson(writer, value_.refRoom)
        writer.name("totalDuties")
        intAdapter.toJson(writer, value_.totalDuties)
        writer.name("totalDutiesWeekend")
        intAdapter.toJson(writer, value_.totalDutiesWeekend)
        writer.name("totalDutiesWeek")
        intAdapter.toJson(writer, value_.totalDutiesWeek)
        writer.endObject()
    }
}
