/*
 * Converts ResponseTempDto to and from a JSON object with the keys refDialogueRoot and message.
 * fromJson demands a non-null integer for refDialogueRoot, reads message as a nullable string and
 * skips unknown keys. A one-bit mask then picks the plain constructor when message was present, or
 * the cached default-argument constructor when it was absent.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseTempDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseTempDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("refDialogueRoot", "message")
    private val intAdapter: JsonAdapter<kotlin.Int> = moshi.adapter(Integer.TYPE, emptySet(), "refDialogueRoot")
    private val stringAdapter: JsonAdapter<kotlin.String?> = moshi.adapter(String::class.java, emptySet(), "message")
    @Volatile
    private var constructorRef: Constructor<ResponseTempDto>? = null
    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter").append('(').append("ResponseTempDto").append(')') }

    override fun fromJson(reader: JsonReader): ResponseTempDto {
        var refDialogueRoot: kotlin.Int? = null
        var message: kotlin.String? = null
        // Bit 1 stands for message. Bit 0 belongs to the required refDialogueRoot and is never
        // cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws unexpectedNull at once, while an absent key is
                    // reported only after the loop, through missingProperty.
                    refDialogueRoot = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refDialogueRoot", "refDialogueRoot", reader)
                }
                1 -> {
                    message = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffd means message appeared, so the plain constructor runs. Without that key the
        // mask stays -1, and the reflective constructor leaves message at its null default.
        if (mask == 0xfffffffd.toInt()) {
            return ResponseTempDto(refDialogueRoot = refDialogueRoot ?: throw Util.missingProperty("refDialogueRoot", "refDialogueRoot", reader), message = message)
        } else {
            // The constructor is looked up once with the int, the string, the mask and the marker
            // type, then cached in constructorRef.
            val localConstructor = constructorRef ?: ResponseTempDto::class.java.getDeclaredConstructor(kotlin.Int::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            return localConstructor.newInstance(refDialogueRoot ?: throw Util.missingProperty("refDialogueRoot", "refDialogueRoot", reader), message, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ResponseTempDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("refDialogueRoot")
        intAdapter.toJson(writer, value.refDialogueRoot)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
