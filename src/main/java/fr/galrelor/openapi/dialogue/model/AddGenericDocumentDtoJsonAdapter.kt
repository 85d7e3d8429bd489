/*
 * Reads and writes AddGenericDocumentDto objects for Moshi, taking only the "content" key and
 * skipping every other one. fromJson records in bit 0 of a mask whether content appeared, and the
 * mask picks the regular constructor or the cached defaults constructor. toJson always writes the
 * content key.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddGenericDocumentDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AddGenericDocumentDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "content")

    @Volatile
    private var constructorRef: Constructor<AddGenericDocumentDto>? = null

    override fun fromJson(reader: JsonReader): AddGenericDocumentDto {
        reader.beginObject()
        var content: String? = null
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    content = stringAdapter.fromJson(reader)
                    // Clearing bit 0 marks content as given, even when its value is null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with bit 0 cleared, meaning content was present. Otherwise mask0 stays -1 and
        // the defaults constructor gives content its default null.
        return if (mask0 == -2) {
            AddGenericDocumentDto(
                content = content
            )
        } else {
            // Cached after the first lookup; its parameters are content, the mask and the marker
            // type.
            val localConstructor: Constructor<AddGenericDocumentDto> = this.constructorRef
                ?: AddGenericDocumentDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                content,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AddGenericDocumentDto?) {
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(43) { append("GeneratedJsonAdapter(AddGenericDocumentDto)") }
    }
}
