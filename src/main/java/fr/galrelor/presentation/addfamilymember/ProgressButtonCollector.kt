/*
 * Maps each validation state from the use case onto the shared progress button state. Loading
 * shows progress, Valid sets Idle and Empty disables the button, so the most recent emission
 * decides what is shown.
 */
package fr.galrelor.presentation.addfamilymember

import fr.galrelor.legacy.design.ProgressIndicatorButton
import kotlinx.coroutines.flow.FlowCollector

class ProgressButtonCollector(private val viewModel: AddFamilyMemberUseCase) : FlowCollector<AddFamilyMemberUseCase.ValidationState> {
    override suspend fun emit(value: AddFamilyMemberUseCase.ValidationState) {
        when (value) {
            AddFamilyMemberUseCase.ValidationState.Loading -> viewModel.state.buttonState.value = ProgressIndicatorButton.State.Loading
            is AddFamilyMemberUseCase.ValidationState.Valid -> viewModel.state.buttonState.value = ProgressIndicatorButton.State.Idle
            AddFamilyMemberUseCase.ValidationState.Empty -> viewModel.state.buttonState.value = ProgressIndicatorButton.State.Disabled
        }
    }
}
