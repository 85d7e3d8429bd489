/*
 * Reacts to submit results from the use case. On success it takes the current value of each field
 * flow, casts it to its filled form and sends one assembled FormState on resultEvents. On failure
 * it sends a localized generic error message on errorMessages.
 */
package fr.galrelor.presentation.addfamilymember

import app.permission.FormResult
import fr.galrelor.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import fr.galrelor.presentation.addfamilymember.states.AllergiesState
import fr.galrelor.presentation.addfamilymember.states.GenderState
import fr.galrelor.presentation.addfamilymember.states.JaldeNiaState
import fr.galrelor.presentation.addfamilymember.states.OngoingTreatmentState
import fr.galrelor.presentation.addfamilymember.states.PersonalHistoryState

class SubmitEventCollector(private val viewModel: AddFamilyMemberUseCase) : FlowCollector<AddFamilyMemberUseCase.SubmitResult> {
    override suspend fun emit(value: AddFamilyMemberUseCase.SubmitResult) {
        handleEvent(value)
    }

    /**
     * first() suspends until each flow emits. Each cast throws if a field is not in the expected
     * filled state, so Success must arrive only once every field is complete.
     */
    suspend fun handleEvent(event: AddFamilyMemberUseCase.SubmitResult) {
        when (event) {
            AddFamilyMemberUseCase.SubmitResult.Success -> {
                // Each field's current state is read in turn before the form is assembled
                val ongoingTreatmentState = (viewModel.firstNameField.first() as OngoingTreatmentState.Filled).text
                val personalHistoryState = (viewModel.birthDateField.first() as PersonalHistoryState.Filled).text
                val state = viewModel.state
                val gender = (viewModel.genderField.first() as GenderState.Selected).gender.toDomainGender()
                // The valid height is converted to an Int and passed as relationshipType, and the
                // weight likewise as dependantCount.
                val height = (viewModel.historyField.first() as FormResult.Valid).value.toInt()
                val weight = (viewModel.allergiesField.first() as FormResult.Valid).value.toInt()
                val treatmentState = (viewModel.treatmentField.first() as AllergiesState.Filled).text
                // The !! throws if no birth date has been set.
                val birthDate = viewModel.state.birthDate.value!!
                val firstName = viewModel.state.firstName.value
                val lastName = viewModel.state.lastName.value
                // The declared doctor's rpps value is what fills the email field below.
                val doctor = viewModel.lastNameField.first() as JaldeNiaState.Declared
                // trySend does not suspend. If the buffer is full the result is not delivered and
                // the returned failure is ignored.
                state.resultEvents.trySend(
                    AddFamilyMemberViewModel.FormState(
                        gender = gender,
                        relationshipType = height,
                        dependantCount = weight,
                        ongoingTreatment = ongoingTreatmentState,
                        personalHistory = personalHistoryState,
                        allergies = treatmentState,
                        birthDate = birthDate,
                        firstName = firstName,
                        lastName = lastName,
                        email = doctor.rpps
                    )
                )
            }

            is AddFamilyMemberUseCase.SubmitResult.AddFailed -> viewModel.state.errorMessages.trySend(
                viewModel.state.repository.context.getString(
                    R.string.connections_generic_error
                )
            )
        }
    }
}
