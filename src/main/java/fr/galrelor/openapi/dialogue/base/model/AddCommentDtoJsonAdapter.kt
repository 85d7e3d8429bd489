/*
 * Maps AddCommentDto to and from a JSON object with the keys refDialogueRoot, time, message and
 * source. The two required ints share one delegate adapter and the two optional strings share
 * another. fromJson fills local variables from the keys it finds, ignoring unknown ones, and
 * clears a bit in mask0 for each optional string it sees. That mask decides between the direct
 * constructor and a reflective one with default handling. toJson mirrors the same key order.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddCommentDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddCommentDto>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "refDialogueRoot",
            "time",
            "message",
            "source",
        )

    /**
     * It reads both refDialogueRoot and time, and it rejects a JSON null for either.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "refDialogueRoot",
        )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "message",
        )

    /**
     * It stays null until a read lacks message or source. After that, later such reads reuse it.
     */
    @Volatile
    private var cachedConstructor: Constructor<AddCommentDto>? = null

    override fun fromJson(reader: JsonReader): AddCommentDto {
        var refDialogueRoot: Int? = null
        var time: Int? = null
        var message: String? = null
        var source: String? = null
        // Bit 2 stands for message and bit 3 for source. A bit still set at the end means that key
        // never appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "refDialogueRoot",
                            "refDialogueRoot",
                            reader,
                        )
                    refDialogueRoot = value
                }
                1 -> {
                    // A time of JSON null fails at once with unexpectedNull. A missing time fails
                    // only after the whole object is read.
                    val value = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("time", "time", reader)
                    time = value
                }
                2 -> {
                    // Reading null clears the bit just as a string does, so message is treated as
                    // supplied.
                    message = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    source = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // The value 0xfffffff3 is -1 with bits 2 and 3 cleared. An object that carries message but
        // not source therefore leaves 0xfffffffb and takes the reflective path.
        if (mask0 == 0xfffffff3.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return AddCommentDto(
                refDialogueRoot = refDialogueRoot
                    ?: throw Util.missingProperty("refDialogueRoot", "refDialogueRoot", reader),
                time = time ?: throw Util.missingProperty("time", "time", reader),
                message = message,
                source = source,
            )
        } else {
            // The lookup needs the exact parameter list: the two ints, the two strings, the int
            // mask, then the marker type.
            val localConstructor =
                cachedConstructor ?: AddCommentDto::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { cachedConstructor = it }
            // Required values are checked here too, so an absent refDialogueRoot or time throws
            // before the constructor runs.
            return localConstructor.newInstance(
                refDialogueRoot ?: throw Util.missingProperty(
                    "refDialogueRoot",
                    "refDialogueRoot",
                    reader,
                ),
                time ?: throw Util.missingProperty("time", "time", reader),
                message,
                source,
                mask0,
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AddCommentDto?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Keys are written in declaration order whatever order they had when read.
        writer.beginObject()
        writer.name("refDialogueRoot")
        intAdapter.toJson(writer, value_.refDialogueRoot)
        writer.name("time")
        intAdapter.toJson(writer, value_.time)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("source")
        stringAdapter.toJson(writer, value_.source)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("AddCommentDto").append(')')
    }
}
