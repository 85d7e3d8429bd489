/*
 * Renders the birth date search step. It reads a searchForFrance argument from the back stack
 * entry and seeds a Koin search model's state from the funnel's birth date. It then attaches the
 * search and result callbacks and renders the search bar.
 */
package app.callbacks2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.navigation.SearchCallback
import app.ui.labels.SearchViewModel
import fr.galrelor.presentation.ins.InsFragment
import org.koin.androidx.compose.koinViewModel

class BirthDateScreen(
    private val fragment: InsFragment,
    private val navigator: NavController,
) {
    @Composable
    operator fun invoke(
        parent: AnimatedContentScope,
        backStack: NavBackStackEntry,
    ) {
        // The argument bundle must be present and hold this key; a null bundle makes the !! throw.
        val searchForFrance = backStack.arguments?.getBoolean("searchForFrance")!!
        val funnelViewModel = fragment.funnelViewModel
        val model: SearchViewModel = koinViewModel()
        val formData = funnelViewModel.formData
        // The birth date must already be set in the form data before this screen composes.
        val birthDate = formData.birthDate!!
        val state = model.model.state
        state.enabled.value = searchForFrance
        // The date becomes midnight at UTC. For example, 2000-01-15 gives 2000-01-15T00:00Z.
        state.lastUpdated.value = birthDate.atStartOfDay().atOffset(java.time.ZoneOffset.UTC)
        model.onSearch =
            remember(navigator) {
                SearchCallback(navigator, 1)
            }
        model.onResultSelected =
            remember(funnelViewModel, navigator) {
                SnackbarState(funnelViewModel, navigator)
            }
        model.renderSearchBar()
    }
}
