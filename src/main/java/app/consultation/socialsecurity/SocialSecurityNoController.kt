package app.consultation.socialsecurity

import fr.galrelor.openapi.identity.model.SocialSecurityNumberStatusDte
import fr.galrelor.presentation.ixdano.familymember.ChosenFamilyMember
import app.identity.HealthInsuranceClient
import app.consultation.insurance.InsuranceStepState
import app.logging.EventLogger
import model.SocialSecurityNumber

internal class SocialSecurityNoController(
    private val state: SocialSecurityNoState,
    private val analytics: EventLogger,
    private val repository: HealthInsuranceClient,
    private val consultationDraft: InsuranceStepState
) {

    /**
     * Returns silently when no family member is chosen or it has no patientId. A null ssn is sent
     * as null, and declaredNotHavingOne is true only for DECLARED_NOT_HAVING_ONE.
     */
    suspend fun saveSsn(ssn: String?, statusDte: SocialSecurityNumberStatusDte) {
        val beneficiary = (consultationDraft.familyMemberState.value as ChosenFamilyMember?)
            ?: return

        val patientId = beneficiary.patientId ?: return

        try {
            val ssnObj = ssn
                ?.let { SocialSecurityNumber(it) }

            repository.updateSsnDeclaration(
                patientId=patientId,
                ssn=ssnObj,
                declaredNotHavingOne=statusDte == SocialSecurityNumberStatusDte.DECLARED_NOT_HAVING_ONE
            )

            this.state.stateSource.value = SavedState
            return
        } catch (t: Throwable) {
            this.state.stateSource.value=SaveFailedState
        }
    }

    private var checkboxChecked: Boolean = false

    /**
     * Owners get MissingState and other members get FoundState. No chosen member counts as not
     * owner.
     */
    suspend fun submit() {
        val isOwner = (consultationDraft.familyMemberState.value as ChosenFamilyMember?)
            ?.isOwner ?: false

        state.ssnInput.emit(
            value=if(isOwner)
                MissingState
            else FoundState
        )

        // Collects the shared flow until cancellation; this call never returns normally.
        state.typeInputView.collect(
            collector = SsnStateCollector(controller = this)
        )
    }

    suspend fun onCheckboxChanged(checked: Boolean) {
        checkboxChecked=checked
        // Checking emits PendingState before verify(). Unchecking only emits DoneState on
        // lookupInput.
        when(checked){
            true->{
                analytics.logEvent2("CollectSsnClickCheckbox")
                this.state.typeInput.emit(value = PendingState)
                state.verify()
            }
            false->{
                analytics.logEvent2("CollectSsnUnClickCheckbox")
                this.state.lookupInput.emit(value=DoneState)
            }
        }
    }
}
