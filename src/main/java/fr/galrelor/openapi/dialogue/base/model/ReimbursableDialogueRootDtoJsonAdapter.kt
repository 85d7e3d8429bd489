/*
 * Converts ReimbursableDialogueRootDto to and from JSON through per-field Moshi adapters. fromJson
 * fills nullable locals and rejects a null or missing value for any of the four required fields.
 * It also clears a mask bit for each of the five optional fields it sees. With all five present,
 * it calls the constructor directly; otherwise it reflects and caches the Kotlin defaults
 * constructor and passes the mask, so absent fields fall back to null. toJson writes all nine
 * fields in options order.
 */
package fr.galrelor.openapi.dialogue.base.model

import ca.StringLookupHelper
import p7.JsonAdapter
import p7.JsonReader
import p7.JsonWriter
import p7.Moshi
import q7.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

/**
 * @see ReimbursableDialogueRootDto
 */
public class ReimbursableDialogueRootDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReimbursableDialogueRootDto>() {
    /**
     * A name's position here is its branch number in fromJson: 0 to 3 are the required fields and
     * 4 to 8 the optional ones. Position n owns mask bit 1 shl n, which gives 0x10 to 0x100.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "dialogueRootId",
        "reimbursementRequestStatus",
        "appointmentDate",
        "channel",
        "practitioner",
        "healthCenterAddress",
        "patient",
        "specialtyCode",
        "payerTypesTotalContribution",
    )

    /**
     * Primitive int matches the non-null dialogueRootId and the int slot in the reflected
     * constructor.
     */
    private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "dialogueRootId")

    /**
     * The required enum, date and channel values each get their own adapter, and a null from any
     * of them is rejected in fromJson.
     */
    private val reimbursementRequestStatusEnumAdapter: JsonAdapter<ApiReimbursementRequestStatusEnum> = moshi.adapter(ApiReimbursementRequestStatusEnum::class.java, emptySet(), "reimbursementRequestStatus")

    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java, emptySet(), "appointmentDate")

    private val offerChannelsAdapter: JsonAdapter<OfferChannels> = moshi.adapter(OfferChannels::class.java, emptySet(), "channel")

    /**
     * The three nested DTO adapters are typed nullable so that an explicit JSON null can be stored
     * for the optional fields.
     */
    private val nullableReimbursableDialogueRootPractitionerDtoAdapter: JsonAdapter<ReimbursableDialogueRootPractitionerDto?> = moshi.adapter(ReimbursableDialogueRootPractitionerDto::class.java, emptySet(), "practitioner")

    private val nullableHealthCenterAddressDtoAdapter: JsonAdapter<HealthCenterAddressDto?> = moshi.adapter(HealthCenterAddressDto::class.java, emptySet(), "healthCenterAddress")

    private val nullableReimbursableDialogueRootPatientDtoAdapter: JsonAdapter<ReimbursableDialogueRootPatientDto?> = moshi.adapter(ReimbursableDialogueRootPatientDto::class.java, emptySet(), "patient")

    /**
     * Used only for specialtyCode.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "specialtyCode")

    private val nullableReimbursableDialogueRootDtoPayerTypesTotalContributionAdapter: JsonAdapter<ReimbursableDialogueRootDtoPayerTypesTotalContribution?> = moshi.adapter(ReimbursableDialogueRootDtoPayerTypesTotalContribution::class.java, emptySet(), "payerTypesTotalContribution")

    @Volatile
    private var constructorCache: Constructor<ReimbursableDialogueRootDto>? = null

    override fun fromJson(reader: JsonReader): ReimbursableDialogueRootDto? {
        // All bits start set. Bits 0 to 3, for the required fields, are never cleared; bits 4 to 8
        // clear as optional members appear.
        var mask: Int = -1
        var dialogueRootId: Int? = null
        var reimbursementRequestStatus: ApiReimbursementRequestStatusEnum? = null
        var appointmentDate: OffsetDateTime? = null
        var channel: OfferChannels? = null
        var practitioner: ReimbursableDialogueRootPractitionerDto? = null
        var healthCenterAddress: HealthCenterAddressDto? = null
        var patient: ReimbursableDialogueRootPatientDto? = null
        var specialtyCode: String? = null
        var payerTypesTotalContribution: ReimbursableDialogueRootDtoPayerTypesTotalContribution? = null

        reader.b()
        while (reader.n()) {
            when (reader.J(options)) {
                -1 -> {
                    reader.M()
                    reader.P()
                }

                // A present dialogueRootId that decodes to null throws through Util.l at once. An
                // absent one is caught after the loop through Util.f.
                0 -> {
                    dialogueRootId = integerAdapter.fromJson(reader)
                        ?: throw Util.l("dialogueRootId", "dialogueRootId", reader)
                }

                1 -> {
                    reimbursementRequestStatus = reimbursementRequestStatusEnumAdapter.fromJson(reader)
                        ?: throw Util.l("reimbursementRequestStatus", "reimbursementRequestStatus", reader)
                }

                2 -> {
                    appointmentDate = offsetDateTimeAdapter.fromJson(reader)
                        ?: throw Util.l("appointmentDate", "appointmentDate", reader)
                }

                3 -> {
                    channel = offerChannelsAdapter.fromJson(reader)
                        ?: throw Util.l("channel", "channel", reader)
                }

                // The bit is cleared even when the value read is null, so an explicit null
                // overrides the default instead of being treated as absent.
                4 -> {
                    practitioner = nullableReimbursableDialogueRootPractitionerDtoAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    healthCenterAddress = nullableHealthCenterAddressDtoAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    patient = nullableReimbursableDialogueRootPatientDtoAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    specialtyCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }

                8 -> {
                    payerTypesTotalContribution = nullableReimbursableDialogueRootDtoPayerTypesTotalContributionAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
            }
        }
        reader.i()
        // 0xFFFFFE0F equals -1 with bits 4 to 8 cleared, meaning every optional field appeared.
        // Example: if only practitioner and specialtyCode appear, mask is 0xFFFFFF6F. The
        // reflective path then runs with bits 0x20, 0x40 and 0x100 set, so healthCenterAddress,
        // patient and payerTypesTotalContribution get their null defaults.
        if (mask == 0xFFFFFE0F.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly

            return ReimbursableDialogueRootDto(
                dialogueRootId = dialogueRootId ?: throw Util.f("dialogueRootId", "dialogueRootId", reader),
                reimbursementRequestStatus = reimbursementRequestStatus ?: throw Util.f("reimbursementRequestStatus", "reimbursementRequestStatus", reader),
                appointmentDate = appointmentDate ?: throw Util.f("appointmentDate", "appointmentDate", reader),
                channel = channel ?: throw Util.f("channel", "channel", reader),
                practitioner = practitioner,
                healthCenterAddress = healthCenterAddress,
                patient = patient,
                specialtyCode = specialtyCode,
                payerTypesTotalContribution = payerTypesTotalContribution,
            )
        }
        // The types must match the primary constructor exactly and in order, or the lookup throws
        // NoSuchMethodException. The trailing int and DEFAULT_CONSTRUCTOR_MARKER type pick the
        // synthetic constructor Kotlin generates for default arguments.
        val localConstructor: Constructor<ReimbursableDialogueRootDto> = constructorCache
            ?: ReimbursableDialogueRootDto::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                ApiReimbursementRequestStatusEnum::class.java,
                OffsetDateTime::class.java,
                OfferChannels::class.java,
                ReimbursableDialogueRootPractitionerDto::class.java,
                HealthCenterAddressDto::class.java,
                ReimbursableDialogueRootPatientDto::class.java,
                String::class.java,
                ReimbursableDialogueRootDtoPayerTypesTotalContribution::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).apply {
                constructorCache = this
            }

        // Argument order mirrors the types above. mask makes the constructor use the default
        // wherever a bit is set, and null fills the marker slot. Required fields still throw
        // through Util.f if they never appeared.
        return localConstructor.newInstance(
            dialogueRootId ?: throw Util.f("dialogueRootId", "dialogueRootId", reader),
            reimbursementRequestStatus ?: throw Util.f("reimbursementRequestStatus", "reimbursementRequestStatus", reader),
            appointmentDate ?: throw Util.f("appointmentDate", "appointmentDate", reader),
            channel ?: throw Util.f("channel", "channel", reader),
            practitioner,
            healthCenterAddress,
            patient,
            specialtyCode,
            payerTypesTotalContribution,
            mask,
            null,
        )
    }

    /**
     * A null value is rejected; writing null needs the nullSafe() wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: ReimbursableDialogueRootDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every field, nullable or not, is handed to its adapter in options order, so this method
        // does not skip null optional values.
        writer.b()
        writer.p("dialogueRootId")
        integerAdapter.toJson(writer, value_.dialogueRootId)
        writer.p("reimbursementRequestStatus")
        reimbursementRequestStatusEnumAdapter.toJson(writer, value_.reimbursementRequestStatus)
        writer.p("appointmentDate")
        offsetDateTimeAdapter.toJson(writer, value_.appointmentDate)
        writer.p("channel")
        offerChannelsAdapter.toJson(writer, value_.channel)
        writer.p("practitioner")
        nullableReimbursableDialogueRootPractitionerDtoAdapter.toJson(writer, value_.practitioner)
        writer.p("healthCenterAddress")
        nullableHealthCenterAddressDtoAdapter.toJson(writer, value_.healthCenterAddress)
        writer.p("patient")
        nullableReimbursableDialogueRootPatientDtoAdapter.toJson(writer, value_.patient)
        writer.p("specialtyCode")
        nullableStringAdapter.toJson(writer, value_.specialtyCode)
        writer.p("payerTypesTotalContribution")
        nullableReimbursableDialogueRootDtoPayerTypesTotalContributionAdapter.toJson(writer, value_.payerTypesTotalContribution)
        writer.l()
    }

    override fun toString(): String = StringLookupHelper.a(49, "GeneratedJsonAdapter(ReimbursableDialogueRootDto)", "toString(...)")
}
