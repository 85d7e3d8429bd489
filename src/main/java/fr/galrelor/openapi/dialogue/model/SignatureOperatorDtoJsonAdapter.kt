/*
 * Converts between JSON objects and SignatureOperatorDto with Moshi. fromJson reads keys in any
 * order into locals and records in a bitmask which optional keys appeared. It then builds the
 * object through the primary constructor, or, when an optional key was absent, through Kotlin's
 * synthetic defaults constructor, looked up by reflection and cached. toJson writes all five
 * properties in a fixed order.
 */
package fr.galrelor.openapi.dialogue.model

import java.lang.reflect.Constructor
import java.util.UUID

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [SignatureOperatorDto].
 */
public class SignatureOperatorDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SignatureOperatorDto>() {
  /**
   * Each name's index is the selectName result matched by the when in fromJson, so this order must
   * stay in step with those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("idUser", "firstname", "lastname",
      "title", "signature")

  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
      "idUser")

  /**
   * Shared by firstname and lastname; a JSON null decodes to null and the callers reject it with
   * unexpectedNull.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstname")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  @Volatile
  private var constructorDefaultConstructor: Constructor<SignatureOperatorDto>? = null

  public override fun fromJson(reader: JsonReader): SignatureOperatorDto {
    // Bits of optional properties that were read are cleared
    var mask0 = -1
    var idUser: UUID? = null
    var firstname: String? = null
    var lastname: String? = null
    var title: String? = null
    var signature: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> idUser = this.uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idUser",
            "idUser", reader)
        1 -> firstname = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstname",
            "firstname", reader)
        2 -> lastname = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastname",
            "lastname", reader)
        3 -> {
          title = this.nullableStringAdapter.fromJson(reader)
          // Clears bit 3, title's parameter position; a bit still set later tells the defaults
          // constructor to use that parameter's declared default.
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          signature = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only when both title and signature were read: -1 with bits 3 and 4 cleared is
    // 0xffffffe7. Missing required keys are reported here by missingProperty, not while reading.
    return if (mask0 == 0xffffffe7.toInt()) {
      SignatureOperatorDto(
        idUser = idUser ?: throw Util.missingProperty("idUser", "idUser", reader),
        firstname = firstname ?: throw Util.missingProperty("firstname", "firstname", reader),
        lastname = lastname ?: throw Util.missingProperty("lastname", "lastname", reader),
        title = title,
        signature = signature
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SignatureOperatorDto> =
          this.constructorDefaultConstructor ?: SignatureOperatorDto::class.java.getDeclaredConstructor(UUID::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{this.constructorDefaultConstructor = it}
      // Example: JSON with title but no signature leaves mask0 at 0xfffffff7, so the still-set bit
      // 4 makes signature take its default; the trailing null fills the marker parameter.
      localConstructor.newInstance(
        idUser ?: throw Util.missingProperty("idUser", "idUser", reader),
        firstname ?: throw Util.missingProperty("firstname", "firstname", reader),
        lastname ?: throw Util.missingProperty("lastname", "lastname", reader),
        title,
        signature,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: SignatureOperatorDto?) {
    if (value == null) {
      // Null input is refused here; wrapping the adapter with nullSafe() writes JSON null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("idUser")
    this.uuidAdapter.toJson(writer, value.idUser)
    writer.name("firstname")
    this.stringAdapter.toJson(writer, value.firstname)
    writer.name("lastname")
    this.stringAdapter.toJson(writer, value.lastname)
    writer.name("title")
    // For a null title, the writer's serializeNulls setting decides whether a null is written or
    // the name is dropped.
    this.nullableStringAdapter.toJson(writer, value.title)
    writer.name("signature")
    this.nullableStringAdapter.toJson(writer, value.signature)
    writer.endObject()
  }

  /**
   * 42 is the exact length of "GeneratedJsonAdapter(SignatureOperatorDto)".
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SignatureOperatorDto").append(')') }
}
