/*
 * Reads and writes FormItemsDto as a JSON object with the keys id and content. fromJson collects
 * both values and tracks in mask0 whether content appeared. If it did, the constructor is called
 * directly; if not, a cached reflective constructor applies content's default. toJson writes both
 * keys in a fixed order.
 */
package fr.galrelor.openapi.dialogue.base.model

import java.lang.reflect.Constructor
import p7.JsonAdapter
import p7.JsonReader
import p7.JsonWriter
import p7.Moshi
import q7.Util
import q7.Util.missingProperty
import q7.Util.unexpectedNull

class FormItemsDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FormItemsDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "content")

    private val idAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

    private val contentAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "content",
        )

    @Volatile
    private var cachedConstructor: Constructor<FormItemsDto>? = null

    override fun fromJson(reader: JsonReader): FormItemsDto {
        var id: Int? = null
        var content: String? = null
        // Bit 1 stands for content and stays set when content is absent, so the default applies.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null id is rejected while reading; an absent id is reported after the object
                // closes.
                0 ->
                    id =
                        idAdapter.fromJson(
                            reader,
                        ) ?: throw unexpectedNull("id", "id", reader)
                1 -> {
                    content = contentAdapter.fromJson(reader)
                    mask0 = mask0 and (0x2).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -3 is -1 with bit 1 cleared. For example, {"id":5} leaves mask0 at -1, so the reflective
        // path builds FormItemsDto(5) with content taking its default null.
        return if (mask0 == -3) {
            FormItemsDto(
                id = id ?: throw missingProperty("id", "id", reader),
                content = content,
            )
        } else {
            // Cached after the first lookup; the trailing int and marker parameters select
            // Kotlin's default-argument constructor.
            val localConstructor: Constructor<FormItemsDto> =
                this.cachedConstructor
                    ?: FormItemsDto::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.cachedConstructor = it }
            localConstructor.newInstance(
                id ?: throw missingProperty("id", "id", reader),
                content,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: FormItemsDto?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)

        writer.name("content")
        contentAdapter.toJson(writer, value.content)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FormItemsDto)"
}
