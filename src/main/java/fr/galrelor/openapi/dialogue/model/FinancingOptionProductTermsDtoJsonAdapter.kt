/*
 * Converts FinancingOptionProductTermsDto to and from a JSON object with the fields terms,
 * optional and idProductTerm. fromJson reads the names in any order through the options table,
 * keeps the last value seen for a repeated name, skips unknown names, and builds the object only
 * after the object is closed. Every field is required: a JSON null fails as soon as it is read,
 * and an absent field fails after the whole object is read. toJson writes the three fields in a
 * fixed order.
 */
package fr.galrelor.openapi.dialogue.model

import java.util.UUID
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FinancingOptionProductTermsDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FinancingOptionProductTermsDto>() {

    /**
     * The position of each name here is the branch number used in fromJson, so the two must be
     * reordered together.
     */
    private val options =
        JsonReader.Options.of(
            "terms",
            "optional",
            "idProductTerm",
        )

    private val termsAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "terms")

    /**
     * The primitive boolean type is requested because optional is a non-null property.
     */
    private val optionalAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "optional")

    private val idProductTermAdapter: JsonAdapter<UUID> =
        moshi.adapter(UUID::class.java, emptySet(), "idProductTerm")

    /**
     * Starts all three values as null so that, after the loop, null can only mean the name never
     * appeared.
     */
    override fun fromJson(reader: JsonReader): FinancingOptionProductTermsDto? {
        var terms: String? = null
        var optional: Boolean? = null
        var idProductTerm: UUID? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for terms fails here with unexpectedNull instead of being
                    // stored.
                    terms =
                        termsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("terms", "terms", reader)
                }

                1 -> {
                    optional =
                        optionalAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("optional", "optional", reader)
                }

                2 -> {
                    idProductTerm =
                        idProductTermAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "idProductTerm",
                                "idProductTerm",
                                reader,
                            )
                }

                -1 -> {
                    // Unknown names are consumed with their value so the next selectName starts on
                    // a name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Any value still null here was absent from the JSON, and missingProperty reports it by
        // name. For example, an object with only terms and optional fails on idProductTerm.
        return FinancingOptionProductTermsDto(
            terms = terms ?: throw Util.missingProperty("terms", "terms", reader),
            optional = optional ?: throw Util.missingProperty("optional", "optional", reader),
            idProductTerm =
                idProductTerm
                    ?: throw Util.missingProperty("idProductTerm", "idProductTerm", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: FinancingOptionProductTermsDto?,
    ) {
        // Only non-null values are accepted. Nullable use needs the nullSafe wrapper named in the
        // message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Writes all three names in options order using the same adapters that fromJson reads
        // with.
        writer.beginObject()
        writer.name("terms")
        termsAdapter.toJson(writer, value.terms)
        writer.name("optional")
        optionalAdapter.toJson(writer, value.optional)
        writer.name("idProductTerm")
        idProductTermAdapter.toJson(writer, value.idProductTerm)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FinancingOptionProductTermsDto)"
}
