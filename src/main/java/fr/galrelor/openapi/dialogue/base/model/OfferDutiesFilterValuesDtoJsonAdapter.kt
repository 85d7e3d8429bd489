/*
 * Converts OfferDutiesFilterValuesDto to and from JSON with Moshi. fromJson matches each name
 * against a fixed Options table, hands each value to a type adapter built once in the constructor,
 * and clears a bit in a mask for each optional property it sees. If every optional property
 * appeared, it calls the primary constructor. Otherwise it passes the mask to the Kotlin defaults
 * constructor, which it finds by reflection and caches. offerId must be present and non-null, and
 * toJson writes all five names in a fixed order.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OfferDutiesFilterValuesDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OfferDutiesFilterValuesDto>() {
  /**
   * Each name's index here is the number the when branches in fromJson match on, so reordering
   * these names requires renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("offerId",
      "offerCode",
      "offerLabel",
      "channels",
      "doctors")

  private val offerIdAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!,
      emptySet(), "offerId")

  /**
   * This one adapter serves both offerCode and offerLabel.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "offerCode")

  private val channelsAdapter: JsonAdapter<Set<OfferChannels>?> = moshi.adapter<Set<OfferChannels>?>(Types.newParameterizedType(Set::class.java, OfferChannels::class.java), emptySet(), "channels")

  private val doctorsAdapter: JsonAdapter<Set<ShortDoctorDto>?> = moshi.adapter<Set<ShortDoctorDto>?>(Types.newParameterizedType(Set::class.java, ShortDoctorDto::class.java), emptySet(), "doctors")

  @Volatile
  private var constructorRef: Constructor<OfferDutiesFilterValuesDto>? = null

  override fun fromJson(reader: JsonReader): OfferDutiesFilterValuesDto {
    var offerId: Int? = null
    var offerCode: String? = null
    var offerLabel: String? = null
    var channels: Set<OfferChannels>? = null
    var doctors: Set<ShortDoctorDto>? = null
    // Starts with every bit set; bit n is cleared when constructor parameter n is read, so a bit
    // still set tells the defaults constructor to use that parameter's default. Bit 0 (offerId) is
    // never cleared because offerId has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null offerId fails here; an absent offerId fails only after the object has
        // been read.
        0 -> offerId =
            offerIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerId", "offerId", reader)

        1 -> {
          offerCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          offerLabel = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          channels = channelsAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          doctors = doctorsAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown names are dropped together with their values, so extra fields do not fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -31: all optional fields were read, so no default values are needed
    return if (mask0 == -31)  {
      OfferDutiesFilterValuesDto(
        offerId = offerId ?: throw Util.missingProperty("offerId", "offerId", reader),
        offerCode = offerCode,
        offerLabel = offerLabel,
        channels = channels,
        doctors = doctors
      )
    } else {
      // The lookup runs once and the result is stored in the volatile field; two threads on a
      // first call may each look it up, and either result works. The extra Int parameter receives
      // the mask, and the marker parameter receives null.
      val localConstructor = constructorRef ?:
          OfferDutiesFilterValuesDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java, Set::class.java, Set::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it
        }
      // offerId is still checked here because the defaults path cannot supply it.
      localConstructor.newInstance(
          offerId ?: throw Util.missingProperty("offerId", "offerId", reader),
          offerCode, offerLabel,
          channels, doctors,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: OfferDutiesFilterValuesDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("offerId")
    offerIdAdapter.toJson(writer, value_.offerId)
    writer.name("offerCode")
    stringAdapter.toJson(writer, value_.offerCode)
    writer.name("offerLabel")
    stringAdapter.toJson(writer, value_.offerLabel)
    writer.name("channels")
    channelsAdapter.toJson(writer, value_.channels)
    writer.name("doctors")
    doctorsAdapter.toJson(writer, value_.doctors)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(OfferDutiesFilterValuesDto)"
}
