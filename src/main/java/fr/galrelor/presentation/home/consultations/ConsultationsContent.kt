/*
 * Resolves the ConsultationsScreen view model through Koin, scoped to the current
 * LocalViewModelStoreOwner, sets its back and item-selection callbacks to act on the given
 * fragment, and renders its Content.
 */
package fr.galrelor.presentation.home.consultations

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import org.koin.compose.currentKoinScope
import org.koin.core.annotation.KoinInternalApi
import app.consultation.state.ConsultationClickHandler
import app.consultation.state.ConsultationsScreen
import app.permission.createNavArgs
import androidx.navigation.fragment.findNavController
import org.koin.viewmodel.defaultExtras
import org.koin.viewmodel.resolveViewModel

@OptIn(KoinInternalApi::class)
@Composable
fun ConsultationsContent(fragment: ConsultationsFragment) {
    // Without an owner in the composition there is no store to scope the view model to, so
    // composition fails here.
    val owner = LocalViewModelStoreOwner.current
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val extras = defaultExtras(owner)
    val scope = currentKoinScope()
    val vm = resolveViewModel(
        ConsultationsScreen::class,
        owner.viewModelStore,
        null,
        extras,
        null,
        scope,
    )
    vm.apply{
        // remember keyed on fragment keeps the same lambda across recompositions and replaces it
        // only for a different fragment.
        onBack = remember(fragment) {
            {
                // Opens the new consultation flow from this tab.
                val navArgs = createNavArgs(2131427910)
                fragment.findNavController().navigate(navArgs.actionId, navArgs.arguments, null)
            }
        }
        onIndexSelected = remember(fragment) { ConsultationClickHandler(fragment, 0, this) }
    }.Content()
}
