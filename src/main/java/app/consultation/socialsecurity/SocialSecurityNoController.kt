/*
 * Handles the social security number step for the family member chosen in the consultation draft.
 * saveSsn sends either the number or a declaration of having none to the health insurance client,
 * then sets stateView to TypeCState on success or TypeAState on failure. submit emits a lookup
 * state chosen from the member's owner flag, then keeps collecting typeInputView.
 * onCheckboxChanged stores the flag, logs an event and emits the matching follow-up state.
 */
package app.consultation.socialsecurity

import fr.galrelor.openapi.identity.model.SocialSecurityNumberStatusDte
import fr.galrelor.presentation.ixdano.familymember.ChosenFamilyMember
import app.identity.HealthInsuranceClient
import app.consultation.insurance.InsuranceStepState
import app.logging.EventLogger
import app.model.SocialSecurityNumber
import kotlin.coroutines.cancellation.CancellationException

internal class SocialSecurityNoController(
    val state: VerificationFlows,
    val analytics: EventLogger,
    private val repository: HealthInsuranceClient,
    val consultationDraft: InsuranceStepState
) {

    /**
     * Returns without any call when there is no ChosenFamilyMember or it has no patientId. A null
     * ssn sends a null number, so only the declaredNotHavingOne flag carries information.
     */
    suspend fun saveSsn(ssn: String?, status: SocialSecurityNumberStatusDte) {
        val beneficiary = (consultationDraft.familyMemberState.value as ChosenFamilyMember?)
            ?: return

        val patientId = beneficiary.patientId ?: return

        try {
            // The number is built inside the try, so a SocialSecurityNumber that fails to
            // construct also ends in TypeAState.
            val ssnObj = ssn
                ?.let { SocialSecurityNumber(it) }

            repository.updateSsnDeclaration(
                patientId=patientId,
                ssn=ssnObj,
                declaredNotHavingOne=status == SocialSecurityNumberStatusDte.DECLARED_NOT_HAVING_ONE
            )

            this.state.stateView.value = TypeState.TypeCState
            return
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            this.state.stateView.value=TypeState.TypeAState
        }
    }

    var checkboxChecked: Boolean = false

    suspend fun submit() {
        // A missing family member counts as not the owner. The owner gets MissingState and anyone
        // else gets FoundState.
        val isOwner = (consultationDraft.familyMemberState.value as ChosenFamilyMember?)
            ?.isOwner ?: false

        state.ssnInputView.emit(
            value=if(isOwner)
                LookupState.MissingState
            else LookupState.FoundState
        )

        // Collects the shared flow until cancellation; this call never returns normally.
        state.typeInputView.collect(
            collector = SsnStateCollector(useCase = this)
        )
    }

    suspend fun onCheckboxChanged(checked: Boolean) {
        checkboxChecked=checked
        // The flag is stored before anything is logged or emitted.
        when(checked){
            true->{
                analytics.logEvent("CollectSsnClickCheckbox")
                // emit can suspend until typeInputView's subscribers have room, so verify() starts
                // only after PendingState is delivered or buffered.
                this.state.typeInputView.emit(value = ValidationState.PendingState)
                state.verify()
            }
            false->{
                analytics.logEvent("CollectSsnUnClickCheckbox")
                this.state.lookupInputView.emit(value=ProcessState.DoneState)
            }
        }
    }
}
