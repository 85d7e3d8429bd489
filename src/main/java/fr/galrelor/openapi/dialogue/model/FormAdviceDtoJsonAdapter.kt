/*
 * Reads and writes FormAdviceDto as a JSON object through Moshi, sending each known key to a field
 * adapter and skipping unknown ones. A bit mask tracks which optional keys appeared. When all
 * three did, the data class constructor is called directly; otherwise a cached reflective
 * constructor fills the absent ones with their defaults.
 */
package fr.galrelor.openapi.dialogue.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FormAdviceDtoJsonAdapter(moshi: Moshi) : JsonAdapter<FormAdviceDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "content", "consultationReason")

    private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(), "id")

    /**
     * One String adapter serves both title and content.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "title")

    private val consultationReasonAdapter: JsonAdapter<ConsultationReasonsShortDto?> = moshi.adapter(ConsultationReasonsShortDto::class.java, setOf(), "consultationReason")

    /**
     * Reflective defaults constructor, looked up when first needed and then reused across calls
     * and threads.
     */
    @Volatile
    private var constructorRef: Constructor<FormAdviceDto>? = null

    override fun toString(): String {
        // Capacity 35 equals the 20-character prefix plus the 15-character parenthesised type
        // name.
        return buildString(35) { append("GeneratedJsonAdapter").append("(FormAdviceDto)") }
    }
    override fun fromJson(reader: JsonReader): FormAdviceDto {
        var id: Int? = null
        var title: String? = null
        var content: String? = null
        var consultationReason: ConsultationReasonsShortDto? = null
        // Bits 2, 4 and 8 are cleared when title, content and consultationReason are read,
        // including when their values are explicit nulls.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null id throws unexpectedNull; an absent id is caught after the loop as a
                    // missing property.
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    content = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    consultationReason = consultationReasonAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff1 means all three optional keys were present. Example: JSON with only id and
        // title leaves the mask at 0xfffffffd, so the reflective path runs and content and
        // consultationReason get their null defaults.
        if (mask0 == 0xfffffff1.toInt()) {
            return FormAdviceDto(
                id ?: throw Util.missingProperty("id", "id", reader),
                title,
                content,
                consultationReason,
            )
        } else {
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<FormAdviceDto> = this.constructorRef
                ?: FormAdviceDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, String::class.java, ConsultationReasonsShortDto::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{
                    this.constructorRef = it }
            // The mask is passed so that Kotlin applies the declared default for every parameter
            // whose bit is still set.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                title,
                content,
                consultationReason, mask0, null
            )
        }
    }
    override fun toJson(writer: JsonWriter, value_: FormAdviceDto?) {
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("consultationReason")
        consultationReasonAdapter.toJson(writer, value_.consultationReason)
        writer.endObject()
    }
}
