/*
 * Converts between JSON objects and GenerateSickNoteRawFileDto with Moshi. fromJson reads six
 * required values, which reject JSON null, and the optional deathDate, and it tracks in mask0
 * whether deathDate appeared. Once the object ends, it checks that every required value was seen.
 * It then builds the result directly or through a cached reflective constructor that supplies
 * deathDate's default. toJson writes all seven properties in a fixed order.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

class GenerateSickNoteRawFileDtoJsonAdapter(moshi: Moshi) :
  JsonAdapter<GenerateSickNoteRawFileDto>() {
  /**
   * The positions here are the branch numbers in fromJson, so any reordering or insertion must be
   * mirrored in the when branches.
   */
  public val options: JsonReader.Options =
      JsonReader.Options.of("dialogueRootId", "duration", "isLongTermIllness",
      "isResultingFromPregnancy", "isFreeExitAuthorized", "consultationReasonId", "deathDate",
      )

  /**
   * Shared by dialogueRootId, duration and consultationReasonId. booleanAdapter is likewise shared
   * by the three boolean flags.
   */
  public val intAdapter: JsonAdapter<kotlin.Int> = moshi.adapter(Int::class.java, emptySet(),
      "dialogueRootId")

  public val booleanAdapter: JsonAdapter<kotlin.Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isLongTermIllness")

  public val offsetDateTimeAdapter: JsonAdapter<java.time.OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "deathDate")

  /**
   * 48 is exactly the length of the resulting text, so the builder never grows.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("GenerateSickNoteRawFileDto").append(')') }

  public override fun fromJson(reader: JsonReader): GenerateSickNoteRawFileDto {
      var dialogueRootId: kotlin.Int? = null
      var duration: kotlin.Int? = null
      var isLongTermIllness: kotlin.Boolean? = null
      var isResultingFromPregnancy: kotlin.Boolean? = null
      var isFreeExitAuthorized: kotlin.Boolean? = null
      var consultationReasonId: kotlin.Int? = null
      var deathDate: java.time.OffsetDateTime? = null
      // All bits start set, and only bit 6 is ever cleared; it matches deathDate's position as the
      // seventh constructor parameter. A set bit tells the defaults constructor to use that
      // parameter's default.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          // A JSON null here throws unexpectedNull at once, while an absent name is caught later
          // by missingProperty. The same pattern holds for each required value below.
          0 -> {
            // dialogueRootId
            dialogueRootId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dialogueRootId",
                "dialogueRootId", reader)
          }
          1 -> {
            // duration
            duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration", "duration",
                reader)
          }
          2 -> {
            // isLongTermIllness
            isLongTermIllness = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLongTermIllness",
                "isLongTermIllness", reader)
          }
          3 -> {
            // isResultingFromPregnancy
            isResultingFromPregnancy = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isResultingFromPregnancy",
                "isResultingFromPregnancy", reader)
          }
          4 -> {
            // isFreeExitAuthorized
            isFreeExitAuthorized = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFreeExitAuthorized",
                "isFreeExitAuthorized", reader)
          }
          5 -> {
            // consultationReasonId
            consultationReasonId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("consultationReasonId",
                "consultationReasonId", reader)
          }
          6 -> {
            // deathDate
            deathDate = offsetDateTimeAdapter.fromJson(reader)
            // 0xffffffbf is every bit except 0x40, so mask0 now records that deathDate was given,
            // even as an explicit null.
            mask0 = mask0 and 0xffffffbf.toInt()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // skipName comes before skipValue because selectName leaves an unmatched name
            // unconsumed.
            reader.skipValue()
          }
        }
      }
      // Required values are checked only after this point, so a missing property is reported once
      // the whole object has been consumed.
      reader.endObject()
      // This is true only when deathDate was present. For example, a body without deathDate leaves
      // mask0 at -1, so the else branch runs and deathDate takes its default null.
      return if (mask0 == 0xffffffbf.toInt()) {
        GenerateSickNoteRawFileDto(
          dialogueRootId = dialogueRootId ?: throw Util.missingProperty("dialogueRootId", "dialogueRootId", reader),
          duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
          isLongTermIllness = isLongTermIllness ?: throw Util.missingProperty("isLongTermIllness", "isLongTermIllness", reader),
          isResultingFromPregnancy = isResultingFromPregnancy ?: throw Util.missingProperty("isResultingFromPregnancy", "isResultingFromPregnancy", reader),
          isFreeExitAuthorized = isFreeExitAuthorized ?: throw Util.missingProperty("isFreeExitAuthorized", "isFreeExitAuthorized", reader),
          consultationReasonId = consultationReasonId ?: throw Util.missingProperty("consultationReasonId", "consultationReasonId", reader),
          deathDate = deathDate
        )
      } else {
        (this.constructorRef ?:
            (GenerateSickNoteRawFileDto::class.java.getDeclaredConstructor(kotlin.Int::class.java,
            kotlin.Int::class.java, kotlin.Boolean::class.java, kotlin.Boolean::class.java,
            kotlin.Boolean::class.java, kotlin.Int::class.java, java.time.OffsetDateTime::class.java,
            Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }))
        .newInstance(
          dialogueRootId ?: throw Util.missingProperty("dialogueRootId", "dialogueRootId", reader),
          duration ?: throw Util.missingProperty("duration", "duration", reader),
          isLongTermIllness ?: throw Util.missingProperty("isLongTermIllness", "isLongTermIllness", reader),
          isResultingFromPregnancy ?: throw Util.missingProperty("isResultingFromPregnancy", "isResultingFromPregnancy", reader),
          isFreeExitAuthorized ?: throw Util.missingProperty("isFreeExitAuthorized", "isFreeExitAuthorized", reader),
          consultationReasonId ?: throw Util.missingProperty("consultationReasonId", "consultationReasonId", reader),
          deathDate,
          mask0,
          null
        )
      }
  }

  @Volatile
  public var constructorRef: Constructor<GenerateSickNoteRawFileDto>? = null

  public override fun toJson(writer: JsonWriter, value_: GenerateSickNoteRawFileDto?) {
    // Null is rejected rather than written, so callers wrap the adapter with nullSafe to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject() 
    writer.name("dialogueRootId")
    intAdapter.toJson(writer, value_.dialogueRootId)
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
    offsetDateTimeAdapter.toJson(writer, value_.deathDate)
    writer.endObject()
  }
}
