/*
 * Reads and writes UpdateDoctorPaymentInfosDto as JSON through Moshi. fromJson fills one local per
 * key and clears a bit in mask0 for each optional string key it sees. The ordinary constructor is
 * called only when all eight were present. Otherwise the defaults constructor, found by reflection
 * once and held in constructorCache, lets Kotlin supply defaults for the absent ones. doctorId
 * stays required and non-null throughout, and toJson writes the nine names in declaration order.
 */
package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.util.UUID

internal class UpdateDoctorPaymentInfosDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateDoctorPaymentInfosDto>() {
    /**
     * A name's index in this table equals its when case in fromJson and the parameter position
     * whose mask bit that case clears, so order matters.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "doctorId", 
        "iban", 
        "bic", 
        "paymentRecipient", 
        "paymentAddress1", 
        "paymentAddress2", 
        "paymentCity", 
        "paymentZipCode", 
        "paymentCodeCountry",
    )

    private val doctorIdAdapter: JsonAdapter<UUID> = moshi.adapter<UUID>(UUID::class.java,
        emptySet(), "doctorId")

    /**
     * One String adapter serves all eight optional fields, even though it is requested under the
     * iban name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "iban")

    @Volatile
    private var constructorCache: Constructor<UpdateDoctorPaymentInfosDto>? = null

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
        reader.beginObject()
        // All bits start set. Bits 0x2 through 0x100 stand for parameters 1 through 8, and each is
        // cleared when its key is read, including an explicit JSON null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Only doctorId is checked for null while reading. The string fields keep
                    // whatever the adapter returns, null included.
                    doctorId = doctorIdAdapter.fromJson(reader)
                    if (doctorId == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("doctorId",
                            "doctorId", reader)
                    }
                }
                1 -> {
                    iban = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    bic = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    paymentRecipient = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    paymentAddress1 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    paymentAddress2 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    paymentCity = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    paymentZipCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    paymentCodeCountry = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // 0x1fe covers bits 1 to 8, so ~0x1fe means every optional key was seen. For example, JSON
        // with only doctorId and iban leaves mask0 = ~0x2, which differs, so the reflective branch
        // runs and the seven remaining set bits tell Kotlin to apply their defaults.
        if (mask0 == 0x1fe.inv()) {
            // doctorId needs only a missing check here, because a present null already failed in
            // case 0.
            return UpdateDoctorPaymentInfosDto(
                doctorId = doctorId ?: throw com.squareup.moshi.internal.Util.missingProperty("doctorId", "doctorId", reader),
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
            // Argument order must match getDeclaredConstructor: the nine properties, then mask0,
            // then null for the marker parameter. The constructor is cached after the first lookup
            // on this adapter.
            @Suppress("DEPRECATION")
            return (this.constructorCache ?: UpdateDoctorPaymentInfosDto::class.java.getDeclaredConstructor(UUID::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also{ this.constructorCache = it }).newInstance(
                doctorId ?: throw com.squareup.moshi.internal.Util.missingProperty("doctorId", "doctorId", reader),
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
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: UpdateDoctorPaymentInfosDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("doctorId")
        doctorIdAdapter.toJson(writer, value.doctorId)
        // Optional fields are written even when null. Whether such a name reaches the output
        // depends on the writer's serializeNulls setting.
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
     * The capacity 49 is the exact length of GeneratedJsonAdapter(UpdateDoctorPaymentInfosDto),
     * that is 21 + 27 + 1 characters.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("UpdateDoctorPaymentInfosDto").append(')') }
}
