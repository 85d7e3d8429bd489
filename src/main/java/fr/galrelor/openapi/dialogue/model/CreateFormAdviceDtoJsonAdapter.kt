/*
 * Converts CreateFormAdviceDto to and from JSON objects with Moshi. fromJson reads keys in any
 * order and marks in a bitmask which optional properties appeared. It then builds the object
 * through the primary constructor, or through the reflected Kotlin defaults constructor cached in
 * cachedConstructor when a default is still needed. toJson writes the three properties in
 * declaration order.
 */
package fr.galrelor.openapi.dialogue.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateFormAdviceDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateFormAdviceDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("consultationReasonId", "title", "content")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "consultationReasonId")

    /**
     * Shared by title and content; whatever it returns is stored without a null check.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "title")

    @Volatile
    private var cachedConstructor: Constructor<CreateFormAdviceDto>? = null

    override fun fromJson(reader: JsonReader): CreateFormAdviceDto {
        var consultationReasonId: Int? = null
        var title: String? = null
        var content: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws unexpectedNull, while an absent key is reported only
                // after the loop as missingProperty. This property has no mask bit because it has
                // no default.
                0 -> consultationReasonId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("consultationReasonId", "consultationReasonId",
                            reader)
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    // Clears bit 1, the position of title; content below clears bit 2.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    content = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 means both bits 1 and 2 were cleared. Example: JSON with only
        // consultationReasonId and title leaves 0xfffffffd, so the defaults constructor fills
        // content with null.
        if (mask0 == 0xfffffff9.toInt()) {
            return CreateFormAdviceDto(
                consultationReasonId = consultationReasonId ?: throw
                        Util.missingProperty("consultationReasonId", "consultationReasonId", reader),
                title = title,
                content = content
            )
        }
        // The signature is Int, String, String, then the Int mask and the marker type, matching
        // the Kotlin synthetic defaults constructor.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<CreateFormAdviceDto> = cachedConstructor ?:
        CreateFormAdviceDto::class.java.getDeclaredConstructor(Integer.TYPE,
            String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { cachedConstructor = it }
        return localConstructor.newInstance(
            consultationReasonId ?: throw Util.missingProperty("consultationReasonId",
                "consultationReasonId", reader),
            title,
            content,
            mask0,
            null
        )
    }

    /**
     * A null value throws rather than writing JSON null; nullable properties go through the shared
     * String? adapter.
     */
    override fun toJson(writer: JsonWriter, value_: CreateFormAdviceDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("consultationReasonId")
        intAdapter.toJson(writer, value_.consultationReasonId)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.endObject()
    }

    /**
     * 41 is the exact output length: 21 + 19 + 1.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("CreateFormAdviceDto").append(')')
        }
}
