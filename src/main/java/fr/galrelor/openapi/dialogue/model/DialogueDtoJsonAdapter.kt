/*
 * Converts DialogueDto to and from a JSON object with Moshi, using fourteen named properties.
 * fromJson matches each key against options by index and decodes it with one of six delegate
 * adapters. It rejects null for the twelve non-nullable properties and records in mask0 whether
 * refOperator and source were read. After the object closes, it checks the required values. It
 * then calls either the primary constructor or, when an optional key was absent, a Kotlin defaults
 * constructor found by reflection and kept in constructorCache. toJson writes every property in
 * the same key order.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID

/**
 * A `@[JsonClass].generateAdapter` for [DialogueDto].
 */
class DialogueDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DialogueDto>() {

  /**
   * selectName returns a key's position in this list, so the order here must match the when
   * branches in fromJson; moving a name would send its value into the wrong variable.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "idDialogue",
    "refDialogueRoot",
    "refUser",
    "userLastname",
    "userFirstname",
    "refSpecialty",
    "codeSpecialty",
    "message",
    "codeDialogueAction",
    "codeDialogueType",
    "dateCreation",
    "timeSpent",
    "refOperator",
    "source",
  )

  /**
   * One instance decodes and encodes idDialogue, refUser and refSpecialty alike.
   */
  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(
    UUID::class.java,
    emptySet(),
    "idDialogue",
  )

  /**
   * Looked up as the primitive int type and used for both refDialogueRoot and timeSpent.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(
    Int::class.javaPrimitiveType,
    emptySet(),
    "refDialogueRoot",
  )

  /**
   * Handles the six required text properties: userLastname, userFirstname, codeSpecialty, message,
   * codeDialogueAction and codeDialogueType.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java,
    emptySet(),
    "userLastname",
  )

  /**
   * Only dateCreation uses it, and the timestamp format it accepts is whatever the OffsetDateTime
   * adapter registered in the Moshi instance accepts.
   */
  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(
    OffsetDateTime::class.java,
    emptySet(),
    "dateCreation",
  )

  /**
   * Its result is stored without a null check, so a JSON null for refOperator is accepted as null.
   */
  private val nullableUuidAdapter: JsonAdapter<UUID?> = moshi.adapter(
    UUID::class.java,
    emptySet(),
    "refOperator",
  )

