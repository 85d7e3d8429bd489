/*
 * Converts CreateFormAdviceDto to and from a JSON object through Moshi. fromJson reads keys in any
 * order into locals and marks in a bit mask which optional keys appeared. It then builds the
 * object with either the ordinary constructor or a reflective constructor that applies defaults,
 * cached in constructorRef. toJson writes all three keys in a fixed order using the same int and
 * string adapters.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CreateFormAdviceDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateFormAdviceDto>() {
    /**
     * Position in this list is what selectName returns, matching branches 0, 1 and 2 below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("consultationReasonId", "title", "content")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "consultationReasonId")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "title")

    /**
     * Filled lazily on the first fromJson call that needs defaults; volatile so a reference stored
     * by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<CreateFormAdviceDto>? = null

    /**
     * Capacity 41 is the exact length: 21 characters of prefix, 19 for the type name and 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(").append("CreateFormAdviceDto").append(')') }

    public override fun fromJson(reader: JsonReader): CreateFormAdviceDto {
        var consultationReasonId: Int? = null
        var title: String? = null
        var content: String? = null
        // A set bit asks the constructor for that parameter's default, so bits 1 and 2 are cleared
        // when title or content is read.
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
                    consultationReasonId = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("consultationReasonId", "consultationReasonId",
                            reader)
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    // $mask is inverted
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    content = stringAdapter.fromJson(reader)
                    // $mask is inverted
                    mask0 = mask0 and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 is -1 with 0x2 and 0x4 cleared, so both optional keys were present, even if
        // their values were null. With only title present the mask is 0xfffffffd, and content
        // falls back to its default below.
        if (mask0 == 0xfffffff9.toInt()) {
            // Constructor parameters match mask, call it directly
            return CreateFormAdviceDto(
                consultationReasonId = consultationReasonId ?: 
                        throw Util.missingProperty("consultationReasonId", "consultationReasonId",
                        reader),
                title = title,
                content = content
            )
        }

        // A mask parameter is set, invoke the synthetic constructor
        val constructor = constructorRef ?: CreateFormAdviceDto::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).apply {
            constructorRef = this
        }

        // The final null fills the constructor-marker parameter; bit 0 stays set but has no
        // default to select.
        return constructor.newInstance(
            consultationReasonId ?: throw Util.missingProperty("consultationReasonId",
                    "consultationReasonId", reader),
            title,
            content,
            mask0,
            null
        )
    }

    public override fun toJson(writer: JsonWriter, value: CreateFormAdviceDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("consultationReasonId")
        intAdapter.toJson(writer, value.consultationReasonId)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.endObject()
    }
}
