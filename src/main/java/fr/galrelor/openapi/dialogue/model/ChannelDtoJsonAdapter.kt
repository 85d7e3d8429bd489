/*
 * Converts ChannelDto to and from a JSON object with Moshi. id is required and may not be null,
 * while code is optional. mask0 records whether code appeared and so decides between the primary
 * constructor and a cached reflective default-arguments constructor.
 */
package fr.galrelor.openapi.dialogue.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ChannelDtoJsonAdapter(moshi: Moshi): JsonAdapter<ChannelDto>() {

    /**
     * Positions 0 and 1 here are the branch numbers in fromJson's when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "code")

    private val idAdapter: JsonAdapter<ChannelsEnum> = moshi.adapter<ChannelsEnum>(ChannelsEnum::class.java, emptySet<Annotation>(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet<Annotation>(), "code")

    @Volatile
    private var constructorRef: Constructor<ChannelDto>? = null

    override fun fromJson(reader: JsonReader): ChannelDto {
        var id: ChannelsEnum? = null
        var mask0 = -1
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = idAdapter.fromJson(reader)
                    if (id == null) {
                        throw unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 1 marks code as supplied. If code is absent, mask0 stays at -1
                    // and decoding takes the reflective path, which still gives null for code.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()

        // The optional property was read, so the primary constructor can be used.
        if (mask0 == 0xfffffffd.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return ChannelDto(
                id = id ?: throw missingProperty("id", "id", reader),
                code = code,
            )
        } else {
            // Looked up once and kept in constructorRef. The parameter list must follow
            // ChannelDto's constructor.
            val localConstructor: Constructor<ChannelDto> = this.constructorRef ?:
                    ChannelDto::class.java.getDeclaredConstructor(ChannelsEnum::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            val rs = arrayOfNulls<Any>(4)
            rs[0] = id ?: throw missingProperty("id", "id", reader)
            rs[1] = code
            rs[2] = mask0
            rs[3] = null
            return localConstructor.newInstance(*rs)
        }
    }

    /**
     * Writes id, then code. A null code is passed to the writer, whose serializeNulls setting
     * decides whether it appears.
     */
    override fun toJson(writer: JsonWriter, value_: ChannelDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }

    /**
     * 32 equals the length of the label that is built.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ChannelDto").append(')')
    }
}
