package app.forms

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.ui.settings.SettingsViewModel as CountryPickerViewModel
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
            // ConsultationLaunchAction's kind 1 (its other kinds name classes that exist nowhere, so it stays out)
            onBack = remember(navController) { { navController.navigateUp(); Unit } }
            // SelectionResultHandler's kind 0 (its other kind names app.date.DateWrapper and
            // app.conversation.ConversationEvent, which exist nowhere, so it stays out): the picked country and the tag
            // go to the previous entry, then back.
            onLocaleChanged = remember(navController) {
                { country: java.util.Locale ->
                    val tag = navController.currentBackStackEntry?.arguments?.getString("tag")
                    navController.previousBackStackEntry?.savedStateHandle?.apply {
                        set("tag", tag)
                        set("country", country)
                    }
                    navController.popBackStack()
                    Unit
                }
            }
        }

        viewModel.renderScreen()
    }
}
