package app.ixdano.offer

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Click on the offer at [index]: runs the consult job in the view model's scope, so it is not
 * cancelled when the row leaves composition.
 */
class OfferItemClick(
    private val viewModel: OfferFunnelViewModel,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            OfferFunnelViewModel.OfferClickConsultJob(viewModel, index).run()
        }
    }
}
