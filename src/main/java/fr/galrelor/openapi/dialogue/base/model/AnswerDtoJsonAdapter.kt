/*
 * Converts AnswerDto to and from a JSON object with the keys refProduct, message and
 * dateLastResponseTemp, handing each value to an adapter taken from the Moshi instance at
 * construction. fromJson accepts the keys in any order, skips unknown ones, and records in a bit
 * mask which optional keys were present; toJson writes all three keys in a fixed order.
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

public class AnswerDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AnswerDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("refProduct", "message",
      "dateLastResponseTemp")

  private val refProductAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
      "refProduct")

  private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val dateLastResponseTempAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "dateLastResponseTemp")

  @Volatile
  private var cachedConstructor: Constructor<AnswerDto>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("AnswerDto").append(')') }

  override fun fromJson(reader: JsonReader): AnswerDto {
    var refProduct: UUID? = null
    var message: String? = null
    var dateLastResponseTemp: OffsetDateTime? = null
    // All bits start set; reading message clears bit 1 and reading dateLastResponseTemp clears bit
    // 2, so a set bit marks a key that was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for refProduct fails here with unexpectedNull, while a missing key
        // fails later with missingProperty.
        0 -> refProduct = refProductAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "refProduct", "refProduct", reader)
        1 -> {
          message = messageAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          dateLastResponseTemp = dateLastResponseTempAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With both optional keys read, the mask is -1 with bits 1 and 2 cleared, which is 0xfffffff9,
    // so no defaults are needed and the plain constructor is called.
    if (mask0 == 0xfffffff9.toInt()) {
       return AnswerDto(
        refProduct = refProduct ?: throw Util.missingProperty("refProduct", "refProduct", reader),
        message = message,
        dateLastResponseTemp = dateLastResponseTemp
      )
    }
    // The synthetic default constructor takes the mask and a marker, and it fills in Kotlin
    // defaults for parameters whose bits are still set; with only message read, the mask is
    // 0xfffffffd, so only dateLastResponseTemp is defaulted. The constructor is looked up once and
    // stored in the volatile field.
    val localConstructor = this.cachedConstructor ?:
        AnswerDto::class.java.getDeclaredConstructor(
            UUID::class.java,
            String::class.java,
            OffsetDateTime::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.cachedConstructor = it }
    return localConstructor.newInstance(
          refProduct ?: throw Util.missingProperty("refProduct", "refProduct", reader),
          message,
          dateLastResponseTemp,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: AnswerDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("refProduct")
    refProductAdapter.toJson(writer, value.refProduct)
    writer.name("message")
    messageAdapter.toJson(writer, value.message)
    writer.name("dateLastResponseTemp")
    dateLastResponseTempAdapter.toJson(writer, value.dateLastResponseTemp)
    writer.endObject()
  }
}
