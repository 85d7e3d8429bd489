/*
 * Converts CreatePaymentInformationsDtoV3 to and from a JSON object with the keys paymentMethodId
 * and resumingPaymentIntentId. fromJson reads them in any order and skips unknown names;
 * paymentMethodId must be present and non-null, while resumingPaymentIntentId may be null or
 * absent. Bit 1 of mask0 notes whether the second key was seen and so chooses the plain
 * constructor or the cached defaults constructor. toJson always writes both keys.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class CreatePaymentInformationsDtoV3JsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreatePaymentInformationsDtoV3>() {
    /**
     * Indexes 0 and 1 from selectName map to the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("paymentMethodId", "resumingPaymentIntentId")

    private val paymentMethodIdAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "paymentMethodId",
    )

    /**
     * Same String lookup as paymentMethodIdAdapter but typed nullable, because this key accepts a
     * JSON null.
     */
    private val resumingPaymentIntentIdAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "resumingPaymentIntentId",
    )

    /**
     * Filled on the first reflective call and reused after that; volatile makes the stored value
     * visible to other threads.
     */
    @Volatile
    private var constructorCache: Constructor<CreatePaymentInformationsDtoV3>? = null

    override fun toString(): String = buildString(52) { append("GeneratedJsonAdapter(CreatePaymentInformationsDtoV3)") }

    override fun fromJson(reader: JsonReader): CreatePaymentInformationsDtoV3? {
        reader.beginObject()

        var paymentMethodId: String? = null
        var resumingPaymentIntentId: String? = null
        // -1 means every defaultable parameter takes its default; 0xfffffffd clears bit 1, which
        // belongs to resumingPaymentIntentId.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws unexpectedNull; an absent key is reported after the
                    // loop by missingProperty.
                    paymentMethodId = paymentMethodIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "paymentMethodId",
                        "paymentMethodId",
                        reader,
                    )
                }
                1 -> {
                    resumingPaymentIntentId = resumingPaymentIntentIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()

        // Example: {"paymentMethodId":"a","resumingPaymentIntentId":null} gives mask0 0xfffffffd
        // and a direct call with null; {"paymentMethodId":"a"} leaves mask0 at -1 and goes
        // reflective.
        if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CreatePaymentInformationsDtoV3(
                paymentMethodId = paymentMethodId ?: throw Util.missingProperty(
                    "paymentMethodId",
                    "paymentMethodId",
                    reader,
                ),
                resumingPaymentIntentId = resumingPaymentIntentId,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CreatePaymentInformationsDtoV3> = this.constructorCache
                ?: CreatePaymentInformationsDtoV3::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorCache = it }
            // Argument order mirrors the getDeclaredConstructor types; mask0 tells the constructor
            // which parameters to default.
            return localConstructor.newInstance(
                paymentMethodId ?: throw Util.missingProperty("paymentMethodId", "paymentMethodId", reader),
                resumingPaymentIntentId,
                mask0,
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CreatePaymentInformationsDtoV3?) {
        // Null values are refused; wrap the adapter with nullSafe() to write them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paymentMethodId")
        paymentMethodIdAdapter.toJson(writer, value.paymentMethodId)
        writer.name("resumingPaymentIntentId")
        resumingPaymentIntentIdAdapter.toJson(writer, value.resumingPaymentIntentId)
        writer.endObject()
    }
}
