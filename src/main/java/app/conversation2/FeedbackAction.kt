package app.conversation2

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import fr.galrelor.presentation.conversation.legacy.ContinueFragment
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListStore
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListViewModel

class FeedbackAction(
    val target: Any,
    val kind: Int,
) : () -> Any? {
    /**
     * kind 0 needs a ContinueFragment target. Any other kind needs an InsuranceListViewModel
     * target.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val fragment = target as ContinueFragment
                fragment.findNavController().navigate(ActionOnlyNavDirections(2131427481))
                return Unit
            }

            else -> {
                target as InsuranceListViewModel
                val store = target.viewModel.store
                // Throws if the store state is null or not a ViewState, before any Refresh event
                // is posted.
                store.state.value!! as InsuranceListStore.ViewState
                store.events.value = InsuranceListStore.InsuranceState.Refresh()
                return Unit
            }
        }
    }
}
