/*
 * Hosts a Compose offer screen backed by two view models. The InsuranceViewModel lives in the
 * navigation_new_consultation back stack entry, reached through the three supplier classes. The
 * OfferFunnelViewModel is created within the composition. onCreate listens for the "Prerequisites"
 * fragment result. onCreateView builds a ComposeView whose content feeds step progress and loading
 * state from the shared model into the funnel screen, and wires the funnel's callbacks to
 * navigation.
 */
package fr.galrelor.presentation.ixdano.offer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.findNavController
import app.colors.AppTheme
import app.consultation.insurance.FeatureKey
import app.consultation.insurance.InsuranceViewModel
import app.ixdano.offer.OfferFunnelViewModel
import app.ixdano.offer.OfferListRefreshAction
import app.ixdano.offer.OfferListViewModelFactory
import app.ixdano.offer.OfferVisibilityObserver
import fr.galrelor.R
import org.koin.core.component.KoinComponent

class OfferListFragment : Fragment(), KoinComponent {
    // Shared with the other screens of the navigation graph through its back stack entry
    val viewModel: InsuranceViewModel by run {
        // The lookup is lazy because findNavController cannot work while the property initializes.
        // The three suppliers share this one Lazy, so they resolve the same entry, once.
        val backStackEntry = lazy { findNavController().getBackStackEntry(R.id.navigation_new_consultation) }
        ViewModelLazy(
            InsuranceViewModel::class,
            ViewModelStoreSupplier(backStackEntry),
            FactorySupplier(backStackEntry),
            CreationExtrasSupplier(backStackEntry),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The result's "done" flag, which is false when absent, is passed to an
        // OfferVisibilityObserver built for this fragment.
        setFragmentResultListener("Prerequisites") { _, bundle ->
            OfferVisibilityObserver(this).invoke(bundle.getBoolean("done", false))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            // This ties the composition to the fragment's view lifecycle rather than the fragment,
            // so it is disposed when the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme.Content {
                    OfferListContent()
                }
            }
        }

    @Composable
    private fun OfferListContent() {
        // This is read from the fragment property before the local below shadows the name
        // viewModel.
        val stepViewModel = this.viewModel
        val viewModel: OfferFunnelViewModel = viewModel<OfferFunnelViewModel>(
            factory = OfferListViewModelFactory(this@OfferListFragment),
        ).apply {
            // Keying remember on the fragment keeps the same callback instances across
            // recompositions, even though apply reassigns them on each pass.
            onCloseClick = remember(this@OfferListFragment) { OfferListRefreshAction(this@OfferListFragment) }
            onLoadingShown = remember(this@OfferListFragment) { { stepViewModel.navigate(FeatureKey.OFFERS, this@OfferListFragment) } }
            onErrorShown = remember(this@OfferListFragment) { { findNavController().navigate(R.id.action_global_prerequisites) } }
            onPageShown = remember(this@OfferListFragment) { { findNavController().navigate(R.id.resetPasswordFragment) } }
        }

        // showList reads the loading state's current value, so the screen recomposes whenever
        // loading changes.
        viewModel.OfferFunnelScreen(
            height = stepViewModel.getProgress(FeatureKey.OFFERS),
            showList = stepViewModel.loading.collectAsState().value,
        )
    }
}
