/*
 * Shows the INS detail bottom sheet for the patientId path argument. It resolves the InsScreen
 * view model through Koin with a retry parameter remembered per id. Back pops this stack, and edit
 * goes to a navigator remembered per navController.
 */
package app.settings.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.ins.InsScreen
import fr.galrelor.presentation.settings.profile.ProfileFragment
import org.koin.androidx.compose.koinViewModel

/**
 * Compose screen for INS detail.
 * Passes the patient id from the nav arguments to the view model.
 */
class InsDetailComposable(
    private val fragment: ProfileFragment,
    private val navController: NavHostController,
) {

    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        // A route without patientId throws NullPointerException here.
        val patientId = backStackEntry.arguments?.getString("patientId")!!
        val retryHandler = remember(patientId) { InsDetailRetryAction(patientId) }
        val viewModel = koinViewModel<InsScreen>(parameters = retryHandler)
        viewModel.onBack = { navController.popBackStack() }
        viewModel.onEdit = remember(navController) { SettingsInsEditNavigator(navController) }
        viewModel.showBottomSheet()
    }
}
