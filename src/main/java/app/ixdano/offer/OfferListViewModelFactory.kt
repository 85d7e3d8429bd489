/*
 * ViewModelProvider factory that ignores the requested class and extras and always builds an
 * OfferFunnelViewModel from the fragment's application and its view model's state.
 */
package app.ixdano.offer

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import fr.galrelor.presentation.ixdano.offer.OfferListFragment

class OfferListViewModelFactory(private val fragment: OfferListFragment) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // requireContext throws when the fragment is not attached, so create must run after
        // attachment.
        val application = fragment.requireContext().applicationContext as Application
        val funnelViewModel = fragment.viewModel

        val result = OfferFunnelViewModel(
            application = application,
            funnelData = funnelViewModel.state
        )

        // The unchecked cast means a request for any other ViewModel type fails only where the
        // result is used.
        @Suppress("UNCHECKED_CAST")
        return result as T
    }
}
