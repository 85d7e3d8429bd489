package app.api.dto

import app.convention.ConventionInfo
import java.time.LocalDate
import java.time.OffsetDateTime
import java.util.UUID

/**
 * What FinancingOptionsRequester builds the financing-options request from: the patient, the
 * offer, how and when the consultation takes place, and the patient's insurance and care
 * circumstances.
 */
class FinancingOptionsRequest(
    val patientUserId: UUID,
    val offerId: Int,
    val dialogueType: DialogueType,
    val appointment: AppointmentInfo?,
    val jaldeNiaAvailable: Boolean,
    val insuranceInfo: InsuranceInfo?,
    val careRegime: CareRegime?,
    val attackVictim: Boolean,
    val stateMedicalAssistance: Boolean,
    val longTermIllness: Boolean,
    val pregnancyDate: LocalDate?,
) {
    /** The chosen time slot of an appointment. */
    class AppointmentInfo(
        val refDuty: UUID,
        val startDate: OffsetDateTime,
        val endDate: OffsetDateTime,
    )

    /** The insurance card; conventionInfo is null when the card lists no conventions. */
    class InsuranceInfo(
        val insuranceNumber: String,
        val validityEndDate: OffsetDateTime,
        val memberCode: String,
        val refDocument: UUID?,
        val conventionInfo: ConventionInfo?,
    )

    enum class DialogueType { FORM, TCHAT, VISIO }

    /** The care regime the patient declared: AME, C2S or leaving C2S. */
    enum class CareRegime { AME, C2S, ExitC2S }
}
