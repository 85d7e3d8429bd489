package app.conversation2

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import fr.galrelor.presentation.conversation.legacy.ContinueFragment
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListViewModel

class FeedbackAction(
    val target: Any,
    val kind: Int,
) : () -> Unit {
    /**
     * kind 0 needs a ContinueFragment target. Any other kind needs an InsuranceListViewModel
     * target.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                val fragment = target as ContinueFragment
                fragment.findNavController().navigate(ActionOnlyNavDirections(2131427481))
                return Unit
            }

            else -> {
                // The first commit posts a Refresh on the store's events flow here, which
                // InsuranceListStore does not hold and nothing reads.
                target as InsuranceListViewModel
                return Unit
            }
        }
    }
}
