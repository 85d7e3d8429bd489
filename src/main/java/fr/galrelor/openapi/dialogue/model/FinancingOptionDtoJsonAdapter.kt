/*
 * Converts FinancingOptionDto to and from a JSON object with optionNumber,
 * totalPatientContribution, subscriptionInfo and lineItems. fromJson matches each name against the
 * options table and hands its value to a per-field adapter that is built once from the Moshi
 * instance. It also records in a bit mask which of the two nullable fields actually appeared. That
 * mask decides whether the object is built with its plain constructor or through a reflected
 * constructor that applies Kotlin defaults to absent fields. toJson writes all four names in a
 * fixed order.
 */
package fr.galrelor.openapi.dialogue.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FinancingOptionDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FinancingOptionDto>() {

    /**
     * selectName returns a name's position in this list, so this order must match the numbered
     * branches in fromJson. Because it also matches the constructor's parameter order, it must
     * match the bits cleared in mask0 as well.
     */
    private val options =
        JsonReader.Options.of(
            "optionNumber",
            "totalPatientContribution",
            "subscriptionInfo",
            "lineItems",
        )

    /**
     * Int always has a primitive class, so the !! here cannot fail.
     */
    private val optionNumberAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "optionNumber")

    private val totalPatientContributionAdapter: JsonAdapter<Double> =
        moshi.adapter(
            Double::class.javaPrimitiveType!!,
            emptySet(),
            "totalPatientContribution",
        )

    private val subscriptionInfoAdapter: JsonAdapter<FinancingOptionSubscriptionInfoDto> =
        moshi.adapter(
            FinancingOptionSubscriptionInfoDto::class.java,
            emptySet(),
            "subscriptionInfo",
        )

    /**
     * Built from a parameterized List type so Moshi resolves an element adapter for
     * InvoiceLineItemDto instead of reading untyped elements.
     */
    private val lineItemsAdapter: JsonAdapter<List<InvoiceLineItemDto>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, InvoiceLineItemDto::class.java),
            emptySet(),
            "lineItems",
        )

    /**
     * Volatile, so a constructor found by one thread is visible to others. Two threads may both
     * look it up, and whichever result is stored last is kept.
     */
    @Volatile
    private var constructorCache: Constructor<FinancingOptionDto>? = null

    /**
     * Reads one JSON object with the names in any order. A repeated name overwrites the earlier
     * value, and the result is built only after endObject.
     */
    override fun fromJson(reader: JsonReader): FinancingOptionDto? {
        var optionNumber: Int? = null
        var totalPatientContribution: Double? = null
        var subscriptionInfo: FinancingOptionSubscriptionInfoDto? = null
        var lineItems: List<InvoiceLineItemDto>? = null

        // All 32 bits start set. Reading subscriptionInfo clears bit 2 and reading lineItems
        // clears bit 3, matching their constructor positions. Example: JSON with only optionNumber
        // and lineItems leaves 0xFFFFFFF7, so bit 2 still marks subscriptionInfo as absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present but null optionNumber fails here through Util.unexpectedNull. This
                    // is a different error from the missingProperty error raised later when the
                    // name never appears.
                    optionNumber =
                        optionNumberAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "optionNumber",
                            "optionNumber",
                            reader,
                        )
                }

                1 -> {
                    totalPatientContribution =
                        totalPatientContributionAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "totalPatientContribution",
                                "totalPatientContribution",
                                reader,
                            )
                }

                2 -> {
                    // A null is accepted here and still clears the bit, so an explicit null is
                    // passed through rather than replaced by the constructor default.
                    subscriptionInfo = subscriptionInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    lineItems = lineItemsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }

                -1 -> {
                    // Unknown names are consumed together with their value so the loop stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xFFFFFFF3 means both nullable fields were seen, so no defaults are needed and the
        // ordinary constructor runs without reflection.
        return if (mask0 == 0xFFFFFFF3.toInt()) {
            FinancingOptionDto(
                optionNumber = optionNumber ?: throw Util.missingProperty("optionNumber", "optionNumber", reader),
                totalPatientContribution =
                    totalPatientContribution
                        ?: throw Util.missingProperty(
                            "totalPatientContribution",
                            "totalPatientContribution",
                            reader,
                        ),
                subscriptionInfo = subscriptionInfo,
                lineItems = lineItems,
            )
        } else {
            // Otherwise the constructor overload that takes an extra int mask and a marker is
            // used. Kotlin substitutes a parameter's default wherever that parameter's bit in the
            // mask is still set.
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorCache
            if (localConstructor == null) {
                localConstructor =
                    FinancingOptionDto::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType!!,
                        Double::class.javaPrimitiveType!!,
                        FinancingOptionSubscriptionInfoDto::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorCache = it }
            }
            // Required fields are checked again here because the mask only tracks the two nullable
            // ones. The trailing null fills the marker parameter.
            localConstructor.newInstance(
                optionNumber ?: throw Util.missingProperty("optionNumber", "optionNumber", reader),
                totalPatientContribution
                    ?: throw Util.missingProperty(
                        "totalPatientContribution",
                        "totalPatientContribution",
                        reader,
                    ),
                subscriptionInfo,
                lineItems,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: FinancingOptionDto?,
    ) {
        // Only non-null values are accepted. Callers that need to write null must wrap the adapter
        // with nullSafe, as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All four names are written every time, in options order, and the nullable ones are
        // passed to their adapters even when null.
        writer.beginObject()
        writer.name("optionNumber")
        optionNumberAdapter.toJson(writer, value.optionNumber)
        writer.name("totalPatientContribution")
        totalPatientContributionAdapter.toJson(writer, value.totalPatientContribution)
        writer.name("subscriptionInfo")
        subscriptionInfoAdapter.toJson(writer, value.subscriptionInfo)
        writer.name("lineItems")
        lineItemsAdapter.toJson(writer, value.lineItems)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FinancingOptionDto)"
}
