package app.identity.ui

import androidx.compose.runtime.Composable
import app.ui.resources.StringProviders
import app.util2.ComputedState
import app.util2.mapState

/**
 * Display values derived from the navigation and form state.
 */
class DocumentScreenState(
    @JvmField val viewModel: ProfileScreenActions,
    strings: StringProviders
) {
    /**
     * fontScale always yields a constant; navigation emissions never change it.
     */
    val fontScale: ComputedState<Float> = mapState(viewModel.navigation) { 1f }
    /** Whether the form holds what the request sends: the INS answers, the birth first name and place. */
    val isCompact: ComputedState<Boolean> =
        mapState(viewModel.formData) { it?.birthFirstName != null && it.placeOfBirth != null }
    /**
     * The title is the attachment kind name, and it is empty when there is no attachment or kind.
     */
    val titleText: ComputedState<@Composable () -> String> =
        mapState(viewModel.state) { state -> @Composable { state.attachment?.kind?.name.orEmpty() } }
    val subtitleText: ComputedState<String> = mapState(viewModel.state) { it.birthFirstName.orEmpty() }
    val firstLabel: ComputedState<String> = mapState(viewModel.state) { it.usedFirstName.orEmpty() }
    val secondLabel: ComputedState<String> = mapState(viewModel.state) { it.usedLastName.orEmpty() }
    val thirdLabel: ComputedState<String> = mapState(viewModel.state) { it.birthLastName.orEmpty() }
    /**
     * Formatting reads the current view model state, so the mapped state value is ignored here.
     */
    val fourthLabel: ComputedState<@Composable () -> String> =
        mapState(viewModel.state) { @Composable { ExpiryDateFormatter(this, viewModel).format() } }
    val fifthLabel: ComputedState<@Composable () -> String> =
        mapState(viewModel.state) { state -> @Composable { state.birthPlaceInseeCode?.toString().orEmpty() } }
    val sixthLabel: ComputedState<String> = mapState(viewModel.state) { it.usedName.orEmpty() }
    /**
     * Unlike fourthLabel, this ignores the locale pattern and is empty rather than "--" when no
     * expiry date is set.
     */
    val seventhLabel: ComputedState<String> = mapState(viewModel.state) { it.expiryDate?.toString().orEmpty() }
    /** Whether a submission runs. */
    val isLoading: ComputedState<Boolean> =
        mapState(viewModel.submitAction) { it == ProfileScreenActions.ProfileSubmitAction.Submit }
    /** Whether the request succeeded, once it is done; null before. */
    val submitResult: ComputedState<Boolean?> =
        mapState(viewModel.navigation) { it?.let { it == ProfileScreenActions.DoneNavigation.NavigateToNextStepSuccess } }
}
