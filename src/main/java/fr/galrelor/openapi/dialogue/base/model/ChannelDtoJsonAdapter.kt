/*
 * Moshi adapter for ChannelDto with the keys id and code. fromJson demands id and notes in a bit
 * mask whether code appeared. It then picks the primary constructor, or a cached reflective
 * constructor that fills defaults. toJson writes id then code.
 */
package fr.galrelor.openapi.dialogue.base.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChannelDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ChannelDto>() {
    @Volatile
    private var constructorRef: Constructor<ChannelDto>? = null

    /**
     * Index 0 is id and index 1 is code, which ties code to bit 1 (0x2) of the mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "code")

    /**
     * The ChannelsEnum adapter decides which JSON values map to an id.
     */
    private val channelsEnumAdapter: JsonAdapter<ChannelsEnum> =
        moshi.adapter(ChannelsEnum::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(ChannelDto)")
    }

    override fun fromJson(reader: JsonReader): ChannelDto {
        reader.beginObject()
        var id: ChannelsEnum? = null
        var code: kotlin.String? = null
        // A cleared bit marks an optional property that was present in the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A null id throws unexpectedNull immediately; a missing id is detected only
                    // after the loop.
                    id = this.channelsEnumAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    code = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()

        // Equals 0xfffffffd only if code was read; otherwise mask0 is still -1.
        if (mask0 == 0xfffffffd.toInt()) {
            return ChannelDto (
                id = id ?: throw Util.missingProperty("id", "id", reader),
                code = code
            )
        } else {
            // Absent optional properties take their defaults through the synthetic constructor
            val localConstructor: Constructor<ChannelDto> = this.constructorRef
                ?: ChannelDto::class.java.getDeclaredConstructor(ChannelsEnum::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // A mask0 of -1 has bit 1 set, so the constructor gives code its default of null; the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                code,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ChannelDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Output order is fixed to id then code, and a null code goes through the nullable String
        // adapter.
        writer.name("id")
        this.channelsEnumAdapter.toJson(writer, value.id)
        writer.name("code")
        this.nullableStringAdapter.toJson(writer, value.code)
        writer.endObject()
    }
}
