/*
 * Converts MonthHostStatisticsDto to and from a JSON object through Moshi, handing each field to a
 * delegate adapter fetched when the adapter is constructed. fromJson reads the four fields into
 * nullable locals and records in a bitmask whether the one defaulted parameter appeared. It then
 * builds the object through the normal constructor, or through the Kotlin defaults constructor
 * found by reflection and cached. The three required integers fail the read when null or absent;
 * toJson writes all four keys in declaration order.
 */
package fr.galrelor.openapi.dialogue.base.model

import java.lang.reflect.Constructor
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import moshiinternal.Util

public class MonthHostStatisticsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MonthHostStatisticsDto>() {
    /**
     * The position of each name here is the index selectName returns, so it must match the when
     * branches: totalDuties is 0, doctor is 3, and any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("totalDuties", "totalDutiesWeekend",
        "totalDutiesWeek", "doctor")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "totalDuties")

    private val doctorAdapter: JsonAdapter<ShortDoctorDto?> = moshi.adapter(ShortDoctorDto::class.java,
        emptySet(), "doctor")

    /**
     * Holds the defaults constructor once the first read that needs it has looked it up, so later
     * reads skip the reflective lookup.
     */
    @Volatile
    private var constructorCache: Constructor<MonthHostStatisticsDto>? = null

    public override fun fromJson(reader: JsonReader): MonthHostStatisticsDto {
        // All bits start set. Bit 3 stands for doctor, the only parameter with a default, and is
        // cleared when its key is read, giving 0xFFFFFFF7. Required fields are tracked through
        // their nullable locals instead.
        var mask0 = -1
        var totalDuties: Int? = null
        var totalDutiesWeekend: Int? = null
        var totalDutiesWeek: Int? = null
        var doctor: ShortDoctorDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required count throws at once, while a missing
                    // key is detected only after the whole object has been read. A repeated key
                    // overwrites the earlier value.
                    totalDuties = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("totalDuties", "totalDuties", reader)
                }
                1 -> {
                    totalDutiesWeekend = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("totalDutiesWeekend", "totalDutiesWeekend",
                            reader)
                }
                2 -> {
                    totalDutiesWeek = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("totalDutiesWeek", "totalDutiesWeek", reader)
                }
                3 -> {
                    doctor = this.doctorAdapter.fromJson(reader)
                    // Clearing bit 3 records that doctor was present, even when its value was
                    // null.
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
            }
        }
        reader.endObject()
        // This is equal only when doctor was read. Otherwise mask0 stays -1, bit 3 remains set and
        // the defaults constructor supplies doctor's default of null.
        if (mask0 == 0xFFFFFFF7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MonthHostStatisticsDto(
                totalDuties = totalDuties ?: throw Util.missingProperty("totalDuties", "totalDuties", reader),
                totalDutiesWeekend = totalDutiesWeekend ?: throw Util.missingProperty("totalDutiesWeekend",
                        "totalDutiesWeekend", reader),
                totalDutiesWeek = totalDutiesWeek ?: throw Util.missingProperty("totalDutiesWeek",
                        "totalDutiesWeek", reader),
                doctor = doctor
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<MonthHostStatisticsDto> = this.constructorCache ?:
                    MonthHostStatisticsDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, ShortDoctorDto::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorCache = it
                    }
            // The arguments follow the signature looked up above: the four fields, then mask0
            // selecting which defaults to apply, then null for the marker parameter.
            return localConstructor.newInstance(
                totalDuties ?: throw Util.missingProperty("totalDuties", "totalDuties", reader),
                totalDutiesWeekend ?: throw Util.missingProperty("totalDutiesWeekend",
                        "totalDutiesWeekend", reader),
                totalDutiesWeek ?: throw Util.missingProperty("totalDutiesWeek", "totalDutiesWeek",
                        reader),
                doctor,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value: MonthHostStatisticsDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalDuties")
        this.intAdapter.toJson(writer, value.totalDuties)
        writer.name("totalDutiesWeekend")
        this.intAdapter.toJson(writer, value.totalDutiesWeekend)
        writer.name("totalDutiesWeek")
        this.intAdapter.toJson(writer, value.totalDutiesWeek)
        writer.name("doctor")
        this.doctorAdapter.toJson(writer, value.doctor)
        writer.endObject()
    }

    /**
     * Capacity 44 is the exact length: 21 characters of prefix, 22 of class name and one closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("MonthHostStatisticsDto").append(')') }
}
