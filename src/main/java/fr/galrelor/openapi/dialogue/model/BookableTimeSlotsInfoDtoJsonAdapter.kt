/*
 * Reads and writes BookableTimeSlotsInfoDto as a JSON object holding maxFutureLimit and a
 * timeSlots list of BookableDutyTimeSlotDto, whose elements go through the adapter Moshi supplies
 * for that list type. maxFutureLimit must be present and non-null, while timeSlots is optional. A
 * bit mask tracks whether timeSlots was seen. fromJson then calls either the primary constructor
 * or a cached constructor that applies the declared default.
 */
package fr.galrelor.openapi.dialogue.model

import app.util.StringUtil
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BookableTimeSlotsInfoDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BookableTimeSlotsInfoDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("maxFutureLimit", "timeSlots")

    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "maxFutureLimit")

    /**
     * Types.newParameterizedType builds the List<BookableDutyTimeSlotDto> type so Moshi can
     * resolve an adapter that knows the element type, not just a raw list.
     */
    private val listOfBookableDutyTimeSlotDtoAdapter = moshi.adapter<List<BookableDutyTimeSlotDto>>(Types.newParameterizedType(List::class.java, BookableDutyTimeSlotDto::class.java), emptySet(), "timeSlots")

    @Volatile
    private var constructor: Constructor<BookableTimeSlotsInfoDto>? = null

    override fun toString(): String = StringUtil.concatWithCapacity(46, "GeneratedJsonAdapter(BookableTimeSlotsInfoDto)")

    override fun fromJson(reader: JsonReader): BookableTimeSlotsInfoDto {
        reader.beginObject()
        var maxFutureLimit: Int? = null
        var timeSlots: List<BookableDutyTimeSlotDto>? = null
        // -1 has every bit set. Clearing bit 1, for timeSlots as the second parameter, gives -1
        // and -3 = -3.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    maxFutureLimit = intAdapter.fromJson(reader)
                    if (maxFutureLimit == null) throw Util.unexpectedNull("maxFutureLimit", "maxFutureLimit", reader)
                }
                1 -> {
                    timeSlots = listOfBookableDutyTimeSlotDtoAdapter.fromJson(reader)
                    // The bit is cleared even for a JSON null, which then reaches the primary
                    // constructor as an explicit null.
                    mask0 = mask0 and -3
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == -3) {
            BookableTimeSlotsInfoDto(
                    maxFutureLimit = maxFutureLimit ?: throw Util.missingProperty("maxFutureLimit", "maxFutureLimit", reader),
                    timeSlots = timeSlots)
        } else {
            val localConstructor = this.constructor ?: run {
                // When timeSlots was absent, the mask is still -1, so this constructor uses
                // timeSlots' default of null. Bit 0 is also set, but maxFutureLimit has no default
                // and keeps the value passed.
                val constructorParams = arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, List::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER!!)
                BookableTimeSlotsInfoDto::class.java.getDeclaredConstructor(*constructorParams).also { this.constructor = it }
            }
            localConstructor.newInstance(
                    maxFutureLimit ?: throw Util.missingProperty("maxFutureLimit", "maxFutureLimit", reader),
                    timeSlots, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: BookableTimeSlotsInfoDto?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("maxFutureLimit")
        intAdapter.toJson(writer, value.maxFutureLimit)
        writer.name("timeSlots")
        listOfBookableDutyTimeSlotDtoAdapter.toJson(writer, value.timeSlots)
        writer.endObject()
    }
}
