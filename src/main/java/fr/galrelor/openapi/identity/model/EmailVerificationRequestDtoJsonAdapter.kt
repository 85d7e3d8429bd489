/*
 * Converts EmailVerificationRequestDto to and from JSON. languageCode is required and must not be
 * null, while email is optional and defaults to null. fromJson tracks with a one-bit mask whether
 * email was read. It then chooses between the primary constructor and the reflective
 * default-arguments constructor, which it caches in constructorRef.
 */
package fr.galrelor.openapi.identity.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated Moshi JSON adapter for EmailVerificationRequestDto.
 * Handles serialization and deserialization of EmailVerificationRequestDto objects.
 */
class EmailVerificationRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<EmailVerificationRequestDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("languageCode", "email")

  private val languageCodesAdapter: JsonAdapter<LanguagesCodes?> = moshi.adapter(LanguagesCodes::class.java, setOf(),
      "languageCode")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "email")

  @Volatile
  private var constructorRef: Constructor<EmailVerificationRequestDto>? = null

  override fun fromJson(reader: JsonReader): EmailVerificationRequestDto {
    reader.beginObject()
    var languageCode: LanguagesCodes? = null
    var email: String? = null
    // Bit 1 stands for email, the second constructor parameter. The bit stays set when email is
    // absent, so the default can apply.
    var mask: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
          // Parse languageCode (required field)
          languageCode = languageCodesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("languageCode",
              "languageCode", reader)
        1 -> {
          email = stringAdapter.fromJson(reader)
          // 0xfffffffd is ~2, so this clears bit 1 even when email is an explicit JSON null.
          mask = mask and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -3 is -1 with only bit 1 cleared.
    return if (mask == -3) {
      // All optional parameters were read - use the primary constructor
      @Suppress("UNCHECKED_CAST")
      EmailVerificationRequestDto(languageCode = languageCode ?: throw
          Util.missingProperty("languageCode", "languageCode", reader), email = email)
    } else {
      // Use constructor with mask handling for optional parameters
      val localConstructor: Constructor<EmailVerificationRequestDto> = this.constructorRef
          ?: EmailVerificationRequestDto::class.java.getDeclaredConstructor(LanguagesCodes::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: a body holding only languageCode leaves the mask at -1, so bit 1 is still set and
      // this constructor gives email its declared default of null. The final null fills the marker
      // slot.
      localConstructor.newInstance(languageCode ?: throw Util.missingProperty("languageCode", "languageCode", reader), email,
          mask, null
      )
    }
  }

  /**
   * languageCode is always written first, then email, including when email is null.
   */
  override fun toJson(writer: JsonWriter, value_: EmailVerificationRequestDto?) {
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    // Write required field
    writer.name("languageCode")
    languageCodesAdapter.toJson(writer, value_.languageCode)
    // Write optional field
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }

  override fun toString(): String =
      buildString(capacity = 49) {
        append("GeneratedJsonAdapter(").append("EmailVerificationRequestDto")
        append(')')
      }
}
