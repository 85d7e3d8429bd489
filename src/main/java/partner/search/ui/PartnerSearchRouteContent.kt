package partner.search.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import fr.galrelor.presentation.partner.search.PartnerSearchFragment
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
        viewModel.onDismiss = remember(fragment) { ViewModelLaunchAction(fragment, 0) } as () -> Unit
        viewModel.onPartnerFound = remember(fragment) { PartnerSelectionHandler(fragment = fragment) }
        viewModel.onPartnerNotFound = remember(fragment) { PartnerSearchCallbacks(fragment, 0) } as () -> Unit
        // All three callbacks are set before screen is called.
        viewModel.screen()
    }
}
