/*
 * Converts OfferDutiesFilterValuesDto to and from JSON with Moshi, handing each field to an
 * adapter built from the Moshi instance at construction. fromJson matches keys against a fixed
 * option list, skips unknown keys, and records in a bit mask which of the four optional fields
 * appeared. If all four appeared it calls the plain constructor; otherwise it calls a reflective
 * defaults constructor, which is cached in a volatile field. toJson writes the five fields in a
 * fixed order.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class OfferDutiesFilterValuesDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OfferDutiesFilterValuesDto>() {
    /**
     * Key order matters: selectName returns the position in this list, so the branches 0 to 4 in
     * fromJson must follow it exactly.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "offerId",
        "offerCode",
        "offerLabel",
        "channels",
        "doctors",
    )

    private val offerIdAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "offerId",
    )

    /**
     * One nullable string adapter serves both offerCode and offerLabel, so a JSON null for either
     * yields null instead of an error.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "offerCode",
    )

    private val channelsAdapter: JsonAdapter<Set<OfferChannels>> = moshi.adapter(
        Types.newParameterizedType(Set::class.java, OfferChannels::class.java),
        emptySet(),
        "channels",
    )

    private val doctorsAdapter: JsonAdapter<Set<ShortDoctorDto>> = moshi.adapter(
        Types.newParameterizedType(Set::class.java, ShortDoctorDto::class.java),
        emptySet(),
        "doctors",
    )

    @Volatile
    private var constructor: Constructor<OfferDutiesFilterValuesDto>? = null

    override fun fromJson(reader: JsonReader): OfferDutiesFilterValuesDto {
        var offerId: Int? = null
        var offerCode: String? = null
        var offerLabel: String? = null
        var channels: Set<OfferChannels>? = null
        var doctors: Set<ShortDoctorDto>? = null
        // Starts with all bits set. Each optional field that is found clears its own bit:
        // offerCode bit 1, offerLabel bit 2, channels bit 3, doctors bit 4. Bit 0, for the
        // required offerId, is never cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // offerId is required and non-null: a JSON null throws here, and an absent key
                // throws after the loop.
                0 -> offerId = offerIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "offerId",
                    "offerId",
                    reader,
                )
                1 -> {
                    offerCode = stringAdapter.fromJson(reader)
                    // The long literal's low 32 bits are 0xfffffffd, so toInt clears only bit 1.
                    // The bit is cleared even when the value read is null, so an explicit null
                    // replaces the default.
                    mask = mask and 0xffffffffffffffdL.toInt()
                }
                2 -> {
                    offerLabel = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffffffffffbL.toInt()
                }
                3 -> {
                    channels = channelsAdapter.fromJson(reader)
                    mask = mask and 0xffffffffffffff7L.toInt()
                }
                4 -> {
                    doctors = doctorsAdapter.fromJson(reader)
                    mask = mask and 0xfffffffffffffefL.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe1 has every bit set except bits 1 to 4, meaning all optional fields appeared.
        // For example, a body holding only offerId leaves mask at -1 and takes the reflective
        // branch.
        if (mask == 0xffffffe1L.toInt()) {
            return OfferDutiesFilterValuesDto(
                offerId = offerId ?: throw Util.missingProperty(
                    "offerId",
                    "offerId",
                    reader,
                ),
                offerCode = offerCode,
                offerLabel = offerLabel,
                channels = channels,
                doctors = doctors,
            )
        } else {
            // The synthetic constructor takes the five fields, then the mask, where a set bit
            // makes Kotlin use that parameter's default, then a marker that is passed as null.
            val localConstructor: Constructor<OfferDutiesFilterValuesDto> =
                this.constructor ?: OfferDutiesFilterValuesDto::class.java.getDeclaredConstructor(
                    Integer.TYPE,
                    String::class.java,
                    String::class.java,
                    Set::class.java,
                    Set::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this.constructor = it
                }
            return localConstructor.newInstance(
                offerId ?: throw Util.missingProperty(
                    "offerId",
                    "offerId",
                    reader,
                ),
                offerCode,
                offerLabel,
                channels,
                doctors,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: OfferDutiesFilterValuesDto?) {
        // Null is rejected rather than written as JSON null; callers who need null must wrap the
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("offerId")
        offerIdAdapter.toJson(writer, value.offerId)
        writer.name("offerCode")
        stringAdapter.toJson(writer, value.offerCode)
        writer.name("offerLabel")
        stringAdapter.toJson(writer, value.offerLabel)
        writer.name("channels")
        channelsAdapter.toJson(writer, value.channels)
        writer.name("doctors")
        doctorsAdapter.toJson(writer, value.doctors)
        writer.endObject()
    }

    override fun toString(): String = buildString(capacity = 48) {
        append("GeneratedJsonAdapter(")
        append("OfferDutiesFilterValuesDto")
        append(')')
    }
}
