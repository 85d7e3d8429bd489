/*
 * Reads and writes BaseRoomDto as a JSON object through Moshi. fromJson matches each key by its
 * index in options and decodes the value with one of four sub-adapters fetched once at
 * construction. It records in mask0 which optional keys it saw. After the object closes, it calls
 * the plain constructor if all eight optional keys appeared. Otherwise it uses the reflective
 * defaults constructor cached in constructorRef. toJson writes all thirteen keys in a fixed order.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

class BaseRoomDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BaseRoomDto>() {
    /**
     * The capacity 33 is the exact length of the result: 21 characters for GeneratedJsonAdapter(,
     * 11 for BaseRoomDto, and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("BaseRoomDto").append(')')
    }

    /**
     * selectName returns a key's position in this list, so this order must stay in step with the
     * numbered branches in fromJson; any key not listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "idRoom",
        "refSpecialty",
        "refOffer",
        "dutySlotDuration",
        "status",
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
     * One UUID adapter serves both idRoom and refSpecialty; Moshi throws here, at construction, if
     * it has no adapter for UUID, and likewise for RoomStatus below.
     */
    private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "idRoom")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "refOffer")

    private val roomStatusAdapter: JsonAdapter<RoomStatus> = moshi.adapter(RoomStatus::class.java, emptySet(),
        "status")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "specialtyCode")

    /**
     * The constructor is looked up lazily, only the first time a payload lacks some optional key;
     * volatile makes a reference stored by one thread visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<BaseRoomDto>? = null

    public override fun fromJson(reader: JsonReader): BaseRoomDto {
        var idRoom: UUID? = null
        var refSpecialty: UUID? = null
        var refOffer: Int? = null
        var dutySlotDuration: Int? = null
        var status: RoomStatus? = null
        var specialtyCode: String? = null
        var specialtyLabel: String? = null
        var offerCode: String? = null
        var offerLabel: String? = null
        var code: String? = null
        var label: String? = null
        var channelCode: String? = null
        var specialtyDisplayLabel: String? = null
        // mask0 starts with every bit set; bit i stands for constructor parameter i, and bits 5 to
        // 12 are cleared as the eight optional keys are read.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader on the next key,
                    // however deeply the unknown value is nested.
                    reader.skipValue()
                }
                // A required key that is present but null fails here at once, while a required key
                // that is absent fails later through missingProperty, so the two cases give
                // different errors.
                0 -> idRoom = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idRoom",
                    "idRoom", reader)
                1 -> refSpecialty = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refSpecialty",
                    "refSpecialty", reader)
                2 -> refOffer = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refOffer",
                    "refOffer", reader)
                3 -> dutySlotDuration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dutySlotDuration",
                    "dutySlotDuration", reader)
                4 -> status = roomStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                    "status", reader)
                5 -> {
                    // Reading a JSON null still clears the bit, so an explicit null and a missing
                    // key both end up null but take different construction paths.
                    specialtyCode = stringAdapter.fromJson(reader)
                    // 0xffffffdf has only bit 5 clear, matching parameter index 5; each later
                    // branch clears the next bit up, ending with bit 12 for index 12.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    specialtyLabel = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    offerCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    offerLabel = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    code = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    label = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    channelCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    specialtyDisplayLabel = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffe01f is all ones except bits 5 to 12, so it matches only when every optional key
        // was seen; a repeated key just overwrites the value and leaves its bit cleared.
        if (mask0 == 0xffffe01f.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return BaseRoomDto(
                idRoom = idRoom ?: throw Util.missingProperty("idRoom", "idRoom", reader),
                refSpecialty = refSpecialty ?: throw Util.missingProperty("refSpecialty",
                        "refSpecialty", reader),
                refOffer = refOffer ?: throw Util.missingProperty("refOffer", "refOffer",
                        reader),
                dutySlotDuration = dutySlotDuration ?: throw Util.missingProperty("dutySlotDuration",
                        "dutySlotDuration", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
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
            // Reflectively invoke the synthetic defaults constructor, then construct the instance
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<BaseRoomDto> = this.constructorRef ?:
                    BaseRoomDto::class.java.getDeclaredConstructor(UUID::class.java, UUID::class.java,
                Int::class.java, Int::class.java, RoomStatus::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // mask0 is passed as the defaults bitmask. For example, with only specialtyCode
            // present the mask is 0xffffffdf, so the read value is kept for index 5 and the null
            // default is applied for indexes 6 to 12. The trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(
                idRoom ?: throw Util.missingProperty("idRoom", "idRoom", reader),
                refSpecialty ?: throw Util.missingProperty("refSpecialty", "refSpecialty", reader),
                refOffer ?: throw Util.missingProperty("refOffer", "refOffer", reader),
                dutySlotDuration ?: throw Util.missingProperty("dutySlotDuration", "dutySlotDuration", reader),
                status ?: throw Util.missingProperty("status", "status", reader),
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

    public override fun toJson(writer: JsonWriter, value_: BaseRoomDto?) {
        // Only non-null instances are accepted here; null handling comes from wrapping this
        // adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("idRoom")
        uUIDAdapter.toJson(writer, value_.idRoom)
        writer.name("refSpecialty")
        uUIDAdapter.toJson(writer, value_.refSpecialty)
        writer.name("refOffer")
        intAdapter.toJson(writer, value_.refOffer)
        writer.name("dutySlotDuration")
        intAdapter.toJson(writer, value_.dutySlotDuration)
        writer.name("status")
        roomStatusAdapter.toJson(writer, value_.status)
        writer.name("specialtyCode")
        // Null optional strings are still passed to the writer; whether it emits null or drops the
        // pending name depends on the writer's serializeNulls setting.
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
}
