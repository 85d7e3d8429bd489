/*
 * Converts LifenDocumentExchangeDto to and from JSON with Moshi, using one adapter for the status
 * enum and one for the OffsetDateTime start date. fromJson reads both optional properties and
 * marks in a bitmask which ones appeared. If both appeared it calls the primary constructor;
 * otherwise it uses the cached default-arguments constructor, so absent ones take their defaults.
 * toJson always writes both names.
 */
package fr.galrelor.openapi.dialogue.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LifenDocumentExchangeDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LifenDocumentExchangeDto>() {
  /**
   * Index 0 is status and index 1 is startDate, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "startDate")

  private val statusAdapter: JsonAdapter<LifenDocumentExchangeStatus?> =
      moshi.adapter(
          LifenDocumentExchangeStatus::class.java,
          emptySet(),
          "status",
      )

  private val startDateAdapter: JsonAdapter<java.time.OffsetDateTime?> =
      moshi.adapter(
          java.time.OffsetDateTime::class.java,
          emptySet(),
          "startDate",
      )

  @Volatile private var constructor: Constructor<LifenDocumentExchangeDto>? = null

  override fun fromJson(reader: JsonReader): LifenDocumentExchangeDto {
    var status: LifenDocumentExchangeStatus? = null
    var startDate: java.time.OffsetDateTime? = null
    // Bit 0 stands for status and bit 1 for startDate. A bit left set makes the default-arguments
    // constructor use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Skips unknown property names along with their values.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          status = statusAdapter.fromJson(reader)
          // The bit is cleared even for a JSON null, so an explicit null is passed through rather
          // than replaced by the default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          startDate = startDateAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // -4 is 0xfffffffc, with both bits cleared, meaning both properties were present. Example:
    // {"status":"completed"} leaves mask0 at -2 with bit 1 set, so startDate takes its default
    // through the else branch.
    if (mask0 == -4) {
      // All parameters with defaults are set, invoke the constructor directly
      return LifenDocumentExchangeDto(
          status = status,
          startDate = startDate,
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructor ?: run {
          // The types of status and startDate, then the int mask and the default-constructor
          // marker, in the order the default-arguments constructor declares them.
          val constructorProperties =
              arrayOf<Class<*>?>(
                  LifenDocumentExchangeStatus::class.java,
                  java.time.OffsetDateTime::class.java,
                  Int::class.javaPrimitiveType,
                  Util.DEFAULT_CONSTRUCTOR_MARKER,
              )
          LifenDocumentExchangeDto::class.java
              .getDeclaredConstructor(*constructorProperties)
              .also { this.constructor = it }
      }

      // The final null fills the marker parameter.
      return localConstructor.newInstance(
          status,
          startDate,
          mask0,
          null,
      )
    }
  }

  /**
   * Throws for a null value; wrap the adapter with nullSafe() to accept one.
   */
  override fun toJson(writer: JsonWriter, `value`: LifenDocumentExchangeDto?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("status")
    statusAdapter.toJson(writer, `value`.status)

    writer.name("startDate")
    startDateAdapter.toJson(writer, `value`.startDate)

    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(" + "LifenDocumentExchangeDto" + ")"
}
