/*
 * Reads and writes BookableDutyTimeSlotWithLocalizationDto as a JSON object with id, startDate,
 * endDate, preBooked and practitioner, using a Moshi adapter for each value type. The first four
 * must be present and non-null, but practitioner may be absent. A bit mask records whether
 * practitioner was seen, and fromJson uses it to choose how to build the object. If practitioner
 * appeared, it calls the primary constructor. Otherwise it looks up, caches and invokes the
 * constructor that fills in declared defaults. toJson writes all five keys in a fixed order.
 */
package fr.galrelor.openapi.dialogue.model

import app.util.StringUtil
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID

class BookableDutyTimeSlotWithLocalizationDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BookableDutyTimeSlotWithLocalizationDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "startDate", "endDate",
            "preBooked", "practitioner")

    private val uuidAdapter = moshi.adapter<UUID>(UUID::class.java, emptySet(), "id")

    private val dateTimeAdapter = moshi.adapter<OffsetDateTime>(OffsetDateTime::class.java, emptySet(), "startDate")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "preBooked")

    private val practitionerAdapter = moshi.adapter<PractitionerDto>(PractitionerDto::class.java, emptySet(), "practitioner")

    @Volatile
    private var constructor: Constructor<BookableDutyTimeSlotWithLocalizationDto>? = null

    override fun toString(): String = StringUtil.concatWithCapacity(61, "GeneratedJsonAdapter(BookableDutyTimeSlotWithLocalizationDto)")

    override fun fromJson(reader: JsonReader): BookableDutyTimeSlotWithLocalizationDto {
        reader.beginObject()
        var id: UUID? = null
        var startDate: OffsetDateTime? = null
        var endDate: OffsetDateTime? = null
        var preBooked: Boolean? = null
        var practitioner: PractitionerDto? = null
        // Every bit starts set. A set bit tells the mask-taking constructor to use that
        // parameter's default, and only bit 4, for practitioner as the fifth parameter, is ever
        // cleared.
        var mask0 = 0xffffffff.toInt()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = uuidAdapter.fromJson(reader)
                    if (id == null) throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    startDate = dateTimeAdapter.fromJson(reader)
                    if (startDate == null) throw Util.unexpectedNull("startDate", "startDate", reader)
                }
                2 -> {
                    endDate = dateTimeAdapter.fromJson(reader)
                    if (endDate == null) throw Util.unexpectedNull("endDate", "endDate", reader)
                }
                3 -> {
                    preBooked = booleanAdapter.fromJson(reader)
                    if (preBooked == null) throw Util.unexpectedNull("preBooked", "preBooked", reader)
                }
                4 -> {
                    practitioner = practitionerAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is JSON null, so an explicit
                    // null takes the primary-constructor path with practitioner null. For example,
                    // 0xffffffff and 0xffffffef leaves 0xffffffef.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xffffffef only if the practitioner key was read, so every parameter has
        // a value and no default is needed.
        return if (mask0 == 0xffffffef.toInt()) {
            BookableDutyTimeSlotWithLocalizationDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
                endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
                preBooked = preBooked ?: throw Util.missingProperty("preBooked", "preBooked", reader),
                practitioner = practitioner
            )
        } else {
            val localConstructor = this.constructor ?: run {
                // The trailing Int and DEFAULT_CONSTRUCTOR_MARKER types select the constructor
                // that takes the mask. With the mask still 0xffffffff, that constructor
                // substitutes practitioner's default of null. The other set bits belong to
                // parameters without defaults, so their passed values are kept.
                val constructorParams = arrayOf<Class<*>>(UUID::class.java, OffsetDateTime::class.java, OffsetDateTime::class.java, Boolean::class.javaPrimitiveType!!, PractitionerDto::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER!!)
                BookableDutyTimeSlotWithLocalizationDto::class.java.getDeclaredConstructor(*constructorParams).also { this.constructor = it }
            }
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
                endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
                preBooked ?: throw Util.missingProperty("preBooked", "preBooked", reader),
                practitioner, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: BookableDutyTimeSlotWithLocalizationDto?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        uuidAdapter.toJson(writer, value.id)
        writer.name("startDate")
        dateTimeAdapter.toJson(writer, value.startDate)
        writer.name("endDate")
        dateTimeAdapter.toJson(writer, value.endDate)
        writer.name("preBooked")
        booleanAdapter.toJson(writer, value.preBooked)
        writer.name("practitioner")
        practitionerAdapter.toJson(writer, value.practitioner)
        writer.endObject()
    }
}
