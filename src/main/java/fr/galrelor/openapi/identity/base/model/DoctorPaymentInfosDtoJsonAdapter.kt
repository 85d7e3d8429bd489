/*
 * Converts DoctorPaymentInfosDto to and from JSON objects with Moshi, using delegate adapters
 * resolved from the Moshi instance once, at construction. toJson writes all ten properties in a
 * fixed order. fromJson collects values in locals and records in a bit mask which optional string
 * fields appeared. After the object closes, the mask decides between the regular constructor and a
 * defaults constructor that is found by reflection and cached in constructorRef.
 */
package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

/**
 * [JsonAdapter] for [fr.galrelor.openapi.identity.base.model.DoctorPaymentInfosDto].
 */
class DoctorPaymentInfosDtoJsonAdapter(moshi: Moshi) : JsonAdapter<fr.galrelor.openapi.identity.base.model.DoctorPaymentInfosDto>() {

    /**
     * A name's position here is the index selectName returns and the number fromJson's when
     * branches switch on, so index 2 (iban) pairs with mask bit 0x4; reordering names means
     * renumbering branches and bits together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("doctorId", "generateFeesNotes", "iban", "bic", "paymentRecipient", "paymentAddress1", "paymentAddress2", "paymentCity", "paymentZipCode", "paymentCodeCountry")

    private val doctorIdAdapter: JsonAdapter<UUID> =
        moshi.adapter(UUID::class.java, emptySet(), "doctorId")

    private val generateFeesNotesAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "generateFeesNotes")

    /**
     * Shared by all eight string properties, and nullable because each of them accepts JSON null.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "iban")

    // Synthetic defaults constructor, looked up once when needed
    @Volatile
    private var constructorRef: Constructor<fr.galrelor.openapi.identity.base.model.DoctorPaymentInfosDto>? = null

    /**
     * Writes every property, nulls included; whether a name with a null value appears in the
     * output follows the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: fr.galrelor.openapi.identity.base.model.DoctorPaymentInfosDto?) {
        if (value_ == null) {
            // To write JSON null, wrap the adapter with nullSafe(), which handles null before this
            // method runs.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("doctorId")
        doctorIdAdapter.toJson(writer, value_.doctorId)

        writer.name("generateFeesNotes")
        generateFeesNotesAdapter.toJson(writer, value_.generateFeesNotes)

        writer.name("iban")
        stringAdapter.toJson(writer, value_.iban)

        writer.name("bic")
        stringAdapter.toJson(writer, value_.bic)

        writer.name("paymentRecipient")
        stringAdapter.toJson(writer, value_.paymentRecipient)

        writer.name("paymentAddress1")
        stringAdapter.toJson(writer, value_.paymentAddress1)

        writer.name("paymentAddress2")
        stringAdapter.toJson(writer, value_.paymentAddress2)

        writer.name("paymentCity")
        stringAdapter.toJson(writer, value_.paymentCity)

        writer.name("paymentZipCode")
        stringAdapter.toJson(writer, value_.paymentZipCode)

        writer.name("paymentCodeCountry")
        stringAdapter.toJson(writer, value_.paymentCodeCountry)

        writer.endObject()
    }

    /**
     * Accepts keys in any order, lets a repeated key overwrite the earlier value and skips unknown
     * keys; absent required keys are only detected after the whole object is consumed.
     */
    override fun fromJson(reader: JsonReader): fr.galrelor.openapi.identity.base.model.DoctorPaymentInfosDto {
        var doctorId: java.util.UUID? = null
        var generateFeesNotes: kotlin.Boolean? = null
        var iban: kotlin.String? = null
        var bic: kotlin.String? = null
        var paymentRecipient: kotlin.String? = null
        var paymentAddress1: kotlin.String? = null
        var paymentAddress2: kotlin.String? = null
        var paymentCity: kotlin.String? = null
        var paymentZipCode: kotlin.String? = null
        var paymentCodeCountry: kotlin.String? = null
        // Each optional field that was read clears its bit
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present key with JSON null fails here with unexpectedNull, while an absent key
                // fails later with missingProperty.
                0 -> doctorId = doctorIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("doctorId", "doctorId", reader)
                1 -> generateFeesNotes = generateFeesNotesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("generateFeesNotes", "generateFeesNotes", reader)

                2 -> {
                    iban = stringAdapter.fromJson(reader)
                    // Clearing bit 0x4, the third constructor parameter, marks iban as supplied
                    // even when its JSON value was null, so its default is not applied.
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    bic = stringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    paymentRecipient = stringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    paymentAddress1 = stringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    paymentAddress2 = stringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    paymentCity = stringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    paymentZipCode = stringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    paymentCodeCountry = stringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the whole value, nested objects and arrays included, so the loop
                    // resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1021 is ~0x3FC: bits 2 to 9 are cleared and bits 0 and 1, which no branch clears, stay
        // set. If only paymentCity is absent, bit 0x80 stays set, mask is -893 and the defaults
        // constructor is used.
        if (mask == -1021) {
            // All optional fields were read: call the constructor directly
            return fr.galrelor.openapi.identity.base.model.DoctorPaymentInfosDto(
                doctorId = doctorId ?: throw Util.missingProperty("doctorId", "doctorId", reader),
                generateFeesNotes = generateFeesNotes ?: throw Util.missingProperty("generateFeesNotes", "generateFeesNotes", reader),
                iban = iban,
                bic = bic,
                paymentRecipient = paymentRecipient,
                paymentAddress1 = paymentAddress1,
                paymentAddress2 = paymentAddress2,
                paymentCity = paymentCity,
                paymentZipCode = paymentZipCode,
                paymentCodeCountry = paymentCodeCountry,
            )
        } else {
            // Some optional fields are missing: the synthetic constructor applies their defaults
            val localConstructor: Constructor<fr.galrelor.openapi.identity.base.model.DoctorPaymentInfosDto> =
                this.constructorRef ?: fr.galrelor.openapi.identity.base.model.DoctorPaymentInfosDto::class.java.getDeclaredConstructor(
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
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Arguments follow the parameter types passed to getDeclaredConstructor: the ten
            // values, then the mask, whose set bits make the constructor use defaults and ignore
            // the null passed for an absent string, then null for the marker. Concurrent first
            // calls may each look the constructor up; every one of them stores the same
            // constructor.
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
                mask,
                null,
            )
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(DoctorPaymentInfosDto)"
}
