package app.forms

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import partner.search.ui.ConsultationLaunchAction
import app.ui.settings.CountryPickerViewModel
import fr.galrelor.presentation.settings.contact.ContactFragment
import org.koin.androidx.compose.koinViewModel

/**
 * Country picker destination of the NavHost.
 *
 * The picked country is handed back to the previous entry before navigating back.
 */
class CountryPickerScreen(
    private val fragment: ContactFragment,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(
        backStackEntry: NavBackStackEntry
    ) {
        val viewModel = koinViewModel<CountryPickerViewModel>()

        // The callbacks are remembered per navController. Kind 0 makes a picked locale return the
        // tag and country, then pop.
        viewModel.run {
            onBack = remember(navController) { ConsultationLaunchAction(navController, 1) }
            onLocaleChanged = remember(navController) { SelectionResultHandler(navController, 0) }
        }

        viewModel.renderScreen()
    }
}
