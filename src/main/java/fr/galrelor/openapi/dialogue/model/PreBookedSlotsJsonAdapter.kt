/*
 * Converts PreBookedSlots to and from JSON objects for Moshi. On construction it builds a name
 * table and one delegate adapter per value type from the given Moshi. fromJson streams the
 * object's keys into local nullable slots and records in mask0 which defaulted properties were
 * seen. It then builds the object either directly or through a cached reflective constructor that
 * fills in the defaults. toJson writes all eleven keys in declaration order, and the delegates and
 * cached constructor are the only state kept between calls.
 */
package fr.galrelor.openapi.dialogue.model

import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class PreBookedSlotsJsonAdapter(moshi: Moshi) : JsonAdapter<PreBookedSlots>() {
    /**
     * Key order here fixes the indexes that selectName returns, so the when branches in fromJson
     * must change with any reordering.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "plannedActivityId", "startDate", "endDate",
            "startTime", "endTime", "expiresOn", "hasExpired", "dateCreation", "attendee",
            "dateLastUpdate")

    private val idAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(),
            "id")

    private val plannedActivityIdAdapter: JsonAdapter<UUID> =
            moshi.adapter<UUID>(UUID::class.java, emptySet(), "plannedActivityId")

    /**
     * One OffsetDateTime adapter serves startDate, endDate, expiresOn and dateCreation, and the
     * name passed here is just the first of them.
     */
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
            moshi.adapter<OffsetDateTime>(OffsetDateTime::class.java, emptySet(), "startDate")

    /**
     * Also used for endTime, since both are non-null strings.
     */
    private val startTimeAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "startTime")

    private val hasExpiredAdapter: JsonAdapter<Boolean> =
            moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "hasExpired")

    private val attendeeAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "attendee")

    private val dateLastUpdateAdapter: JsonAdapter<OffsetDateTime?> =
            moshi.adapter<OffsetDateTime?>(OffsetDateTime::class.java, emptySet(), "dateLastUpdate")

    @Volatile
    private var cachedConstructor: Constructor<PreBookedSlots>? = null

    /**
     * Capacity 36 is the exact length of the resulting text, GeneratedJsonAdapter(PreBookedSlots).
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("PreBookedSlots").append(')')
    }

    /**
     * Every property starts as null so that a key absent from the input can be told apart from one
     * that was read. Unknown keys are skipped and a repeated key keeps its last value. A JSON null
     * on a required key fails at once with unexpectedNull, while an absent required key fails
     * after endObject with missingProperty.
     */
    override fun fromJson(reader: JsonReader): PreBookedSlots? {
        var id: Int? = null
        var plannedActivityId: UUID? = null
        var startDate: OffsetDateTime? = null
        var endDate: OffsetDateTime? = null
        var startTime: String? = null
        var endTime: String? = null
        var expiresOn: OffsetDateTime? = null
        var hasExpired: Boolean? = null
        var dateCreation: OffsetDateTime? = null
        var attendee: String? = null
        var dateLastUpdate: OffsetDateTime? = null
        // Bit n set means constructor parameter n should take its default. Starting from all ones
        // (-1), only bits 9 (attendee) and 10 (dateLastUpdate) are ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If the key is present but its value reads as null, reading stops here with an
                // exception.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> plannedActivityId = plannedActivityIdAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("plannedActivityId", "plannedActivityId", reader)
                2 -> startDate = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate",
                        "startDate", reader)
                3 -> endDate = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate",
                        "endDate", reader)
                4 -> startTime = startTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime",
                        "startTime", reader)
                5 -> endTime = startTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime",
                        "endTime", reader)
                6 -> expiresOn = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresOn",
                        "expiresOn", reader)
                7 -> hasExpired = hasExpiredAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasExpired",
                        "hasExpired", reader)
                8 -> dateCreation = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateCreation",
                        "dateCreation", reader)
                9 -> {
                    attendee = attendeeAdapter.fromJson(reader)
                    // Clears bit 9 (0x200) even when the value read was null, because an explicit
                    // null still counts as supplied.
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    dateLastUpdate = dateLastUpdateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffff9ff is -1 with bits 9 and 10 cleared, which is reached only when both optional
        // keys appeared. For example, input with attendee but no dateLastUpdate leaves mask0 at
        // 0xfffffdff, so the else branch runs and the constructor substitutes null for
        // dateLastUpdate.
        if (mask0 == 0xfffff9ff.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return PreBookedSlots(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    plannedActivityId = plannedActivityId ?: throw Util.missingProperty("plannedActivityId",
                            "plannedActivityId", reader),
                    startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
                    endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
                    startTime = startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
                    endTime = endTime ?: throw Util.missingProperty("endTime", "endTime", reader),
                    expiresOn = expiresOn ?: throw Util.missingProperty("expiresOn", "expiresOn", reader),
                    hasExpired = hasExpired ?: throw Util.missingProperty("hasExpired", "hasExpired", reader),
                    dateCreation = dateCreation ?: throw Util.missingProperty("dateCreation", "dateCreation", reader),
                    attendee = attendee,
                    dateLastUpdate = dateLastUpdate)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PreBookedSlots> = this.cachedConstructor
                    ?: PreBookedSlots::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    UUID::class.java,
                    OffsetDateTime::class.java,
                    OffsetDateTime::class.java,
                    String::class.java,
                    String::class.java,
                    OffsetDateTime::class.java,
                    Boolean::class.javaPrimitiveType,
                    OffsetDateTime::class.java,
                    String::class.java,
                    OffsetDateTime::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.cachedConstructor = it }
            // The arguments follow the eleven properties in order, then the mask and a null
            // marker, and the parameter list looked up above must match this exactly. The
            // required-property checks here throw before any instance is made.
            val result = localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    plannedActivityId ?: throw Util.missingProperty("plannedActivityId", "plannedActivityId",
                            reader),
                    startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
                    endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
                    startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
                    endTime ?: throw Util.missingProperty("endTime", "endTime", reader),
                    expiresOn ?: throw Util.missingProperty("expiresOn", "expiresOn", reader),
                    hasExpired ?: throw Util.missingProperty("hasExpired", "hasExpired", reader),
                    dateCreation ?: throw Util.missingProperty("dateCreation", "dateCreation", reader),
                    attendee,
                    dateLastUpdate,
                    mask0,
                    null)
            return result
        }
    }

    /**
     * Writes every key, including the two nullable ones, in the order the data class declares
     * them, and passes each value to its delegate unchanged.
     */
    override fun toJson(writer: JsonWriter, value_: PreBookedSlots?) {
        if (value_ == null) {
            // A null top-level value is rejected, so callers that need JSON null must wrap this
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("plannedActivityId")
        plannedActivityIdAdapter.toJson(writer, value_.plannedActivityId)
        writer.name("startDate")
        offsetDateTimeAdapter.toJson(writer, value_.startDate)
        writer.name("endDate")
        offsetDateTimeAdapter.toJson(writer, value_.endDate)
        writer.name("startTime")
        startTimeAdapter.toJson(writer, value_.startTime)
        writer.name("endTime")
        startTimeAdapter.toJson(writer, value_.endTime)
        writer.name("expiresOn")
        offsetDateTimeAdapter.toJson(writer, value_.expiresOn)
        writer.name("hasExpired")
        hasExpiredAdapter.toJson(writer, value_.hasExpired)
        writer.name("dateCreation")
        offsetDateTimeAdapter.toJson(writer, value_.dateCreation)
        writer.name("attendee")
        attendeeAdapter.toJson(writer, value_.attendee)
        writer.name("dateLastUpdate")
        dateLastUpdateAdapter.toJson(writer, value_.dateLastUpdate)
        writer.endObject()
    }
}
