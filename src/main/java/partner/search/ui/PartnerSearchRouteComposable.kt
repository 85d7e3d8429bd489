package partner.search.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import ui.partner.PartnerViewModel
import androidx.navigation.fragment.findNavController
import fr.galrelor.presentation.partner.search.PartnerSearchFragment
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Destination for PartnerViewModel. It is the only one here that passes creation parameters.
 */
class PartnerSearchRouteComposable(val fragment: PartnerSearchFragment) {

    @Composable
    operator fun AnimatedContentScope.invoke(it: NavBackStackEntry) {
        // These are remembered before resolution, so the same parameters object is passed on each
        // recomposition while the fragment is unchanged.
        // FragmentDeferredActions kind 0 (the group stays out of the build, see sources-exclude.txt):
        // the partner's name and logo.
        val parameters = remember(fragment) { { parametersOf(fragment.viewModel.title, fragment.viewModel.photo) } }
        val owner = LocalViewModelStoreOwner.current ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val viewModel = koinViewModel<PartnerViewModel>(
            viewModelStoreOwner = owner,
            parameters = parameters
        )
        // Callbacks are remembered per fragment and rebuilt only when it changes.
        viewModel.onBackClick = remember(fragment) { NotificationDateAction(fragment, 0) } as () -> Unit
        // ConsultationLaunchAction kind 0 (the group stays out of the build, see
        // sources-exclude.txt): up from the partner search.
        viewModel.onRetryClick = remember(fragment) { { fragment.findNavController().navigateUp(); Unit } }
        // Both callbacks are assigned before the screen renders.
        viewModel.renderScreen()
    }
}
