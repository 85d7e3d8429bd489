package partner.search.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import fr.galrelor.presentation.partner.search.PartnerSearchFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.compose.koinViewModel

internal class PartnerSearchRouteContent(
    private val fragment: PartnerSearchFragment
) {
    @Composable
    operator fun AnimatedContentScope.invoke(entry: NavBackStackEntry) {
        // Throws IllegalStateException when no ViewModelStoreOwner is in scope.
        val owner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val viewModel = koinViewModel<PartnerSearchViewModel2>(viewModelStoreOwner = owner)
        // Each callback is remembered and only recreated when the fragment changes.
        // The field is reassigned on every pass, even when the stored instance is reused.
        // ViewModelLaunchAction kind 0 (the group stays out of the build, see sources-exclude.txt):
        // up from the partner search.
        viewModel.onDismiss = remember(fragment) { { fragment.findNavController().navigateUp(); Unit } }
        viewModel.onPartnerFound = remember(fragment) { PartnerSelectionHandler(fragment = fragment) }
        // PartnerSearchCallbacks kind 0 (the group stays out of the build: its kind 1 needs
        // states.IntState, which exists nowhere): the partner-not-found screen opens.
        viewModel.onPartnerNotFound = remember(fragment) { { fragment.navController.navigate("partnerNotFound") } }
        // All three callbacks are set before screen is called.
        viewModel.screen()
    }
}
