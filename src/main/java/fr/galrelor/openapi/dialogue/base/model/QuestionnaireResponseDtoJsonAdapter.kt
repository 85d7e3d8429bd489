/*
 * Converts QuestionnaireResponseDto to and from JSON using Moshi. fromJson reads the object's
 * fields in any order into local variables and hands each value to an adapter that the Moshi
 * instance supplies at construction. A bit mask records which of the two optional properties
 * appeared. The DTO is then built either through the primary constructor or, when an optional key
 * was missing, through a reflected defaults constructor cached in a volatile field. toJson writes
 * all seven properties in a fixed order.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID

public class QuestionnaireResponseDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<QuestionnaireResponseDto>() {

  /**
   * The order of these names sets the indices that selectName returns, so the when branches 0 to 6
   * and mask bits 5 and 6 depend on it; reordering requires changing both.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("idQuestionnaireResponse", "refUser", "refPatient",
      "refQuestionnaire", "dateResponse", "jsonResponse", "refDialogueRoot")

  /**
   * One adapter is reused for all four UUID properties.
   */
  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java,
      emptySet(), "idQuestionnaireResponse")

  private val dateResponseAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "dateResponse")

  private val jsonResponseAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "jsonResponse")

  private val refDialogueRootAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "refDialogueRoot")

  /**
   * Filled on the first read that lacks an optional key. Volatile so other threads see the stored
   * value; a race at worst repeats the reflective lookup.
   */
  @Volatile
  private var cachedConstructor: Constructor<QuestionnaireResponseDto>? = null

  public override fun fromJson(reader: JsonReader): QuestionnaireResponseDto {
    var idQuestionnaireResponse: UUID? = null
    var refUser: UUID? = null
    var refPatient: UUID? = null
    var refQuestionnaire: UUID? = null
    var dateResponse: OffsetDateTime? = null
    var jsonResponse: String? = null
    var refDialogueRoot: Int? = null
    // A cleared bit marks an optional property that was present in the JSON
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the matching index in options, or -1 for an unlisted name; a repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their whole value, so extra fields do not make
          // parsing fail.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a required property fails here at once, unlike an absent
          // key, which is reported only after the object ends.
          idQuestionnaireResponse = uuidAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("idQuestionnaireResponse",
              "idQuestionnaireResponse", reader)
        }
        1 -> {
          refUser = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refUser", "refUser",
              reader)
        }
        2 -> {
          refPatient = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refPatient",
              "refPatient", reader)
        }
        3 -> {
          refQuestionnaire = uuidAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("refQuestionnaire", "refQuestionnaire", reader)
        }
        4 -> {
          dateResponse = dateResponseAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("dateResponse", "dateResponse", reader)
        }
        5 -> {
          jsonResponse = jsonResponseAdapter.fromJson(reader)
          // Clears bit 5, matching jsonResponse's parameter position; an explicit null also clears
          // it, so null is then passed as a real argument.
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          refDialogueRoot = refDialogueRootAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // True only when both optional keys were seen: -1 with bits 5 and 6 cleared is 0xffffff9f, so
    // the primary constructor can take every value directly. If only jsonResponse appeared, mask
    // stays 0xffffffbf and the else branch runs.
    if (mask == 0xffffff9f.toInt()) {
      // Required properties are checked in declaration order, so the first absent one in that
      // order is the one reported.
      if (idQuestionnaireResponse == null) {
        throw Util.missingProperty("idQuestionnaireResponse", "idQuestionnaireResponse", reader)
      }
      if (refUser == null) {
        throw Util.missingProperty("refUser", "refUser", reader)
      }
      if (refPatient == null) {
        throw Util.missingProperty("refPatient", "refPatient", reader)
      }
      if (refQuestionnaire == null) {
        throw Util.missingProperty("refQuestionnaire", "refQuestionnaire", reader)
      }
      if (dateResponse == null) {
        throw Util.missingProperty("dateResponse", "dateResponse", reader)
      }
      return QuestionnaireResponseDto(
        idQuestionnaireResponse,
        refUser,
        refPatient,
        refQuestionnaire,
        dateResponse,
        jsonResponse,
        refDialogueRoot
      )
    } else {
      // Some optional properties were absent: use the synthetic constructor that applies defaults
      val localConstructor = this.cachedConstructor ?:
          QuestionnaireResponseDto::class.java.getDeclaredConstructor(UUID::class.java, UUID::class.java,
          UUID::class.java, UUID::class.java, OffsetDateTime::class.java, String::class.java,
          Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also
          {
            this.cachedConstructor = it
          }
      // By this point the constructor has already been looked up and cached, even if a required
      // property below turns out to be missing.
      if (idQuestionnaireResponse == null) {
        throw Util.missingProperty("idQuestionnaireResponse", "idQuestionnaireResponse", reader)
      }
      if (refUser == null) {
        throw Util.missingProperty("refUser", "refUser", reader)
      }
      if (refPatient == null) {
        throw Util.missingProperty("refPatient", "refPatient", reader)
      }
      if (refQuestionnaire == null) {
        throw Util.missingProperty("refQuestionnaire", "refQuestionnaire", reader)
      }
      if (dateResponse == null) {
        throw Util.missingProperty("dateResponse", "dateResponse", reader)
      }
      // A set bit at position 5 or 6 tells the constructor that the key was absent, so it uses the
      // declared null default instead of the passed value. The trailing null fills the marker
      // parameter.
      val localInstance = localConstructor.newInstance(
        idQuestionnaireResponse,
        refUser,
        refPatient,
        refQuestionnaire,
        dateResponse,
        jsonResponse,
        refDialogueRoot,
        mask,
        null
      )
      return localInstance
    }
  }

  public override fun toJson(writer: JsonWriter, value_: QuestionnaireResponseDto?) {
    if (value_ == null) {
      // A null DTO is rejected rather than written as JSON null; nullable values need a null-safe
      // wrapper of this adapter.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("idQuestionnaireResponse")
    uuidAdapter.toJson(writer, value_.idQuestionnaireResponse)
    writer.name("refUser")
    uuidAdapter.toJson(writer, value_.refUser)
    writer.name("refPatient")
    uuidAdapter.toJson(writer, value_.refPatient)
    writer.name("refQuestionnaire")
    uuidAdapter.toJson(writer, value_.refQuestionnaire)
    writer.name("dateResponse")
    dateResponseAdapter.toJson(writer, value_.dateResponse)
    writer.name("jsonResponse")
    // The optional properties are written even when null, so whether a null pair appears follows
    // the writer's serializeNulls setting.
    jsonResponseAdapter.toJson(writer, value_.jsonResponse)
    writer.name("refDialogueRoot")
    refDialogueRootAdapter.toJson(writer, value_.refDialogueRoot)
    writer.endObject()
  }

  /**
   * Diagnostic text only; it plays no part in reading or writing.
   */
  public override fun toString(): String =
      "GeneratedJsonAdapter(${"QuestionnaireResponseDto"})"
}
