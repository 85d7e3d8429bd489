/*
 * Converts ProductTermsResourcesDto to and from JSON with the keys refProductTerm, optional and
 * terms, using one adapter per property. fromJson reads keys in any order into nullable locals and
 * uses mask0 to track whether terms appeared. When terms did appear, the DTO is built directly;
 * otherwise a defaults constructor, found by reflection once and cached in constructorRef, is
 * used. refProductTerm and optional must be present and non-null, while terms may be null or
 * missing. toJson always writes the three keys in this order.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

class ProductTermsResourcesDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductTermsResourcesDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "refProductTerm",
        "optional",
        "terms"
    )

    private val refProductTermAdapter: JsonAdapter<UUID> = moshi.adapter(
        UUID::class.java, emptySet(), "refProductTerm"
    )

    private val optionalAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(), "optional"
    )

    private val termsAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "terms"
    )

    @Volatile
    private var constructorRef: Constructor<ProductTermsResourcesDto>? = null

    override fun fromJson(reader: JsonReader): ProductTermsResourcesDto {
        var refProductTerm: UUID? = null
        var optional: Boolean? = null
        var terms: String? = null
        // Bits cleared here mark the defaulted properties that were present in the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> refProductTerm = refProductTermAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("refProductTerm", "refProductTerm", reader)

                1 -> optional = optionalAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("optional", "optional", reader)

                2 -> {
                    // termsAdapter may return null for a JSON null; that null is kept and still
                    // counts as present.
                    terms = termsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: reading terms clears bit 2, so mask0 becomes -5, equal to ~4, and the plain
        // constructor runs; if terms was absent, mask0 stays -1 and the defaults path applies.
        if (mask0 == (1 shl 2).inv()) {
            return ProductTermsResourcesDto(
                refProductTerm = refProductTerm ?: throw Util.missingProperty(
                    "refProductTerm",
                    "refProductTerm",
                    reader
                ),
                optional = optional ?: throw Util.missingProperty(
                    "optional",
                    "optional",
                    reader
                ),
                terms = terms
            )
        }

        // Some defaulted properties are absent: use the synthetic constructor that applies defaults
        val localConstructor: Constructor<ProductTermsResourcesDto> = this.constructorRef
            ?: ProductTermsResourcesDto::class.java.getDeclaredConstructor(
                UUID::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // Arguments follow the constructor parameter order, then the mask whose bit 2 asks for the
        // terms default, then null for the marker parameter.
        return localConstructor.newInstance(
            refProductTerm ?: throw Util.missingProperty("refProductTerm", "refProductTerm", reader),
            optional ?: throw Util.missingProperty("optional", "optional", reader),
            terms,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductTermsResourcesDto?) {
        // A null value cannot be written by this adapter itself; callers must use nullSafe().
        value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()
        writer.name("refProductTerm")
        refProductTermAdapter.toJson(writer, value.refProductTerm)

        writer.name("optional")
        optionalAdapter.toJson(writer, value.optional)

        writer.name("terms")
        termsAdapter.toJson(writer, value.terms)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(ProductTermsResourcesDto)"
}
