/*
 * Converts DoctorDutiesPerRoomStatisticsDto to and from JSON with Moshi, using list adapters for
 * the rooms and doctorDutiesStatistics arrays. Both fields are optional, and fromJson clears a bit
 * in mask0 for each one it sees. When both appeared it calls the constructor directly; otherwise
 * it uses a cached reflective constructor that gives the missing ones their defaults. toJson
 * writes both fields.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class DoctorDutiesPerRoomStatisticsDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DoctorDutiesPerRoomStatisticsDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rooms", "doctorDutiesStatistics")

  /**
   * Types.newParameterizedType builds the List<BaseRoomDto> type, so Moshi returns a list adapter
   * that reads each element with the BaseRoomDto adapter.
   */
  private val roomsAdapter: JsonAdapter<kotlin.collections.List<BaseRoomDto>?> =
      moshi.adapter(Types.newParameterizedType(kotlin.collections.List::class.java, BaseRoomDto::class.java),
              emptySet(), "rooms")

  private val doctorDutiesStatisticsAdapter: JsonAdapter<kotlin.collections.List<DoctorDutiesStatisticsDto>?> =
      moshi.adapter(Types.newParameterizedType(kotlin.collections.List::class.java,
      DoctorDutiesStatisticsDto::class.java), emptySet(), "doctorDutiesStatistics")
  @Volatile
  private var cachedConstructor: Constructor<DoctorDutiesPerRoomStatisticsDto>? = null
  public override fun fromJson(reader: JsonReader): DoctorDutiesPerRoomStatisticsDto {
    var rooms: kotlin.collections.List<BaseRoomDto>? = null
    var doctorDutiesStatistics: kotlin.collections.List<DoctorDutiesStatisticsDto>? = null
    // Bit 1 stands for rooms and bit 2 for doctorDutiesStatistics; any bit still set at the end
    // marks a parameter that takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          rooms = roomsAdapter.fromJson(reader)
          // The bit is cleared even when the array is a JSON null, so an explicit null is passed
          // through as given.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          doctorDutiesStatistics = doctorDutiesStatisticsAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 1 and 2 cleared. If only rooms came in, mask0 is 0xfffffffe and
    // the reflective path gives doctorDutiesStatistics its default of null.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return DoctorDutiesPerRoomStatisticsDto(
        rooms = rooms,
        doctorDutiesStatistics = doctorDutiesStatistics
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<DoctorDutiesPerRoomStatisticsDto> =
          this.cachedConstructor ?:
          DoctorDutiesPerRoomStatisticsDto::class.java.getDeclaredConstructor(kotlin.collections.List::class.java,
          kotlin.collections.List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.cachedConstructor = it
      }
      // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER parameter of the synthetic
      // constructor.
      return localConstructor.newInstance(
        rooms,
        doctorDutiesStatistics,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: DoctorDutiesPerRoomStatisticsDto?) {
    // A null value throws at once; wrapping the adapter with nullSafe() writes a JSON null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rooms")
    roomsAdapter.toJson(writer, value_.rooms)

    writer.name("doctorDutiesStatistics")
    doctorDutiesStatisticsAdapter.toJson(writer, value_.doctorDutiesStatistics)

    writer.endObject()
  }

  /**
   * 54 is the exact length of the text: 21 for the prefix, 32 for the class name and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(54) {

        append("GeneratedJsonAdapter(").append("DoctorDutiesPerRoomStatisticsDto").append(')')

      }
}
