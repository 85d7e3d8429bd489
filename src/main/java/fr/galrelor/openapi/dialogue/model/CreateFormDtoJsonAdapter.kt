/*
 * Converts CreateFormDto to and from JSON with Moshi. fromJson matches keys against options and
 * records in a bitmask which of the two optional lists appeared. It then builds the object
 * directly, or through Kotlin's default-argument constructor, which it finds by reflection and
 * caches. toJson writes refTarget and both lists in a fixed order.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateFormDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CreateFormDto>() {

    /**
     * 35 characters: 20 for GeneratedJsonAdapter, 13 for the class name and 2 for the parentheses.
     */
    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter").append('(').append("CreateFormDto").append(')') }

    private val options: JsonReader.Options = JsonReader.Options.of("refTarget", "relatedConsultationReasonIds", "orderedFormItemIds")

    private val intAdapter: JsonAdapter<kotlin.Int> = moshi.adapter(kotlin.Int::class.java, emptySet(), "refTarget")

    /**
     * Both list fields share this one adapter because they have the same List<Integer> type.
     */
    private val listOfIntAdapter: JsonAdapter<kotlin.collections.List<kotlin.Int>?> =
        moshi.adapter(Types.newParameterizedType(kotlin.collections.List::class.java, kotlin.Int::class.javaObjectType), emptySet(), "relatedConsultationReasonIds")

    @Volatile
    private var volatileConstructor: Constructor<CreateFormDto>? = null

    override fun fromJson(reader: JsonReader): CreateFormDto {
        var refTargetId: kotlin.Int? = null
        var isPresentId: kotlin.collections.List<kotlin.Int>? = null
        var orderedFormItems: kotlin.collections.List<kotlin.Int>? = null
        // Starts at -1. Bit value 2 marks relatedConsultationReasonIds as present and bit value 4
        // marks orderedFormItemIds as present; a present key clears its bit.
        var constructorSentinel = 0.inv()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are discarded with their values, so extra fields in the
                    // JSON do not cause an error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // refTarget cannot be null, so an explicit JSON null throws at once. A missing
                    // key is caught after endObject.
                    refTargetId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refTarget", "refTarget", reader)
                }
                1 -> {
                    isPresentId = listOfIntAdapter.fromJson(reader)
                    constructorSentinel = constructorSentinel and 2.inv()
                }
                2 -> {
                    orderedFormItems = listOfIntAdapter.fromJson(reader)
                    constructorSentinel = constructorSentinel and 4.inv()
                }
            }
        }
        reader.endObject()
        // Only both optional keys being present yields -7, so no default is needed.
        return if (constructorSentinel == -7) {
            CreateFormDto(
                refTarget = refTargetId ?: throw Util.missingProperty("refTarget", "refTarget", reader),
                relatedConsultationReasonIds = isPresentId,
                orderedFormItemIds = orderedFormItems
            )
        } else {
            // The constructor signature is the three fields, then the int mask, then the marker.
            // When only orderedFormItemIds is present the mask is -5, and bit value 2 tells Kotlin
            // to default relatedConsultationReasonIds.
            val localConstructor: Constructor<CreateFormDto> = volatileConstructor ?: CreateFormDto::class.java.getDeclaredConstructor(
                kotlin.Int::class.java,
                kotlin.collections.List::class.java,
                kotlin.collections.List::class.java,
                kotlin.Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { volatileConstructor = it }
            localConstructor.newInstance(
                refTargetId ?: throw Util.missingProperty("refTarget", "refTarget", reader),
                isPresentId,
                orderedFormItems,
                constructorSentinel,
                null
            )
        }
    }

    /**
     * Throws on a null value. Each call writes all three names in the same order.
     */
    override fun toJson(writer: JsonWriter, value: CreateFormDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("refTarget")
        intAdapter.toJson(writer, value.refTarget)
        writer.name("relatedConsultationReasonIds")
        listOfIntAdapter.toJson(writer, value.relatedConsultationReasonIds)
        writer.name("orderedFormItemIds")
        listOfIntAdapter.toJson(writer, value.orderedFormItemIds)
        writer.endObject()
    }
}
