/*
 * Converts PlanningRoomsIdRoomGet200Response to and from JSON with Moshi. The constructor fetches
 * one delegate adapter per property type from the given Moshi. toJson writes the properties in a
 * fixed order. fromJson reads keys in any order into locals and records in a bit mask which
 * optional keys appeared. It then builds the object either through the ordinary constructor or
 * through Kotlin's defaults constructor, which it finds by reflection and caches in
 * constructorRef. A required property that is absent or JSON null makes fromJson throw.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

/**
 * Each instance is tied to the Moshi passed in, because every delegate adapter is fetched from it
 * once, here, and reused for all reads and writes.
 */
class PlanningRoomsIdRoomGet200ResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PlanningRoomsIdRoomGet200Response>() {

    /**
     * selectName returns a key's index in this list, so this order must match the when branches in
     * fromJson and the bit positions in mask0. Indexes 9 (openingHours) through 18
     * (specialtyDisplayLabel) are the optional properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "nbDoctorsByDefault",
        "idRoom",
        "refSpecialty",
        "refOffer",
        "dutySlotDuration",
        "status",
        "minBookingNotice",
        "futureLimit",
        "consultationDuration",
        "openingHours",
        "staffingTimePeriods",
        "specialtyCode",
        "specialtyLabel",
        "offerCode",
        "offerLabel",
        "code",
        "label",
        "channelCode",
        "specialtyDisplayLabel"
    )

    /**
     * One primitive Int adapter serves all six Int properties; the name passed is only the first
     * of them.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "nbDoctorsByDefault")

    /**
     * Shared by idRoom and refSpecialty.
     */
    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "idRoom")

    private val roomStatusAdapter: JsonAdapter<RoomStatus> = moshi.adapter(RoomStatus::class.java, emptySet(), "status")

    /**
     * Types.newParameterizedType lets Moshi see Set<RoomOpeningHoursDto> with its element type
     * rather than a raw Set, so elements are read as RoomOpeningHoursDto.
     */
    private val openingHoursAdapter: JsonAdapter<Set<RoomOpeningHoursDto>?> = moshi.adapter(Types.newParameterizedType(Set::class.java, RoomOpeningHoursDto::class.java), emptySet(), "openingHours")

    /**
     * Built the same way as openingHoursAdapter, for the element type RoomTimePeriodStaffingDto.
     */
    private val staffingTimePeriodsAdapter: JsonAdapter<Set<RoomTimePeriodStaffingDto>?> = moshi.adapter(Types.newParameterizedType(Set::class.java, RoomTimePeriodStaffingDto::class.java), emptySet(), "staffingTimePeriods")

    /**
     * Shared by all eight optional String properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "specialtyCode")

    @Volatile
    private var constructorRef: Constructor<PlanningRoomsIdRoomGet200Response>? = null

    override fun toJson(writer: JsonWriter, value_: PlanningRoomsIdRoomGet200Response?) {
        // Only a null top-level object is rejected here; null values of the nullable properties
        // are still passed on to their delegates below.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Names are written in the same order as options, and each name must be followed by
        // exactly one value.
        writer.beginObject()
        writer.name("nbDoctorsByDefault")
        intAdapter.toJson(writer, value_.nbDoctorsByDefault)
        writer.name("idRoom")
        uuidAdapter.toJson(writer, value_.idRoom)
        writer.name("refSpecialty")
        uuidAdapter.toJson(writer, value_.refSpecialty)
        writer.name("refOffer")
        intAdapter.toJson(writer, value_.refOffer)
        writer.name("dutySlotDuration")
        intAdapter.toJson(writer, value_.dutySlotDuration)
        writer.name("status")
        roomStatusAdapter.toJson(writer, value_.status)
        writer.name("minBookingNotice")
        intAdapter.toJson(writer, value_.minBookingNotice)
        writer.name("futureLimit")
        intAdapter.toJson(writer, value_.futureLimit)
        writer.name("consultationDuration")
        intAdapter.toJson(writer, value_.consultationDuration)
        // From here on the properties are nullable. A null is handed to the delegate, and whether
        // the name is then written with null or dropped depends on the writer's serializeNulls
        // setting.
        writer.name("openingHours")
        openingHoursAdapter.toJson(writer, value_.openingHours)
        writer.name("staffingTimePeriods")
        staffingTimePeriodsAdapter.toJson(writer, value_.staffingTimePeriods)
        writer.name("specialtyCode")
        stringAdapter.toJson(writer, value_.specialtyCode)
        writer.name("specialtyLabel")
        stringAdapter.toJson(writer, value_.specialtyLabel)
        writer.name("offerCode")
        stringAdapter.toJson(writer, value_.offerCode)
        writer.name("offerLabel")
        stringAdapter.toJson(writer, value_.offerLabel)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("channelCode")
        stringAdapter.toJson(writer, value_.channelCode)
        writer.name("specialtyDisplayLabel")
        stringAdapter.toJson(writer, value_.specialtyDisplayLabel)
        writer.endObject()
    }

    /**
     * Reads one JSON object whose keys may come in any order. If a key repeats, its last value
     * wins, because each branch simply reassigns its variable.
     */
    override fun fromJson(reader: JsonReader): PlanningRoomsIdRoomGet200Response {
        // A required local still null after the loop means its key never appeared. Optional
        // properties may legitimately be null, so their presence is tracked in mask0 instead.
        var nbDoctorsByDefault: Int? = null
        var idRoom: UUID? = null
        var refSpecialty: UUID? = null
        var refOffer: Int? = null
        var dutySlotDuration: Int? = null
        var status: RoomStatus? = null
        var minBookingNotice: Int? = null
        var futureLimit: Int? = null
        var consultationDuration: Int? = null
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

        // Starts with all 32 bits set, and each optional key clears the bit whose number equals
        // its options index. Any bit still set later tells the defaults constructor to use that
        // parameter's default. Bits 0 to 8, for the required properties, are never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the key is not in options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well; otherwise the reader would still be on it
                    // when the next loop expects a name.
                    reader.skipValue()
                }
                0 -> {
                    // Required properties throw at once on an explicit JSON null, naming the
                    // property and the reader's path. An absent key is caught only after the loop,
                    // by missingProperty.
                    nbDoctorsByDefault = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nbDoctorsByDefault", "nbDoctorsByDefault", reader)
                }
                1 -> {
                    idRoom = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idRoom", "idRoom", reader)
                }
                2 -> {
                    refSpecialty = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refSpecialty", "refSpecialty", reader)
                }
                3 -> {
                    refOffer = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refOffer", "refOffer", reader)
                }
                4 -> {
                    dutySlotDuration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dutySlotDuration", "dutySlotDuration", reader)
                }
                5 -> {
                    status = roomStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                }
                6 -> {
                    minBookingNotice = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minBookingNotice", "minBookingNotice", reader)
                }
                7 -> {
                    futureLimit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("futureLimit", "futureLimit", reader)
                }
                8 -> {
                    consultationDuration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("consultationDuration", "consultationDuration", reader)
                }
                9 -> {
                    openingHours = openingHoursAdapter.fromJson(reader)
                    // 0xfffffdff clears bit 9, the options index of openingHours. The bit is
                    // cleared even when the value was JSON null, because the mask records that the
                    // key appeared, not that it was non-null.
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    staffingTimePeriods = staffingTimePeriodsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    // specialtyCode clears bit 11 (0xfffff7ff); each later branch clears the next
                    // bit up.
                    specialtyCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    specialtyLabel = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    offerCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    offerLabel = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    code = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    label = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    channelCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    // This last optional property clears bit 18. Once all ten optional keys have
                    // appeared, bits 9 to 18 are all zero.
                    specialtyDisplayLabel = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
            }
        }
        // Consumes the closing brace so the reader stands just past this object, ready for
        // whatever value follows it in an enclosing document.
        reader.endObject()
        // 0xfff801ff is -1 with bits 9 to 18 cleared, meaning every optional key was present. For
        // example, if only "code" is missing, bit 15 stays set and mask0 is 0xfff881ff, so the
        // reflective branch is taken. In either branch, an absent required key throws
        // missingProperty.
        return if (mask0 == 0xfff801ff.toInt()) {
            // All parameters with defaults are set, invoke the constuctor directly
            PlanningRoomsIdRoomGet200Response(
                nbDoctorsByDefault = nbDoctorsByDefault ?: throw Util.missingProperty("nbDoctorsByDefault", "nbDoctorsByDefault", reader),
                idRoom = idRoom ?: throw Util.missingProperty("idRoom", "idRoom", reader),
                refSpecialty = refSpecialty ?: throw Util.missingProperty("refSpecialty", "refSpecialty", reader),
                refOffer = refOffer ?: throw Util.missingProperty("refOffer", "refOffer", reader),
                dutySlotDuration = dutySlotDuration ?: throw Util.missingProperty("dutySlotDuration", "dutySlotDuration", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                minBookingNotice = minBookingNotice ?: throw Util.missingProperty("minBookingNotice", "minBookingNotice", reader),
                futureLimit = futureLimit ?: throw Util.missingProperty("futureLimit", "futureLimit", reader),
                consultationDuration = consultationDuration ?: throw Util.missingProperty("consultationDuration", "consultationDuration", reader),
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
            // Reflectively invoke the synthetic defaults constructor (happens when some parameter with default is not set in fromJson())
            val localConstructor: Constructor<PlanningRoomsIdRoomGet200Response> = this.constructorRef ?:
                PlanningRoomsIdRoomGet200Response::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    UUID::class.java,
                    UUID::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    RoomStatus::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Set::class.java,
                    Set::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The lookup above lists the 19 parameter types, then Int for the mask, then the
            // marker class, and it fails unless this matches the synthetic constructor exactly.
            // The arguments follow the same order: mask0 makes each optional parameter whose bit
            // is still set take its default, and null fills the marker slot.
            localConstructor.newInstance(
                nbDoctorsByDefault ?: throw Util.missingProperty("nbDoctorsByDefault", "nbDoctorsByDefault", reader),
                idRoom ?: throw Util.missingProperty("idRoom", "idRoom", reader),
                refSpecialty ?: throw Util.missingProperty("refSpecialty", "refSpecialty", reader),
                refOffer ?: throw Util.missingProperty("refOffer", "refOffer", reader),
                dutySlotDuration ?: throw Util.missingProperty("dutySlotDuration", "dutySlotDuration", reader),
                status ?: throw Util.missingProperty("status", "status", reader),
                minBookingNotice ?: throw Util.missingProperty("minBookingNotice", "minBookingNotice", reader),
                futureLimit ?: throw Util.missingProperty("futureLimit", "futureLimit", reader),
                consultationDuration ?: throw Util.missingProperty("consultationDuration", "consultationDuration", reader),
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

    /**
     * The capacity 55 equals the length of the returned text, so the builder never grows.
     */
    override fun toString(): String {
        return buildString(55) { append("GeneratedJsonAdapter(PlanningRoomsIdRoomGet200Response)") }
    }
}
