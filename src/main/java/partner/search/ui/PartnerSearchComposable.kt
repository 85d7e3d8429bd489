package partner.search.ui

import android.graphics.Bitmap
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.partner.notfound.BenefitsViewModel
import fr.galrelor.presentation.partner.search.PartnerSearchFragment
import org.koin.androidx.compose.koinViewModel

/**
 * Navigation destination body: resolves a BenefitsViewModel, installs the fragment callbacks on
 * it, then draws its screen.
 */
class PartnerSearchComposable(val fragment: PartnerSearchFragment) {

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun AnimatedContentScope.invoke(it: NavBackStackEntry) {
        // Throws if nothing in the composition provides a ViewModelStoreOwner.
        val owner = LocalViewModelStoreOwner.current ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // No creation parameters are passed here, unlike the route destination.
        val viewModel = koinViewModel<BenefitsViewModel>(viewModelStoreOwner = owner)
        // Each callback is remembered and only recreated when the fragment changes
        viewModel.onBackClick = remember(fragment) { NavigateBackLambda(fragment) }
        // PartnerSearchCallbackLambda kind 0 (the group stays out of the build, see
        // sources-exclude.txt): the partner's name and logo are kept, then the success screen opens.
        viewModel.onItemAction = remember(fragment) {
            { name: String, image: Bitmap? ->
                fragment.viewModel.title = name
                fragment.viewModel.photo = image
                fragment.navigateWithEligibility("partnerSuccessScreen", true)
            }
        }
        viewModel.onRetry = remember(fragment) { SearchFragmentBackAction(fragment) } as () -> Unit
        viewModel.onClose = remember(fragment) { SearchActionHandler(fragment, 0) } as () -> Unit
        viewModel.onDismiss = remember(fragment) { SearchNotFoundHandler(fragment, 0) } as () -> Unit
        // Runs after all five callbacks are assigned, so the screen never sees an unset handler.
        viewModel.Screen()
    }
}
