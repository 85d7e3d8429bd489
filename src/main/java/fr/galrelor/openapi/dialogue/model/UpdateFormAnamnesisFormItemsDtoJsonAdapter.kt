/*
 * Reads and writes UpdateFormAnamnesisFormItemsDto as a JSON object through Moshi. A string
 * adapter handles title and a list-of-Int adapter handles orderedFormItemIds. fromJson clears one
 * mask bit per key read. It then calls the plain constructor when both keys appeared, or otherwise
 * the default-argument constructor, found once by reflection and kept in constructorRef, so absent
 * keys take their null defaults.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateFormAnamnesisFormItemsDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateFormAnamnesisFormItemsDto>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "title",
            "orderedFormItemIds",
        )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title",
        )

    /**
     * Built from a parameterized List type with the boxed Int class, because generic list elements
     * cannot be primitive.
     */
    private val listOfIntegerAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(),
            "orderedFormItemIds",
        )

    @Volatile
    private var constructorRef: Constructor<UpdateFormAnamnesisFormItemsDto>? = null

    override fun fromJson(reader: JsonReader): UpdateFormAnamnesisFormItemsDto {
        var _title: String? = null
        var _orderedFormItemIds: List<Int>? = null
        // One cleared bit per property read; unread properties take the constructor defaults
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    _title = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // A JSON null yields a null list but still clears bit 1, so it is passed
                    // explicitly rather than through the default.
                    _orderedFormItemIds = listOfIntegerAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"orderedFormItemIds":[3,1]} alone gives mask0 = -1 and 2.inv() = -3, not -4,
        // so the reflective constructor is used and title takes its default.
        if (mask0 == -4) {
            return UpdateFormAnamnesisFormItemsDto(
                title = _title,
                orderedFormItemIds = _orderedFormItemIds,
            )
        }
        // The reflected signature uses raw List because the element type is erased on the JVM. The
        // order String, List, int mask, marker must follow the property order.
        val localConstructor = constructorRef
            ?: UpdateFormAnamnesisFormItemsDto::class.java.getDeclaredConstructor(
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        return localConstructor.newInstance(_title, _orderedFormItemIds, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: UpdateFormAnamnesisFormItemsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Both keys are written on every call, in the same order as options.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("orderedFormItemIds")
        listOfIntegerAdapter.toJson(writer, value_.orderedFormItemIds)
        writer.endObject()
    }

    /**
     * 53 equals the result length: 21 prefix characters, 31 for the class name and one for the
     * parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("UpdateFormAnamnesisFormItemsDto").append(')')
    }
}
