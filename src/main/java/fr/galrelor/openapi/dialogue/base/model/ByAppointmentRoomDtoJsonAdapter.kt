/*
 * Converts ByAppointmentRoomDto to and from JSON objects with Moshi. Each property's value is
 * handed to an adapter that is obtained from the Moshi instance at construction. fromJson matches
 * keys against a fixed name table, collects values in locals and records in a bit mask which
 * optional properties appeared. It then builds the object with the primary constructor, or, when
 * an optional key was absent, through a cached reflective constructor that applies Kotlin
 * defaults. toJson writes all sixteen properties in a fixed order, and the cached constructor is
 * the only state changed after construction.
 */
package fr.galrelor.openapi.dialogue.base.model

import java.lang.reflect.Constructor
import java.util.UUID

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ByAppointmentRoomDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ByAppointmentRoomDto>() {
    @Volatile
    private var constructorRef: Constructor<ByAppointmentRoomDto>? = null

    /**
     * selectName returns the position of a name in this table, so this order fixes the branch
     * numbers in fromJson and the mask bit of each optional property. Reordering one without the
     * other would store values in the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nbDoctorsByDefault", "idRoom",
        "refSpecialty", "refOffer", "dutySlotDuration", "status", "openingHours", "staffingTimePeriods",
        "specialtyCode", "specialtyLabel", "offerCode", "offerLabel", "code", "label", "channelCode",
        "specialtyDisplayLabel")

    /**
     * Shared by the three Int properties nbDoctorsByDefault, refOffer and dutySlotDuration, just
     * as uuidAdapter below serves both idRoom and refSpecialty.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "nbDoctorsByDefault")

    private val uuidAdapter: JsonAdapter<UUID> =
        moshi.adapter(UUID::class.java, emptySet(), "idRoom")

    private val roomStatusAdapter: JsonAdapter<RoomStatus> =
        moshi.adapter(RoomStatus::class.java, emptySet(), "status")

    /**
     * Typed as nullable, so a JSON null for openingHours yields null instead of an error. The
     * element type comes from the parameterized Set type built here.
     */
    private val nullableSetOfRoomOpeningHoursDtoAdapter: JsonAdapter<Set<RoomOpeningHoursDto>?> =
        moshi.adapter(Types.newParameterizedType(Set::class.java, RoomOpeningHoursDto::class.java), emptySet(),
            "openingHours")

    private val nullableSetOfRoomTimePeriodStaffingDtoAdapter: JsonAdapter<Set<RoomTimePeriodStaffingDto>?> =
        moshi.adapter(Types.newParameterizedType(Set::class.java, RoomTimePeriodStaffingDto::class.java),
            emptySet(), "staffingTimePeriods")

    /**
     * One adapter serves all eight optional String properties, from specialtyCode to
     * specialtyDisplayLabel.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "specialtyCode")

    /**
     * The capacity 42 is exactly the length of the appended text: 21 characters for the prefix, 20
     * for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(ByAppointmentRoomDto)")
    }

    override fun fromJson(reader: JsonReader): ByAppointmentRoomDto {
        reader.beginObject()
        // A cleared bit marks an optional property that was present in the JSON
        var mask0 = -1
        // A null local means the key has not been seen yet. For the six required properties, that
        // null later becomes a missingProperty error.
        var nbDoctorsByDefault: Int? = null
        var idRoom: UUID? = null
        var refSpecialty: UUID? = null
        var refOffer: Int? = null
        var dutySlotDuration: Int? = null
        var status: RoomStatus? = null
        var openingHours: Set<RoomOpeningHoursDto>? = null
        var staffingTimePeriods: Set<RoomTimePeriodStaffingDto>? = null
        var specialtyCode: String? = null
        var specialtyLabel: String? = null
        var offerCode: String? = null
        var offerLabel: String? = null
        var code: String? = null
        var label: String? = null
        var channelCode: String? = null
        var specialtyDisplayLabel: String? = null
        while (reader.hasNext()) {
            // Yields the key's index in options, or -1 for a name not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    // Unknown keys are dropped along with their whole value, nested objects
                    // included, so extra fields in the input do not fail the parse.
                    reader.skipValue()
                }

                0 -> {
                    // Required property: a present but null value fails at once with
                    // unexpectedNull, while a repeated key simply overwrites the earlier value.
                    nbDoctorsByDefault = this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("nbDoctorsByDefault", "nbDoctorsByDefault", reader)
                }

                1 -> {
                    idRoom = this.uuidAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("idRoom", "idRoom", reader)
                }

                2 -> {
                    refSpecialty = this.uuidAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("refSpecialty", "refSpecialty", reader)
                }

                3 -> {
                    refOffer = this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("refOffer", "refOffer", reader)
                }

                4 -> {
                    dutySlotDuration = this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("dutySlotDuration", "dutySlotDuration", reader)
                }

                5 -> {
                    status = this.roomStatusAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
                }

                6 -> {
                    openingHours = this.nullableSetOfRoomOpeningHoursDtoAdapter.fromJson(reader)
                    // Index 6 clears bit 6 (0x40). The bit is cleared even when the value is JSON
                    // null, so an explicit null is passed on as null rather than replaced by the
                    // default.
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    staffingTimePeriods = this.nullableSetOfRoomTimePeriodStaffingDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    specialtyCode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    specialtyLabel = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    offerCode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                11 -> {
                    offerLabel = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                12 -> {
                    code = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }

                13 -> {
                    label = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }

                14 -> {
                    channelCode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }

                15 -> {
                    specialtyDisplayLabel = this.nullableStringAdapter.fromJson(reader)
                    // Each optional property clears the bit equal to its index in options, from
                    // bit 6 for openingHours up to bit 15 here.
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
            }
        }
        // Consumes the closing brace; the loop has already read every name and value inside it.
        reader.endObject()

        // 0xffff003f is -1 with bits 6 to 15 cleared, reached only when all ten optional keys
        // appeared, because the required properties never touch bits 0 to 5. Any missing key
        // leaves its bit set. For example, with only openingHours present the mask is 0xffffffbf
        // and the else branch runs.
        if (mask0 == 0xffff003f.toInt()) {
            // Every optional property was present, so the primary constructor is enough
            return ByAppointmentRoomDto (
                nbDoctorsByDefault = nbDoctorsByDefault
                    ?: throw Util.missingProperty("nbDoctorsByDefault", "nbDoctorsByDefault", reader),
                idRoom = idRoom ?: throw Util.missingProperty("idRoom", "idRoom", reader),
                refSpecialty = refSpecialty ?: throw Util.missingProperty("refSpecialty", "refSpecialty", reader),
                refOffer = refOffer ?: throw Util.missingProperty("refOffer", "refOffer", reader),
                dutySlotDuration = dutySlotDuration
                    ?: throw Util.missingProperty("dutySlotDuration", "dutySlotDuration", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                openingHours = openingHours,
                staffingTimePeriods = staffingTimePeriods,
                specialtyCode = specialtyCode,
                specialtyLabel = specialtyLabel,
                offerCode = offerCode,
                offerLabel = offerLabel,
                code = code,
                label = label,
                channelCode = channelCode,
                specialtyDisplayLabel = specialtyDisplayLabel
            )
        } else {
            // Absent optional properties take their defaults through the synthetic constructor
            val localConstructor: Constructor<ByAppointmentRoomDto> = this.constructorRef
                ?: ByAppointmentRoomDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    UUID::class.java, UUID::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    RoomStatus::class.java, Set::class.java, Set::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The synthetic constructor takes the sixteen values, then the mask, then a null
            // marker. Kotlin substitutes the declared default for each parameter whose bit is
            // still set, so with mask 0xffffffbf every optional property except openingHours gets
            // its default. Required values are still checked here and throw missingProperty if
            // their key never appeared.
            return localConstructor.newInstance(
                nbDoctorsByDefault
                    ?: throw Util.missingProperty("nbDoctorsByDefault", "nbDoctorsByDefault", reader),
                idRoom ?: throw Util.missingProperty("idRoom", "idRoom", reader),
                refSpecialty ?: throw Util.missingProperty("refSpecialty", "refSpecialty", reader),
                refOffer ?: throw Util.missingProperty("refOffer", "refOffer", reader),
                dutySlotDuration ?: throw Util.missingProperty("dutySlotDuration", "dutySlotDuration", reader),
                status ?: throw Util.missingProperty("status", "status", reader),
                openingHours,
                staffingTimePeriods,
                specialtyCode,
                specialtyLabel,
                offerCode,
                offerLabel,
                code,
                label,
                channelCode,
                specialtyDisplayLabel,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ByAppointmentRoomDto?) {
        // Writing null is refused rather than emitted as JSON null; callers that need nullable
        // values wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Properties are written in declaration order, whatever key order the JSON was read in.
        writer.beginObject()
        writer.name("nbDoctorsByDefault")
        this.intAdapter.toJson(writer, value.nbDoctorsByDefault)
        writer.name("idRoom")
        this.uuidAdapter.toJson(writer, value.idRoom)
        writer.name("refSpecialty")
        this.uuidAdapter.toJson(writer, value.refSpecialty)
        writer.name("refOffer")
        this.intAdapter.toJson(writer, value.refOffer)
        writer.name("dutySlotDuration")
        this.intAdapter.toJson(writer, value.dutySlotDuration)
        writer.name("status")
        this.roomStatusAdapter.toJson(writer, value.status)
        writer.name("openingHours")
        // Null optional values go to the nullable adapters. Whether the name then appears with
        // null or is dropped depends on the writer's serializeNulls setting.
        this.nullableSetOfRoomOpeningHoursDtoAdapter.toJson(writer, value.openingHours)
        writer.name("staffingTimePeriods")
        this.nullableSetOfRoomTimePeriodStaffingDtoAdapter.toJson(writer, value.staffingTimePeriods)
        writer.name("specialtyCode")
        this.nullableStringAdapter.toJson(writer, value.specialtyCode)
        writer.name("specialtyLabel")
        this.nullableStringAdapter.toJson(writer, value.specialtyLabel)
        writer.name("offerCode")
        this.nullableStringAdapter.toJson(writer, value.offerCode)
        writer.name("offerLabel")
        this.nullableStringAdapter.toJson(writer, value.offerLabel)
        writer.name("code")
        this.nullableStringAdapter.toJson(writer, value.code)
        writer.name("label")
        this.nullableStringAdapter.toJson(writer, value.label)
        writer.name("channelCode")
        this.nullableStringAdapter.toJson(writer, value.channelCode)
        writer.name("specialtyDisplayLabel")
        this.nullableStringAdapter.toJson(writer, value.specialtyDisplayLabel)
        writer.endObject()
    }
}
