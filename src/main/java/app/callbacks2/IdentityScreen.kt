/*
 * Renders the identity step. It fills a Koin settings model's store state with the error flag, the
 * normalized birth first and last names, and the step progress. It then sets a back callback that
 * pops the navigator and a navigate callback, and draws the screen.
 */
package app.callbacks2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.telveren.TelveRenRepository
import app.telveren.SettingsViewModel
import fr.galrelor.presentation.ins.InsFragment
import org.koin.androidx.compose.koinViewModel

class IdentityScreen(
    private val fragment: InsFragment,
    private val navigator: NavController,
) {
    @Composable
    operator fun invoke(
        parent: AnimatedContentScope,
        backStack: NavBackStackEntry,
    ) {
        val funnelViewModel = fragment.funnelViewModel
        val model = koinViewModel<SettingsViewModel>()
        val formData = funnelViewModel.formData
        val store = model.store
        val state = store.state
        // A null hasUsedName counts as false, so no error is shown until that flag is set.
        state.hasError.value = formData.hasUsedName ?: false
        // The names are shown in their normalized form; the form data fields themselves are not
        // reassigned here.
        state.firstName.value =
            TelveRenRepository.normalizeName(formData.birthFirstName)
        state.lastName.value =
            TelveRenRepository.normalizeName(formData.birthLastName)
        state.progress.value = InsFragment.Step.Identity.progress()
        // The lambda ends with Unit, so it returns Unit whatever navigateUp returns.
        model.onBackClick = remember(navigator) { { navigator.navigateUp(); Unit } }
        model.onNavigate = remember(funnelViewModel, navigator) { AliasSubmitAction(funnelViewModel, navigator) }
        model.screen()
    }
}
