/*
 * Drives an add-family-member form in which each field and the validation state are replaceable
 * flows that start as single default values. submitIfValid reads only the first validation value
 * and, when it is Valid, sends Success on an unbuffered channel. collectSubmitResults drains that
 * channel through SubmitEventCollector. Because send suspends until that collector receives,
 * collection must already be running. loadPractitioners fetches through FetchInputCoroutine and
 * stores the result in the shared view model's selectedPractitioner.
 */
package fr.galrelor.presentation.addfamilymember

import app.addfamilymember.wiring.FetchInputCoroutine
import app.addfamilymember.wiring.ServiceHolder
import app.identity.FirstResultFetcher
import app.network.ApiError
import app.permission.FormResult
import app.util2.runSuspendCatching
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.receiveAsFlow
import fr.galrelor.openapi.identity.model.CreateFamilyMemberDtoV2Obsolete
import fr.galrelor.openapi.identity.model.PractitionersForMatchingDto
import fr.galrelor.presentation.addfamilymember.states.AllergiesState
import fr.galrelor.presentation.addfamilymember.states.GenderState
import fr.galrelor.presentation.addfamilymember.states.JaldeNiaState
import fr.galrelor.presentation.addfamilymember.states.OngoingTreatmentState
import fr.galrelor.presentation.addfamilymember.states.PersonalHistoryState

class AddFamilyMemberUseCase(
    val state: AddFamilyMemberViewModel2,
    serviceHolder: ServiceHolder,
    val navigator: FirstResultFetcher
) {

    /**
     * Rendezvous channel with no buffer, so each send waits for a receiver.
     */
    val errorChannel = Channel<SubmitResult>()
    val isSubmitting = MutableStateFlow(false)

    /**
     * Callers swap these vars for live flows, and until then each one emits one default and
     * completes.
     */
    var firstNameField: Flow<OngoingTreatmentState> = flowOf(OngoingTreatmentState.None)

    var lastNameField: Flow<JaldeNiaState> = flowOf(JaldeNiaState.Undeclared)

    var birthDateField: Flow<PersonalHistoryState> = flowOf(PersonalHistoryState.None)

     var genderField: Flow<GenderState> = flowOf(GenderState.Unselected)

    var treatmentField: Flow<AllergiesState> = flowOf(AllergiesState.None)

    var historyField: Flow<FormResult> = flowOf(FormResult.Empty)

    var allergiesField: Flow<FormResult> = flowOf(FormResult.Empty)

    var submitFlow: Flow<CreateFamilyMemberDtoV2Obsolete?> = flowOf(null)

    var validationState: Flow<ValidationState> = flowOf(ValidationState.Loading)

    suspend fun submitIfValid() {
        // first() takes only the current value, so Loading or Empty ends the call with nothing
        // sent.
        val valid = validationState.first() as? ValidationState.Valid
        if (valid?.param == null) {
            return
        }
        errorChannel.send(SubmitResult.Success)
    }

    suspend fun collectSubmitResults() {
        // receiveAsFlow hands each element to one collector, and collect keeps suspending until
        // the channel closes or the caller is cancelled.
        errorChannel.receiveAsFlow().collect(SubmitEventCollector(this))
    }

    suspend fun loadPractitioners(input: String) {
        val dto = runSuspendCatching(FetchInputCoroutine(this, input)) as PractitionersForMatchingDto?
        state.selectedPractitioner.value = dto
    }

    sealed class ValidationState {
        object Loading : ValidationState()
        data class Valid(val param: CreateFamilyMemberDtoV2Obsolete) : ValidationState()
        object Empty : ValidationState()
    }

    sealed class SubmitResult {
        object Success : SubmitResult()
        data class AddFailed(val apiError: ApiError?): SubmitResult()
    }
}
