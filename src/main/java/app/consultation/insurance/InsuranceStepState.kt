/*
 * Holds the answers and flags of the insurance steps in one object that InsuranceViewModel gets
 * from Koin and both reads and writes. Values that screens observe are MutableStateFlows; the rest
 * are plain vars checked by the navigation and progress logic.
 */
package app.consultation.insurance

import address.state.AddressDetails
import app.convention.ConventionInfo
import appointment.ui.TimeSlot
import fr.galrelor.data.api.legacy.repositories.ConsultationChannel
import fr.galrelor.data.api.legacy.repositories.Offer
import fr.galrelor.presentation.attachment.Attachment
import fr.galrelor.legacy.design.PhoneInputState
import fr.galrelor.presentation.ixdano.familymember.ChosenFamilyMember
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListStore
import kotlinx.coroutines.flow.MutableStateFlow
import java.time.LocalDate
import java.util.UUID

class InsuranceStepState {
    val offerState: MutableStateFlow<Offer?> = MutableStateFlow(null)

    val familyMemberState: MutableStateFlow<ChosenFamilyMember?> = MutableStateFlow(null)

    val amcNumberState: MutableStateFlow<String> = MutableStateFlow("")

    val userNumberState: MutableStateFlow<String> = MutableStateFlow("")

    val errorsState: MutableStateFlow<List<Attachment.Supported>> = MutableStateFlow(emptyList())

    val channelState: MutableStateFlow<ConsultationChannel> = MutableStateFlow(ConsultationChannel.WRITTEN)

    val coverageState: MutableStateFlow<Boolean?> = MutableStateFlow(null)

    val phoneState: MutableStateFlow<PhoneInputState> = MutableStateFlow(PhoneInputState.Empty)

    var selectedTimeSlot: TimeSlot? = null

    var selectedFamilyMember: InsuranceListStore.FormValue? = null

    var insuranceType: ConventionInfo? = null

    var consultationId: UUID? = null

    /**
     * Written at navigate ordinal 2 from fetchCoverage. There, null means either an unmatched
     * status or a failed lookup, and getProgress then keeps the social security step in its count.
     */
    var socialSecurityCovered: Boolean? = null

    var address: AddressDetails? = null

    var coverageSelection: LocalDate? = null

    /** The chosen family member's birth date and declared situations (family member step). */
    var birthDate: LocalDate? = null

    var isAld: Boolean = false

    var isSmg: Boolean = false

    var isAttackVictim: Boolean = false

    var isReady: Boolean = false

    /**
     * Defaults to true. Together with the offer's isCoveredBySS, it decides whether getProgress
     * drops two steps and which destination loadAndShowNextStep picks.
     */
    var isEnabled: Boolean = true

    var isFormVisible: Boolean = false

    var isAcknowledged: Boolean = false

    var isSubmitted: Boolean = false

    var isBusy: Boolean = false

    var isAllowed: Boolean = false

    var isConfirmed: Boolean = false

    /**
     * Defaults to true. Navigate ordinal 4 sets it, and false removes one step in getProgress.
     */
    var isValidated: Boolean = true

    /**
     * Cleared at ordinal 4; loadAndShowNextStep takes its first destination only while this is
     * null.
     */
    var validationError: InsuranceSnapshot? = null

    /**
     * The reference is fixed, so edits go through the draft's vars.
     */
    val draft: IxdaNoInsuranceStepDraft = IxdaNoInsuranceStepDraft()
}
