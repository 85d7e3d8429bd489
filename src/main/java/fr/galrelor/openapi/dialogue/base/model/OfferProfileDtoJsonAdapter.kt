/*
 * Converts OfferProfileDto to and from JSON with Moshi. refProfile is a required UUID, and
 * displayLabel is an optional string with a default. While reading, fromJson tracks in a bitmask
 * whether displayLabel was present. If it was, fromJson uses the primary constructor. If it was
 * not, fromJson uses the reflective defaults constructor, which it looks up on first use and keeps
 * in a volatile field.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

class OfferProfileDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OfferProfileDto>() {
  /**
   * The position of each name sets the number its branch matches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("refProfile", "displayLabel")

  private val refProfileAdapter: JsonAdapter<UUID> = moshi.adapter<UUID>(UUID::class.java,
      emptySet(), "refProfile")

  private val displayLabelAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "displayLabel")

  @Volatile
  private var constructorRef: Constructor<OfferProfileDto>? = null

  override fun fromJson(reader: JsonReader): OfferProfileDto {
    var refProfile: UUID? = null
    var displayLabel: String? = null
    // When bit 0x2 is cleared, displayLabel was read; when it is still set at the end, the
    // declared default is used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null is rejected immediately, while a missing refProfile is reported after
        // endObject.
        0 -> refProfile =
            refProfileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refProfile", "refProfile", reader)

        1 -> {
          displayLabel = displayLabelAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Names outside the table are skipped with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -3: the optional field was read, so no default value is needed
    return if (mask0 == -3)  {
      OfferProfileDto(
        refProfile = refProfile ?: throw Util.missingProperty("refProfile", "refProfile",
            reader),
        displayLabel = displayLabel
      )
    } else {
      // A race on the first call may repeat the lookup, but every result is the same constructor.
      // The mask and a null marker follow the two property arguments.
      val localConstructor = constructorRef ?:
          OfferProfileDto::class.java.getDeclaredConstructor(UUID::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it
        }
      // refProfile must be non-null here as well, because it has no default to fall back on.
      localConstructor.newInstance(
          refProfile ?: throw Util.missingProperty("refProfile", "refProfile", reader),
          displayLabel,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: OfferProfileDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("refProfile")
    refProfileAdapter.toJson(writer, value_.refProfile)
    writer.name("displayLabel")
    displayLabelAdapter.toJson(writer, value_.displayLabel)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(OfferProfileDto)"
}
