/*
 * Reads and writes CreateConsultationRequestV2Dto as a JSON object with Moshi. fromJson collects
 * each known key into a nullable local and records in a bit mask which of the three optional keys
 * appeared. After the object closes, it calls the primary constructor when all three appeared.
 * Otherwise it calls the Kotlin synthetic defaults constructor through reflection, so absent
 * optional properties get their declared defaults. A JSON null for one of the six required
 * properties, or the absence of one, raises an error from Util. The reflective constructor is
 * looked up lazily and cached in a volatile field shared by every call on this adapter instance.
 */
package fr.galrelor.openapi.dialogue.model

import java.lang.reflect.Constructor
import java.util.UUID
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateConsultationRequestV2DtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateConsultationRequestV2Dto>() {
    /**
     * A name's position in this table is the index selectName returns; indexes 6 to 8 are the
     * optional properties and are also the bit numbers cleared in the mask.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "hasHealthInsuranceConsent",
            "offerId",
            "invoiceDraftId",
            "dialogueDraftId",
            "financingOptionNumber",
            "teleconsultationConsent",
            "address",
            "appointment",
            "paymentInfo",
        )

    /**
     * Shared by both consent flags; intAdapter likewise serves offerId, invoiceDraftId and
     * financingOptionNumber.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "hasHealthInsuranceConsent",
        )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "offerId")

    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter<UUID>(UUID::class.java, emptySet(), "dialogueDraftId")

    /**
     * The three nested adapters are typed as nullable because their properties may hold null.
     */
    private val addressAdapter: JsonAdapter<DialogueRootAddressDto?> =
        moshi.adapter<DialogueRootAddressDto?>(
            DialogueRootAddressDto::class.java,
            emptySet(),
            "address",
        )

    private val appointmentAdapter: JsonAdapter<MakeAppointmentDto?> =
        moshi.adapter<MakeAppointmentDto?>(
            MakeAppointmentDto::class.java,
            emptySet(),
            "appointment",
        )

    private val paymentInfoAdapter: JsonAdapter<CreatePaymentInformationsDtoV3?> =
        moshi.adapter<CreatePaymentInformationsDtoV3?>(
            CreatePaymentInformationsDtoV3::class.java,
            emptySet(),
            "paymentInfo",
        )

    @Volatile
    private var constructorRef: Constructor<CreateConsultationRequestV2Dto>? = null

    override fun fromJson(reader: JsonReader): CreateConsultationRequestV2Dto {
        var hasHealthInsuranceConsent: Boolean? = null
        var offerId: Int? = null
        var invoiceDraftId: Int? = null
        var dialogueDraftId: UUID? = null
        var financingOptionNumber: Int? = null
        var teleconsultationConsent: Boolean? = null
        var address: DialogueRootAddressDto? = null
        var appointment: MakeAppointmentDto? = null
        var paymentInfo: CreatePaymentInformationsDtoV3? = null
        // -1 has every bit set, which means every parameter takes its default; reading an optional
        // key clears that key's bit. Bits 0 to 5 are never cleared, and the synthetic constructor
        // reads only the bits of parameters that declare defaults.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    hasHealthInsuranceConsent =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "hasHealthInsuranceConsent",
                                "hasHealthInsuranceConsent",
                                reader,
                            )
                // A JSON null for any required key fails here at once, while the key's absence is
                // found only after endObject.
                1 -> offerId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerId", "offerId", reader)
                2 ->
                    invoiceDraftId =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("invoiceDraftId", "invoiceDraftId", reader)
                3 ->
                    dialogueDraftId =
                        uuidAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("dialogueDraftId", "dialogueDraftId", reader)
                4 ->
                    financingOptionNumber =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "financingOptionNumber",
                                "financingOptionNumber",
                                reader,
                            )
                5 ->
                    teleconsultationConsent =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "teleconsultationConsent",
                                "teleconsultationConsent",
                                reader,
                            )
                // Optional keys accept JSON null: the bit is still cleared, so an explicit null is
                // passed as the value rather than treated as absent.
                6 -> {
                    address = addressAdapter.fromJson(reader)
                    // Clears bit 6 (0x40), the position of the address parameter.
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    appointment = appointmentAdapter.fromJson(reader)
                    // Clears bit 7 (0x80) for appointment.
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    paymentInfo = paymentInfoAdapter.fromJson(reader)
                    // Clears bit 8 (0x100) for paymentInfo.
                    mask = mask and 0xfffffeff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Worked value: starting from 0xffffffff and clearing 0x40, 0x80 and 0x100 gives
        // 0xfffffe3f, the value tested next. With only address present the mask is 0xffffffbf, so
        // the defaults branch runs and appointment and paymentInfo take their defaults.
        reader.endObject()
        // All optional properties were present: call the primary constructor directly.
        if (mask == 0xfffffe3f.toInt()) {
            // A null required local here means its key never appeared; the optional values are
            // passed as read, explicit nulls included.
            return CreateConsultationRequestV2Dto(
                hasHealthInsuranceConsent =
                    hasHealthInsuranceConsent
                        ?: throw Util.missingProperty(
                            "hasHealthInsuranceConsent",
                            "hasHealthInsuranceConsent",
                            reader,
                        ),
                offerId = offerId ?: throw Util.missingProperty("offerId", "offerId", reader),
                invoiceDraftId =
                    invoiceDraftId
                        ?: throw Util.missingProperty("invoiceDraftId", "invoiceDraftId", reader),
                dialogueDraftId =
                    dialogueDraftId
                        ?: throw Util.missingProperty("dialogueDraftId", "dialogueDraftId", reader),
                financingOptionNumber =
                    financingOptionNumber
                        ?: throw Util.missingProperty(
                            "financingOptionNumber",
                            "financingOptionNumber",
                            reader,
                        ),
                teleconsultationConsent =
                    teleconsultationConsent
                        ?: throw Util.missingProperty(
                            "teleconsultationConsent",
                            "teleconsultationConsent",
                            reader,
                        ),
                address = address,
                appointment = appointment,
                paymentInfo = paymentInfo,
            )
        } else {
            // Some optional properties are missing: use the synthetic defaults constructor with the mask.
            val finalConstructor =
                this.constructorRef
                    ?: CreateConsultationRequestV2Dto::class.java.getDeclaredConstructor(
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        UUID::class.java,
                        Int::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        DialogueRootAddressDto::class.java,
                        MakeAppointmentDto::class.java,
                        CreatePaymentInformationsDtoV3::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }

            // Each required value is checked before the reflective call, so every absent key is
            // reported by name before newInstance runs.
            if (hasHealthInsuranceConsent == null) throw Util.missingProperty("hasHealthInsuranceConsent", "hasHealthInsuranceConsent", reader)
            if (offerId == null) throw Util.missingProperty("offerId", "offerId", reader)
            if (invoiceDraftId == null) throw Util.missingProperty("invoiceDraftId", "invoiceDraftId", reader)
            if (dialogueDraftId == null) throw Util.missingProperty("dialogueDraftId", "dialogueDraftId", reader)
            if (financingOptionNumber == null) throw Util.missingProperty("financingOptionNumber", "financingOptionNumber", reader)
            if (teleconsultationConsent == null) throw Util.missingProperty("teleconsultationConsent", "teleconsultationConsent", reader)

            // The arguments follow the signature looked up above: the nine properties, then the
            // mask, then null for the DefaultConstructorMarker slot.
            return finalConstructor.newInstance(
                hasHealthInsuranceConsent,
                offerId,
                invoiceDraftId,
                dialogueDraftId,
                financingOptionNumber,
                teleconsultationConsent,
                address,
                appointment,
                paymentInfo,
                mask,
                null,
            )
        }
    }

    /**
     * Writes all nine keys in declaration order; the nullable optional values are handed to their
     * child adapters as they are.
     */
    override fun toJson(
        writer: JsonWriter,
        value: CreateConsultationRequestV2Dto?,
    ) {
        // Null is rejected here; a nullSafe() wrapper handles null before this method is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hasHealthInsuranceConsent")
        booleanAdapter.toJson(writer, value.hasHealthInsuranceConsent)
        writer.name("offerId")
        intAdapter.toJson(writer, value.offerId)
        writer.name("invoiceDraftId")
        intAdapter.toJson(writer, value.invoiceDraftId)
        writer.name("dialogueDraftId")
        uuidAdapter.toJson(writer, value.dialogueDraftId)
        writer.name("financingOptionNumber")
        intAdapter.toJson(writer, value.financingOptionNumber)
        writer.name("teleconsultationConsent")
        booleanAdapter.toJson(writer, value.teleconsultationConsent)
        writer.name("address")
        addressAdapter.toJson(writer, value.address)
        writer.name("appointment")
        appointmentAdapter.toJson(writer, value.appointment)
        writer.name("paymentInfo")
        paymentInfoAdapter.toJson(writer, value.paymentInfo)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${CreateConsultationRequestV2Dto::class.java.simpleName})"
}
