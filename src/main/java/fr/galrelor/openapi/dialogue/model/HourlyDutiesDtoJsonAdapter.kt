/*
 * Converts HourlyDutiesDto to and from a JSON object with Moshi. fromJson accepts fields in any
 * order and requires hour, nbAppointments and nbMaxAppointments. It treats appointments as the
 * single optional parameter tracked in mask0. After the object closes, the mask chooses between
 * the direct constructor and a cached reflective defaults constructor. toJson writes the four
 * properties in a fixed order and delegates the list to a parameterized adapter.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

class HourlyDutiesDtoJsonAdapter(moshi: Moshi) : JsonAdapter<HourlyDutiesDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("hour", "nbAppointments",
      "nbMaxAppointments", "appointments")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "hour")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "nbAppointments")

  /**
   * Building List<DutyAppointmentDto> as a parameterized type keeps the element type, so Moshi
   * resolves an adapter for DutyAppointmentDto elements.
   */
  private val nullableListOfDutyAppointmentDtoAdapter:
      JsonAdapter<List<DutyAppointmentDto>?> =
      moshi.adapter(newParameterizedType(List::class.java, DutyAppointmentDto::class.java),
      emptySet(), "appointments")

  @Volatile
  private var constructorRef: Constructor<HourlyDutiesDto>? = null

  override fun fromJson(reader: JsonReader): HourlyDutiesDto? {
    var hour: String? = null
    var nbAppointments: Int? = null
    var nbMaxAppointments: Int? = null
    var appointments: List<DutyAppointmentDto>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Required fields reject an explicit null here; if never seen, they fail with
        // missingProperty after the loop.
        0 -> {
          hour = stringAdapter.fromJson(reader) ?: throw unexpectedNull("hour", "hour", reader)
        }
        1 -> {
          nbAppointments = intAdapter.fromJson(reader) ?: throw unexpectedNull("nbAppointments",
              "nbAppointments", reader)
        }
        2 -> {
          nbMaxAppointments = intAdapter.fromJson(reader) ?:
              throw unexpectedNull("nbMaxAppointments", "nbMaxAppointments", reader)
        }
        3 -> {
          appointments = nullableListOfDutyAppointmentDtoAdapter.fromJson(reader)
          // 0xfffffff7 clears bit 0x8, parameter position 3, the only defaulted one; the bit is
          // cleared even when the list is JSON null.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This holds only when appointments appeared. Example: a body with just the three required
    // fields leaves mask0 at -1, so the else branch runs and appointments gets its default.
    if (mask0 == 0xfffffff7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return HourlyDutiesDto(
          hour = hour ?: throw missingProperty("hour", "hour", reader),
          nbAppointments = nbAppointments ?: throw missingProperty("nbAppointments",
              "nbAppointments", reader),
          nbMaxAppointments = nbMaxAppointments ?: throw missingProperty("nbMaxAppointments",
              "nbMaxAppointments", reader),
          appointments = appointments
      )
    } else {
      // Erasure makes the list parameter a raw List. The final Int and marker match Kotlin's
      // generated defaults constructor, where the mask says which parameters to default.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<HourlyDutiesDto> = this.constructorRef ?: HourlyDutiesDto::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Missing required fields still throw here, before reflection is invoked; the trailing null
      // fills the marker slot.
      return localConstructor.newInstance(
          hour ?: throw missingProperty("hour", "hour", reader),
          nbAppointments ?: throw missingProperty("nbAppointments", "nbAppointments", reader),
          nbMaxAppointments ?: throw missingProperty("nbMaxAppointments", "nbMaxAppointments",
          reader),
          appointments,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HourlyDutiesDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hour")
    stringAdapter.toJson(writer, value_.hour)
    writer.name("nbAppointments")
    intAdapter.toJson(writer, value_.nbAppointments)
    writer.name("nbMaxAppointments")
    intAdapter.toJson(writer, value_.nbMaxAppointments)
    writer.name("appointments")
    nullableListOfDutyAppointmentDtoAdapter.toJson(writer, value_.appointments)
    writer.endObject()
  }

  /**
   * 37 is the exact result length: 21 + 15 + 1.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("HourlyDutiesDto").append(')') }
}
