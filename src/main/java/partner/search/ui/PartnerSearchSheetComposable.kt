/*
 * Renders the partner not-found sheet for a navigation entry. It looks up the nearest
 * ViewModelStoreOwner, obtains NotFoundViewModel from that store, wires its logout and retry
 * callbacks to fragment-bound actions, then draws the screen.
 */
package partner.search.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.partner.notfound.NotFoundViewModel
import fr.galrelor.presentation.partner.search.PartnerSearchFragment

/**
 * Destination for the not-found sheet. Unlike the other destinations, its view model comes from
 * the standard viewModel() call, not Koin.
 */
class PartnerSearchSheetComposable(val fragment: PartnerSearchFragment) {

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun AnimatedContentScope.invoke(it: NavBackStackEntry) {
        // Throws IllegalStateException when composition provides no owner.
        val owner = LocalViewModelStoreOwner.current ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // Owners with a default factory supply their own creation extras; others get empty ones.
        val extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        // With a null key and factory, the owner's store keeps one instance of this class across
        // recompositions.
        val viewModel = viewModel(NotFoundViewModel::class, owner, null, null, extras)
        viewModel.onLogout = remember(fragment) { LoginOtpBackAction(fragment, 0) } as () -> Unit
        viewModel.onRetry = remember(fragment) { SearchFragmentNavigateAction(fragment) } as () -> Unit
        viewModel.NotFoundScreen()
    }
}
