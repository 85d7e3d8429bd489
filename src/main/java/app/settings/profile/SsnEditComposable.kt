/*
 * Hosts the SSN edit screen for the fragment's patient. It builds a PatientFileViewModel through
 * Koin with the patient id as its parameter, then wires its refresh to pop the back stack and its
 * dismiss to SsnEditSavedAction.
 */
package app.settings.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.patientfile.PatientFileViewModel
import fr.galrelor.presentation.settings.profile.ProfileFragment
import fr.galrelor.presentation.settings.profile.ProfileFragment.Companion.patientId
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Compose screen for editing the social-security number (Settings flow), for the profile's patient:
 * back pops it, a saved edit reports back through SsnEditSavedAction.
 */
class SsnEditComposable(
    private val fragment: ProfileFragment,
    private val navController: NavHostController,
) {

    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        val patientId = fragment.patientId
        // remember keyed on patientId keeps the same parameters lambda across recompositions until
        // the id changes.
        val viewModel = koinViewModel<PatientFileViewModel>(parameters = remember(patientId) { { parametersOf(patientId) } })
        // The handlers are reassigned on every recomposition, but remember hands back the same
        // instances while navController stays the same.
        viewModel.onRefresh = remember(navController) { { navController.popBackStack(); Unit } }
        viewModel.onDismiss = remember(navController) { SsnEditSavedAction(navController) as () -> Unit }
        viewModel.Content()
    }
}
