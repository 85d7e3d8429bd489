package partner.search.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.partner.notfound.NotFoundViewModel
import fr.galrelor.presentation.partner.search.PartnerSearchFragment
import kotlin.jvm.functions.Function4

/**
 * Destination for the not-found sheet. Unlike the other destinations, its view model comes from
 * the standard viewModel() call, not ViewModelResolver.
 */
class PartnerSearchSheetComposable(val fragment: PartnerSearchFragment) :
    Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(
        `$this$composable`: AnimatedContentScope,
        it: NavBackStackEntry,
        `$composer`: Composer,
        `$changed`: Int
    ) {
        `$composer`.startReplaceableGroup(-1039531100)
        val owner = LocalViewModelStoreOwner.current ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // Owners that have no default factory get empty creation extras.
        val extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        // With no key and no factory, the owner's default factory builds one instance per owner.
        val value = viewModel(
            NotFoundViewModel::class,
            owner,
            null,
            null,
            extras
        )
        val viewModel = value as NotFoundViewModel
        // Each callback is remembered and is rebuilt only when the fragment changes.
        `$composer`.startReplaceableGroup(5004770)
        viewModel.onLogout = `$composer`.cache(`$composer`.changed(fragment)) { LoginOtpBackAction(fragment, 0) }
        `$composer`.endReplaceableGroup()
        `$composer`.startReplaceableGroup(5004770)
        viewModel.onRetry = `$composer`.cache(`$composer`.changed(fragment)) { SearchFragmentNavigateAction(fragment) }
        `$composer`.endReplaceableGroup()
        // Closes the group opened at the start, before the screen is drawn.
        `$composer`.endReplaceableGroup()
        viewModel.NotFoundScreen(`$composer`, 0)
    }
}
