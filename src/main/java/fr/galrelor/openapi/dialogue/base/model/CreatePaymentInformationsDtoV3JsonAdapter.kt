/*
 * Maps CreatePaymentInformationsDtoV3 to and from JSON with Moshi. A non-null string adapter
 * handles the required paymentMethodId, and a nullable one handles resumingPaymentIntentId.
 * fromJson records in mask0 whether the optional key appeared, then picks either the plain
 * constructor or the cached reflective defaults constructor. toJson writes both keys.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreatePaymentInformationsDtoV3JsonAdapter(moshi: Moshi) : JsonAdapter<CreatePaymentInformationsDtoV3>() {

    val options: JsonReader.Options = JsonReader.Options.of(
        "paymentMethodId",
        "resumingPaymentIntentId",
    )

    /**
     * Used only for paymentMethodId; fromJson turns any null result from it into an error.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "paymentMethodId")

    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "resumingPaymentIntentId",
    )

    override fun toString(): String = "GeneratedJsonAdapter(" + "CreatePaymentInformationsDtoV3" + ")"

    override fun fromJson(reader: JsonReader): CreatePaymentInformationsDtoV3 {
        var paymentMethodId: String? = null
        var resumingPaymentIntentId: String? = null
        // Bit 1 stands for resumingPaymentIntentId. It stays set when that key is absent, so the
        // defaults constructor applies the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A paymentMethodId that is present but null fails with unexpectedNull, which
                    // names the key.
                    paymentMethodId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "paymentMethodId",
                        "paymentMethodId",
                        reader,
                    )
                }


                1 -> {
                    resumingPaymentIntentId = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared for an explicit null too, so that null is passed on as
                    // given.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

            }
        }
        reader.endObject()
        // Example: {"paymentMethodId":"x"} leaves mask0 at -1, not 0xfffffffd, so construction
        // goes through reflection, and the set bit tells Kotlin to use the default.
        return if (mask0 == 0xfffffffd.toInt()) {
            CreatePaymentInformationsDtoV3(
                paymentMethodId = paymentMethodId ?: throw Util.missingProperty(
                    "paymentMethodId",
                    "paymentMethodId",
                    reader,
                ),
                resumingPaymentIntentId = resumingPaymentIntentId,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CreatePaymentInformationsDtoV3> =
                this.constructorRef ?: (CreatePaymentInformationsDtoV3::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it })
            localConstructor.newInstance(
                paymentMethodId ?: throw Util.missingProperty("paymentMethodId", "paymentMethodId", reader),
                resumingPaymentIntentId,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: CreatePaymentInformationsDtoV3?,
    ) {
        // Null values are rejected; wrap the adapter with nullSafe() to write nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paymentMethodId")
        stringAdapter.toJson(writer, value.paymentMethodId)
        writer.name("resumingPaymentIntentId")
        nullableStringAdapter.toJson(writer, value.resumingPaymentIntentId)
        writer.endObject()
    }

    @Volatile
    var constructorRef: Constructor<CreatePaymentInformationsDtoV3>? = null
}
