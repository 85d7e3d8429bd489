/*
 * Converts between DocsDto and JSON objects with the keys count, size and filesId through Moshi.
 * fromJson reads the fields in any order and requires count and size to be present and non-null,
 * while filesId may be absent or null. A bit mask records whether filesId was seen, and this picks
 * between the plain constructor and a cached reflective call to the Kotlin defaults constructor.
 * toJson writes all three keys, including filesId when it is null.
 */
package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

internal class DocsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DocsDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("count", "size",
        "filesId")

    private val countAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "count")

    private val propertySizeAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "propertySize")

    private val filesIdAdapter: JsonAdapter<List<UUID>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, UUID::class.java), emptySet(), "filesId")

    /**
     * Holds the synthetic defaults constructor once it is first needed. Because the field is
     * volatile, other threads see a stored value, and a race only repeats the lookup.
     */
    @Volatile
private var constructorRef: Constructor<DocsDto>? = null

    override fun toString(): String = buildString(29) {
            append("GeneratedJsonAdapter(").append("DocsDto").append(')')
        }

    override fun fromJson(reader: JsonReader): DocsDto {
        var count: Int? = null
        var propertySize: Long? = null
        var filesId: List<UUID>? = null
        // Every bit starts set, which means use the default. Bit 2 (value 4) belongs to filesId,
        // the third parameter, and is cleared once its key is read, even when the value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> count = countAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count",
                    "count", reader)
                1 -> propertySize = propertySizeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("propertySize", "size", reader)
                2 ->  {
                    filesId = filesIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // For example, {"count":1,"size":5} leaves mask0 at -1, so the else branch runs and
        // filesId takes its default null. With a filesId key, mask0 is 0xfffffffb and the direct
        // call is used.
        if (mask0 == 0xfffffffb.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return DocsDto(
                count = count ?: throw Util.missingProperty("count", "count", reader),
                propertySize = propertySize ?: throw Util.missingProperty("propertySize", "size", reader),
                filesId = filesId
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DocsDto> = this.constructorRef ?:
                DocsDto::class.java.getDeclaredConstructor(Int::class.java, Long::class.java,
                        List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The last two arguments are the mask, whose set bits tell the constructor which
            // parameters take their defaults, and null for the marker parameter.
            return localConstructor.newInstance(
                count ?: throw Util.missingProperty("count", "count", reader),
                propertySize ?: throw Util.missingProperty("propertySize", "size", reader),
                filesId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DocsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        countAdapter.toJson(writer, value_.count)
        writer.name("size")
        propertySizeAdapter.toJson(writer, value_.propertySize)
        writer.name("filesId")
        filesIdAdapter.toJson(writer, value_.filesId)
        writer.endObject()
    }
}
