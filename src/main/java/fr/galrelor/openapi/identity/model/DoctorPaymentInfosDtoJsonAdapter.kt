/*
 * Converts DoctorPaymentInfosDto to and from JSON with Moshi, matching keys against a fixed name
 * table and delegating each value to an adapter taken from the given Moshi instance. fromJson
 * collects values into locals and treats doctorId and generateFeesNotes as required. It tracks in
 * a bit mask which of the nine optional keys appeared. When all of them appeared it calls the
 * constructor directly; otherwise it calls, through a cached reflective lookup, the Kotlin
 * defaults constructor, which fills the parameters whose bits are still set. toJson writes all
 * eleven properties in the same fixed order.
 */
package fr.galrelor.openapi.identity.model

import java.lang.reflect.Constructor
import java.util.UUID

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class DoctorPaymentInfosDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DoctorPaymentInfosDto>() {
    /**
     * Each name's index in this list is the case number selectName returns in fromJson and also
     * the constructor parameter position whose mask bit that case clears, so reordering entries
     * means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "doctorId",
        "generateFeesNotes",
        "iban",
        "bic",
        "paymentRecipient",
        "paymentAddress1",
        "paymentAddress2",
        "paymentCity",
        "paymentZipCode",
        "paymentCodeCountry",
        "paymentAddressId"
    )

    private val doctorIdAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "doctorId")
    private val generateFeesNotesAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "generateFeesNotes")
    /**
     * One String adapter serves all nine string properties, both when reading and when writing.
     */
    private val ibanAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "iban")
    private val paymentAddressIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "paymentAddressId")

    /**
     * Holds the defaults constructor after its first reflective lookup; volatile so a reference
     * stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<DoctorPaymentInfosDto>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "DoctorPaymentInfosDto" + ")"
    }

    override fun fromJson(reader: JsonReader): DoctorPaymentInfosDto {
        var generateFeesNotes: Boolean? = null
        var iban: String? = null
        var bic: String? = null
        var paymentRecipient: String? = null
        var paymentAddress1: String? = null
        var paymentAddress2: String? = null
        var paymentCity: String? = null
        var paymentZipCode: String? = null
        var paymentCodeCountry: String? = null
        var paymentAddressId: Int? = null

        // All bits start set; each optional key found clears the bit at its parameter position
        // (iban is parameter 2, so bit 0x4), and any bit still set at the end asks the defaults
        // constructor for that parameter's default.
        var mask0 = 0xffffffff.toInt()
        var doctorId: UUID? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for a key not in options, and that key and its value are
            // skipped; a key repeated in the object overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required property fails here at once, while an absent one
                    // fails only after the loop with missingProperty.
                    doctorId = doctorIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "doctorId", "doctorId", reader
                    )
                }
                1 -> {
                    generateFeesNotes = generateFeesNotesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "generateFeesNotes", "generateFeesNotes", reader
                    )
                }
                2 -> {
                    // An explicit JSON null still counts as present: the bit is cleared and null
                    // is passed instead of the default.
                    iban = ibanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    bic = ibanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    paymentRecipient = ibanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    paymentAddress1 = ibanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    paymentAddress2 = ibanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    paymentCity = ibanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    paymentZipCode = ibanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    paymentCodeCountry = ibanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    paymentAddressId = paymentAddressIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
            }
        }
        reader.endObject()
        // Every optional property was present: no defaults needed
        if (mask0 == 0xfffff803.toInt()) {
            // 0xfffff803 is the start mask with bits 2 through 10 cleared, meaning every optional
            // key was seen.
            return DoctorPaymentInfosDto(
                doctorId = doctorId ?: throw Util.missingProperty("doctorId", "doctorId", reader),
                generateFeesNotes = generateFeesNotes ?: throw Util.missingProperty(
                    "generateFeesNotes", "generateFeesNotes", reader
                ),
                iban = iban,
                bic = bic,
                paymentRecipient = paymentRecipient,
                paymentAddress1 = paymentAddress1,
                paymentAddress2 = paymentAddress2,
                paymentCity = paymentCity,
                paymentZipCode = paymentZipCode,
                paymentCodeCountry = paymentCodeCountry,
                paymentAddressId = paymentAddressId
            )
        } else {
            // Example: an object with only doctorId, generateFeesNotes and iban leaves mask0 at
            // 0xfffffffb, so bits 3 to 10 request defaults for bic through paymentAddressId. The
            // looked-up signature is the eleven parameter types, then the Int mask and the marker
            // type.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DoctorPaymentInfosDto> = this.constructorRef ?:
                DoctorPaymentInfosDto::class.java.getDeclaredConstructor(
                    UUID::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    java.lang.Integer::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments follow the lookup's parameter order, and the trailing null fills the
            // marker parameter. Required values are checked again, so a missing one throws before
            // construction.
            return localConstructor.newInstance(
                doctorId ?: throw Util.missingProperty("doctorId", "doctorId", reader),
                generateFeesNotes ?: throw Util.missingProperty("generateFeesNotes", "generateFeesNotes", reader),
                iban,
                bic,
                paymentRecipient,
                paymentAddress1,
                paymentAddress2,
                paymentCity,
                paymentZipCode,
                paymentCodeCountry,
                paymentAddressId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: DoctorPaymentInfosDto?) {
        // A null DoctorPaymentInfosDto throws instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in the options order, and each nullable value is handed to its
        // adapter even when null.
        writer.beginObject()
        writer.name("doctorId")
        doctorIdAdapter.toJson(writer, value.doctorId)
        writer.name("generateFeesNotes")
        generateFeesNotesAdapter.toJson(writer, value.generateFeesNotes)
        writer.name("iban")
        ibanAdapter.toJson(writer, value.iban)
        writer.name("bic")
        ibanAdapter.toJson(writer, value.bic)
        writer.name("paymentRecipient")
        ibanAdapter.toJson(writer, value.paymentRecipient)
        writer.name("paymentAddress1")
        ibanAdapter.toJson(writer, value.paymentAddress1)
        writer.name("paymentAddress2")
        ibanAdapter.toJson(writer, value.paymentAddress2)
        writer.name("paymentCity")
        ibanAdapter.toJson(writer, value.paymentCity)
        writer.name("paymentZipCode")
        ibanAdapter.toJson(writer, value.paymentZipCode)
        writer.name("paymentCodeCountry")
        ibanAdapter.toJson(writer, value.paymentCodeCountry)
        writer.name("paymentAddressId")
        paymentAddressIdAdapter.toJson(writer, value.paymentAddressId)
        writer.endObject()
    }
}
