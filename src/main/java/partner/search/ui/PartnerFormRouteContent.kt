package partner.search.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.partner.PartnerFlowViewModel
import fr.galrelor.presentation.partner.search.PartnerSearchFragment
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

internal class PartnerFormRouteContent(
    private val fragment: PartnerSearchFragment
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun AnimatedContentScope.invoke(entry: NavBackStackEntry) {
        // insuredName is built first because the view model lookup takes it as its parameters:
        // InsuredNameBackAction kind 0 (the group stays out of the build, see sources-exclude.txt),
        // the partner picked in the search.
        val insuredName = remember(fragment) { { parametersOf(fragment.viewModel.title) } }
        // Throws IllegalStateException when no ViewModelStoreOwner is in scope.
        val owner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val viewModel = koinViewModel<PartnerFlowViewModel>(
            viewModelStoreOwner = owner,
            parameters = insuredName
        )
        // Each callback is remembered and only recreated when the fragment changes, and reassigned
        // on every pass, even when the remembered instance is reused.
        viewModel.onBack = remember(fragment) { SearchFragmentPopAction(fragment) } as () -> Unit
        viewModel.onDismiss = remember(fragment) { SearchFragmentDismissAction(fragment) } as () -> Unit
        viewModel.Content()
    }
}
