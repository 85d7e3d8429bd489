package fr.galrelor.presentation.addfamilymember

import app.addfamilymember.wiring.FetchInputCoroutine
import app.addfamilymember.wiring.ServiceHolder
import app.identity.FirstResultFetcher
import app.permission.FormResult
import util.runSuspendCatching
import flow.ChannelFactory
import flow.Flow2
import flow.FlowFactory
import flow.FlowSource
import flow.first
import fr.galrelor.openapi.identity.model.CreateFamilyMemberDtoV2Obsolete
import fr.galrelor.openapi.identity.model.PractitionersForMatchingDto
import formfields.AllergiesState
import formfields.FamilyDoctorState
import formfields.GenderState
import formfields.OngoingTreatmentState
import formfields.PersonalHistoryState

class AddFamilyMemberUseCase(
    val store: AddFamilyMemberViewModel2,
    serviceHolder: ServiceHolder,
    val navigator: FirstResultFetcher
) {

    /**
     * Submission outcomes pass through this channel and are consumed by collectSubmitResults.
     */
    val errorChannel = ChannelFactory.create<SubmitResult>(0, 7, null)
    val isSubmitting = FlowFactory.create(false)

    var firstNameField: Flow2<GenderState> = FlowSource(GenderState.Initial)

    var lastNameField: Flow2<FamilyDoctorState> = FlowSource(FamilyDoctorState.Initial)

    var birthDateField: Flow2<PersonalHistoryState> = FlowSource(PersonalHistoryState.Initial)

     var genderField: Flow2<OngoingTreatmentState> = FlowSource(OngoingTreatmentState.Initial)

    var treatmentField: Flow2<AllergiesState> = FlowSource(AllergiesState.Initial)

    var historyField: Flow2<FormResult> = FlowSource(FormResult.Empty)

    var allergiesField: Flow2<FormResult> = FlowSource(FormResult.Empty)

    var submitFlow: Flow2<CreateFamilyMemberDtoV2Obsolete?> = FlowSource(null)

    /**
     * It starts as Loading, so submitIfValid sends nothing until a Valid state is published.
     */
    var validationState: Flow2<ValidationState> = FlowSource(ValidationState.Loading)

    suspend fun submitIfValid() {
        // Only the current value is read; Loading and Empty both return without sending.
        val valid = validationState.first() as? ValidationState.Valid
        if (valid?.param == null) {
            return
        }
        errorChannel.send(SubmitResult.Success)
    }

    suspend fun collectSubmitResults() {
        errorChannel.collect(SubmitResultCollector(this))
    }

    suspend fun loadPractitioners(input: String) {
        // The result replaces selectedPractitioner even when it is null, which clears any earlier
        // selection.
        val dto = runSuspendCatching(FetchInputCoroutine(this, input, null)) as PractitionersForMatchingDto?
        store.selectedPractitioner.value = dto
    }

    sealed class ValidationState {
        object Loading : ValidationState()
        data class Valid(val param: CreateFamilyMemberDtoV2Obsolete) : ValidationState()
        object Empty : ValidationState()
    }

    sealed class SubmitResult {
        object Success : SubmitResult()
        /**
         * apiError may be null when a failure carries no API error.
         */
        data class AddFailed(val apiError: ApiError?): SubmitResult()
    }
}
