/*
 * Converts BookableTimeSlotsInfoWithLocalizationDto to and from a JSON object with the keys
 * maxFutureLimit and timeSlots, using Moshi adapters fetched once in the constructor. fromJson
 * matches keys against the options table and notes in a bit mask whether timeSlots was seen. It
 * then builds the DTO through its ordinary constructor, or, when timeSlots is absent, through a
 * defaults constructor found by reflection and cached in constructorRef. toJson writes both keys
 * in a fixed order.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BookableTimeSlotsInfoWithLocalizationDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BookableTimeSlotsInfoWithLocalizationDto>() {
    /**
     * selectName returns the index into this table: 0 for maxFutureLimit, 1 for timeSlots and -1
     * for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("maxFutureLimit", "timeSlots")
    private val nullableIntAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "maxFutureLimit")
    private val nullableListOfBookableDutyTimeSlotWithLocalizationDtoAdapter: JsonAdapter<List<BookableDutyTimeSlotWithLocalizationDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            BookableDutyTimeSlotWithLocalizationDto::class.java), emptySet(), "timeSlots")

    @Volatile
    private var constructorRef: Constructor<BookableTimeSlotsInfoWithLocalizationDto>? = null

    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("BookableTimeSlotsInfoWithLocalizationDto").append(')')
    }

    override fun fromJson(reader: JsonReader): BookableTimeSlotsInfoWithLocalizationDto {
        var maxFutureLimit: Int? = null
        var timeSlots: List<BookableDutyTimeSlotWithLocalizationDto>? = null
        // A set bit means that parameter's default is still wanted; bit 1 stands for timeSlots,
        // and maxFutureLimit has no bit because it is required.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    maxFutureLimit = nullableIntAdapter.fromJson(reader)
                    // An explicit null fails here, while an absent key fails later with
                    // missingProperty.
                    if (maxFutureLimit == null) throw Util.unexpectedNull("maxFutureLimit",
                        "maxFutureLimit", reader)
                }
                1 -> {
                    timeSlots = nullableListOfBookableDutyTimeSlotWithLocalizationDtoAdapter.fromJson(reader)
                    // -1 and 0xfffffffd gives -3, and this happens even when the JSON value itself
                    // was null.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // True only when timeSlots was in the input, so the plain constructor receives every
        // argument.
        return if (mask0 == 0xfffffffd.toInt()) {
            BookableTimeSlotsInfoWithLocalizationDto(
                maxFutureLimit = maxFutureLimit ?: throw Util.missingProperty("maxFutureLimit", "maxFutureLimit", reader),
                timeSlots = timeSlots
            )
        } else {
            // The synthetic default-arguments constructor fills in the properties missing from the mask.
            val localConstructor: Constructor<BookableTimeSlotsInfoWithLocalizationDto> = this.constructorRef
                ?: BookableTimeSlotsInfoWithLocalizationDto::class.java.getDeclaredConstructor(kotlin.Int::class.javaPrimitiveType,
                    java.util.List::class.java, kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the looked-up signature: the values, then the mask that picks which
            // defaults apply, then null for the marker.
            localConstructor.newInstance(
                maxFutureLimit ?: throw Util.missingProperty("maxFutureLimit", "maxFutureLimit", reader),
                timeSlots,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BookableTimeSlotsInfoWithLocalizationDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("maxFutureLimit")
        nullableIntAdapter.toJson(writer, value_.maxFutureLimit)
        writer.name("timeSlots")
        nullableListOfBookableDutyTimeSlotWithLocalizationDtoAdapter.toJson(writer, value_.timeSlots)
        writer.endObject()
    }
}
