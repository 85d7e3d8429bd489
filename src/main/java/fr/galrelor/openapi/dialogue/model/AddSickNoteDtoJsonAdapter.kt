/*
 * Converts AddSickNoteDto to and from a JSON object with Moshi, reading the six keys listed in
 * options through shared Int, Boolean and nullable OffsetDateTime adapters. fromJson stores each
 * value in a local and rejects an explicit null or a missing key for the five non-null properties.
 * It also keeps a bit mask that records whether deathDate appeared. If it did, the plain
 * constructor is called; if not, the Kotlin default-argument constructor, looked up once and
 * cached in constructorRef, receives the mask so deathDate can take its default. toJson writes
 * every property back in a fixed order.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import kotlin.collections.emptySet

class AddSickNoteDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AddSickNoteDto>() {

  /**
   * selectName returns the index of the matching entry here, so this order must match the when
   * branches in fromJson: 0 is duration and 5 is deathDate.
   */
  val options: JsonReader.Options = JsonReader.Options.of("duration", "isLongTermIllness",
      "isResultingFromPregnancy", "isFreeExitAuthorized", "consultationReasonId", "deathDate")

  /**
   * A single Int adapter serves both duration and consultationReasonId.
   */
  val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "duration")

  /**
   * Shared by the three Boolean properties.
   */
  val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(),
      "isLongTermIllness")

  val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter<OffsetDateTime?>(OffsetDateTime::class.java, emptySet(), "deathDate")

  @Volatile
  var constructorRef: Constructor<AddSickNoteDto>? = null

  /**
   * Capacity 36 is the exact length: 21 characters of prefix, 14 of the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("AddSickNoteDto").append(')') }

  override fun fromJson(reader: JsonReader): AddSickNoteDto {
    var duration: Int? = null
    var isLongTermIllness: Boolean? = null
    var isResultingFromPregnancy: Boolean? = null
    var isFreeExitAuthorized: Boolean? = null
    var consultationReasonId: Int? = null
    var deathDate: OffsetDateTime? = null
    // Bit i set means constructor parameter i should take its default; only bit 5 (0x20,
    // deathDate) is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once, and a repeated key simply overwrites the earlier
        // value.
        0 -> duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
            "duration", reader)
        1 -> isLongTermIllness =
            booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLongTermIllness",
                "isLongTermIllness", reader)
        2 -> isResultingFromPregnancy =
            booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isResultingFromPregnancy",
                "isResultingFromPregnancy", reader)
        3 -> isFreeExitAuthorized =
            booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFreeExitAuthorized",
                "isFreeExitAuthorized", reader)
        4 -> consultationReasonId =
            intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("consultationReasonId",
                "consultationReasonId", reader)
        5 -> {
          // A JSON null is accepted here and still clears the bit, so null is passed explicitly
          // instead of the default.
          deathDate = nullableOffsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        -1 -> {
          // The key is not in options, so its name and value are both skipped to keep the reader
          // aligned.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bit 0x20 cleared is -33, which means deathDate was read and every argument can be
    // passed directly.
    if (mask0 == -33) {
      // A required key that never appeared is reported here, after the whole object has been
      // consumed.
      return AddSickNoteDto(duration ?: throw Util.missingProperty("duration", "duration", reader),
          isLongTermIllness ?: throw Util.missingProperty("isLongTermIllness",
              "isLongTermIllness", reader),
          isResultingFromPregnancy ?: throw Util.missingProperty("isResultingFromPregnancy",
              "isResultingFromPregnancy", reader),
          isFreeExitAuthorized ?: throw Util.missingProperty("isFreeExitAuthorized",
              "isFreeExitAuthorized", reader),
          consultationReasonId ?: throw Util.missingProperty("consultationReasonId",
              "consultationReasonId", reader), deathDate)
    } else {
      // A property with a default was absent: go through the synthetic constructor so it applies
      val localConstructor: Constructor<AddSickNoteDto> = this.constructorRef
          ?: AddSickNoteDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              OffsetDateTime::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 is still -1 at this point because only the deathDate branch changes it, and the
      // trailing null fills the DefaultConstructorMarker slot.
      return localConstructor.newInstance(
          duration ?: throw Util.missingProperty("duration", "duration", reader),
          isLongTermIllness ?: throw Util.missingProperty("isLongTermIllness",
              "isLongTermIllness", reader),
          isResultingFromPregnancy ?: throw Util.missingProperty("isResultingFromPregnancy",
              "isResultingFromPregnancy", reader),
          isFreeExitAuthorized ?: throw Util.missingProperty("isFreeExitAuthorized",
              "isFreeExitAuthorized", reader),
          consultationReasonId ?: throw Util.missingProperty("consultationReasonId",
              "consultationReasonId", reader),
          deathDate, mask0, /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: AddSickNoteDto?) {
    // Null input is refused rather than written; callers that need JSON null use the nullSafe
    // wrapper named in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All six keys are written in options order.
    writer.beginObject()
    writer.name("duration")
    intAdapter.toJson(writer, value_.duration)
    writer.name("isLongTermIllness")
    booleanAdapter.toJson(writer, value_.isLongTermIllness)
    writer.name("isResultingFromPregnancy")
    booleanAdapter.toJson(writer, value_.isResultingFromPregnancy)
    writer.name("isFreeExitAuthorized")
    booleanAdapter.toJson(writer, value_.isFreeExitAuthorized)
    writer.name("consultationReasonId")
    intAdapter.toJson(writer, value_.consultationReasonId)
    writer.name("deathDate")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.deathDate)
    writer.endObject()
  }
}
