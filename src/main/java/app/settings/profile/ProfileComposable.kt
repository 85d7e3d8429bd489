/*
 * Composable destination that shows the patient file screen for the fragment's patient id. It gets
 * a PatientFileViewModel from Koin with that id as parameter, makes both refresh and dismiss pop
 * the back stack, and renders the view model's content. The scope and entry arguments are not
 * read.
 */
package app.settings.profile

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.patientfile.PatientFileViewModel
import fr.galrelor.presentation.settings.profile.ProfileFragment
import fr.galrelor.presentation.settings.profile.ProfileFragment.Companion.patientId
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

class ProfileComposable(
    private val fragment: ProfileFragment,
    private val navigator: NavHostController,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val patientId = fragment.patientId
        val viewModel = koinViewModel<PatientFileViewModel>(
            parameters = {
                parametersOf(patientId)
            },
        )
        // Both callbacks are assigned again on each composition of this function.
        viewModel.onRefresh = { navigator.popBackStack() }
        viewModel.onDismiss = { navigator.popBackStack() }
        viewModel.Content()
    }
}
