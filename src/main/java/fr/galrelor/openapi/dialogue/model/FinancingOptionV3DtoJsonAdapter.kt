/*
 * Converts FinancingOptionV3Dto to and from JSON objects with Moshi. Reading matches keys against
 * a fixed name table, hands each value to a per-field adapter and records in a bit mask which
 * optional keys appeared. The mask then picks either a direct constructor call or a cached
 * reflective one that lets absent fields take their defaults. Writing emits all four keys in
 * declaration order.
 */
package fr.galrelor.openapi.dialogue.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FinancingOptionV3DtoJsonAdapter(moshi: Moshi) : JsonAdapter<FinancingOptionV3Dto>() {
    /**
     * Key order fixes the indices that selectName returns, and the when branches in fromJson rely
     * on those indices.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("optionNumber", "totalPatientContribution", "subscriptionInfo", "lineItems")

    private val optionNumberAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(), "optionNumber")

    private val totalPatientContributionAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, setOf(), "totalPatientContribution")

    private val subscriptionInfoAdapter: JsonAdapter<FinancingOptionSubscriptionInfoDto?> = moshi.adapter(FinancingOptionSubscriptionInfoDto::class.java, setOf(), "subscriptionInfo")

    private val lineItemsAdapter: JsonAdapter<List<InvoiceLineItemV3Dto>?> = moshi.adapter(Types.newParameterizedType(List::class.java, InvoiceLineItemV3Dto::class.java), setOf(), "lineItems")

    @Volatile
    private var constructorRef: Constructor<FinancingOptionV3Dto>? = null

    override fun toString(): String {
        // Capacity 42 is the 20-character prefix plus the 22-character parenthesised type name.
        return buildString(42) { append("GeneratedJsonAdapter").append("(FinancingOptionV3Dto)") }
    }
    override fun fromJson(reader: JsonReader): FinancingOptionV3Dto {
        var optionNumber: Int? = null
        var totalPatientContribution: Double? = null
        var subscriptionInfo: FinancingOptionSubscriptionInfoDto? = null
        var lineItems: List<InvoiceLineItemV3Dto>? = null
        // All bits start set; 4 is cleared when subscriptionInfo is read and 8 when lineItems is
        // read, even when the JSON value is an explicit null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null throws here, while an absent key throws missingProperty
                    // after the loop; a repeated key keeps its last value.
                    optionNumber = optionNumberAdapter.fromJson(reader) ?: throw Util.unexpectedNull("optionNumber", "optionNumber", reader)
                }
                1 -> {
                    totalPatientContribution = totalPatientContributionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPatientContribution", "totalPatientContribution", reader)
                }
                2 -> {
                    subscriptionInfo = subscriptionInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    lineItems = lineItemsAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values instead of being
                    // rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff3 is -1 with bits 4 and 8 cleared, so both optional keys appeared. Example:
        // without subscriptionInfo the mask is 0xfffffff7, so the reflective branch runs and gives
        // that field its default.
        if (mask0 == 0xfffffff3.toInt()) {
            return FinancingOptionV3Dto(
                optionNumber ?: throw Util.missingProperty("optionNumber", "optionNumber", reader),
                totalPatientContribution ?: throw Util.missingProperty("totalPatientContribution", "totalPatientContribution", reader),
                subscriptionInfo,
                lineItems,
            )
        } else {
            // The signature is the four fields, then an int mask and a marker class; Kotlin uses
            // the declared default for each parameter whose mask bit is still set.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<FinancingOptionV3Dto> = this.constructorRef
                ?: FinancingOptionV3Dto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Double::class.javaPrimitiveType, FinancingOptionSubscriptionInfoDto::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{
                    this.constructorRef = it }
            return localConstructor.newInstance(
                optionNumber ?: throw Util.missingProperty("optionNumber", "optionNumber", reader),
                totalPatientContribution ?: throw Util.missingProperty("totalPatientContribution", "totalPatientContribution", reader),
                subscriptionInfo,
                lineItems, mask0, null
            )
        }
    }
    override fun toJson(writer: JsonWriter, value_: FinancingOptionV3Dto?) {
        // A null value is rejected instead of being written as JSON null.
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("optionNumber")
        optionNumberAdapter.toJson(writer, value_.optionNumber)
        writer.name("totalPatientContribution")
        totalPatientContributionAdapter.toJson(writer, value_.totalPatientContribution)
        writer.name("subscriptionInfo")
        subscriptionInfoAdapter.toJson(writer, value_.subscriptionInfo)
        writer.name("lineItems")
        lineItemsAdapter.toJson(writer, value_.lineItems)
        writer.endObject()
    }
}
