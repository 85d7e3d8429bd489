/*
 * Converts InvoiceLineItemDto to and from a JSON object via Moshi, using adapters obtained from
 * the Moshi instance at construction and reused on every call. fromJson reads names in any order
 * and keeps the values in locals. It records in a bit mask which of the five optional names were
 * absent, then chooses a constructor. Four properties are mandatory and non-null: sequenceNumber,
 * price, componentType and baseReimbursablePrice. toJson emits all nine properties in declaration
 * order.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InvoiceLineItemDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InvoiceLineItemDto>() {
    /**
     * Indices 0 to 8 in this list are matched one-to-one by the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sequenceNumber",
        "price",
        "componentType",
        "baseReimbursablePrice",
        "label",
        "staticType",
        "surchargeTypeCategory",
        "socialSecurityActTitle",
        "contributions")

    private val sequenceNumberAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "sequenceNumber")

    /**
     * Also used for baseReimbursablePrice, since both prices are plain Double values.
     */
    private val priceAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
        "price")

    private val componentTypeAdapter: JsonAdapter<ComponentTypesEnum> =
        moshi.adapter(ComponentTypesEnum::class.java, emptySet(), "componentType")

    /**
     * Requested under the name label but reused for all four nullable string properties: label,
     * staticType, surchargeTypeCategory and socialSecurityActTitle.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "label")

    /**
     * Built for the parameterized type List<ContributionDto>, so each element is converted by the
     * Moshi adapter for ContributionDto.
     */
    private val contributionsAdapter: JsonAdapter<List<ContributionDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ContributionDto::class.java),
            emptySet(), "contributions")

    /**
     * Resolved lazily on the first read that lacks an optional name and reused afterwards;
     * Volatile makes the assignment visible to other threads.
     */
    @Volatile
    private var cachedConstructor: Constructor<InvoiceLineItemDto>? = null

    override fun fromJson(reader: JsonReader): InvoiceLineItemDto {
        var result: InvoiceLineItemDto? = null

        var sequenceNumber: Int? = null
        var price: Double? = null
        var componentType: ComponentTypesEnum? = null
        var baseReimbursablePrice: Double? = null
        var label: String? = null
        var staticType: String? = null
        var surchargeTypeCategory: String? = null
        var socialSecurityActTitle: String? = null
        var contributions: List<ContributionDto>? = null

        reader.beginObject()
        // Each optional property read clears its bit; the defaults constructor uses the remaining bits
        var mask = -1
        // Mask bits 0 to 3 match the required properties and stay set; bits 4 to 8 are cleared for
        // label, staticType, surchargeTypeCategory, socialSecurityActTitle and contributions.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for any of the four required names throws unexpectedNull
                    // immediately, naming the property and the reader's path.
                    sequenceNumber = sequenceNumberAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sequenceNumber", "sequenceNumber",
                            reader)
                }
                1 -> {
                    price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                }
                2 -> {
                    componentType = componentTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("componentType", "componentType",
                            reader)
                }
                3 -> {
                    baseReimbursablePrice = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseReimbursablePrice", "baseReimbursablePrice", reader)
                }
                4 -> {
                    label = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    staticType = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    surchargeTypeCategory = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    socialSecurityActTitle = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    // A JSON null is accepted here and still clears the bit, so the property ends
                    // up explicitly null.
                    contributions = contributionsAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                -1 -> {
                    // Unrecognised names are consumed together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xfffffe0f is all ones with bits 4 to 8 cleared, meaning all five optional names were
        // present. For example, a line with only the four required names plus label clears bit 4
        // alone, leaving 0xffffffef. The defaults constructor then fills staticType,
        // surchargeTypeCategory, socialSecurityActTitle and contributions with their null
        // defaults.
        result = if (mask == 0xfffffe0f.toInt()) {
            // Required names missing from the input throw missingProperty here, after the whole
            // object has been read.
            InvoiceLineItemDto(sequenceNumber ?: throw Util.missingProperty("sequenceNumber",
                    "sequenceNumber", reader),
                    price ?: throw Util.missingProperty("price", "price", reader),
                    componentType ?: throw Util.missingProperty("componentType",
                    "componentType", reader),
                    baseReimbursablePrice ?: throw Util.missingProperty("baseReimbursablePrice",
                            "baseReimbursablePrice", reader),
                    label as String?,
                    staticType as String?,
                    surchargeTypeCategory as String?,
                    socialSecurityActTitle as String?,
                contributions as List<ContributionDto>?)
        } else {
            var constructor = this.cachedConstructor
            if (constructor == null) {
                // Nine property types, then the int mask and the marker type, select the
                // default-arguments constructor; also stores the result in cachedConstructor.
                constructor = InvoiceLineItemDto::class.java.getDeclaredConstructor(Int::class.java,
                    Double::class.java,
                    ComponentTypesEnum::class.java,
                    Double::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
            }
            // Unread optional locals are null, but their set bits make the constructor use the
            // declared defaults instead.
            constructor.newInstance(sequenceNumber ?: throw Util.missingProperty("sequenceNumber",
                    "sequenceNumber", reader),
                    price ?: throw Util.missingProperty("price", "price", reader),
                    componentType ?: throw Util.missingProperty("componentType",
                    "componentType", reader),
                    baseReimbursablePrice ?: throw Util.missingProperty("baseReimbursablePrice",
                            "baseReimbursablePrice", reader), label,  staticType,
                    surchargeTypeCategory,  socialSecurityActTitle,  contributions, mask, null)
        }

        return result
    }

    override fun toJson(writer: JsonWriter, value: InvoiceLineItemDto?) {
        // Nullable values require wrapping this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property name is written on each call; null optional values are passed to their
        // adapters, and the writer's serializeNulls setting decides whether they appear.
        writer.beginObject()
        writer.name("sequenceNumber")
        sequenceNumberAdapter.toJson(writer, value.sequenceNumber)
        writer.name("price")
        priceAdapter.toJson(writer, value.price)
        writer.name("componentType")
        componentTypeAdapter.toJson(writer, value.componentType)
        writer.name("baseReimbursablePrice")
        priceAdapter.toJson(writer, value.baseReimbursablePrice)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("staticType")
        stringAdapter.toJson(writer, value.staticType)
        writer.name("surchargeTypeCategory")
        stringAdapter.toJson(writer, value.surchargeTypeCategory)
        writer.name("socialSecurityActTitle")
        stringAdapter.toJson(writer, value.socialSecurityActTitle)
        writer.name("contributions")
        contributionsAdapter.toJson(writer, value.contributions)
        writer.endObject()
    }

    override fun toString(): String {
        // 40 is the exact length of the built text.
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("InvoiceLineItemDto").append(')')
        }
    }
}
