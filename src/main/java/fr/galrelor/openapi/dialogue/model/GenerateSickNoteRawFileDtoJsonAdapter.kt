/*
 * Converts between JSON objects and GenerateSickNoteRawFileDto through Moshi. fromJson reads the
 * seven keys in any order into nullable locals, requiring six of them and tracking only the
 * optional deathDate in mask0. After the object closes, it checks each required local. It then
 * builds the DTO with the primary constructor when deathDate appeared, or with the cached
 * synthetic defaults constructor otherwise. toJson writes all seven properties back in declaration
 * order.
 */
package fr.galrelor.openapi.dialogue.model

import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GenerateSickNoteRawFileDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GenerateSickNoteRawFileDto>() {
  /**
   * Indices follow this order, from 0 for dialogueRootId through 6 for deathDate; unlisted names
   * get -1 and are skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dialogueRootId", "duration",
      "isLongTermIllness", "isResultingFromPregnancy", "isFreeExitAuthorized", "consultationReasonId",
      "deathDate")

  /**
   * Shared by dialogueRootId, duration and consultationReasonId.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "dialogueRootId")

  /**
   * Shared by the three Boolean flags.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isLongTermIllness")

  /**
   * Resolved from moshi when this adapter is built, so the accepted date text depends on the
   * adapter moshi holds for OffsetDateTime.
   */
  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter(OffsetDateTime::class.java,
      emptySet(), "deathDate")

  @Volatile
  private var constructorRef: Constructor<GenerateSickNoteRawFileDto>? = null

  public override fun fromJson(reader: JsonReader): GenerateSickNoteRawFileDto {
    var dialogueRootId: Int? = null
    var duration: Int? = null
    var isLongTermIllness: Boolean? = null
    var isResultingFromPregnancy: Boolean? = null
    var isFreeExitAuthorized: Boolean? = null
    var consultationReasonId: Int? = null
    var deathDate: OffsetDateTime? = null
    // Only deathDate has a default, so only bit 6 (0x40), its parameter position, is ever cleared;
    // 0xffffffbf is -1 with that bit off.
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
          // For this and the five required keys below, a JSON null throws at once, while an absent
          // key throws only once the object has ended.
          dialogueRootId = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("dialogueRootId", "dialogueRootId", reader)
        }
        1 -> {
          duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
              "duration", reader)
        }
        2 -> {
          isLongTermIllness = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isLongTermIllness", "isLongTermIllness", reader)
        }
        3 -> {
          isResultingFromPregnancy = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isResultingFromPregnancy", "isResultingFromPregnancy",
              reader)
        }
        4 -> {
          isFreeExitAuthorized = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isFreeExitAuthorized", "isFreeExitAuthorized", reader)
        }
        5 -> {
          consultationReasonId = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("consultationReasonId", "consultationReasonId", reader)
        }
        6 -> {
          // An explicit null still clears bit 6, yielding the same null the default would.
          deathDate = offsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // Reached only when deathDate appeared, so the primary constructor receives every argument
    // directly.
    if (mask0 == 0xffffffbf.toInt()) {
      return GenerateSickNoteRawFileDto(
          dialogueRootId = dialogueRootId ?: throw Util.missingProperty("dialogueRootId",
              "dialogueRootId", reader),
          duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
          isLongTermIllness = isLongTermIllness ?: throw Util.missingProperty("isLongTermIllness",
              "isLongTermIllness", reader),
          isResultingFromPregnancy = isResultingFromPregnancy ?:
              throw Util.missingProperty("isResultingFromPregnancy", "isResultingFromPregnancy",
              reader),
          isFreeExitAuthorized = isFreeExitAuthorized ?:
              throw Util.missingProperty("isFreeExitAuthorized", "isFreeExitAuthorized", reader),
          consultationReasonId = consultationReasonId ?:
              throw Util.missingProperty("consultationReasonId", "consultationReasonId", reader),
          deathDate = deathDate,
      )
    } else {
      // Parameter types are the seven properties in order, then the int mask and the marker type.
      val localConstructor: Constructor<GenerateSickNoteRawFileDto> = this.constructorRef ?:
          GenerateSickNoteRawFileDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, OffsetDateTime::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // For a body with all six required keys but no deathDate, mask0 stays -1. Bit 6 being set
      // makes the constructor use deathDate's default null, and the last null fills the marker.
      return localConstructor.newInstance(
          dialogueRootId ?: throw Util.missingProperty("dialogueRootId", "dialogueRootId", reader),
          duration ?: throw Util.missingProperty("duration", "duration", reader),
          isLongTermIllness ?: throw Util.missingProperty("isLongTermIllness", "isLongTermIllness",
              reader),
          isResultingFromPregnancy ?: throw Util.missingProperty("isResultingFromPregnancy",
              "isResultingFromPregnancy", reader),
          isFreeExitAuthorized ?: throw Util.missingProperty("isFreeExitAuthorized",
              "isFreeExitAuthorized", reader),
          consultationReasonId ?: throw Util.missingProperty("consultationReasonId",
              "consultationReasonId", reader),
          deathDate,
          mask0,
          null,
      )
    }
  }

  /**
   * Passes every property to its delegate adapter, deathDate included even when it is null.
   */
  public override fun toJson(writer: JsonWriter, value: GenerateSickNoteRawFileDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("dialogueRootId")
    intAdapter.toJson(writer, value.dialogueRootId)

    writer.name("duration")
    intAdapter.toJson(writer, value.duration)

    writer.name("isLongTermIllness")
    booleanAdapter.toJson(writer, value.isLongTermIllness)

    writer.name("isResultingFromPregnancy")
    booleanAdapter.toJson(writer, value.isResultingFromPregnancy)

    writer.name("isFreeExitAuthorized")
    booleanAdapter.toJson(writer, value.isFreeExitAuthorized)

    writer.name("consultationReasonId")
    intAdapter.toJson(writer, value.consultationReasonId)

    writer.name("deathDate")
    offsetDateTimeAdapter.toJson(writer, value.deathDate)

    writer.endObject()
  }

  /**
   * 48 is the exact length of the built string.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("GenerateSickNoteRawFileDto").append(')') }
}
