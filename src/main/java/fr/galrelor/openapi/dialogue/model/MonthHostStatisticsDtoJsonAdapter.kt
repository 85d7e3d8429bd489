/*
 * Reads and writes MonthHostStatisticsDto as a JSON object with three required integers and an
 * optional doctor. fromJson records each field as it arrives and marks in a bitmask whether
 * "doctor" appeared. If "doctor" appeared, it calls the normal constructor. Otherwise it calls a
 * cached synthetic constructor so that the default for doctor applies. toJson writes all four keys
 * in a fixed order.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MonthHostStatisticsDtoJsonAdapter(moshi: Moshi) :
        JsonAdapter<MonthHostStatisticsDto>() {
  /**
   * The index of each name here is the branch number that selectName returns in fromJson, so the
   * order of the names must match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "totalDuties",
      "totalDutiesWeekend",
      "totalDutiesWeek",
      "doctor"
  )

  /**
   * One Int adapter serves all three count fields. The name given here only labels errors.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "totalDuties")

  private val doctorAdapter: JsonAdapter<ShortDoctorDto> =
      moshi.adapter<ShortDoctorDto>(ShortDoctorDto::class.java, emptySet(), "doctor")

  @Volatile
  private var constructorRef: Constructor<MonthHostStatisticsDto>? = null

  public override fun fromJson(reader: JsonReader): MonthHostStatisticsDto? {
    var result: MonthHostStatisticsDto? = null
    // All bits start set, meaning every defaultable parameter is absent. Reading "doctor" clears
    // bit 3, so -1 (0xffffffff) becomes 0xfffffff7.
    var mask0 = -1
    var totalDutiesValue: kotlin.Int? = null
    var totalDutiesWeekendValue_: kotlin.Int? = null
    var totalDutiesWeekValue__: kotlin.Int? = null
    var doctorValue__: ShortDoctorDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a required count fails here with unexpectedNull. A key that
          // is absent is caught later by missingProperty.
          totalDutiesValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalDuties",
              "totalDuties", reader)
        }
        1 -> {
          totalDutiesWeekendValue_ = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("totalDutiesWeekend", "totalDutiesWeekend", reader)
        }
        2 -> {
          totalDutiesWeekValue__ = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("totalDutiesWeek", "totalDutiesWeek", reader)
        }
        3 -> {
          doctorValue__ = doctorAdapter.fromJson(reader)
          // Bit 3 matches doctor, the fourth constructor parameter. It is cleared even when the
          // value read is null, so an explicit null overrides the default.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown keys are consumed and ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal to 0xfffffff7 only when "doctor" was present. Then every value is known, and the
    // normal constructor takes them directly.
    if (mask0 == 0xfffffff7.toInt()) {
      result = MonthHostStatisticsDto(
          totalDuties = totalDutiesValue ?: throw Util.missingProperty("totalDuties",
              "totalDuties", reader),
          totalDutiesWeekend = totalDutiesWeekendValue_ ?:
              throw Util.missingProperty("totalDutiesWeekend", "totalDutiesWeekend", reader),
          totalDutiesWeek = totalDutiesWeekValue__ ?:
              throw Util.missingProperty("totalDutiesWeek", "totalDutiesWeek", reader),
          doctor = doctorValue__
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        // The signature is three primitive ints, ShortDoctorDto, the mask and the marker. Each
        // must match the synthetic constructor that Kotlin emits for the defaults.
        localConstructor = MonthHostStatisticsDto::class.java.getDeclaredConstructor(
          kotlin.Int::class.javaPrimitiveType, kotlin.Int::class.javaPrimitiveType,
          kotlin.Int::class.javaPrimitiveType, ShortDoctorDto::class.java, kotlin.Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // Required counts still throw missingProperty on this path. Passing mask0 with bit 3 set
      // tells the constructor to use the default for doctor.
      result = localConstructor.newInstance(totalDutiesValue ?:
          throw Util.missingProperty("totalDuties", "totalDuties", reader),
          totalDutiesWeekendValue_ ?:
          throw Util.missingProperty("totalDutiesWeekend", "totalDutiesWeekend", reader),
          totalDutiesWeekValue__ ?:
          throw Util.missingProperty("totalDutiesWeek", "totalDutiesWeek", reader), doctorValue__,
          mask0, null)
    }
    return result
  }

  public override fun toJson(writer: JsonWriter, value: MonthHostStatisticsDto?) {
    // A null value is rejected instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("totalDuties")
    intAdapter.toJson(writer, value.totalDuties)
    writer.name("totalDutiesWeekend")
    intAdapter.toJson(writer, value.totalDutiesWeekend)
    writer.name("totalDutiesWeek")
    intAdapter.toJson(writer, value.totalDutiesWeek)
    writer.name("doctor")
    doctorAdapter.toJson(writer, value.doctor)
    writer.endObject()
  }

  /**
   * The capacity 44 is the exact length of "GeneratedJsonAdapter(MonthHostStatisticsDto)": 20 + 1
   * + 22 + 1.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter").append('(').append("MonthHostStatisticsDto").append(')') }
}
