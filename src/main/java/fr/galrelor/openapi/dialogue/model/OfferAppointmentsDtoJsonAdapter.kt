/*
 * Reads and writes OfferAppointmentsDto as JSON. The two hour strings are required and
 * "perHourDuties" is optional. fromJson collects values by key index and clears bit 2 of a mask
 * when "perHourDuties" appears. A present key leads to a direct constructor call. An absent key
 * uses a cached defaults constructor so that the list takes its declared null default. toJson
 * writes all three keys in declaration order.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class OfferAppointmentsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OfferAppointmentsDto>() {
  /**
   * Positions 0 to 2 must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "firstDutyHour",
      "lastDutyHour",
      "perHourDuties"
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "firstDutyHour")

  /**
   * The parameterized List<HourlyDutiesDto> type makes Moshi build an adapter that reads each
   * element as HourlyDutiesDto.
   */
  private val listAdapter: JsonAdapter<List<HourlyDutiesDto>?> =
      moshi.adapter<List<HourlyDutiesDto>?>(Types.newParameterizedType(List::class.java,
      HourlyDutiesDto::class.java), emptySet(), "perHourDuties")

  @Volatile
  private var constructorRef: Constructor<OfferAppointmentsDto>? = null

  public override fun fromJson(reader: JsonReader): OfferAppointmentsDto? {
    var result: OfferAppointmentsDto? = null
    // Reading "perHourDuties" clears bit 2 (value 4), so -1 becomes 0xfffffffb. Bit 2 matches the
    // third constructor parameter.
    var mask0 = -1
    var firstDutyHourValue: kotlin.String? = null
    var lastDutyHourValue_: kotlin.String? = null
    var perHourDutiesValue__: List<HourlyDutiesDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a required hour throws at once. A key that never appears throws
          // missingProperty after the object ends.
          firstDutyHourValue = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("firstDutyHour", "firstDutyHour", reader)
        }
        1 -> {
          lastDutyHourValue_ = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("lastDutyHour", "lastDutyHour", reader)
        }
        2 -> {
          perHourDutiesValue__ = listAdapter.fromJson(reader)
          // The bit is cleared even for an explicit null, so that null is passed through rather
          // than replaced by the default.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This matches only when "perHourDuties" was read, and then every argument is known.
    if (mask0 == 0xfffffffb.toInt()) {
      result = OfferAppointmentsDto(
          firstDutyHour = firstDutyHourValue ?:
              throw Util.missingProperty("firstDutyHour", "firstDutyHour", reader),
          lastDutyHour = lastDutyHourValue_ ?:
              throw Util.missingProperty("lastDutyHour", "lastDutyHour", reader),
          perHourDuties = perHourDutiesValue__
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        // The lookup matches two Strings, List, the int mask and the marker, and the result is
        // cached in constructorRef.
        localConstructor = OfferAppointmentsDto::class.java.getDeclaredConstructor(
          kotlin.String::class.java, kotlin.String::class.java, List::class.java,
          kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // Bit 2 stays set in mask0, which makes the constructor use perHourDuties' default.
      result = localConstructor.newInstance(firstDutyHourValue ?:
          throw Util.missingProperty("firstDutyHour", "firstDutyHour", reader),
          lastDutyHourValue_ ?:
          throw Util.missingProperty("lastDutyHour", "lastDutyHour", reader), perHourDutiesValue__,
          mask0, null)
    }
    return result
  }

  public override fun toJson(writer: JsonWriter, value: OfferAppointmentsDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstDutyHour")
    stringAdapter.toJson(writer, value.firstDutyHour)
    writer.name("lastDutyHour")
    stringAdapter.toJson(writer, value.lastDutyHour)
    writer.name("perHourDuties")
    listAdapter.toJson(writer, value.perHourDuties)
    writer.endObject()
  }

  /**
   * The capacity 42 equals the length of "GeneratedJsonAdapter(OfferAppointmentsDto)": 20 + 20 +
   * 2.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter").append('(').append("OfferAppointmentsDto").append(')') }
}
