/*
 * Reads and writes UpdateFormAdvicesFormItemsDto as a JSON object through Moshi, with one shared
 * string adapter for both title and content. fromJson clears one mask bit per key it meets and
 * uses the plain constructor only when both keys appeared. Otherwise it calls the default-argument
 * constructor, cached in constructorRef after the first reflective lookup, so missing keys get
 * their null defaults.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateFormAdvicesFormItemsDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateFormAdvicesFormItemsDto>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "title",
            "content",
        )

    /**
     * Shared by both properties, since both are nullable strings; the name passed is title even
     * though content also goes through this adapter.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title",
        )

    @Volatile
    private var constructorRef: Constructor<UpdateFormAdvicesFormItemsDto>? = null

    override fun fromJson(reader: JsonReader): UpdateFormAdvicesFormItemsDto {
        var _title: String? = null
        var _content: String? = null
        // One cleared bit per property read; unread properties take the constructor defaults
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    _title = stringAdapter.fromJson(reader)
                    // Bit 0 (value 1) stands for title and bit 1 (value 2) for content. An
                    // explicit JSON null still clears the bit.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    _content = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with both bits cleared: -1 and 1.inv() and 2.inv() gives -4. Example: input
        // {"title":"a"} leaves mask0 = -2, so the reflective path runs and content takes its null
        // default.
        if (mask0 == -4) {
            return UpdateFormAdvicesFormItemsDto(
                title = _title,
                content = _content,
            )
        }
        val localConstructor = constructorRef
            ?: UpdateFormAdvicesFormItemsDto::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // The trailing null fills the DefaultConstructorMarker slot required by the synthetic
        // constructor's signature.
        return localConstructor.newInstance(_title, _content, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: UpdateFormAdvicesFormItemsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Both keys are written on every call, in the same order as options.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.endObject()
    }

    /**
     * 51 equals the result length: 21 prefix characters, 29 for the class name and one for the
     * parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("UpdateFormAdvicesFormItemsDto").append(')')
    }
}
