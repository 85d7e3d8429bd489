package dashboard

import androidx.navigation.fragment.findNavController
import fr.galrelor.presentation.home.dashboard.DashboardFragment

/**
 * Opens the destination that the dashboard asks for.
 */
class ContentPanel(private val fragment: DashboardFragment) : (Int) -> Unit {
    override fun invoke(destinationId: Int) {
        fragment.findNavController().navigate(destinationId)
    }
}
