/*
 * Converts JSON objects to and from ConsultationReasonsFormDto, in which id is required and title
 * may be missing. While reading, fromJson notes in a bit mask whether the title key was seen. When
 * it was, fromJson calls the Kotlin constructor directly. Otherwise it calls, through reflection,
 * the constructor that fills in default arguments, and caches that constructor in a field for
 * later calls. toJson writes both properties.
 */
package fr.galrelor.openapi.dialogue.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConsultationReasonsFormDtoJsonAdapter constructor(
    moshi: Moshi
): JsonAdapter<ConsultationReasonsFormDto>() {

    /**
     * This holds the default-filling constructor once it has been found. It is volatile, so a
     * lookup made on one thread can be seen and reused by other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ConsultationReasonsFormDto>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "title"
    )


    private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")
    private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")


    override fun fromJson(reader: JsonReader): ConsultationReasonsFormDto {
        // The mask starts as -1, with every bit set. Bit 1 stands for title, and clearing it means
        // "the caller supplied title, do not use its default".
        var _mask0 = -1
        var id: Int? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                // Even an explicit JSON null clears the bit, so {"title":null} passes null as a
                // given value rather than as the default.
                1 -> {
                    title = titleAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x00000002.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFD is -1 with only bit 1 cleared. For {"id":3,"title":"x"} the mask equals it
        // and the direct call is used; for {"id":3} the mask stays -1 and the else branch runs.
        if (_mask0 == 0xFFFFFFFD.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }
            return ConsultationReasonsFormDto(
                id = id,
                title = title
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ConsultationReasonsFormDto> = this.constructorRef ?:
            ConsultationReasonsFormDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // The constructor is looked up and cached before id is checked, so a missing id still
            // fills the cache.
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }
            // The mask travels as the extra int argument. With bit 1 still set, the constructor
            // ignores the null title passed here and applies the declared default instead.
            return localConstructor.newInstance(
                id,
                title,
                _mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Both keys are always written. A null title is handed to the String adapter unchanged.
     */
    override fun toJson(writer: JsonWriter, value_: ConsultationReasonsFormDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    override fun toString(): String {
        return ("GeneratedJsonAdapter(ConsultationReasonsFormDto)")
    }
}
