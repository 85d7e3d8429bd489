/*
 * Exposes the screen's UI values, each built by computedState from one source on
 * OnboardingStateHolder plus a mapper object. Each mapper receives both this object and the
 * holder. Several values share a source. displayedPayerKind feeds the three title and state
 * values, selectedDocument feeds the three result values, payerKind feeds the three country flags,
 * and navigation feeds visible, inseeNavigationFlag and nextStepResult.
 */
package app.address

import app.ui.resources.StringProviders
import app.util2.computedState

class ScreenState(
    viewModel: OnboardingStateHolder,
    stringRepository: StringProviders
) {
    val progress = computedState(viewModel.progress, ProgressFraction(this, viewModel))

    /**
     * Reads navigation, like inseeNavigationFlag and nextStepResult below, so all three follow the
     * same navigation changes.
     */
    val visible = computedState(viewModel.navigation, IsCountryPickerShown(this, viewModel))

    val countryName = computedState(viewModel.isSubmitting, LazyMappedValue(0, this, viewModel))

    val signupTitle = computedState(
        viewModel.displayedPayerKind,
        SignupTitleRes(this, viewModel)
    )

    /**
     * Shares selectedDocument with resultLabel and hasSelectedResult, so the shown name, the label
     * and the selected flag follow one source.
     */
    val resultDisplayName = computedState(viewModel.selectedDocument, ResultDisplayName(this, viewModel))

    /**
     * Shares displayedPayerKind with signupTitle and navigationTitle, so all three follow one source.
     */
    val stateKnown = computedState(viewModel.displayedPayerKind, IsStateKnown(this, viewModel))

    val navigationTitle =
        computedState(viewModel.displayedPayerKind, NavigationTitleRes(this, viewModel))

    val resultLabel = computedState(viewModel.selectedDocument, ResultLabel(this, viewModel))

    val hasSelectedResult = computedState(viewModel.selectedDocument,
        HasSelectedResult(this, viewModel))

    /**
     * The three country flags all read payerKind and change together.
     */
    val isFranceSelected = computedState(
        viewModel.payerKind,
        IsFranceSelected(this, viewModel)
    )

    val isOtherSelected = computedState(
        viewModel.payerKind,
        IsOtherSelected(this, viewModel)
    )

    val isUnknownSelected =
        computedState(viewModel.payerKind, IsUnknownSelected(this, viewModel))

    val inseeNavigationFlag =
        computedState(viewModel.navigation, InseeNavigationFlag(this, viewModel))

    val nextStepResult = computedState(viewModel.navigation, NextStepResult(this, viewModel))
}
