/*
 * Converts CreateFormDto to and from a JSON object through Moshi. fromJson scans keys in any
 * order, requires refTarget, and records in mask0 which of the two list keys appeared. Omitted
 * lists then receive their declared defaults through a reflective constructor cached in
 * constructorRef. toJson writes refTarget and both lists in a fixed order.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CreateFormDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateFormDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("refTarget", "relatedConsultationReasonIds",
            "orderedFormItemIds")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "refTarget")

    /**
     * One List<Int> adapter serves both relatedConsultationReasonIds and orderedFormItemIds, since
     * they share a type.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter<List<Int>?>(Types.newParameterizedType(List::class.java,
            Int::class.javaObjectType), emptySet(), "relatedConsultationReasonIds")

    @Volatile
    private var constructorRef: Constructor<CreateFormDto>? = null

    public override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("CreateFormDto").append(')') }

    public override fun fromJson(reader: JsonReader): CreateFormDto {
        var refTarget: Int? = null
        var relatedConsultationReasonIds: List<Int>? = null
        var orderedFormItemIds: List<Int>? = null
        // Bit 1 tracks relatedConsultationReasonIds and bit 2 tracks orderedFormItemIds; a bit
        // still set at construction means the default is used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present but null refTarget fails here; an absent one fails later with
                    // missingProperty.
                    refTarget = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refTarget",
                            "refTarget", reader)
                }
                1 -> {
                    relatedConsultationReasonIds = listOfIntAdapter.fromJson(reader)
                    // $mask is inverted
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    orderedFormItemIds = listOfIntAdapter.fromJson(reader)
                    // $mask is inverted
                    mask0 = mask0 and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // Equals -1 minus bits 0x2 and 0x4, so it matches only when both list keys were read.
        // Example: {"refTarget":3,"orderedFormItemIds":[1]} gives 0xfffffffb, so the reflective
        // path runs and relatedConsultationReasonIds takes its default.
        if (mask0 == 0xfffffff9.toInt()) {
            // Constructor parameters match mask, call it directly
            return CreateFormDto(
                refTarget = refTarget ?: throw Util.missingProperty("refTarget", "refTarget",
                        reader),
                relatedConsultationReasonIds = relatedConsultationReasonIds,
                orderedFormItemIds = orderedFormItemIds
            )
        }

        // A mask parameter is set, invoke the synthetic constructor
        val constructor = constructorRef ?: CreateFormDto::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, List::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).apply {
            constructorRef = this
        }

        // Arguments follow the synthetic constructor's order: the three fields, the mask, then
        // null for the marker parameter.
        return constructor.newInstance(
            refTarget ?: throw Util.missingProperty("refTarget", "refTarget", reader),
            relatedConsultationReasonIds,
            orderedFormItemIds,
            mask0,
            null
        )
    }

    public override fun toJson(writer: JsonWriter, value: CreateFormDto?) {
        // A null value is rejected instead of being written as JSON null.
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
