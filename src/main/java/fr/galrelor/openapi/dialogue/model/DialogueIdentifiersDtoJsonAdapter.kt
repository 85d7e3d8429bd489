/*
 * Converts DialogueIdentifiersDto to and from a JSON object with three keys. fromJson reads the
 * keys in any order, skips unknown ones and rejects null values. After the object closes, it
 * throws missingProperty for an absent key, then calls the constructor directly because no
 * property has a default. toJson writes the same three keys in a fixed order.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

/**
 * A `@[JsonClass].generateAdapter` for [DialogueIdentifiersDto].
 */
class DialogueIdentifiersDtoJsonAdapter(moshi: Moshi) :
  JsonAdapter<DialogueIdentifiersDto>() {

  /**
   * Indices 0 to 2 returned by selectName must line up with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "dialogueId",
    "dialogueRootId",
    "idUser",
  )

  /**
   * Used for both dialogueId and idUser.
   */
  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(
    UUID::class.java,
    emptySet(),
    "dialogueId",
  )

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(
    Int::class.javaPrimitiveType,
    emptySet(),
    "dialogueRootId",
  )

  override fun fromJson(reader: JsonReader): DialogueIdentifiersDto {
    var dialogueId: UUID? = null
    var dialogueRootId: Int? = null
    var idUser: UUID? = null
    // A repeated key overwrites the earlier value, and a key that never appears leaves its local
    // null.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          dialogueId = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "dialogueId",
            "dialogueId",
            reader,
          )
        }

        1 -> {
          dialogueRootId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "dialogueRootId",
            "dialogueRootId",
            reader,
          )
        }

        2 -> {
          idUser = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "idUser",
            "idUser",
            reader,
          )
        }
      }
    }
    reader.endObject()
    // Required checks run in parameter order, so with dialogueId and idUser both absent the error
    // names dialogueId.
    return DialogueIdentifiersDto(
      dialogueId = dialogueId ?: throw Util.missingProperty("dialogueId", "dialogueId", reader),
      dialogueRootId = dialogueRootId ?: throw Util.missingProperty(
        "dialogueRootId",
        "dialogueRootId",
        reader,
      ),
      idUser = idUser ?: throw Util.missingProperty("idUser", "idUser", reader),
    )
  }

  /**
   * A null value throws rather than being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: DialogueIdentifiersDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dialogueId")
    uuidAdapter.toJson(writer, value_.dialogueId)
    writer.name("dialogueRootId")
    intAdapter.toJson(writer, value_.dialogueRootId)
    writer.name("idUser")
    uuidAdapter.toJson(writer, value_.idUser)
    writer.endObject()
  }

  /**
   * 44 is the exact length: a 21-character prefix, 22 for DialogueIdentifiersDto and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("DialogueIdentifiersDto").append(')')
  }
}
