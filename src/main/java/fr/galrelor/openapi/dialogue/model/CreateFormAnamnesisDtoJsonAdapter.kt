/*
 * Converts CreateFormAnamnesisDto to and from JSON with Moshi, passing each value to a per-type
 * adapter looked up when the adapter is built. fromJson reads the object in one pass and keeps a
 * bitmask of which optional keys appeared. It uses the plain constructor when both optional keys
 * appear. Otherwise it uses Kotlin's default-argument constructor through reflection, which it
 * caches in volatileConstructor. toJson writes all three keys in a fixed order.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateFormAnamnesisDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CreateFormAnamnesisDto>() {

    /**
     * The capacity of 44 is the exact length: 20 characters for GeneratedJsonAdapter, 22 for the
     * class name and 2 for the parentheses.
     */
    override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter").append('(').append("CreateFormAnamnesisDto").append(')') }

    /**
     * The key order fixes the indexes 0, 1 and 2 that selectName returns to the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("consultationReasonId", "title", "orderedFormItemIds")

    private val intAdapter: JsonAdapter<kotlin.Int> = moshi.adapter(kotlin.Int::class.java, emptySet(), "consultationReasonId")

    private val stringAdapter: JsonAdapter<kotlin.String?> =
        moshi.adapter(kotlin.String::class.java, emptySet(), "title")

    /**
     * javaObjectType gives Integer, because a List type argument cannot be the primitive int.
     */
    private val listOfIntAdapter: JsonAdapter<kotlin.collections.List<kotlin.Int>?> =
        moshi.adapter(Types.newParameterizedType(kotlin.collections.List::class.java, kotlin.Int::class.javaObjectType), emptySet(), "orderedFormItemIds")

    /**
     * The constructor is looked up on first need and then reused; volatile makes the stored
     * reference visible to other threads.
     */
    @Volatile

    private var volatileConstructor: Constructor<CreateFormAnamnesisDto>? = null

    override fun fromJson(reader: JsonReader): CreateFormAnamnesisDto {
        var consultationReasonIdId: kotlin.Int? = null
        var titleId: kotlin.String? = null
        var isPresentId: kotlin.collections.List<kotlin.Int>? = null
        // 0.inv() is -1, with every bit set. Bit value 2 is cleared when title appears and bit
        // value 4 when orderedFormItemIds appears, even if the value is an explicit null.
        var constructorSentinel = 0.inv()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values. A repeated known key
                    // overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null fails here. An absent key fails only after the loop,
                    // through missingProperty.
                    consultationReasonIdId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("consultationReasonId", "consultationReasonId", reader)
                }
                1 -> {
                    titleId = stringAdapter.fromJson(reader)
                    constructorSentinel = constructorSentinel and 2.inv()
                }
                2 -> {
                    isPresentId = listOfIntAdapter.fromJson(reader)
                    constructorSentinel = constructorSentinel and 4.inv()
                }
            }
        }
        reader.endObject()
        // -7 is -1 with the bit values 2 and 4 cleared, so both optional keys arrived and every
        // argument is known.
        return if (constructorSentinel == -7) {
            CreateFormAnamnesisDto(
                consultationReasonId = consultationReasonIdId ?: throw Util.missingProperty("consultationReasonId", "consultationReasonId", reader),
                title = titleId,
                orderedFormItemIds = isPresentId
            )
        } else {
            // Set bits in the mask tell this constructor to use the default for that parameter.
            // For example, if only title is present the mask is -3, bit value 4 stays set, and
            // orderedFormItemIds takes its default.
            val localConstructor: Constructor<CreateFormAnamnesisDto> = volatileConstructor ?: CreateFormAnamnesisDto::class.java.getDeclaredConstructor(
                kotlin.Int::class.java,
                kotlin.String::class.java,
                kotlin.collections.List::class.java,
                kotlin.Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { volatileConstructor = it }
            localConstructor.newInstance(
                consultationReasonIdId ?: throw Util.missingProperty("consultationReasonId", "consultationReasonId", reader),
                titleId,
                isPresentId,
                constructorSentinel,
                null
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null. Each key name is written even when its
     * value is null.
     */
    override fun toJson(writer: JsonWriter, value: CreateFormAnamnesisDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("consultationReasonId")
        intAdapter.toJson(writer, value.consultationReasonId)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("orderedFormItemIds")
        listOfIntAdapter.toJson(writer, value.orderedFormItemIds)
        writer.endObject()
    }
}
