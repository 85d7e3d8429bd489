/*
 * Renders the alias step of the funnel. It copies the funnel's form data into the state of a
 * Koin-provided name form model, wires that model's clear and submit callbacks to navigation, then
 * asks the model to draw itself. The state writes run again on every recomposition.
 */
package app.callbacks2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import fr.galrelor.presentation.ins.InsFragment
import nameform.NameFormViewModel
import org.koin.androidx.compose.koinViewModel

class AliasScreen(
    private val fragment: InsFragment,
    private val navigator: NavController,
) {
    @Composable
    operator fun invoke(
        parentEntry: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        val funnelViewModel = fragment.funnelViewModel
        val model: NameFormViewModel = koinViewModel()
        val formData = funnelViewModel.formData
        val state = model.repository.state
        // A null hasUsedName counts as false, so errors stay hidden until that flag is set.
        state.showErrors.value = formData.hasUsedName ?: false
        state.progress.value = InsFragment.Step.Alias.progress()
        // The lambda ends with Unit, so it returns Unit whatever navigateUp returns. It is rebuilt
        // only when navigator changes.
        model.onClear = remember(navigator) { { navigator.navigateUp(); Unit } }
        model.onSubmit =
            remember(funnelViewModel, navigator) {
                ContentScreen(0, funnelViewModel, navigator)
            }
        model.showScreen()
    }
}
