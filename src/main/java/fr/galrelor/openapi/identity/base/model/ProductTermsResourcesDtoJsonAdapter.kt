/*
 * Converts ProductTermsResourcesDto to and from JSON with the keys refProductTerm, optional and
 * terms. fromJson uses a bit mask to track whether terms appeared. When terms is present, it calls
 * the constructor directly. When terms is absent, it uses the cached reflective default-argument
 * constructor. toJson writes all three keys in a fixed order.
 */
package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import strings.StringLookupHelper
import java.lang.reflect.Constructor
import java.util.UUID

class ProductTermsResourcesDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductTermsResourcesDto>() {
    /**
     * The name order fixes the indices 0 to 2 that the when branches below depend on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("refProductTerm",
        "optional", "terms")

    private val refProductTermAdapter: JsonAdapter<UUID> =
        moshi.adapter(UUID::class.java, emptySet(), "refProductTerm")

    private val optionalAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "optional")

    private val termsAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "terms")

    /**
     * Holds the reflective constructor once it has been found. Volatile makes the cached value
     * visible to other threads; a racing thread simply looks it up again.
     */
    @Volatile
    private var cachedConstructor: Constructor<ProductTermsResourcesDto>? = null

    override
    fun fromJson(reader: JsonReader): ProductTermsResourcesDto {
        var refProductTerm: UUID? = null
        var optional: Boolean? = null
        var terms: String? = null
        // Bit 2 corresponds to terms, the third constructor parameter. It is the only bit this
        // method clears.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognized keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                // A null UUID or Boolean is rejected as soon as it is read. Absence is checked
                // only after the whole object has been read.
                0 -> refProductTerm = refProductTermAdapter.fromJson(reader)
                    ?: throw unexpectedNull("refProductTerm", "refProductTerm", reader)
                1 -> optional = optionalAdapter.fromJson(reader)
                    ?: throw unexpectedNull("optional", "optional", reader)
                2 -> {
                    terms = termsAdapter.fromJson(reader)
                    // Clearing bit 2 marks terms as supplied, even if it was an explicit null.
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // This equality holds only when terms was read. For example, with terms absent, mask stays
        // -1, so the reflective path runs and terms gets its default.
        if (mask == 0xfffffffb.toInt()) {
            return ProductTermsResourcesDto(
                refProductTerm = refProductTerm ?: throw missingProperty("refProductTerm",
                "refProductTerm", reader),
                optional = optional ?: throw missingProperty("optional", "optional", reader),
                terms = terms,
            )
        } else {
            // This matches Kotlin's default-argument constructor: the three fields, the Int mask
            // and DefaultConstructorMarker.
            val localConstructor: Constructor<ProductTermsResourcesDto> = this.cachedConstructor
                ?: ProductTermsResourcesDto::class.java.getDeclaredConstructor(UUID::class.java,
                kotlin.Boolean::class.javaPrimitiveType, String::class.java,
                kotlin.Int::class.javaPrimitiveType,
                kotlin.jvm.internal.DefaultConstructorMarker::class.java).also {
                    this.cachedConstructor = it
                }
            // Bit 2 still being set in the mask tells the constructor to use the default for
            // terms.
            return localConstructor.newInstance(
                refProductTerm ?: throw missingProperty("refProductTerm", "refProductTerm", reader),
                optional ?: throw missingProperty("optional", "optional", reader),
                terms,
                mask,
                null
            )
        }
    }

    override
    fun toJson(writer: JsonWriter, value_: ProductTermsResourcesDto?) {
        // A null value is refused. Callers must wrap the adapter with nullSafe() to write nulls.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("refProductTerm")
        refProductTermAdapter.toJson(writer, value_.refProductTerm)
        writer.name("optional")
        optionalAdapter.toJson(writer, value_.optional)
        writer.name("terms")
        termsAdapter.toJson(writer, value_.terms)
        writer.endObject()
    }

    override
    fun toString(): String {
        return StringLookupHelper.build(46, "GeneratedJsonAdapter(ProductTermsResourcesDto)",
                "toString(...)")
    }
}
