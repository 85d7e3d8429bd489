/*
 * Converts OfferAppointmentsDto to and from JSON with Moshi, using one String adapter for both
 * hour fields and a List adapter for the duties. Reading fills nullable locals and rejects null or
 * missing hours. It records in a bitmask whether perHourDuties appeared, which decides between the
 * direct constructor and a cached reflective constructor that applies the default. Writing emits
 * the three keys in order.
 */
package fr.galrelor.openapi.dialogue.base.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class OfferAppointmentsDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OfferAppointmentsDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("firstDutyHour", "lastDutyHour",
            "perHourDuties")

    private val stringAdapter: JsonAdapter<kotlin.String> =
            moshi.adapter(kotlin.String::class.java, emptySet(), "firstDutyHour")

    /**
     * Built from a parameterized List<HourlyDutiesDto> type, so each element is converted by
     * whatever adapter moshi provides for HourlyDutiesDto.
     */
    private val listOfHourlyDutiesDtoAdapter:
            JsonAdapter<kotlin.collections.List<HourlyDutiesDto>?> =
            moshi.adapter(Types.newParameterizedType(kotlin.collections.List::class.java,
            HourlyDutiesDto::class.java), emptySet(), "perHourDuties")

    @Volatile
    private var constructorRef: Constructor<OfferAppointmentsDto>? = null

    override fun fromJson(reader: JsonReader): OfferAppointmentsDto? {
        var firstDutyHour: kotlin.String? = null
        var lastDutyHour: kotlin.String? = null
        var perHourDuties: kotlin.collections.List<HourlyDutiesDto>? = null
        // Only bit 2, for perHourDuties at options index 2, is ever cleared; the two required
        // fields are tracked by nullness instead.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    firstDutyHour = this.stringAdapter.fromJson(reader)
                    // An explicit null fails immediately; this if form and the elvis form on the
                    // next field behave the same.
                    if (firstDutyHour == null) {
                        throw Util.unexpectedNull("firstDutyHour", "firstDutyHour", reader)
                    }
                }

                1 -> {
                    lastDutyHour = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastDutyHour", "lastDutyHour", reader)
                }

                2 -> {
                    perHourDuties = this.listOfHourlyDutiesDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffb equals -1 with bit 2 cleared, so this branch runs exactly when the
        // perHourDuties key was present, even with a null value. An absent key leaves mask0 at -1
        // and uses the defaults constructor.
        return if (mask0 == 0xfffffffb.toInt()) {
            OfferAppointmentsDto(
                firstDutyHour = firstDutyHour ?: throw Util.missingProperty("firstDutyHour", "firstDutyHour", reader),
                lastDutyHour = lastDutyHour ?: throw Util.missingProperty("lastDutyHour",
                        "lastDutyHour", reader),
                perHourDuties = perHourDuties)
        } else {
            // The parameter list is the three declared types, the Int mask and the marker class,
            // matching Kotlin's synthetic constructor for default arguments; it is cached after
            // first use.
            @Suppress("UNCHECKED_CAST", "RedundantSuppression")
            val localConstructor: Constructor<OfferAppointmentsDto> =
                    this.constructorRef ?:
                    OfferAppointmentsDto::class.java.getDeclaredConstructor(kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.collections.List::class.java, kotlin.Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(firstDutyHour ?:
                    throw Util.missingProperty("firstDutyHour",
                    "firstDutyHour", reader), lastDutyHour ?:
                    throw Util.missingProperty("lastDutyHour", "lastDutyHour", reader),
                    perHourDuties, mask0, null)
        }
    }

    /**
     * A null value throws rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: OfferAppointmentsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstDutyHour")
        this.stringAdapter.toJson(writer, value_.firstDutyHour)
        writer.name("lastDutyHour")
        this.stringAdapter.toJson(writer, value_.lastDutyHour)
        writer.name("perHourDuties")
        this.listOfHourlyDutiesDtoAdapter.toJson(writer, value_.perHourDuties)
        writer.endObject()
    }

    /**
     * Capacity 42 is 21 + 20 + 1, the exact output length.
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("OfferAppointmentsDto").append(')')
    }
}
