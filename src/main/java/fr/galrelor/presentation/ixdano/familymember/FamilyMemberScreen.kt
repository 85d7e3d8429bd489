package fr.galrelor.presentation.ixdano.familymember

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.consultation.insurance.FeatureKey
import familymember.compose.FamilyMemberViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Binds a FamilyMemberViewModel to the fragment and routes its callbacks to fragment navigation.
 */
internal class FamilyMemberScreen(
    private val fragment: NewConsultFamilyMemberFragment,
) {
    @Composable
    internal fun Content() {
        val viewModel: FamilyMemberViewModel = koinViewModel { parametersOf(fragment) }
        val progress = fragment.viewModel.value.getProgress(FeatureKey.FAMILY_MEMBERS)
        // This runs on every recomposition and reassigns progress and callbacks each time.
        viewModel.actions.state.progress.value = progress
        viewModel.onBack = { fragment.navigateBack() }
        viewModel.onContinue = { fragment.navigateNext() }
        viewModel.onOpenUrl = { fragment.openUrl(it) }
        viewModel.onShowError = { fragment.showError(it) }
        fragment.familyMemberViewModel = viewModel
        viewModel.Content(fragment.viewModel.value.loading.collectAsState().value)
    }
}
