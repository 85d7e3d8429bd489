package app.address

import app.ui.resources.StringProviders
import app.util2.computedState

internal class ScreenState(
    viewModel: ContactFormModel,
    stringRepository: StringProviders
) {
    /**
     * Each field is a derived state bound to one source of the form. Each mapper gets this
     * instance while fields declared later are still unset, so field order matters.
     */
    val progress = computedState(viewModel.progressState, ProgressFraction(this, viewModel))

    val visible = computedState(viewModel.stepState, IsCountryPickerShown(this, viewModel))

    val countryName = computedState(viewModel.countryState, LazyMappedValue(0, this, viewModel))

    val signupTitle = computedState(
        viewModel.signupState,
        SignupTitleRes(this, viewModel)
    )

    val resultDisplayName = computedState(viewModel.resultState, ResultDisplayName(this, viewModel))

    /**
     * Shares signupState with signupTitle and navigationTitle, so all three follow one source.
     */
    val stateKnown = computedState(viewModel.signupState, IsStateKnown(this, viewModel))

    val navigationTitle =
        computedState(viewModel.signupState, NavigationTitleRes(this, viewModel))

    val resultLabel = computedState(viewModel.resultState, ResultLabel(this, viewModel))

    val hasSelectedResult = computedState(viewModel.resultState,
        HasSelectedResult(this, viewModel))

    /**
     * The three country flags all read countrySelection and change together.
     */
    val isFranceSelected = computedState(
        viewModel.countrySelection,
        IsFranceSelected(this, viewModel)
    )

    val isOtherSelected = computedState(
        viewModel.countrySelection,
        IsOtherSelected(this, viewModel)
    )

    val isUnknownSelected =
        computedState(viewModel.countrySelection, IsUnknownSelected(this, viewModel))

    val inseeNavigationFlag =
        computedState(viewModel.stepState, InseeNavigationFlag(this, viewModel))

    val nextStepResult = computedState(viewModel.stepState, NextStepResult(this, viewModel))
}
