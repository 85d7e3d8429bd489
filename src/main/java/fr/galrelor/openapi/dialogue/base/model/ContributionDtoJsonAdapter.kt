/*
 * Converts ContributionDto to and from a JSON object with Moshi. fromJson gathers the four
 * properties in any key order into nullable locals and then passes them to the constructor. An
 * explicit JSON null therefore fails at once, while a missing key fails only after the object is
 * closed. No property has a default, so no mask or reflective constructor is needed, and toJson
 * writes the four keys in a fixed order.
 */
package fr.galrelor.openapi.dialogue.base.model

import kotlin.collections.emptySet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContributionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ContributionDto>() {

    /**
     * Indices 0 to 3 returned by selectName map to these keys in this order; the when branches in
     * fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "payerTypeCode", 
        "remainingAmountBefore", 
        "amount", 
        "remainingAmountAfter"
    )

    private val payerTypesEnumAdapter: JsonAdapter<PayerTypesEnum> = moshi.adapter(PayerTypesEnum::class.java, emptySet(), "payerTypeCode")

    /**
     * One adapter serves all three Double amounts.
     */
    private val doubleAdapter: JsonAdapter<kotlin.Double> = moshi.adapter(kotlin.Double::class.java, emptySet(), "remainingAmountBefore")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ContributionDto").append(')')
    }

    override fun fromJson(reader:JsonReader): ContributionDto {
        var payerTypeCode: PayerTypesEnum? = null
        var remainingAmountBefore: kotlin.Double? = null
        var amount: kotlin.Double? = null
        var remainingAmountAfter: kotlin.Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here raises unexpectedNull with the property and key names; a
                    // repeated key overwrites the earlier value.
                    payerTypeCode = payerTypesEnumAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("payerTypeCode", "payerTypeCode", reader)
                }
                1 -> {
                    remainingAmountBefore = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("remainingAmountBefore", "remainingAmountBefore", reader)
                }
                2 -> {
                    amount = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("amount", "amount", reader)
                }
                3 -> {
                    remainingAmountAfter = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("remainingAmountAfter", "remainingAmountAfter", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys throw missingProperty, checked in the order written, so the first absent of
        // the four is the one reported.
        return ContributionDto(
            payerTypeCode = payerTypeCode ?: throw Util.missingProperty("payerTypeCode", "payerTypeCode", reader),
            remainingAmountBefore = remainingAmountBefore ?: throw Util.missingProperty("remainingAmountBefore", "remainingAmountBefore", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            remainingAmountAfter = remainingAmountAfter ?: throw Util.missingProperty("remainingAmountAfter", "remainingAmountAfter", reader)
        )
    }

    /**
     * A null DTO is rejected; the three amounts are written through the shared Double adapter.
     */
    override fun toJson(writer: JsonWriter, value_: ContributionDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payerTypeCode")
        payerTypesEnumAdapter.toJson(writer, value_.payerTypeCode)
        writer.name("remainingAmountBefore")
        doubleAdapter.toJson(writer, value_.remainingAmountBefore)
        writer.name("amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.name("remainingAmountAfter")
        doubleAdapter.toJson(writer, value_.remainingAmountAfter)
        writer.endObject()
    }
}
