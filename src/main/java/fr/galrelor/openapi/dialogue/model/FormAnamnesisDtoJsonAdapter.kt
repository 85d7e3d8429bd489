/*
 * Serialises FormAnamnesisDto to and from JSON with Moshi. fromJson matches keys by index against
 * a fixed table, reads values through per-field adapters, ignores unknown keys and records
 * optional keys in a bit mask. That mask chooses a direct constructor call or a cached reflective
 * one that supplies defaults for absent fields. toJson writes the four keys in declaration order.
 */
package fr.galrelor.openapi.dialogue.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FormAnamnesisDtoJsonAdapter(moshi: Moshi) : JsonAdapter<FormAnamnesisDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "formItems", "consultationReason")

    private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(), "id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "title")

    /**
     * Built for Set<FormItemsDto>, so the JSON array is read into a Set and items equal under
     * FormItemsDto's equals keep a single copy.
     */
    private val formItemsAdapter: JsonAdapter<Set<FormItemsDto>?> = moshi.adapter(Types.newParameterizedType(Set::class.java, FormItemsDto::class.java), setOf(), "formItems")

    private val consultationReasonAdapter: JsonAdapter<ConsultationReasonsShortDto?> = moshi.adapter(ConsultationReasonsShortDto::class.java, setOf(), "consultationReason")

    @Volatile
    private var constructorRef: Constructor<FormAnamnesisDto>? = null

    override fun toString(): String {
        // 38 is the exact length of the 20-character prefix plus the 18-character parenthesised
        // type name.
        return buildString(38) { append("GeneratedJsonAdapter").append("(FormAnamnesisDto)") }
    }
    override fun fromJson(reader: JsonReader): FormAnamnesisDto {
        var id: Int? = null
        var title: String? = null
        var formItems: Set<FormItemsDto>? = null
        var consultationReason: ConsultationReasonsShortDto? = null
        // Starts with all bits set; reading title, formItems or consultationReason clears 2, 4 or
        // 8 respectively.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null id throws at once; a key that never appears is reported
                    // after the loop instead.
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    formItems = formItemsAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    consultationReason = consultationReasonAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equals 0xfffffff1 only when title, formItems and consultationReason all appeared.
        // Example: id plus formItems alone gives 0xfffffffb, so the reflective constructor runs
        // and fills title and consultationReason with null.
        if (mask0 == 0xfffffff1.toInt()) {
            return FormAnamnesisDto(
                id ?: throw Util.missingProperty("id", "id", reader),
                title,
                formItems,
                consultationReason,
            )
        } else {
            // The parameter types must match the Kotlin defaults constructor exactly: the four
            // fields, then an int mask, then the marker class.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<FormAnamnesisDto> = this.constructorRef
                ?: FormAnamnesisDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, Set::class.java, ConsultationReasonsShortDto::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{
                    this.constructorRef = it }
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                title,
                formItems,
                consultationReason, mask0, null
            )
        }
    }
    override fun toJson(writer: JsonWriter, value_: FormAnamnesisDto?) {
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("formItems")
        formItemsAdapter.toJson(writer, value_.formItems)
        writer.name("consultationReason")
        consultationReasonAdapter.toJson(writer, value_.consultationReason)
        writer.endObject()
    }
}
