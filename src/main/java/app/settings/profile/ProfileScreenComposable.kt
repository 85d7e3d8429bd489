/*
 * Sets up the root profile screen. It resolves ProfileContainerViewModel through Koin with
 * parameters built lazily from the fragment's patient id, and copies any saved SSN edit result
 * into its state. It assigns the navigation and action callbacks, then renders the root. Finally
 * it stores the view model on the fragment, where InsSelectHandler reads the loaded patient.
 */
package app.settings.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.fragment.findNavController
import fr.galrelor.presentation.settings.profile.ProfileFragment
import fr.galrelor.presentation.settings.profile.ProfileFragment.Companion.patientId
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.ParametersHolder

/**
 * Compose screen for patient profile.
 * Passes the SSN edit result from the back stack entry to the view model.
 */
class ProfileScreenComposable(
    private val fragment: ProfileFragment,
    private val navController: NavHostController,
) {

    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        val ssnSaved = backStackEntry.savedStateHandle.get<Boolean>("settingsSsnEditSaved")
        val patientId = fragment.patientId
        val parameters = remember(patientId, fragment) {
            // The cast gives koinViewModel a function that produces the parameters; remembering it
            // means a new instance appears only when patientId or fragment changes.
            ProfileLazyArgs(patientId, fragment) as () -> ParametersHolder
        }
        val viewModel = koinViewModel<ProfileContainerViewModel>(parameters = parameters)

        // Only a non-null result overwrites ssnEditSaved; when nothing was saved under the key,
        // the state keeps its current value.
        if (ssnSaved != null) {
            viewModel.uiState.state.ssnEditSaved.value = ssnSaved
        }

        viewModel.onRetry = remember(fragment) { ProfileCloseAction(fragment.findNavController()) as () -> Unit }
        viewModel.onBack = remember(fragment) { ProfileDismissAction(fragment.findNavController()) as () -> Unit }
        viewModel.onClose = remember(fragment) { ProfileNavigateAction(fragment) as () -> Unit }
        viewModel.onSubmit = remember(fragment) { InsSelectHandler(fragment) }
//waits:         viewModel.onDocumentSelected = remember(fragment) { ProfileSecondaryAction(fragment) }
        viewModel.onIdentityEdit = remember(navController) { IdentityEditNavigator(navController) }
        viewModel.onInsDetail = remember(navController) { InsDetailNavigator(navController) }
        viewModel.onInsDocument = remember(navController) { DocumentNavigator(navController) }
        viewModel.onSsnEdit = remember(navController) { SsnEditNavigation(navController) as () -> Unit }
        viewModel.onDocumentClick = remember(fragment) { DocumentClickHandler(fragment) }
        viewModel.renderRoot(fragment.patientId)

        // Assigned after renderRoot, so during the first composition the fragment still holds
        // whatever view model it had before.
        fragment.viewModel = viewModel
    }
}