  /**
   * Same for source: a null result is kept as is.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
    String::class.java,
    emptySet(),
    "source",
  )

  @Volatile
  private var constructorCache: Constructor<DialogueDto>? = null

  override fun fromJson(reader: JsonReader): DialogueDto {
    // Each local stays null until its key is read, so null after the loop means the key was
    // absent; a repeated key overwrites the earlier value.
    var idDialogue: UUID? = null
    var refDialogueRoot: Int? = null
    var refUser: UUID? = null
    var userLastname: String? = null
    var userFirstname: String? = null
    var refSpecialty: UUID? = null
    var codeSpecialty: String? = null
    var message: String? = null
    var codeDialogueAction: String? = null
    var codeDialogueType: String? = null
    var dateCreation: OffsetDateTime? = null
    var timeSpent: Int? = null
    var refOperator: UUID? = null
    var source: String? = null
    // Bit 12 stands for refOperator and bit 13 for source, matching their parameter positions; in
    // the Kotlin defaults constructor a set bit means use the declared default, so starting at -1
    // means every default applies until a key clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested object or array too, leaving the reader at the next
          // key.
          reader.skipValue()
        }

        0 -> {
          // A JSON null fails here at once with unexpectedNull, before the later missing-key check
          // is reached.
          idDialogue = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "idDialogue",
            "idDialogue",
            reader,
          )
        }

        1 -> {
          refDialogueRoot = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "refDialogueRoot",
            "refDialogueRoot",
            reader,
          )
        }

        2 -> {
          refUser = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "refUser",
            "refUser",
            reader,
          )
        }

        3 -> {
          userLastname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "userLastname",
            "userLastname",
            reader,
          )
        }

        4 -> {
          userFirstname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "userFirstname",
            "userFirstname",
            reader,
          )
        }

        5 -> {
          refSpecialty = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "refSpecialty",
            "refSpecialty",
            reader,
          )
        }

        6 -> {
          codeSpecialty = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "codeSpecialty",
            "codeSpecialty",
            reader,
          )
        }

        7 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "message",
            "message",
            reader,
          )
        }

        8 -> {
          codeDialogueAction = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "codeDialogueAction",
            "codeDialogueAction",
            reader,
          )
        }

        9 -> {
          codeDialogueType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "codeDialogueType",
            "codeDialogueType",
            reader,
          )
        }

        10 -> {
          dateCreation = offsetDateTimeAdapter.fromJson(
            reader,
          ) ?: throw Util.unexpectedNull("dateCreation", "dateCreation", reader)
        }

        11 -> {
          timeSpent = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "timeSpent",
            "timeSpent",
            reader,
          )
        }

        12 -> {
          refOperator = nullableUuidAdapter.fromJson(reader)
          // Nullable with a default: mark the property as set.
          mask0 = mask0 and 0xffffefff.toInt()
        }

        13 -> {
          // Clears bit 13 (0x2000) in the same way, for an explicit value or an explicit null.
          source = nullableStringAdapter.fromJson(reader)
          // Nullable with a default: mark the property as set.
          mask0 = mask0 and 0xffffdfff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffcfff is -1 with bits 12 and 13 cleared, meaning both optional keys were read; if only
    // refOperator came, mask0 stays 0xffffefff and the reflective branch runs so source takes its
    // default.
    if (mask0 == 0xffffcfff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return DialogueDto(
        idDialogue = idDialogue ?: throw Util.missingProperty(
          "idDialogue",
          "idDialogue",
          reader,
        ),
        refDialogueRoot = refDialogueRoot ?: throw Util.missingProperty(
          "refDialogueRoot",
          "refDialogueRoot",
          reader,
        ),
        refUser = refUser ?: throw Util.missingProperty("refUser", "refUser", reader),
        userLastname = userLastname ?: throw Util.missingProperty(
          "userLastname",
          "userLastname",
          reader,
        ),
        userFirstname = userFirstname ?: throw Util.missingProperty(
          "userFirstname",
          "userFirstname",
          reader,
        ),
        refSpecialty = refSpecialty ?: throw Util.missingProperty(
          "refSpecialty",
          "refSpecialty",
          reader,
        ),
        codeSpecialty = codeSpecialty ?: throw Util.missingProperty(
          "codeSpecialty",
          "codeSpecialty",
          reader,
        ),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        codeDialogueAction = codeDialogueAction ?: throw Util.missingProperty(
          "codeDialogueAction",
          "codeDialogueAction",
          reader,
        ),
        codeDialogueType = codeDialogueType ?: throw Util.missingProperty(
          "codeDialogueType",
          "codeDialogueType",
          reader,
        ),
        dateCreation = dateCreation ?: throw Util.missingProperty(
          "dateCreation",
          "dateCreation",
          reader,
        ),
        timeSpent = timeSpent ?: throw Util.missingProperty("timeSpent", "timeSpent", reader),
        refOperator = refOperator,
        source = source,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<DialogueDto> = this.constructorCache ?: DialogueDto::class.java.getDeclaredConstructor(
        UUID::class.java,
        Int::class.javaPrimitiveType,
        UUID::class.java,
        String::class.java,
        String::class.java,
        UUID::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        OffsetDateTime::class.java,
        Int::class.javaPrimitiveType,
        UUID::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER,
      ).also { this.constructorCache = it }
      // Arguments follow the fourteen properties in declaration order, then mask0 as the bitmask
      // and null for the marker slot; the parameter list looked up above must match this order
      // exactly, or getDeclaredConstructor throws NoSuchMethodException.
      return localConstructor.newInstance(
        idDialogue ?: throw Util.missingProperty("idDialogue", "idDialogue", reader),
        refDialogueRoot ?: throw Util.missingProperty(
          "refDialogueRoot",
          "refDialogueRoot",
          reader,
        ),
        refUser ?: throw Util.missingProperty("refUser", "refUser", reader),
        userLastname ?: throw Util.missingProperty("userLastname", "userLastname", reader),
        userFirstname ?: throw Util.missingProperty("userFirstname", "userFirstname", reader),
        refSpecialty ?: throw Util.missingProperty("refSpecialty", "refSpecialty", reader),
        codeSpecialty ?: throw Util.missingProperty("codeSpecialty", "codeSpecialty", reader),
        message ?: throw Util.missingProperty("message", "message", reader),
        codeDialogueAction ?: throw Util.missingProperty(
          "codeDialogueAction",
          "codeDialogueAction",
          reader,
        ),
        codeDialogueType ?: throw Util.missingProperty(
          "codeDialogueType",
          "codeDialogueType",
          reader,
        ),
        dateCreation ?: throw Util.missingProperty("dateCreation", "dateCreation", reader),
        timeSpent ?: throw Util.missingProperty("timeSpent", "timeSpent", reader),
        refOperator,
        source,
        mask0,
        null,
      )
    }
  }

  /**
   * A null value throws instead of writing a JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: DialogueDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys follow the same order as options, and each name is followed at once by its value, as
    // JsonWriter requires.
    writer.beginObject()
    writer.name("idDialogue")
    uuidAdapter.toJson(writer, value_.idDialogue)
    writer.name("refDialogueRoot")
    intAdapter.toJson(writer, value_.refDialogueRoot)
    writer.name("refUser")
    uuidAdapter.toJson(writer, value_.refUser)
    writer.name("userLastname")
    stringAdapter.toJson(writer, value_.userLastname)
    writer.name("userFirstname")
    stringAdapter.toJson(writer, value_.userFirstname)
    writer.name("refSpecialty")
    uuidAdapter.toJson(writer, value_.refSpecialty)
    writer.name("codeSpecialty")
    stringAdapter.toJson(writer, value_.codeSpecialty)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("codeDialogueAction")
    stringAdapter.toJson(writer, value_.codeDialogueAction)
    writer.name("codeDialogueType")
    stringAdapter.toJson(writer, value_.codeDialogueType)
    writer.name("dateCreation")
    offsetDateTimeAdapter.toJson(writer, value_.dateCreation)
    writer.name("timeSpent")
    intAdapter.toJson(writer, value_.timeSpent)
    writer.name("refOperator")
    nullableUuidAdapter.toJson(writer, value_.refOperator)
    writer.name("source")
    nullableStringAdapter.toJson(writer, value_.source)
    writer.endObject()
  }

  /**
   * Capacity 33 is exactly the result's length: 21 for the prefix, 11 for DialogueDto and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("DialogueDto").append(')')
  }
}
