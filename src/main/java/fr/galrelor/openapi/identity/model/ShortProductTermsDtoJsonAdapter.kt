/*
 * Reads and writes ShortProductTermsDto as a JSON object with two required properties,
 * idProductTerm and optional. fromJson gathers them through a UUID adapter and a primitive boolean
 * adapter and skips any other names. It then calls the constructor directly, because neither
 * property has a default and no mask or reflection is needed. An absent property raises
 * missingProperty once the object has ended; a JSON null raises unexpectedNull as soon as it is
 * read.
 */
package fr.galrelor.openapi.identity.model

import java.util.UUID
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShortProductTermsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShortProductTermsDto>() {
    /**
     * selectName returns 0 for idProductTerm, 1 for optional and -1 for anything else; the when
     * branches below depend on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "idProductTerm",
            "optional"
        )

    private val uuidAdapter: JsonAdapter<UUID> =
        moshi.adapter(
            UUID::class.java,
            emptySet(),
            "idProductTerm"
        )

    /**
     * Requested for the primitive type because the property is a non-null Boolean; the elvis check
     * after fromJson keeps any null result from reaching the constructor.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "optional"
        )

    override fun fromJson(reader: JsonReader): ShortProductTermsDto? {
        var idProductTerm: UUID? =
            null
        var optional: Boolean? =
            null

        reader.beginObject()
        // If a property appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(
                options
            )) {
                0 ->
                    idProductTerm =
                        uuidAdapter.fromJson(
                            reader
                        ) ?: throw Util.unexpectedNull(
                            "idProductTerm",
                            "idProductTerm",
                            reader
                        )

                1 ->
                    optional =
                        booleanAdapter.fromJson(
                            reader
                        ) ?: throw Util.unexpectedNull(
                            "optional",
                            "optional",
                            reader
                        )

                -1 -> {
                    // Unknown names are consumed together with their whole value so that parsing
                    // continues at the next property.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ShortProductTermsDto(
            idProductTerm = idProductTerm
                ?: throw Util.missingProperty(
                    "idProductTerm",
                    "idProductTerm",
                    reader
                ),
            optional =
                optional
                    ?: throw Util.missingProperty(
                        "optional",
                        "optional",
                        reader
                    )
        )
    }

    /**
     * Writes both properties in a fixed order; a null DTO is refused with NullPointerException, so
     * nullable use requires nullSafe().
     */
    override fun toJson(
        writer: JsonWriter,
        value: ShortProductTermsDto?
    ) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name(
            "idProductTerm"
        )
        uuidAdapter.toJson(
            writer,
            value.idProductTerm
        )
        writer.name(
            "optional"
        )
        booleanAdapter.toJson(
            writer,
            value.optional
        )
        writer.endObject()
    }

    override fun toString():
            String =
        "GeneratedJsonAdapter(ShortProductTermsDto)"
}
