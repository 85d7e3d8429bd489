/*
 * Converts ReimbursableDialogueRootDtoV2 to and from JSON objects through Moshi, handing each of
 * its eleven properties to a per-property adapter obtained from the Moshi instance at construction
 * time. Reading collects values into local variables and rejects a null or missing dialogueRootId,
 * reimbursementRequestStatus or updatable. It also records in a bitmask which optional properties
 * were present. When all eight optional properties appeared, the primary constructor is called
 * directly; otherwise the Kotlin default-argument constructor is looked up by reflection, cached
 * and called with that mask, so absent properties get their declared defaults. Writing emits every
 * property in a fixed order.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

class ReimbursableDialogueRootDtoV2JsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReimbursableDialogueRootDtoV2>() {
    /**
     * Names matched by selectName, where a name's position here is the index returned and the
     * branch taken in fromJson. For optional properties it is also the mask bit cleared (index 3,
     * note, clears bit 3, up to index 10 clearing bit 10), so reordering this list must be
     * mirrored in both places.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "dialogueRootId",
            "reimbursementRequestStatus",
            "updatable",
            "note",
            "practitioner",
            "healthCenterAddress",
            "patient",
            "otherInfo",
            "payments",
            "insuranceCard",
            "patientCircumstances",
        )

    /**
     * Adapter for the primitive int, one of three required values whose null or absence fromJson
     * rejects.
     */
    private val dialogueRootIdAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "dialogueRootId")

    private val reimbursementRequestStatusAdapter: JsonAdapter<ReimbursementRequestStatusDte> =
        moshi.adapter(
            ReimbursementRequestStatusDte::class.java,
            emptySet(),
            "reimbursementRequestStatus",
        )

    private val updatableAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "updatable")

    /**
     * Nullable-typed adapters for the eight optional properties; a JSON null read through them is
     * stored as is and still counts as present.
     */
    private val noteAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "note")

    private val practitionerAdapter: JsonAdapter<ReimbursableDialogueRootPractitionerDto?> =
        moshi.adapter(
            ReimbursableDialogueRootPractitionerDto::class.java,
            emptySet(),
            "practitioner",
        )

    private val healthCenterAddressAdapter: JsonAdapter<HealthCenterAddressDto?> =
        moshi.adapter(
            HealthCenterAddressDto::class.java,
            emptySet(),
            "healthCenterAddress",
        )

    private val patientAdapter: JsonAdapter<ReimbursableDialogueRootPatientV2Dto?> =
        moshi.adapter(
            ReimbursableDialogueRootPatientV2Dto::class.java,
            emptySet(),
            "patient",
        )

    private val otherInfoAdapter: JsonAdapter<ReimbursableDialogueRootOtherInfoDto?> =
        moshi.adapter(
            ReimbursableDialogueRootOtherInfoDto::class.java,
            emptySet(),
            "otherInfo",
        )

    private val paymentsAdapter: JsonAdapter<ReimbursableDialogueRootPaymentsDto?> =
        moshi.adapter(
            ReimbursableDialogueRootPaymentsDto::class.java,
            emptySet(),
            "payments",
        )

    private val insuranceCardAdapter: JsonAdapter<TransitiveInsuranceCardDto?> =
        moshi.adapter(
            TransitiveInsuranceCardDto::class.java,
            emptySet(),
            "insuranceCard",
        )

    /**
     * The list type is built with Types.newParameterizedType so Moshi resolves an adapter for the
     * element class rather than for a raw List.
     */
    private val patientCircumstancesAdapter:
        JsonAdapter<List<DoctorDialoguesDialogueRootIdCircumstancesGet200ResponseInner>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DoctorDialoguesDialogueRootIdCircumstancesGet200ResponseInner::class.java,
            ),
            emptySet(),
            "patientCircumstances",
        )

    /**
     * Default-argument constructor cached after its first reflective lookup in fromJson; Volatile
     * makes a value written by one thread visible to readers on others.
     */
    @Volatile
    private var constructorRef: Constructor<ReimbursableDialogueRootDtoV2>? = null

    /**
     * Capacity 51 is the exact length of the result: 21 characters of prefix, 29 of class name and
     * the closing parenthesis.
     */
    override fun toString(): String =
        buildString(51) {
            append("GeneratedJsonAdapter(")
                .append("ReimbursableDialogueRootDtoV2")
                .append(')')
        }

    /**
     * Reads one JSON object; keys may come in any order, a repeated key overwrites the earlier
     * value, and unknown keys are skipped along with their values.
     */
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ReimbursableDialogueRootDtoV2 {
        return reader.run<ReimbursableDialogueRootDtoV2> {
            beginObject()
            var dialogueRootId: Int? = null
            var reimbursementRequestStatus: ReimbursementRequestStatusDte? = null
            var updatable: Boolean? = null
            var note: String? = null
            var practitioner: ReimbursableDialogueRootPractitionerDto? = null
            var healthCenterAddress: HealthCenterAddressDto? = null
            var patient: ReimbursableDialogueRootPatientV2Dto? = null
            var otherInfo: ReimbursableDialogueRootOtherInfoDto? = null
            var payments: ReimbursableDialogueRootPaymentsDto? = null
            var insuranceCard: TransitiveInsuranceCardDto? = null
            var patientCircumstances:
                List<DoctorDialoguesDialogueRootIdCircumstancesGet200ResponseInner>? =
                null
            // Bitmask with one bit per constructor parameter, starting with all bits set; reading
            // optional property n clears bit n, so a bit still set tells the default-argument
            // constructor to use that parameter's default.
            var mask0 = -1
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                        // A present but null value for a required property is reported as
                        // unexpectedNull, distinct from the missingProperty error raised later for
                        // an absent key.
                        dialogueRootId = dialogueRootIdAdapter.fromJson(this)
                        if (dialogueRootId == null) {
                            throw unexpectedNull(
                                "dialogueRootId",
                                "dialogueRootId",
                                this,
                            )
                        }
                    }
                    1 -> {
                        reimbursementRequestStatus = reimbursementRequestStatusAdapter.fromJson(this)
                        if (reimbursementRequestStatus == null) {
                            throw unexpectedNull(
                                "reimbursementRequestStatus",
                                "reimbursementRequestStatus",
                                this,
                            )
                        }
                    }
                    2 -> {
                        updatable = updatableAdapter.fromJson(this)
                        if (updatable == null) {
                            throw unexpectedNull("updatable", "updatable", this)
                        }
                    }
                    3 -> {
                        // An explicit JSON null still clears the bit, so the property becomes null
                        // rather than taking its default.
                        note = noteAdapter.fromJson(this)
                        mask0 = mask0 and 0xfffffff7.toInt()
                    }
                    4 -> {
                        practitioner = practitionerAdapter.fromJson(this)
                        mask0 = mask0 and 0xffffffef.toInt()
                    }
                    5 -> {
                        healthCenterAddress = healthCenterAddressAdapter.fromJson(this)
                        mask0 = mask0 and 0xffffffdf.toInt()
                    }
                    6 -> {
                        patient = patientAdapter.fromJson(this)
                        mask0 = mask0 and 0xffffffbf.toInt()
                    }
                    7 -> {
                        otherInfo = otherInfoAdapter.fromJson(this)
                        mask0 = mask0 and 0xffffff7f.toInt()
                    }
                    8 -> {
                        payments = paymentsAdapter.fromJson(this)
                        mask0 = mask0 and 0xfffffeff.toInt()
                    }
                    9 -> {
                        insuranceCard = insuranceCardAdapter.fromJson(this)
                        mask0 = mask0 and 0xfffffdff.toInt()
                    }
                    10 -> {
                        patientCircumstances = patientCircumstancesAdapter.fromJson(this)
                        mask0 = mask0 and 0xfffffbff.toInt()
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            // 0xfffff807 has exactly bits 3 to 10 cleared, which happens only when all eight
            // optional keys were read; for example, an object with the three required keys plus
            // note leaves mask0 at 0xfffffff7, which differs, so the reflective path runs with
            // bits 4 to 10 still set.
            if (mask0 == 0xfffff807.toInt()) {
                // The required checks run on both paths; they also narrow the nullable locals to
                // non-null types for the constructor call.
                if (dialogueRootId == null) {
                    throw missingProperty("dialogueRootId", "dialogueRootId", reader)
                }
                if (reimbursementRequestStatus == null) {
                    throw missingProperty(
                        "reimbursementRequestStatus",
                        "reimbursementRequestStatus",
                        reader,
                    )
                }
                if (updatable == null) {
                    throw missingProperty("updatable", "updatable", reader)
                }
                // Every optional property was read here, so the primary constructor needs no
                // defaults.
                return@run ReimbursableDialogueRootDtoV2(
                    dialogueRootId = dialogueRootId,
                    reimbursementRequestStatus = reimbursementRequestStatus,
                    updatable = updatable,
                    note = note,
                    practitioner = practitioner,
                    healthCenterAddress = healthCenterAddress,
                    patient = patient,
                    otherInfo = otherInfo,
                    payments = payments,
                    insuranceCard = insuranceCard,
                    patientCircumstances = patientCircumstances,
                )
            } else {
                // getDeclaredConstructor finds the synthetic constructor Kotlin generates for
                // default arguments: the eleven parameter types, then the int mask, then the
                // DefaultConstructorMarker type; List is given raw because generic types are
                // erased at runtime.
                @Suppress("DEPRECATION")
                val localConstructor: Constructor<ReimbursableDialogueRootDtoV2> =
                    this@ReimbursableDialogueRootDtoV2JsonAdapter.constructorRef ?:
                        ReimbursableDialogueRootDtoV2::class.java.getDeclaredConstructor(
                            Int::class.javaPrimitiveType,
                            ReimbursementRequestStatusDte::class.java,
                            Boolean::class.javaPrimitiveType,
                            String::class.java,
                            ReimbursableDialogueRootPractitionerDto::class.java,
                            HealthCenterAddressDto::class.java,
                            ReimbursableDialogueRootPatientV2Dto::class.java,
                            ReimbursableDialogueRootOtherInfoDto::class.java,
                            ReimbursableDialogueRootPaymentsDto::class.java,
                            TransitiveInsuranceCardDto::class.java,
                            List::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { this@ReimbursableDialogueRootDtoV2JsonAdapter.constructorRef = it }
                if (dialogueRootId == null) {
                    throw missingProperty("dialogueRootId", "dialogueRootId", reader)
                }
                if (reimbursementRequestStatus == null) {
                    throw missingProperty(
                        "reimbursementRequestStatus",
                        "reimbursementRequestStatus",
                        reader,
                    )
                }
                if (updatable == null) {
                    throw missingProperty("updatable", "updatable", reader)
                }
                // Absent optional properties are passed as null and, because their mask bits are
                // set, replaced by their declared defaults; the final null fills the marker
                // parameter.
                return@run localConstructor.newInstance(
                    dialogueRootId,
                    reimbursementRequestStatus,
                    updatable,
                    note,
                    practitioner,
                    healthCenterAddress,
                    patient,
                    otherInfo,
                    payments,
                    insuranceCard,
                    patientCircumstances,
                    mask0,
                    null,
                )
            }
        }
    }

    /**
     * Writes all eleven properties under fixed names in declaration order, each through its own
     * adapter; how a null optional value appears in the output is left to that adapter and the
     * writer.
     */
    override fun toJson(writer: JsonWriter, value: ReimbursableDialogueRootDtoV2?) {
        // A null top-level value is refused here; nullable fields inside the object are handled by
        // their own adapters instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            writer.name("dialogueRootId")
            dialogueRootIdAdapter.toJson(writer, value.dialogueRootId)
            writer.name("reimbursementRequestStatus")
            reimbursementRequestStatusAdapter.toJson(writer, value.reimbursementRequestStatus)
            writer.name("updatable")
            updatableAdapter.toJson(writer, value.updatable)
            writer.name("note")
            noteAdapter.toJson(writer, value.note)
            writer.name("practitioner")
            practitionerAdapter.toJson(writer, value.practitioner)
            writer.name("healthCenterAddress")
            healthCenterAddressAdapter.toJson(writer, value.healthCenterAddress)
            writer.name("patient")
            patientAdapter.toJson(writer, value.patient)
            writer.name("otherInfo")
            otherInfoAdapter.toJson(writer, value.otherInfo)
            writer.name("payments")
            paymentsAdapter.toJson(writer, value.payments)
            writer.name("insuranceCard")
            insuranceCardAdapter.toJson(writer, value.insuranceCard)
            writer.name("patientCircumstances")
            patientCircumstancesAdapter.toJson(writer, value.patientCircumstances)
            endObject()
        }
    }
}
