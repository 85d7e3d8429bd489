/*
 * Handles a one-argument event by type: variant 0 forwards a text click to the insurance screen's
 * onSubmit, and other variants settle the insurance list state once loading ends.
 */
package app.partner

import androidx.lifecycle.ViewModel
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListStore
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListViewModel

class ValidationHandler(val owner: ViewModel, val type: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?): Unit {
        when (type) {
            0 -> {
                // The clicked character offset is not used.
                val unused = p1 as Int

                val screenViewModel = (owner as InsuranceScreenViewModel)
                screenViewModel.onSubmit()
            }
            else -> {

                val loading = p1 as Boolean
                val listViewModel = (owner as InsuranceListViewModel).viewModel

                // While loading is true nothing changes. Afterwards, Pending, Awaiting and any
                // SelectedState become ReadyState: for example, AwaitingState turns into
                // ReadyState, while ClosedState stays as it is.
                if (!loading) {
                    val store = listViewModel.viewModel
                    val values: Array<Boolean> = arrayOf(
                        store.state.value == InsuranceListStore.InsuranceState.PendingState,
                        store.state.value == InsuranceListStore.InsuranceState.AwaitingState,
                        store.state.value is InsuranceListStore.InsuranceState.SelectedState
                    )
                    when (listOf(*values).any { it }) {
                        true ->
                            store.state.value =
                                InsuranceListStore.InsuranceState.ReadyState

                        else -> {
                        }
                    }
                }
            }
        }
    }
}
