/*
 * Converts FinancingOptionSubscriptionInfoDto to and from a JSON object with eight named fields.
 * fromJson dispatches each name through the options table to one adapter per distinct value type,
 * so the UUID adapter serves both identifiers and the primitive boolean adapter serves both flags.
 * Six fields are required and fail on null or absence. The last two are optional and tracked in a
 * bit mask, which chooses between the plain constructor and a reflected one that applies Kotlin
 * defaults. toJson writes all eight names in options order with the same shared adapters.
 */
package fr.galrelor.openapi.dialogue.model

import java.lang.reflect.Constructor
import java.util.UUID
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FinancingOptionSubscriptionInfoDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FinancingOptionSubscriptionInfoDto>() {

    /**
     * Positions 0 to 7 here are the branch numbers in fromJson and also the constructor parameter
     * positions, so mask bits 6 and 7 belong to the last two names. Reordering this list requires
     * changing all three together.
     */
    private val options =
        JsonReader.Options.of(
            "subscriptionId",
            "refProduct",
            "productLabel",
            "productLogoRawFile",
            "valid",
            "hasProductTerms",
            "productTermsAccepted",
            "productTerms",
        )

    /**
     * Also reads and writes refProduct, which has no adapter of its own, so giving refProduct
     * another type would need a new adapter.
     */
    private val subscriptionIdAdapter: JsonAdapter<UUID> =
        moshi.adapter(UUID::class.java, emptySet(), "subscriptionId")

    private val productLabelAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "productLabel")

    private val productLogoRawFileAdapter: JsonAdapter<ByteArray> =
        moshi.adapter(ByteArray::class.java, emptySet(), "productLogoRawFile")

    /**
     * Shared with hasProductTerms for the same reason. The primitive type is requested because
     * both flags are non-null.
     */
    private val validAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "valid")

    /**
     * The boxed Boolean type is requested so this nullable flag can be read and written as null,
     * unlike the flags handled by validAdapter.
     */
    private val productTermsAcceptedAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "productTermsAccepted")

    private val productTermsAdapter: JsonAdapter<FinancingOptionProductTermsDto?> =
        moshi.adapter(FinancingOptionProductTermsDto::class.java, emptySet(), "productTerms")

    /**
     * Volatile, so a constructor found by one thread is visible to others. Concurrent first calls
     * may each look it up, and the last one stored is kept.
     */
    @Volatile
    private var constructorCache: Constructor<FinancingOptionSubscriptionInfoDto>? = null

    /**
     * Reads one JSON object with the names in any order, where a repeated name overwrites the
     * earlier value. The object is built only after endObject.
     */
    override fun fromJson(reader: JsonReader): FinancingOptionSubscriptionInfoDto? {
        var subscriptionId: UUID? = null
        var refProduct: UUID? = null
        var productLabel: String? = null
        var productLogoRawFile: ByteArray? = null
        var valid: Boolean? = null
        var hasProductTerms: Boolean? = null
        var productTermsAccepted: Boolean? = null
        var productTerms: FinancingOptionProductTermsDto? = null

        // Starts with every bit set. productTermsAccepted clears bit 6 (0xFFFFFFBF) and
        // productTerms clears bit 7 (0xFFFFFF7F), so seeing both leaves 0xFFFFFF3F. JSON carrying
        // only productTerms leaves 0xFFFFFF7F, so bit 6 stays set and productTermsAccepted takes
        // its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    subscriptionId =
                        subscriptionIdAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "subscriptionId",
                                "subscriptionId",
                                reader,
                            )
                }

                1 -> {
                    // Read through subscriptionIdAdapter because both fields are UUIDs, while the
                    // error still names refProduct.
                    refProduct =
                        subscriptionIdAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("refProduct", "refProduct", reader)
                }

                2 -> {
                    productLabel =
                        productLabelAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "productLabel",
                                "productLabel",
                                reader,
                            )
                }

                3 -> {
                    productLogoRawFile =
                        productLogoRawFileAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "productLogoRawFile",
                                "productLogoRawFile",
                                reader,
                            )
                }

                4 -> {
                    valid =
                        validAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("valid", "valid", reader)
                }

                5 -> {
                    // Uses the same shared boolean adapter as valid, and a JSON null throws with
                    // the hasProductTerms name.
                    hasProductTerms =
                        validAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "hasProductTerms",
                                "hasProductTerms",
                                reader,
                            )
                }

                6 -> {
                    // A present null also clears the bit. The resulting value is null either way,
                    // but the mask records that the name appeared.
                    productTermsAccepted = productTermsAcceptedAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }

                7 -> {
                    productTerms = productTermsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }

                -1 -> {
                    // Unknown names are consumed with their value so the loop stays aligned on the
                    // next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xFFFFFF3F means both optional names appeared, so every argument is known and the
        // ordinary constructor is called directly.
        return if (mask0 == 0xFFFFFF3F.toInt()) {
            FinancingOptionSubscriptionInfoDto(
                subscriptionId = subscriptionId ?: throw Util.missingProperty("subscriptionId", "subscriptionId", reader),
                refProduct = refProduct ?: throw Util.missingProperty("refProduct", "refProduct", reader),
                productLabel = productLabel ?: throw Util.missingProperty("productLabel", "productLabel", reader),
                productLogoRawFile =
                    productLogoRawFile
                        ?: throw Util.missingProperty(
                            "productLogoRawFile",
                            "productLogoRawFile",
                            reader,
                        ),
                valid = valid ?: throw Util.missingProperty("valid", "valid", reader),
                hasProductTerms =
                    hasProductTerms
                        ?: throw Util.missingProperty(
                            "hasProductTerms",
                            "hasProductTerms",
                            reader,
                        ),
                productTermsAccepted = productTermsAccepted,
                productTerms = productTerms,
            )
        } else {
            // With at least one optional name missing, the mask-taking constructor overload is
            // looked up once by its exact parameter list (eight properties, the int mask and the
            // marker) and then cached. That list must track the data class's property types and
            // order.
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorCache
            if (localConstructor == null) {
                localConstructor =
                    FinancingOptionSubscriptionInfoDto::class.java.getDeclaredConstructor(
                        UUID::class.java,
                        UUID::class.java,
                        String::class.java,
                        ByteArray::class.java,
                        Boolean::class.javaPrimitiveType!!,
                        Boolean::class.javaPrimitiveType!!,
                        Boolean::class.javaObjectType,
                        FinancingOptionProductTermsDto::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorCache = it }
            }
            // Required fields are still checked here because their bits are never cleared. mask0
            // tells Kotlin which defaults to apply, and the final null fills the marker slot.
            localConstructor.newInstance(
                subscriptionId ?: throw Util.missingProperty("subscriptionId", "subscriptionId", reader),
                refProduct ?: throw Util.missingProperty("refProduct", "refProduct", reader),
                productLabel ?: throw Util.missingProperty("productLabel", "productLabel", reader),
                productLogoRawFile
                    ?: throw Util.missingProperty(
                        "productLogoRawFile",
                        "productLogoRawFile",
                        reader,
                    ),
                valid ?: throw Util.missingProperty("valid", "valid", reader),
                hasProductTerms
                    ?: throw Util.missingProperty(
                        "hasProductTerms",
                        "hasProductTerms",
                        reader,
                    ),
                productTermsAccepted,
                productTerms,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: FinancingOptionSubscriptionInfoDto?,
    ) {
        // Only non-null values are accepted, and nullable use needs the nullSafe wrapper named in
        // the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Writes every name in options order, including the two optional ones when they are null,
        // through the same shared adapters used for reading.
        writer.beginObject()
        writer.name("subscriptionId")
        subscriptionIdAdapter.toJson(writer, value.subscriptionId)
        writer.name("refProduct")
        subscriptionIdAdapter.toJson(writer, value.refProduct)
        writer.name("productLabel")
        productLabelAdapter.toJson(writer, value.productLabel)
        writer.name("productLogoRawFile")
        productLogoRawFileAdapter.toJson(writer, value.productLogoRawFile)
        writer.name("valid")
        validAdapter.toJson(writer, value.valid)
        writer.name("hasProductTerms")
        validAdapter.toJson(writer, value.hasProductTerms)
        writer.name("productTermsAccepted")
        productTermsAcceptedAdapter.toJson(writer, value.productTermsAccepted)
        writer.name("productTerms")
        productTermsAdapter.toJson(writer, value.productTerms)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(FinancingOptionSubscriptionInfoDto)"
}
