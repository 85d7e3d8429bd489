/*
 * Converts SubscriptionProductTermsDto to and from a JSON object with Moshi, and all five of its
 * properties are required. fromJson reads keys in any order into nullable locals. It matches each
 * name through options and decodes each value with one of three adapters taken from the Moshi
 * instance. It builds the object only after the whole JSON object has been consumed and every key
 * has been seen. toJson writes the five properties back in a fixed order. The adapter holds no
 * mutable state between calls.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

class SubscriptionProductTermsDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<SubscriptionProductTermsDto>() {
    /**
     * The position of each name here is the branch number in fromJson's when, so reordering this
     * list means renumbering those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "subscriptionId", "refProduct", "terms", "optional",
        "idProductTerm"
    )

    /**
     * One instance serves subscriptionId, refProduct and idProductTerm; the property name passed
     * in is only the first of them.
     */
    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(
        UUID::class.java, emptySet(),
        "subscriptionId"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "terms"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(),
        "optional"
    )

    override fun fromJson(reader: JsonReader): SubscriptionProductTermsDto {
        var subscriptionId: UUID? = null
        var refProduct: UUID? = null
        var terms: String? = null
        var optional: Boolean? = null
        var idProductTerm: UUID? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is decoded twice and the later value wins; -1 means the
            // name is not in options.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required property fails here with
                    // unexpectedNull, while an absent key fails later with missingProperty.
                    subscriptionId = uuidAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "subscriptionId", "subscriptionId", reader
                        )
                }

                1 -> {
                    refProduct = uuidAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "refProduct", "refProduct", reader
                        )
                }

                2 -> {
                    terms = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("terms", "terms", reader)
                }

                3 -> {
                    optional = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("optional", "optional", reader)
                }

                4 -> {
                    idProductTerm = uuidAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "idProductTerm", "idProductTerm", reader
                        )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each required local is checked only after the loop, e.g. {"subscriptionId": ...,
        // "terms": "x"} gets through the loop but then throws missingProperty for refProduct.
        return SubscriptionProductTermsDto(
            subscriptionId = subscriptionId ?: throw Util.missingProperty(
                "subscriptionId", "subscriptionId", reader
            ),
            refProduct = refProduct ?: throw Util.missingProperty(
                "refProduct", "refProduct", reader
            ),
            terms = terms ?: throw Util.missingProperty("terms", "terms", reader),
            optional = optional ?: throw Util.missingProperty(
                "optional", "optional", reader
            ),
            idProductTerm = idProductTerm ?: throw Util.missingProperty(
                "idProductTerm", "idProductTerm", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: SubscriptionProductTermsDto?) {
        // A null value throws instead of producing JSON null; callers that need null output must
        // wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subscriptionId")
        uuidAdapter.toJson(writer, value.subscriptionId)
        writer.name("refProduct")
        uuidAdapter.toJson(writer, value.refProduct)
        writer.name("terms")
        stringAdapter.toJson(writer, value.terms)
        writer.name("optional")
        booleanAdapter.toJson(writer, value.optional)
        writer.name("idProductTerm")
        uuidAdapter.toJson(writer, value.idProductTerm)
        writer.endObject()
    }

    /**
     * 49 is exactly the length of the returned label, so the builder never has to grow.
     */
    override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(SubscriptionProductTermsDto)") }
}
