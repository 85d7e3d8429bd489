package partner.search.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.partner.notfound.BenefitsViewModel
import fr.galrelor.presentation.partner.search.PartnerSearchFragment
import kotlin.jvm.functions.Function4

/**
 * Navigation destination body: resolves a BenefitsViewModel, installs the fragment callbacks on
 * it, then draws its screen.
 */
class PartnerSearchComposable(val fragment: PartnerSearchFragment) :
    Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(
        `$this$composable`: AnimatedContentScope,
        it: NavBackStackEntry,
        `$composer`: Composer,
        `$changed`: Int
    ) {
        // This outer group stays open until all callbacks are set, and is closed before Screen
        // runs.
        `$composer`.startReplaceableGroup(296878441)
        `$composer`.startReplaceableGroup(-1614864554)
        // Throws if nothing in the composition provides a ViewModelStoreOwner.
        val owner = LocalViewModelStoreOwner.current ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = ViewModelStoreOwnerResolver.resolve(owner)
        val scope = KoinComposeContext.resolve(`$composer`)
        // No creation parameters are passed here, unlike the route destination.
        val value = ViewModelResolver.resolve(
            BenefitsViewModel::class,
            owner.viewModelStore,
            extras,
            scope,
            null
        )
        `$composer`.endReplaceableGroup()
        val viewModel = value as BenefitsViewModel
        // Each callback is remembered and only recreated when the fragment changes
        `$composer`.startReplaceableGroup(5004770)
        viewModel.onBackClick = `$composer`.cache(`$composer`.changed(fragment)) { NavigateBackLambda(fragment) }
        `$composer`.endReplaceableGroup()
        `$composer`.startReplaceableGroup(5004770)
        viewModel.onItemAction = `$composer`.cache(`$composer`.changed(fragment)) { PartnerSearchCallbackLambda(fragment) }
        `$composer`.endReplaceableGroup()
        `$composer`.startReplaceableGroup(5004770)
        viewModel.onRetry = `$composer`.cache(`$composer`.changed(fragment)) { SearchFragmentBackAction(fragment) }
        `$composer`.endReplaceableGroup()
        `$composer`.startReplaceableGroup(5004770)
        viewModel.onClose = `$composer`.cache(`$composer`.changed(fragment)) { SearchActionHandler(fragment, 0) }
        `$composer`.endReplaceableGroup()
        `$composer`.startReplaceableGroup(5004770)
        viewModel.onDismiss = `$composer`.cache(`$composer`.changed(fragment)) { SearchNotFoundHandler(fragment, 0) }
        `$composer`.endReplaceableGroup()
        // Every group start above must have a matching end before Screen is drawn.
        `$composer`.endReplaceableGroup()
        // Runs after all five callbacks are assigned, so the screen never sees an unset handler.
        viewModel.Screen(`$composer`, 0)
    }
}
