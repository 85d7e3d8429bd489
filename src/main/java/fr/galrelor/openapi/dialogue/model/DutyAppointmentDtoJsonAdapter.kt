/*
 * Converts DutyAppointmentDto to and from JSON with Moshi. Each property is handled by an adapter
 * that is obtained from the Moshi instance when this adapter is built. fromJson gathers fields
 * into nullable locals and uses a bit mask to track which of the four optional properties
 * appeared. It then checks the required fields and builds the object. If all four optional
 * properties appeared, it calls the primary constructor. Otherwise it calls a defaults constructor
 * that is found by reflection and cached. toJson writes all twelve properties in a fixed order.
 */
package fr.galrelor.openapi.dialogue.model

import java.lang.reflect.Constructor
import java.time.OffsetDateTime

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class DutyAppointmentDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DutyAppointmentDto>() {
  @Volatile
  private var cachedConstructor: Constructor<DutyAppointmentDto>? = null
  /**
   * selectName returns a name's index in this list, so the when branches 0 to 11 in fromJson
   * depend on exactly this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status",
      "startDate",
      "endDate",
      "startTime",
      "endTime",
      "dialogueRootId",
      "channel",
      "isDoctorLate",
      "doctor",
      "patient",
      "dialogueRootSubject",
      "dateInvitation")

  private val statusAdapter: JsonAdapter<AppointmentStatus> = moshi.adapter(AppointmentStatus::class.javaObjectType,
      emptySet(), "status")

  /**
   * Shared by startDate and endDate, just as stringAdapter serves both startTime and endTime.
   */
  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.javaObjectType, emptySet(), "startDate")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.javaObjectType,
      emptySet(), "startTime")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "dialogueRootId")

  private val offerChannelsAdapter: JsonAdapter<OfferChannels> = moshi.adapter(OfferChannels::class.javaObjectType,
      emptySet(), "channel")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isDoctorLate")

  private val shortDoctorDtoAdapter: JsonAdapter<ShortDoctorDto?> =
      moshi.adapter(ShortDoctorDto::class.javaObjectType, emptySet(), "doctor")

  private val shortPatientDtoAdapter: JsonAdapter<ShortPatientDto?> =
      moshi.adapter(ShortPatientDto::class.javaObjectType, emptySet(), "patient")

  /**
   * Kept apart from stringAdapter because its type is nullable: dialogueRootSubject may be null,
   * while startTime and endTime may not.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.javaObjectType,
      emptySet(), "dialogueRootSubject")

  private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.javaObjectType, emptySet(), "dateInvitation")

  /**
   * Capacity 40 is the exact length of the result: 21 characters for the prefix, 18 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("DutyAppointmentDto").append(')') }

  override fun fromJson(reader: JsonReader): DutyAppointmentDto {
    // Bits 8 to 11 stand for doctor, patient, dialogueRootSubject and dateInvitation. Starting at
    // -1 sets all of them, which marks each optional property as still needing its default until a
    // branch below clears its bit.
    var mask0 = -1
    var status: AppointmentStatus? = null
    var startDate: OffsetDateTime? = null
    var endDate: OffsetDateTime? = null
    var startTime: String? = null
    var endTime: String? = null
    var dialogueRootId: Int? = null
    var channel: OfferChannels? = null
    var isDoctorLate: Boolean? = null
    var doctor: ShortDoctorDto? = null
    var patient: ShortPatientDto? = null
    var dialogueRootSubject: String? = null
    var dateInvitation: OffsetDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A name not in options gives -1, and that key and its value are skipped, so unknown JSON
      // keys do not fail the read.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // For required fields, a null from the adapter throws unexpectedNull at once, while a key
        // that never appears is reported after the loop by missingProperty.
        0 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
        1 -> startDate = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate",
            "startDate", reader)
        2 -> endDate = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate",
            "endDate", reader)
        3 -> startTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime",
            "startTime", reader)
        4 -> endTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime",
            "endTime", reader)
        5 -> dialogueRootId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dialogueRootId",
            "dialogueRootId", reader)
        6 -> channel = offerChannelsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel",
            "channel", reader)
        7 -> isDoctorLate = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDoctorLate",
            "isDoctorLate", reader)
        // The bit is cleared even when the value read is JSON null, so an explicit null is passed
        // as given. Clearing bit 8 turns -1 into 0xfffffeff.
        8 -> {
          doctor = shortDoctorDtoAdapter.fromJson(reader)
          // Route to the alternate constructor, since the default constructor has a mask.
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          patient = shortPatientDtoAdapter.fromJson(reader)
          // Route to the alternate constructor, since the default constructor has a mask.
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          dialogueRootSubject = nullableStringAdapter.fromJson(reader)
          // Route to the alternate constructor, since the default constructor has a mask.
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          dateInvitation = nullableOffsetDateTimeAdapter.fromJson(reader)
          // Route to the alternate constructor, since the default constructor has a mask.
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
      }
    }
    reader.endObject()
    // This holds only when bits 8 to 11 are all cleared, meaning all four optional keys were read,
    // so the primary constructor can be called directly. For example, if only doctor appeared,
    // mask0 is 0xfffffeff, the test fails and the defaults path below runs.
    if (mask0 == 0xfffff0ff.toInt()) {
      return DutyAppointmentDto(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
        endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
        startTime = startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
        endTime = endTime ?: throw Util.missingProperty("endTime", "endTime", reader),
        dialogueRootId = dialogueRootId ?: throw Util.missingProperty("dialogueRootId",
            "dialogueRootId", reader),
        channel = channel ?: throw Util.missingProperty("channel", "channel", reader),
        isDoctorLate = isDoctorLate ?: throw Util.missingProperty("isDoctorLate", "isDoctorLate",
            reader),
        doctor = doctor,
        patient = patient,
        dialogueRootSubject = dialogueRootSubject,
        dateInvitation = dateInvitation
      )
    }
    // The parameter list matches Kotlin's synthetic defaults constructor: the twelve properties,
    // an int mask and the marker. Each set mask bit makes that parameter take its declared
    // default, which is null here.
    val localConstructor: Constructor<DutyAppointmentDto> = this.cachedConstructor ?:
        DutyAppointmentDto::class.java.getDeclaredConstructor(AppointmentStatus::class.java,
        OffsetDateTime::class.java, OffsetDateTime::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, OfferChannels::class.java,
        Boolean::class.javaPrimitiveType, ShortDoctorDto::class.java, ShortPatientDto::class.java,
        String::class.java, OffsetDateTime::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
    // Required values are still checked one by one. mask0 picks defaults for the optional
    // properties that were not seen, and the marker is passed as null.
    return localConstructor.newInstance(
        status ?: throw Util.missingProperty("status", "status", reader),
        startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
        endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
        startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
        endTime ?: throw Util.missingProperty("endTime", "endTime", reader),
        dialogueRootId ?: throw Util.missingProperty("dialogueRootId", "dialogueRootId", reader),
        channel ?: throw Util.missingProperty("channel", "channel", reader),
        isDoctorLate ?: throw Util.missingProperty("isDoctorLate", "isDoctorLate", reader),
        doctor,
        patient,
        dialogueRootSubject,
        dateInvitation,
        mask0,
        null
    )
  }

  /**
   * Writes every property name, including the four optional ones, and leaves null values to the
   * nullable adapters. A null top-level value is rejected instead.
   */
  override fun toJson(writer: JsonWriter, value: DutyAppointmentDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    statusAdapter.toJson(writer, value.status)
    writer.name("startDate")
    offsetDateTimeAdapter.toJson(writer, value.startDate)
    writer.name("endDate")
    offsetDateTimeAdapter.toJson(writer, value.endDate)
    writer.name("startTime")
    stringAdapter.toJson(writer, value.startTime)
    writer.name("endTime")
    stringAdapter.toJson(writer, value.endTime)
    writer.name("dialogueRootId")
    intAdapter.toJson(writer, value.dialogueRootId)
    writer.name("channel")
    offerChannelsAdapter.toJson(writer, value.channel)
    writer.name("isDoctorLate")
    booleanAdapter.toJson(writer, value.isDoctorLate)
    writer.name("doctor")
    shortDoctorDtoAdapter.toJson(writer, value.doctor)
    writer.name("patient")
    shortPatientDtoAdapter.toJson(writer, value.patient)
    writer.name("dialogueRootSubject")
    nullableStringAdapter.toJson(writer, value.dialogueRootSubject)
    writer.name("dateInvitation")
    nullableOffsetDateTimeAdapter.toJson(writer, value.dateInvitation)
    writer.endObject()
  }
}
