/*
 * Converts AddCommentDto to and from a JSON object. fromJson reads the two required Int fields and
 * the two optional strings in any order, skips unknown names, and records in a bitmask whether
 * message and source appeared. When both appeared, the primary constructor is called. Otherwise
 * the reflective defaults constructor, looked up once and cached, supplies the missing values.
 * toJson writes all four names in declaration order.
 */
package fr.galrelor.openapi.dialogue.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddCommentDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddCommentDto>() {
  /**
   * Cached reflective handle to the defaults constructor. It is volatile so a value stored by one
   * thread is seen by others, and a duplicate first lookup only repeats the reflection.
   */
  @Volatile
  private var constructorRef: Constructor<AddCommentDto>? = null

  private val options: Options = Options.of("refDialogueRoot", "time", "message", "source")

  /**
   * Reused for both refDialogueRoot and time, and fromJson rejects a JSON null for either rather
   * than storing it.
   */
  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType!!, setOf(), "refDialogueRoot")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, setOf(), "message")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader): AddCommentDto {
    var refDialogueRoot: Int? = null
    var time: Int? = null
    var message: String? = null
    var source: String? = null
    // One bit per defaulted parameter; a cleared bit means the value was read
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> refDialogueRoot = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refDialogueRoot", "refDialogueRoot", reader)
        1 -> time = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time", reader)
        2 -> {
          message = nullableStringAdapter.fromJson(reader)
          // Clears bit index 2, the position of message among the constructor parameters, while
          // source uses bit index 3 below.
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          source = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -13 is -1 with the 4 and 8 bits cleared. A body that holds message but not source ends at -5
    // and takes the reflective path.
    if (mask0 == -13) {
      // All defaulted parameters were read, so the constructor is called directly
      return AddCommentDto(
          refDialogueRoot = refDialogueRoot ?: throw Util.missingProperty("refDialogueRoot", "refDialogueRoot", reader),
          time = time ?: throw Util.missingProperty("time", "time", reader),
          message = message,
          source = source,
      )
    }
    // Otherwise the synthetic defaults constructor fills in the missing values
    val localConstructor: Constructor<AddCommentDto> = this.constructorRef
        ?: AddCommentDto::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
    // The constructor signature mirrors the four properties followed by the Int mask and the
    // marker, so adding a property means changing both getDeclaredConstructor and this argument
    // list.
    return localConstructor.newInstance(
        refDialogueRoot ?: throw Util.missingProperty("refDialogueRoot", "refDialogueRoot", reader),
        time ?: throw Util.missingProperty("time", "time", reader),
        message,
        source,
        mask0,
        null,
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddCommentDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("refDialogueRoot")
    intAdapter.toJson(writer, value_.refDialogueRoot)
    writer.name("time")
    intAdapter.toJson(writer, value_.time)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("source")
    nullableStringAdapter.toJson(writer, value_.source)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter").append('(').append("AddCommentDto").append(')')
  }
}
