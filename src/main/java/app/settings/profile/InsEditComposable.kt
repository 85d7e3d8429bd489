/*
 * Builds the INS edit screen from the required patientId argument. It resolves a
 * NameEntryViewModel through Koin with a retry parameter remembered per id, so recompositions
 * reuse it. Back pops this navigation stack before the screen content is drawn.
 */
package app.settings.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.consultation.NameEntryViewModel
import fr.galrelor.presentation.settings.profile.ProfileFragment
import org.koin.androidx.compose.koinViewModel

/**
 * Compose screen for editing INS data.
 */
class InsEditComposable(
    private val fragment: ProfileFragment,
    private val navController: NavHostController,
) {

    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        // Throws NullPointerException when the route has no patientId.
        val patientId = backStackEntry.arguments?.getString("patientId")!!
        val retryHandler = remember(patientId) { InsEditRetryAction(patientId) }
        val viewModel = koinViewModel<NameEntryViewModel>(parameters = retryHandler)
        viewModel.onBack = { navController.popBackStack() }
        viewModel.ScreenContent()
    }
}
