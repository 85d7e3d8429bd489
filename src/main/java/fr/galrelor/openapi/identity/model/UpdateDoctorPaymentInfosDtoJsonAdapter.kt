/*
 * Reads and writes UpdateDoctorPaymentInfosDto as JSON, where doctorId is required and eight
 * strings are optional. fromJson collects values into locals and records in mask0 which optional
 * keys appeared. If all eight appeared, it calls the constructor directly. Otherwise it calls the
 * Kotlin defaults constructor through reflection, so that omitted keys take their declared
 * defaults. That constructor is looked up once and kept in constructorRef. toJson writes all nine
 * properties in declaration order.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

class UpdateDoctorPaymentInfosDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateDoctorPaymentInfosDto>() {
    /**
     * Positions here are the when branch numbers in fromJson, and for optional keys they are also
     * the mask bit that the key clears: the key at index i clears bit i.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "doctorId", "iban", "bic", "paymentRecipient",
        "paymentAddress1", "paymentAddress2", "paymentCity",
        "paymentZipCode", "paymentCodeCountry"
    )

    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(
        UUID::class.java, emptySet(),
        "doctorId"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "iban"
    )

    @Volatile
    private var constructorRef: Constructor<UpdateDoctorPaymentInfosDto>? =
        null

    override fun fromJson(reader: JsonReader): UpdateDoctorPaymentInfosDto {
        var doctorId: UUID? = null
        var iban: String? = null
        var bic: String? = null
        var paymentRecipient: String? = null
        var paymentAddress1: String? = null
        var paymentAddress2: String? = null
        var paymentCity: String? = null
        var paymentZipCode: String? = null
        var paymentCodeCountry: String? = null
        // Starts with every bit set. Each optional key that is read clears its own bit, so a bit
        // still set tells the defaults constructor to supply that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // doctorId has no default, so it never touches mask0, and an explicit null for
                    // it throws at once.
                    doctorId = uuidAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("doctorId", "doctorId", reader)
                }

                1 -> {
                    // A null read here is kept and still clears the bit. "iban": null and a
                    // missing iban both end as null, but they take different construction paths.
                    iban = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    bic = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    paymentRecipient = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    paymentAddress1 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    paymentAddress2 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    paymentCity = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    paymentZipCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    paymentCodeCountry = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffe01 is -1 with bits 1 through 8 cleared, meaning every optional key was present.
        // For example, JSON missing only bic leaves bit 2 set, giving 0xfffffe05, so the
        // reflective branch runs instead.
        if (mask0 == 0xfffffe01.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return UpdateDoctorPaymentInfosDto(
                doctorId = doctorId ?: throw Util.missingProperty(
                    "doctorId", "doctorId", reader
                ),
                iban = iban,
                bic = bic,
                paymentRecipient = paymentRecipient,
                paymentAddress1 = paymentAddress1,
                paymentAddress2 = paymentAddress2,
                paymentCity = paymentCity,
                paymentZipCode = paymentZipCode,
                paymentCodeCountry = paymentCodeCountry
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST") val localConstructor = this.constructorRef ?: 
                UpdateDoctorPaymentInfosDto::class.java.getDeclaredConstructor(
                    UUID::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

            // The arguments must match the getDeclaredConstructor signature above: the nine
            // properties, then mask0 as a primitive int, then null for the marker parameter. A
            // missing doctorId throws before newInstance is called.
            return localConstructor.newInstance(
                doctorId ?: throw Util.missingProperty("doctorId", "doctorId", reader),
                iban,
                bic,
                paymentRecipient,
                paymentAddress1,
                paymentAddress2,
                paymentCity,
                paymentZipCode,
                paymentCodeCountry,
                mask0,
                null
            ) as UpdateDoctorPaymentInfosDto
        }
    }

    override fun toJson(writer: JsonWriter, value: UpdateDoctorPaymentInfosDto?) {
        if (value == null) {
            // A null value throws rather than writing JSON null; wrap the adapter with nullSafe()
            // to allow it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Properties are written in declaration order, whatever order they were read in, and
        // optional ones are passed to stringAdapter even when null.
        writer.name("doctorId")
        uuidAdapter.toJson(writer, value.doctorId)
        writer.name("iban")
        stringAdapter.toJson(writer, value.iban)
        writer.name("bic")
        stringAdapter.toJson(writer, value.bic)
        writer.name("paymentRecipient")
        stringAdapter.toJson(writer, value.paymentRecipient)
        writer.name("paymentAddress1")
        stringAdapter.toJson(writer, value.paymentAddress1)
        writer.name("paymentAddress2")
        stringAdapter.toJson(writer, value.paymentAddress2)
        writer.name("paymentCity")
        stringAdapter.toJson(writer, value.paymentCity)
        writer.name("paymentZipCode")
        stringAdapter.toJson(writer, value.paymentZipCode)
        writer.name("paymentCodeCountry")
        stringAdapter.toJson(writer, value.paymentCodeCountry)
        writer.endObject()
    }

    /**
     * 49 is exactly the length of the returned label.
     */
    override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(UpdateDoctorPaymentInfosDto)") }
}
