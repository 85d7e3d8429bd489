/*
 * Moshi adapter that reads and writes AddConsentDto as a JSON object with the keys
 * refDialogueRoot, refUser and source. fromJson collects each known key into a nullable local
 * through the matching field adapter, skips any other key, and builds the DTO only after the
 * object closes. All three properties are required. toJson writes them in the same fixed order.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.util.UUID

internal class AddConsentDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddConsentDto>() {
  /**
   * The position of each name here is the index that selectName returns, so the branches in
   * fromJson must keep the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("refDialogueRoot", "refUser",
      "source")

  private val refDialogueRootAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "refDialogueRoot")

  private val refUserAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
      "refUser")

  private val sourceAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "source")

  /**
   * The capacity 35 is the exact output length: 21 characters for the prefix, 13 for the class
   * name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("AddConsentDto").append(')')
    }

  public override fun fromJson(reader: JsonReader): AddConsentDto {
    var refDialogueRoot: Int? = null
    var refUser: UUID? = null
    var source: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with a JSON null fails here through unexpectedNull. If a key is repeated,
        // the later value overwrites the earlier one.
        0 -> refDialogueRoot = refDialogueRootAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("refDialogueRoot", "refDialogueRoot", reader)
        1 -> refUser = refUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refUser",
            "refUser", reader)
        2 -> source = sourceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source",
            "source", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and fails through missingProperty. This
    // keeps an absent key apart from an explicit null.
    return AddConsentDto(
        refDialogueRoot = refDialogueRoot ?: throw Util.missingProperty("refDialogueRoot",
            "refDialogueRoot", reader),
        refUser = refUser ?: throw Util.missingProperty("refUser", "refUser", reader),
        source = source ?: throw Util.missingProperty("source", "source", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: AddConsentDto?) {
    // A null DTO is rejected rather than written as JSON null, so callers that need nullable
    // output wrap the adapter with nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("refDialogueRoot")
    refDialogueRootAdapter.toJson(writer, value.refDialogueRoot)
    writer.name("refUser")
    refUserAdapter.toJson(writer, value.refUser)
    writer.name("source")
    sourceAdapter.toJson(writer, value.source)
    writer.endObject()
  }
}
