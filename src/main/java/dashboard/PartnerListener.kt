package dashboard

import androidx.lifecycle.viewModelScope
import fr.galrelor.presentation.home.dashboard.DashboardFragment
import kotlinx.coroutines.launch

/**
 * An eligible partner changes what the dashboard offers, so the dashboard is fetched again.
 */
class PartnerListener(private val fragment: DashboardFragment) : (Boolean) -> Unit {
    override fun invoke(isPartnerEligible: Boolean) {
        if (isPartnerEligible) {
            val viewModel = fragment.viewModel
            viewModel.viewModelScope.launch { viewModel.repository.refresh() }
        }
    }
}
