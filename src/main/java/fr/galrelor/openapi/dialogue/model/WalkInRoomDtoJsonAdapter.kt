/*
 * Converts WalkInRoomDto to and from a JSON object with Moshi, using delegate adapters obtained
 * once from the Moshi instance when the adapter is built. Reading matches each name against a
 * fixed option list and fills one local per property. It then builds the object with the plain
 * constructor, or, when any optional property was absent, with the Kotlin defaults constructor,
 * which it finds by reflection and caches. Six properties are required and fail when null or
 * missing; the other ten may be null or absent. Writing emits all sixteen names in one fixed
 * order.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import java.util.UUID

public class WalkInRoomDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WalkInRoomDto>() {
  /**
   * selectName returns a name's position in this list, so the order must match the when branches
   * in fromJson and the mask bits. For example, "openingHours" is index 6 and clears bit 0x40,
   * which is 1 shl 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("nbDoctorsByDefault", "idRoom",
      "refSpecialty", "refOffer", "dutySlotDuration", "status", "openingHours",
      "staffingTimePeriods", "specialtyCode", "specialtyLabel", "offerCode", "offerLabel", "code",
      "label", "channelCode", "specialtyDisplayLabel")

  /**
   * Shared by the three Int properties nbDoctorsByDefault, refOffer and dutySlotDuration, and
   * requested for the primitive int type to match those non-null properties.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "nbDoctorsByDefault")

  /**
   * Reused for both idRoom and refSpecialty.
   */
  private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "idRoom")

  private val roomStatusAdapter: JsonAdapter<RoomStatus> = moshi.adapter(RoomStatus::class.java,
      emptySet(), "status")

  /**
   * Built as a parameterized Set type so each element goes through the RoomOpeningHoursDto
   * adapter. The property is nullable, so no null check follows its read.
   */
  private val nullableSetOfRoomOpeningHoursDtoAdapter:
      JsonAdapter<Set<RoomOpeningHoursDto>?> = moshi.adapter(Types.newParameterizedType(Set::class.java,
      RoomOpeningHoursDto::class.java), emptySet(), "openingHours")

  private val nullableSetOfRoomTimePeriodStaffingDtoAdapter:
      JsonAdapter<Set<RoomTimePeriodStaffingDto>?> = moshi.adapter(Types.newParameterizedType(Set::class.java,
      RoomTimePeriodStaffingDto::class.java), emptySet(), "staffingTimePeriods")

  /**
   * One adapter serves all eight nullable String properties, from specialtyCode to
   * specialtyDisplayLabel.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "specialtyCode")

  @Volatile
  private var constructorRef: Constructor<WalkInRoomDto>? = null

  /**
   * Any property name may appear more than once, and a later value replaces the earlier one.
   */
  public override fun fromJson(reader: JsonReader): WalkInRoomDto {
    // A cleared bit marks an optional parameter that was read; set bits take their defaults
    var mask0 = -1
    // Locals start as null, so after the loop a null required property means its name never
    // appeared.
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
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the reader
          // lands on the next name.
          reader.skipValue()
        }
        // For a required property, an explicit JSON null fails at once with unexpectedNull, while
        // an absent name is only reported after the loop by missingProperty.
        0 -> {
          nbDoctorsByDefault = this.intAdapter.fromJson(reader)
          if (nbDoctorsByDefault == null) {
            throw Util.unexpectedNull("nbDoctorsByDefault", "nbDoctorsByDefault", reader)
          }
        }
        1 -> {
          idRoom = this.uUIDAdapter.fromJson(reader)
          if (idRoom == null) {
            throw Util.unexpectedNull("idRoom", "idRoom", reader)
          }
        }
        2 -> {
          refSpecialty = this.uUIDAdapter.fromJson(reader)
          if (refSpecialty == null) {
            throw Util.unexpectedNull("refSpecialty", "refSpecialty", reader)
          }
        }
        3 -> {
          refOffer = this.intAdapter.fromJson(reader)
          if (refOffer == null) {
            throw Util.unexpectedNull("refOffer", "refOffer", reader)
          }
        }
        4 -> {
          dutySlotDuration = this.intAdapter.fromJson(reader)
          if (dutySlotDuration == null) {
            throw Util.unexpectedNull("dutySlotDuration", "dutySlotDuration", reader)
          }
        }
        5 -> {
          status = this.roomStatusAdapter.fromJson(reader)
          if (status == null) {
            throw Util.unexpectedNull("status", "status", reader)
          }
        }
        // Optional branches clear their bit even when the JSON value is null. So "openingHours":
        // null gives null in the object rather than the property's default; only an absent name
        // keeps the default.
        6 -> {
          openingHours = this.nullableSetOfRoomOpeningHoursDtoAdapter.fromJson(reader)
          mask0 = (mask0 and 0x40.inv())
        }
        7 -> {
          staffingTimePeriods = this.nullableSetOfRoomTimePeriodStaffingDtoAdapter.fromJson(reader)
          mask0 = (mask0 and 0x80.inv())
        }
        8 -> {
          specialtyCode = this.nullableStringAdapter.fromJson(reader)
          mask0 = (mask0 and 0x100.inv())
        }
        9 -> {
          specialtyLabel = this.nullableStringAdapter.fromJson(reader)
          mask0 = (mask0 and 0x200.inv())
        }
        10 -> {
          offerCode = this.nullableStringAdapter.fromJson(reader)
          mask0 = (mask0 and 0x400.inv())
        }
        11 -> {
          offerLabel = this.nullableStringAdapter.fromJson(reader)
          mask0 = (mask0 and 0x800.inv())
        }
        12 -> {
          code = this.nullableStringAdapter.fromJson(reader)
          mask0 = (mask0 and 0x1000.inv())
        }
        13 -> {
          label = this.nullableStringAdapter.fromJson(reader)
          mask0 = (mask0 and 0x2000.inv())
        }
        14 -> {
          channelCode = this.nullableStringAdapter.fromJson(reader)
          mask0 = (mask0 and 0x4000.inv())
        }
        15 -> {
          specialtyDisplayLabel = this.nullableStringAdapter.fromJson(reader)
          mask0 = (mask0 and 0x8000.inv())
        }
      }
    }
    reader.endObject()
    // 0xffff003f has bits 0–5 and 16–31 set, which no branch clears, and bits 6–15 cleared, so
    // equality means all ten optional properties were read. Example: if only specialtyCode is
    // missing, mask0 is 0xffff013f and the reflective path runs.
    if (mask0 == 0xffff003f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return WalkInRoomDto(
          nbDoctorsByDefault = nbDoctorsByDefault ?: throw
              Util.missingProperty("nbDoctorsByDefault", "nbDoctorsByDefault", reader),
          idRoom = idRoom ?: throw Util.missingProperty("idRoom", "idRoom", reader),
          refSpecialty = refSpecialty ?: throw Util.missingProperty("refSpecialty", "refSpecialty",
          reader),
          refOffer = refOffer ?: throw Util.missingProperty("refOffer", "refOffer", reader),
          dutySlotDuration = dutySlotDuration ?: throw
              Util.missingProperty("dutySlotDuration", "dutySlotDuration", reader),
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
    }
    else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<WalkInRoomDto>? = this.constructorRef
      // The lookup lists the sixteen property types in constructor order, then the Int mask and
      // the marker type. Any added, removed or reordered property of WalkInRoomDto must change
      // this list and the newInstance arguments together, or getDeclaredConstructor throws
      // NoSuchMethodException.
      if (localConstructor == null) {
        localConstructor = WalkInRoomDto::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            UUID::class.java,
            UUID::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            RoomStatus::class.java,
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
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // Each optional parameter whose bit is still set in mask0 takes its declared default, and
      // the null passed for it is ignored. The final null fills the marker slot. Required
      // properties are still checked for absence first.
      return localConstructor.newInstance(
          nbDoctorsByDefault ?: throw Util.missingProperty("nbDoctorsByDefault",
              "nbDoctorsByDefault", reader),
          idRoom ?: throw Util.missingProperty("idRoom", "idRoom", reader),
          refSpecialty ?: throw Util.missingProperty("refSpecialty", "refSpecialty", reader),
          refOffer ?: throw Util.missingProperty("refOffer", "refOffer", reader),
          dutySlotDuration ?: throw Util.missingProperty("dutySlotDuration", "dutySlotDuration",
              reader),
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

  /**
   * Writes every property, in the same order as the options list, whether or not its value is
   * null. For null values the nullable adapters write a JSON null, and the writer's serializeNulls
   * setting decides whether the name is kept.
   */
  public override fun toJson(writer: JsonWriter, value_: WalkInRoomDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nbDoctorsByDefault")
    this.intAdapter.toJson(writer, value_.nbDoctorsByDefault)
    writer.name("idRoom")
    this.uUIDAdapter.toJson(writer, value_.idRoom)
    writer.name("refSpecialty")
    this.uUIDAdapter.toJson(writer, value_.refSpecialty)
    writer.name("refOffer")
    this.intAdapter.toJson(writer, value_.refOffer)
    writer.name("dutySlotDuration")
    this.intAdapter.toJson(writer, value_.dutySlotDuration)
    writer.name("status")
    this.roomStatusAdapter.toJson(writer, value_.status)
    writer.name("openingHours")
    this.nullableSetOfRoomOpeningHoursDtoAdapter.toJson(writer,
        value_.openingHours)
    writer.name("staffingTimePeriods")
    this.nullableSetOfRoomTimePeriodStaffingDtoAdapter.toJson(writer,
        value_.staffingTimePeriods)
    writer.name("specialtyCode")
    this.nullableStringAdapter.toJson(writer, value_.specialtyCode)
    writer.name("specialtyLabel")
    this.nullableStringAdapter.toJson(writer, value_.specialtyLabel)
    writer.name("offerCode")
    this.nullableStringAdapter.toJson(writer, value_.offerCode)
    writer.name("offerLabel")
    this.nullableStringAdapter.toJson(writer, value_.offerLabel)
    writer.name("code")
    this.nullableStringAdapter.toJson(writer, value_.code)
    writer.name("label")
    this.nullableStringAdapter.toJson(writer, value_.label)
    writer.name("channelCode")
    this.nullableStringAdapter.toJson(writer, value_.channelCode)
    writer.name("specialtyDisplayLabel")
    this.nullableStringAdapter.toJson(writer, value_.specialtyDisplayLabel)
    writer.endObject()
  }

  /**
   * 35 is the exact length of "GeneratedJsonAdapter(WalkInRoomDto)": 20 + 1 + 13 + 1.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter").append('(').append("WalkInRoomDto").append(')')
      }
}
