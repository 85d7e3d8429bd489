/*
 * Reads and writes ContributionDto as a JSON object through Moshi. toJson writes the four
 * properties in a fixed order, using the enum adapter for the payer type and one shared Double
 * adapter for the amounts. fromJson matches each key against options by index and skips unknown
 * keys. After the object closes, it requires all four values before it builds the DTO. A key that
 * is present with a null value fails with unexpectedNull, and a key that is absent fails with
 * missingProperty.
 */
package fr.galrelor.openapi.dialogue.model

import app.util.StringUtil
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContributionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ContributionDto>() {
    /**
     * Key order sets the index that selectName returns, from payerTypeCode at 0 to
     * remainingAmountAfter at 3, so this list and the when branches in fromJson must stay aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("payerTypeCode",
            "remainingAmountBefore",
            "amount",
            "remainingAmountAfter")

    private val payerTypeCodeAdapter: JsonAdapter<PayerTypesEnum> = moshi.adapter(PayerTypesEnum::class.java, emptySet(), "payerTypeCode")

    /**
     * One adapter for the primitive double type is shared by all three amount fields.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(),
            "remainingAmountBefore")


    override fun toJson(writer: JsonWriter, value: ContributionDto?) {
        if (value == null) {
            // A null DTO is rejected rather than written; a caller that needs JSON null must use
            // the nullSafe() wrapper the message names.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("payerTypeCode")
        payerTypeCodeAdapter.toJson(writer, value.payerTypeCode)
        writer.name("remainingAmountBefore")
        doubleAdapter.toJson(writer, value.remainingAmountBefore)
        writer.name("amount")
        doubleAdapter.toJson(writer, value.amount)
        writer.name("remainingAmountAfter")
        doubleAdapter.toJson(writer, value.remainingAmountAfter)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ContributionDto? {
        // Every property starts null, so after the loop a null means its key never appeared.
        var payerTypeCode: PayerTypesEnum? = null
        var remainingAmountBefore: kotlin.Double? = null
        var amount: kotlin.Double? = null
        var remainingAmountAfter: kotlin.Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    payerTypeCode = payerTypeCodeAdapter.fromJson(reader)
                    if (payerTypeCode == null) {
                        // A key present with a JSON null value fails here at once, separately from
                        // the missing-key checks after the loop.
                        throw Util.unexpectedNull("payerTypeCode", "payerTypeCode", reader)
                    }
                }
                1 ->  {
                    remainingAmountBefore = doubleAdapter.fromJson(reader)
                    if (remainingAmountBefore == null) {
                        throw Util.unexpectedNull("remainingAmountBefore", "remainingAmountBefore", reader)
                    }
                }
                2 ->  {
                    amount = doubleAdapter.fromJson(reader)
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "amount", reader)
                    }
                }
                3 ->  {
                    remainingAmountAfter = doubleAdapter.fromJson(reader)
                    if (remainingAmountAfter == null) {
                        throw Util.unexpectedNull("remainingAmountAfter", "remainingAmountAfter", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both name and value are skipped so the reader stays on the next key, and
                    // extra keys never raise an error.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Check for missing parameter
        if (payerTypeCode == null) {
            // Reached only when the key was absent; if a key repeats, the last value read is kept
            // instead.
            throw Util.missingProperty("payerTypeCode", "payerTypeCode", reader)
        }
        if (remainingAmountBefore == null) {
            throw Util.missingProperty("remainingAmountBefore", "remainingAmountBefore", reader)
        }
        if (amount == null) {
            throw Util.missingProperty("amount", "amount", reader)
        }
        if (remainingAmountAfter == null) {
            throw Util.missingProperty("remainingAmountAfter", "remainingAmountAfter", reader)
        }

        return ContributionDto(
                payerTypeCode = payerTypeCode,
                remainingAmountBefore = remainingAmountBefore,
                amount = amount,
                remainingAmountAfter = remainingAmountAfter
        )
    }

    /**
     * 37 equals the number of characters in the text passed with it.
     */
    override fun toString(): String = StringUtil.concatWithCapacity(37, "GeneratedJsonAdapter(ContributionDto)")
}
