/*
 * Converts RoomDto to and from JSON objects with Moshi. fromJson walks the object's names and
 * hands each value to a per-type delegate adapter built once in the constructor. It also tracks in
 * a bit mask which of the ten optional fields were present. It then calls the primary constructor
 * when all of them were present, or the synthetic defaults constructor, looked up reflectively and
 * cached, when any were absent. toJson writes the sixteen names in a fixed order through the same
 * delegates. The name list, the index cases and the constructor parameter order must all stay
 * aligned.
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

class RoomDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RoomDto>() {
  /**
   * The index of each name here is the case number selectName returns in fromJson, so inserting or
   * reordering a name shifts every later case; -1 means a name not in the list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("nbDoctorsByDefault", "idRoom",
      "refSpecialty", "refOffer", "dutySlotDuration", "status", "openingHours",
      "staffingTimePeriods", "specialtyCode", "specialtyLabel", "offerCode", "offerLabel", "code",
      "label", "channelCode", "specialtyDisplayLabel")

  /**
   * Shared by the three Int fields; the trailing name only labels errors raised while the adapter
   * is looked up.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "nbDoctorsByDefault")

  /**
   * Shared by idRoom and refSpecialty; Moshi has no built-in UUID adapter, so the Moshi passed in
   * must have one registered or building this adapter throws.
   */
  private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "idRoom")

  private val roomStatusAdapter: JsonAdapter<RoomStatus> = moshi.adapter(RoomStatus::class.java,
      emptySet(), "status")

  /**
   * Set parameters are resolved through a parameterized type so that the element adapter for
   * RoomOpeningHoursDto is used; a JSON null yields null.
   */
  private val nullableSetOfRoomOpeningHoursDtoAdapter: JsonAdapter<Set<RoomOpeningHoursDto>?> =
      moshi.adapter(Types.newParameterizedType(Set::class.java, RoomOpeningHoursDto::class.java),
      emptySet(), "openingHours")

  private val nullableSetOfRoomTimePeriodStaffingDtoAdapter:
      JsonAdapter<Set<RoomTimePeriodStaffingDto>?> =
      moshi.adapter(Types.newParameterizedType(Set::class.java,
      RoomTimePeriodStaffingDto::class.java), emptySet(), "staffingTimePeriods")

  /**
   * One nullable adapter serves all eight optional String fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "specialtyCode")

  /**
   * The reflective lookup of the defaults constructor is cached here after first use; concurrent
   * first calls may each look it up and store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<RoomDto>? = null

  override fun fromJson(reader: JsonReader): RoomDto {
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
    // Bit n set means constructor parameter n takes its default. Starting at -1 sets every bit,
    // and reading each optional field clears its bit, even when its JSON value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          nbDoctorsByDefault = intAdapter.fromJson(reader)
          // Required fields reject an explicit JSON null here, while an absent key is reported
          // later by missingProperty.
          if (nbDoctorsByDefault == null) {
            throw Util.unexpectedNull("nbDoctorsByDefault", "nbDoctorsByDefault", reader)
          }
        }
        1 -> {
          idRoom = uUIDAdapter.fromJson(reader)
          if (idRoom == null) {
            throw Util.unexpectedNull("idRoom", "idRoom", reader)
          }
        }
        2 -> {
          refSpecialty = uUIDAdapter.fromJson(reader)
          if (refSpecialty == null) {
            throw Util.unexpectedNull("refSpecialty", "refSpecialty", reader)
          }
        }
        3 -> {
          refOffer = intAdapter.fromJson(reader)
          if (refOffer == null) {
            throw Util.unexpectedNull("refOffer", "refOffer", reader)
          }
        }
        4 -> {
          dutySlotDuration = intAdapter.fromJson(reader)
          if (dutySlotDuration == null) {
            throw Util.unexpectedNull("dutySlotDuration", "dutySlotDuration", reader)
          }
        }
        5 -> {
          status = roomStatusAdapter.fromJson(reader)
          if (status == null) {
            throw Util.unexpectedNull("status", "status", reader)
          }
        }
        6 -> {
          openingHours = nullableSetOfRoomOpeningHoursDtoAdapter.fromJson(reader)
          // 0xffffffbf clears bit 6 (openingHours); each later case clears the next bit, up to bit
          // 15 for specialtyDisplayLabel. A repeated key just overwrites the value and clears the
          // same bit again.
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          staffingTimePeriods = nullableSetOfRoomTimePeriodStaffingDtoAdapter.fromJson(reader)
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
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName then skipValue discards both halves of the pair, so the reader stays
          // positioned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffff003f is -1 with bits 6 to 15 cleared, meaning every optional key was present. Example:
    // JSON holding only the six required keys and openingHours ends with 0xffffffbf, so the else
    // branch runs and bits 7 to 15 make the remaining optionals default to null.
    if (mask0 == 0xffff003f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RoomDto(
          nbDoctorsByDefault = nbDoctorsByDefault ?: throw Util.missingProperty("nbDoctorsByDefault",
              "nbDoctorsByDefault", reader),
          idRoom = idRoom ?: throw Util.missingProperty("idRoom", "idRoom", reader),
          refSpecialty = refSpecialty ?: throw Util.missingProperty("refSpecialty", "refSpecialty",
              reader),
          refOffer = refOffer ?: throw Util.missingProperty("refOffer", "refOffer", reader),
          dutySlotDuration = dutySlotDuration ?: throw Util.missingProperty("dutySlotDuration",
              "dutySlotDuration", reader),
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
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RoomDto> = this.constructorRef ?:
          RoomDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          UUID::class.java, UUID::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, RoomStatus::class.java, Set::class.java, Set::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      // Arguments follow the declared parameter order, then mask0, then null for the marker
      // parameter. Bits 0 to 5 are still set but belong to parameters without defaults, so only
      // bits 6 to 15 take effect. A missing required field throws before the constructor runs.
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
   * Writes all sixteen names in the same order as the options list. A null optional goes through
   * the writer's null handling, so whether its name appears depends on the writer's serializeNulls
   * setting. A null root value is rejected rather than written.
   */
  override fun toJson(writer: JsonWriter, value_: RoomDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nbDoctorsByDefault")
    intAdapter.toJson(writer, value_.nbDoctorsByDefault)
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
    writer.name("openingHours")
    nullableSetOfRoomOpeningHoursDtoAdapter.toJson(writer, value_.openingHours)
    writer.name("staffingTimePeriods")
    nullableSetOfRoomTimePeriodStaffingDtoAdapter.toJson(writer, value_.staffingTimePeriods)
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
   * Capacity 29 is the exact length: 21 for the prefix, 7 for RoomDto and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = StringBuilder(29).apply {
      append("GeneratedJsonAdapter(").append("RoomDto").append(')')
    }.toString()
}
