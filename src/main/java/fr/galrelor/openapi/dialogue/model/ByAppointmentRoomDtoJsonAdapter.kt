/*
 * Converts ByAppointmentRoomDto to and from a JSON object through Moshi. fromJson reads the object
 * once and routes each known name, by its position in options, to an adapter shared by all
 * properties of that type. It rejects an explicit null for the six required properties. It records
 * in mask0 which of the ten optional properties appeared, then calls either the primary
 * constructor or the reflective default-arguments constructor cached in constructorRef, so that
 * unseen properties get their declared defaults. toJson writes all sixteen properties in a fixed
 * order.
 */
package fr.galrelor.openapi.dialogue.model

import java.lang.reflect.Constructor
import java.util.UUID
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ByAppointmentRoomDtoJsonAdapter(moshi: Moshi): JsonAdapter<ByAppointmentRoomDto>() {

    /**
     * The order here is the contract with fromJson: selectName returns the index of the matched
     * name, so index 0 is nbDoctorsByDefault and index 15 is specialtyDisplayLabel. Inserting or
     * reordering a name means renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "nbDoctorsByDefault",
        "idRoom",
        "refSpecialty",
        "refOffer",
        "dutySlotDuration",
        "status",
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
     * Shared by all three Int properties (nbDoctorsByDefault, refOffer and dutySlotDuration); the
     * name argument names only the first of them.
     */
    private val nbDoctorsByDefaultAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet<Annotation>(), "nbDoctorsByDefault")

    /**
     * Also reads and writes refSpecialty, the other UUID property.
     */
    private val idRoomAdapter: JsonAdapter<UUID> = moshi.adapter<UUID>(UUID::class.java, emptySet<Annotation>(), "idRoom")

    private val statusAdapter: JsonAdapter<RoomStatus> = moshi.adapter<RoomStatus>(RoomStatus::class.java, emptySet<Annotation>(), "status")

    /**
     * Two Set adapters are needed because the element types differ. The result is stored without a
     * null check, so a JSON null leaves openingHours or staffingTimePeriods null.
     */
    private val nullableSetOfRefAdapter: JsonAdapter<Set<RoomOpeningHoursDto>?> = moshi.adapter<Set<RoomOpeningHoursDto>?>(newParameterizedType(Set::class.java, RoomOpeningHoursDto::class.java), emptySet<Annotation>(), "openingHours")

    private val nullableSetOfRefAdapter1: JsonAdapter<Set<RoomTimePeriodStaffingDto>?> = moshi.adapter<Set<RoomTimePeriodStaffingDto>?>(newParameterizedType(Set::class.java, RoomTimePeriodStaffingDto::class.java), emptySet<Annotation>(), "staffingTimePeriods")

    /**
     * Shared by all eight String properties, from specialtyCode through specialtyDisplayLabel.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet<Annotation>(), "specialtyCode")

    @Volatile
    private var constructorRef: Constructor<ByAppointmentRoomDto>? = null

    /**
     * A required property that never appears throws missingProperty only after the whole object is
     * consumed. A repeated name overwrites the value read earlier.
     */
    override fun fromJson(reader: JsonReader): ByAppointmentRoomDto {
        var nbDoctorsByDefault: Int? = null
        // Bit i stands for constructor parameter i. Starting at -1 sets every bit, meaning "use
        // the default", and each optional property that is read clears its own bit.
        var mask0 = -1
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
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown name is consumed together with its value, so extra fields in the
                    // payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    nbDoctorsByDefault = nbDoctorsByDefaultAdapter.fromJson(reader)
                    if (nbDoctorsByDefault == null) {
                        throw unexpectedNull("nbDoctorsByDefault", "nbDoctorsByDefault", reader)
                    }
                }
                1 -> {
                    idRoom = idRoomAdapter.fromJson(reader)
                    if (idRoom == null) {
                        throw unexpectedNull("idRoom", "idRoom", reader)
                    }
                }
                2 -> {
                    // refSpecialty is also a UUID, so it reuses idRoomAdapter, while the null
                    // error still reports its own name.
                    refSpecialty = idRoomAdapter.fromJson(reader)
                    if (refSpecialty == null) {
                        throw unexpectedNull("refSpecialty", "refSpecialty", reader)
                    }
                }
                3 -> {
                    refOffer = nbDoctorsByDefaultAdapter.fromJson(reader)
                    if (refOffer == null) {
                        throw unexpectedNull("refOffer", "refOffer", reader)
                    }
                }
                4 -> {
                    dutySlotDuration = nbDoctorsByDefaultAdapter.fromJson(reader)
                    if (dutySlotDuration == null) {
                        throw unexpectedNull("dutySlotDuration", "dutySlotDuration", reader)
                    }
                }
                5 -> {
                    status = statusAdapter.fromJson(reader)
                    if (status == null) {
                        throw unexpectedNull("status", "status", reader)
                    }
                }
                6 -> {
                    openingHours = nullableSetOfRefAdapter.fromJson(reader)
                    // 0xffffffbf has only bit 6 (0x40) clear, matching openingHours as parameter
                    // 6. The bit is cleared even when the JSON value is null, so an explicit null
                    // overrides the default.
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    staffingTimePeriods = nullableSetOfRefAdapter1.fromJson(reader)
                    // Each following branch clears the next bit: staffingTimePeriods clears bit 7,
                    // and so on up to specialtyDisplayLabel, which clears bit 15 with 0xffff7fff.
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    specialtyCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    specialtyLabel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    offerCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    offerLabel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    channelCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    specialtyDisplayLabel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
            }
        }
        reader.endObject()

        // Every property with a default value was read, so the primary constructor can be used.
        if (mask0 == 0xffff003f.toInt()) {
            // 0xffff003f is -1 with bits 6 through 15 cleared, so the test holds only when all ten
            // optional properties appeared. Bits 0 to 5 belong to the required properties, and no
            // branch touches them.
            @Suppress("UNCHECKED_CAST")
            return ByAppointmentRoomDto(
                nbDoctorsByDefault = nbDoctorsByDefault ?: throw missingProperty("nbDoctorsByDefault", "nbDoctorsByDefault", reader),
                idRoom = idRoom ?: throw missingProperty("idRoom", "idRoom", reader),
                refSpecialty = refSpecialty ?: throw missingProperty("refSpecialty", "refSpecialty", reader),
                refOffer = refOffer ?: throw missingProperty("refOffer", "refOffer", reader),
                dutySlotDuration = dutySlotDuration ?: throw missingProperty("dutySlotDuration", "dutySlotDuration", reader),
                status = status ?: throw missingProperty("status", "status", reader),
                openingHours = openingHours,
                staffingTimePeriods = staffingTimePeriods,
                specialtyCode = specialtyCode,
                specialtyLabel = specialtyLabel,
                offerCode = offerCode,
                offerLabel = offerLabel,
                code = code,
                label = label,
                channelCode = channelCode,
                specialtyDisplayLabel = specialtyDisplayLabel,
            )
        } else {
            // The parameter types must match the default-arguments constructor exactly: the
            // sixteen properties, an Int mask, then the marker class. Any change to
            // ByAppointmentRoomDto's constructor must be mirrored here.
            val localConstructor: Constructor<ByAppointmentRoomDto> = this.constructorRef ?:
            ByAppointmentRoomDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, UUID::class.java, UUID::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, RoomStatus::class.java, Set::class.java, Set::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Eighteen slots: sixteen properties, the mask at index 16 and a null marker at index
            // 17. For example, if only openingHours was present, mask0 is 0xffffffbf. openingHours
            // keeps its read value, while bits 7 to 15 stay set and those nine properties take
            // their defaults.
            val rs = arrayOfNulls<Any>(18)
            // Both paths check the six required properties the same way, so a missing one throws
            // before any constructor is called.
            rs[0] = nbDoctorsByDefault ?: throw missingProperty("nbDoctorsByDefault", "nbDoctorsByDefault", reader)
            rs[1] = idRoom ?: throw missingProperty("idRoom", "idRoom", reader)
            rs[2] = refSpecialty ?: throw missingProperty("refSpecialty", "refSpecialty", reader)
            rs[3] = refOffer ?: throw missingProperty("refOffer", "refOffer", reader)
            rs[4] = dutySlotDuration ?: throw missingProperty("dutySlotDuration", "dutySlotDuration", reader)
            rs[5] = status ?: throw missingProperty("status", "status", reader)
            rs[6] = openingHours
            rs[7] = staffingTimePeriods
            rs[8] = specialtyCode
            rs[9] = specialtyLabel
            rs[10] = offerCode
            rs[11] = offerLabel
            rs[12] = code
            rs[13] = label
            rs[14] = channelCode
            rs[15] = specialtyDisplayLabel
            // The mask goes into the array boxed, and newInstance unboxes it into the Int
            // parameter.
            rs[16] = mask0
            rs[17] = null
            // newInstance wraps any exception thrown by the constructor in
            // InvocationTargetException instead of rethrowing it directly.
            return localConstructor.newInstance(*rs)
        }
    }

    /**
     * Writes every property, including null optional ones, in the same order as options. Whether
     * null entries appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ByAppointmentRoomDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nbDoctorsByDefault")
        nbDoctorsByDefaultAdapter.toJson(writer, value_.nbDoctorsByDefault)
        writer.name("idRoom")
        idRoomAdapter.toJson(writer, value_.idRoom)
        writer.name("refSpecialty")
        idRoomAdapter.toJson(writer, value_.refSpecialty)
        writer.name("refOffer")
        nbDoctorsByDefaultAdapter.toJson(writer, value_.refOffer)
        writer.name("dutySlotDuration")
        nbDoctorsByDefaultAdapter.toJson(writer, value_.dutySlotDuration)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("openingHours")
        nullableSetOfRefAdapter.toJson(writer, value_.openingHours)
        writer.name("staffingTimePeriods")
        nullableSetOfRefAdapter1.toJson(writer, value_.staffingTimePeriods)
        writer.name("specialtyCode")
        nullableStringAdapter.toJson(writer, value_.specialtyCode)
        writer.name("specialtyLabel")
        nullableStringAdapter.toJson(writer, value_.specialtyLabel)
        writer.name("offerCode")
        nullableStringAdapter.toJson(writer, value_.offerCode)
        writer.name("offerLabel")
        nullableStringAdapter.toJson(writer, value_.offerLabel)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("channelCode")
        nullableStringAdapter.toJson(writer, value_.channelCode)
        writer.name("specialtyDisplayLabel")
        nullableStringAdapter.toJson(writer, value_.specialtyDisplayLabel)
        writer.endObject()
    }

    /**
     * The capacity of 42 is the exact length of the label that is built.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ByAppointmentRoomDto").append(')')
    }
}
