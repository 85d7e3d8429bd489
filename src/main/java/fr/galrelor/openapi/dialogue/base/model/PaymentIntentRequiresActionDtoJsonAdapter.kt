/*
 * Converts PaymentIntentRequiresActionDto to and from JSON with Moshi, using one child adapter per
 * property. fromJson requires provider, paymentId, id and status to be present and non-null, while
 * data may be absent or null. A mask records whether data was read. If it was not, the class's
 * reflected defaults constructor, cached after its first lookup, supplies the default null. toJson
 * writes all five names in the same order they are read.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentIntentRequiresActionDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentIntentRequiresActionDto>() {
    /**
     * Branch numbers 0 to 4 in fromJson are positions in this list, so its order must match those
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "provider",
        "paymentId",
        "id",
        "status",
        "data",
    )

    private val providerAdapter: JsonAdapter<PaymentProvider> = moshi.adapter(
        PaymentProvider::class.java,
        emptySet(),
        "provider",
    )

    private val paymentIdAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "paymentId",
    )

    private val idAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    private val statusAdapter: JsonAdapter<PaymentIntentStatus> = moshi.adapter(
        PaymentIntentStatus::class.java,
        emptySet(),
        "status",
    )

    private val dataAdapter: JsonAdapter<StripeRequiresActionParameters> = moshi.adapter(
        StripeRequiresActionParameters::class.java,
        emptySet(),
        "data",
    )

    @Volatile
    private var constructorCache: Constructor<PaymentIntentRequiresActionDto>? = null

    /**
     * Capacity 52 is 21 characters of prefix, 30 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("PaymentIntentRequiresActionDto").append(')')
    }

    @Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
    override fun fromJson(reader: JsonReader): PaymentIntentRequiresActionDto {
        var provider: PaymentProvider? = null
        var paymentId: Int? = null
        var id: String? = null
        var status: PaymentIntentStatus? = null
        var data: StripeRequiresActionParameters? = null
        // Only bit 4 carries meaning here: reading data clears it, so 0xffffffef, which is -1
        // without bit 4, means data was present.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their values, so extra properties do
                    // not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    provider = providerAdapter.fromJson(reader)
                    if (provider == null) {
                        // An explicit null fails at once; an absent provider is reported after the
                        // object ends, with missingProperty, and the other required branches
                        // follow the same rule.
                        throw Util.unexpectedNull("provider", "provider", reader)
                    }
                }

                1 -> {
                    paymentId = paymentIdAdapter.fromJson(reader)
                    if (paymentId == null) {
                        throw Util.unexpectedNull("paymentId", "paymentId", reader)
                    }
                }

                2 -> {
                    id = idAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                3 -> {
                    status = statusAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }

                4 -> {
                    data = dataAdapter.fromJson(reader)
                    // A null value for data is accepted and still clears bit 4. An explicit null
                    // and an absent name therefore both end up as null, but through different
                    // constructors.
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                else -> { /* no-op */ }
            }
        }
        reader.endObject()
        // Example: an object with provider, paymentId, id and status but no data leaves mask0 at
        // -1. That fails this test and builds through the defaults constructor with bit 4 set, so
        // data takes its declared default of null.
        if (mask0 == 0xffffffef.toInt()) {
            // All parameters with defaults were read, so the constructor can be invoked directly
            return PaymentIntentRequiresActionDto(
                provider = provider ?: throw Util.missingProperty(
                    "provider",
                    "provider",
                    reader,
                ),
                paymentId = paymentId ?: throw Util.missingProperty(
                    "paymentId",
                    "paymentId",
                    reader,
                ),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                data = data,
            )
        } else {
            // Invoke the synthetic default constructor as some parameters are missing
            val constructorRef = this.constructorCache ?: PaymentIntentRequiresActionDto::class
                .java.getDeclaredConstructor(
                    PaymentProvider::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    PaymentIntentStatus::class.java,
                    StripeRequiresActionParameters::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorCache = it }
            // The required checks run after the constructor lookup. The trailing mask0 tells the
            // constructor to use data's default when bit 4 is set, and null fills the marker
            // parameter.
            return constructorRef.newInstance(
                provider ?: throw Util.missingProperty(
                    "provider",
                    "provider",
                    reader,
                ),
                paymentId ?: throw Util.missingProperty(
                    "paymentId",
                    "paymentId",
                    reader,
                ),
                id ?: throw Util.missingProperty("id", "id", reader),
                status ?: throw Util.missingProperty("status", "status", reader),
                data,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PaymentIntentRequiresActionDto?,
    ) {
        // A null value throws instead of writing a JSON null; wrapping the adapter with nullSafe()
        // is needed to write nullable values.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Names are written in the same order as options, each through the adapter used to read
        // it.
        writer.beginObject()
        writer.name("provider")
        providerAdapter.toJson(writer, value_.provider)
        writer.name("paymentId")
        paymentIdAdapter.toJson(writer, value_.paymentId)
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
