/*
 * Converts ShortBannerDto to and from a JSON object with the keys message, startDate and endDate,
 * passing each value to an adapter obtained from the supplied Moshi. fromJson records which keys
 * appeared in a bitmask. If all three appeared it calls the plain constructor; otherwise it builds
 * the object through a defaults-aware constructor, looked up by reflection once and cached for
 * later calls. toJson writes every key in a fixed order.
 */
package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

class ShortBannerDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShortBannerDto>() {
    /**
     * selectName returns the index of a matched key in this list, 0 for message through 2 for
     * endDate, or -1 for any other key, so this order must match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "startDate", "endDate")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * This one adapter serves both date keys, startDate and endDate.
     */
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java,
        emptySet(), "startDate")

    @Volatile
    private var cachedConstructor: Constructor<ShortBannerDto>? = null

    override fun fromJson(reader: JsonReader): ShortBannerDto {
        var message: String? = null
        var startDate: OffsetDateTime? = null
        var endDate: OffsetDateTime? = null
        // Every bit starts set, and clearing bit n marks key n as read; any bit still set tells
        // the defaults constructor to use that parameter's default, so reading only message leaves
        // ~1 with bits 1 and 2 set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    message = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    startDate = offsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    endDate = offsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // ~7 means all three keys appeared, so no defaults are needed; a repeated key simply
        // overwrites the earlier value.
        return if (mask0 == 0x00000007.inv()) {
            ShortBannerDto(
                message = message,
                startDate = startDate,
                endDate = endDate
            )
        } else {
            // The lookup matches the three properties plus the Int mask and the marker type, and
            // the trailing null passed for the marker only selects this overload.
            val localConstructor: Constructor<ShortBannerDto> = this.cachedConstructor ?: ShortBannerDto::class.java.getDeclaredConstructor(String::class.java, OffsetDateTime::class.java, OffsetDateTime::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.cachedConstructor = it
            }
            localConstructor.newInstance(
                message,
                startDate,
                endDate,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ShortBannerDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)

        writer.name("startDate")
        offsetDateTimeAdapter.toJson(writer, value_.startDate)

        writer.name("endDate")
        offsetDateTimeAdapter.toJson(writer, value_.endDate)

        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ShortBannerDto").append(')')
    }
}
