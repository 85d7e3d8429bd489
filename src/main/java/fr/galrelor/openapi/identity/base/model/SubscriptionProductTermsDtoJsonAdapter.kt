/*
 * Converts JSON objects to and from SubscriptionProductTermsDto with Moshi, and all five
 * properties are required. Moshi supplies the UUID, String and Boolean adapters once, at
 * construction. fromJson matches each key against a fixed name table, fills one local per
 * property, then builds the object after the closing brace. toJson writes the five names in the
 * same fixed order. Unknown keys are skipped, and both a present null and an absent key end in an
 * exception, never a default.
 */
package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.UUID

internal class SubscriptionProductTermsDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SubscriptionProductTermsDto>() {
    /**
     * This is the key table for selectName. A key's position here is its case number in fromJson,
     * so reordering these names means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "subscriptionId", 
        "refProduct", 
        "terms", 
        "optional", 
        "idProductTerm",
    )

    /**
     * One UUID adapter serves subscriptionId, refProduct and idProductTerm. The trailing string is
     * the property label Moshi uses in its messages.
     */
    private val subscriptionIdAdapter: JsonAdapter<UUID> = moshi.adapter<UUID>(UUID::class.java,
        emptySet(), "subscriptionId")

    private val termsAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "terms")

    private val optionalAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "optional")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): SubscriptionProductTermsDto {
        var subscriptionId: UUID? = null
        var refProduct: UUID? = null
        var terms: String? = null
        var optional: Boolean? = null
        var idProductTerm: UUID? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields the key's index in options, or -1 for an unknown key. A repeated
            // key simply overwrites the earlier value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are dropped, name and value together, so the reader stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    subscriptionId = subscriptionIdAdapter.fromJson(reader)
                    // A JSON null for a required property fails here with the offending path. It
                    // never reaches the non-null constructor argument.
                    if (subscriptionId == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("subscriptionId",
                            "subscriptionId", reader)
                    }
                }
                1 -> {
                    refProduct = subscriptionIdAdapter.fromJson(reader)
                    if (refProduct == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("refProduct",
                            "refProduct", reader)
                    }
                }
                2 -> {
                    terms = termsAdapter.fromJson(reader)
                    if (terms == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("terms", "terms",
                            reader)
                    }
                }
                3 -> {
                    optional = optionalAdapter.fromJson(reader)
                    if (optional == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("optional",
                            "optional", reader)
                    }
                }
                4 -> {
                    idProductTerm = subscriptionIdAdapter.fromJson(reader)
                    if (idProductTerm == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("idProductTerm",
                            "idProductTerm", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Any property still null at this point was never seen, so missingProperty raises the
        // error. For example, an object without terms fails even when the other four values are
        // valid.
        return SubscriptionProductTermsDto(
            subscriptionId = subscriptionId ?: throw com.squareup.moshi.internal.Util.missingProperty("subscriptionId", "subscriptionId", reader),
            refProduct = refProduct ?: throw com.squareup.moshi.internal.Util.missingProperty("refProduct", "refProduct", reader),
            terms = terms ?: throw com.squareup.moshi.internal.Util.missingProperty("terms", "terms", reader),
            optional = optional ?: throw com.squareup.moshi.internal.Util.missingProperty("optional", "optional", reader),
            idProductTerm = idProductTerm ?: throw com.squareup.moshi.internal.Util.missingProperty("idProductTerm", "idProductTerm", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SubscriptionProductTermsDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subscriptionId")
        subscriptionIdAdapter.toJson(writer, value.subscriptionId)
        writer.name("refProduct")
        subscriptionIdAdapter.toJson(writer, value.refProduct)
        writer.name("terms")
        termsAdapter.toJson(writer, value.terms)
        writer.name("optional")
        optionalAdapter.toJson(writer, value.optional)
        writer.name("idProductTerm")
        subscriptionIdAdapter.toJson(writer, value.idProductTerm)
        writer.endObject()
    }

    /**
     * The capacity 49 is exactly the length of GeneratedJsonAdapter(SubscriptionProductTermsDto),
     * that is 21 + 27 + 1 characters.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("SubscriptionProductTermsDto").append(')') }
}
