package partner.search.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import ui.partner.PartnerViewModel
import fr.galrelor.presentation.partner.search.PartnerSearchFragment
import kotlin.jvm.functions.Function4

/**
 * Destination for PartnerViewModel. It is the only one here that passes creation parameters.
 */
class PartnerSearchRouteComposable(val fragment: PartnerSearchFragment) :
    Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(
        `$this$composable`: AnimatedContentScope,
        it: NavBackStackEntry,
        `$composer`: Composer,
        `$changed`: Int
    ) {
        `$composer`.startReplaceableGroup(2012045453)
        `$composer`.startReplaceableGroup(5004770)
        // These are cached before resolution, so the same parameters object is passed on each
        // recomposition while the fragment is unchanged.
        val parameters = `$composer`.cache(`$composer`.changed(fragment)) { FragmentDeferredActions(fragment, 0) }
        `$composer`.endReplaceableGroup()
        `$composer`.startReplaceableGroup(-1614864554)
        val owner = LocalViewModelStoreOwner.current ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = ViewModelStoreOwnerResolver.resolve(owner)
        val scope = KoinComposeContext.resolve(`$composer`)
        val value = ViewModelResolver.resolve(
            PartnerViewModel::class,
            owner.viewModelStore,
            extras,
            scope,
            parameters
        )
        `$composer`.endReplaceableGroup()
        val viewModel = value as PartnerViewModel
        // Callbacks are remembered per fragment and rebuilt only when it changes.
        `$composer`.startReplaceableGroup(5004770)
        viewModel.onBackClick = `$composer`.cache(`$composer`.changed(fragment)) { NotificationDateAction(fragment, 0) }
        `$composer`.endReplaceableGroup()
        `$composer`.startReplaceableGroup(5004770)
        viewModel.onRetryClick = `$composer`.cache(`$composer`.changed(fragment)) { ConsultationLaunchAction(fragment, 0) }
        `$composer`.endReplaceableGroup()
        // Closes the outer group before rendering.
        `$composer`.endReplaceableGroup()
        // Both callbacks are assigned before the screen renders.
        viewModel.renderScreen(`$composer`, 0)
    }
}
