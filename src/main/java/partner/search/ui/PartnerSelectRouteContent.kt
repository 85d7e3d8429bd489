package partner.search.ui

import android.graphics.Bitmap
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.partner.InsuranceScreenViewModel
import fr.galrelor.presentation.partner.search.PartnerSearchFragment
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import androidx.navigation.fragment.findNavController

internal class PartnerSelectRouteContent(
    private val fragment: PartnerSearchFragment
) {
    @Composable
    operator fun AnimatedContentScope.invoke(entry: NavBackStackEntry) {
        // search is created before the view model lookup because it is passed as its parameters:
        // SearchLaunchAction kind 0 (the group stays out of the build, see sources-exclude.txt), the
        // partner picked in the search and its benefits, in the order the definition reads them.
        val search = remember(fragment) { { parametersOf(fragment.viewModel.title, fragment.viewModel.subtitle) } }
        // Throws IllegalStateException when no ViewModelStoreOwner is in scope.
        val owner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val viewModel = koinViewModel<InsuranceScreenViewModel>(
            viewModelStoreOwner = owner,
            parameters = search
        )
        // Each callback is remembered and only recreated when the fragment changes, and reassigned
        // on every pass, even when the remembered instance is reused.
        viewModel.onNextClick = remember(fragment) { PartnerSearchNavigateUp(fragment) }
        // FragmentResultCallback kind 0 (the group stays out of the build, see sources-exclude.txt):
        // the partner's name and logo are kept, then the success screen opens with eligibility true.
        viewModel.onSelected = remember(fragment) {
            { name: String, image: Bitmap? ->
                fragment.viewModel.title = name
                fragment.viewModel.photo = image
                fragment.navigateWithEligibility("partnerSuccessScreen", true)
            }
        }
        // FragmentNavigateAction kind 0 (the group stays out of the build, see sources-exclude.txt):
        // the fixed destination 2131428137.
        viewModel.onDismiss = remember(fragment) { { fragment.findNavController().navigate(2131428137) } }
        // LazyFragmentActions kind 0 (the group stays out of the build, see sources-exclude.txt):
        // the code-not-found screen opens.
        viewModel.onSubmit = remember(fragment) { { fragment.navController.navigate("partnerEligibleCodeNotFound") } }
        // All four callbacks are set before RenderScreen is called.
        viewModel.RenderScreen()
    }
}
