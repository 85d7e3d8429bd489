/*
 * Handles a one-argument event for either the insurance screen or the insurance list, as chosen by
 * type; owner must be the matching view model or the cast throws.
 */
package app.partner

import androidx.lifecycle.ViewModel
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListStore
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListViewModel

class InputChangeHandler(val owner: ViewModel, val type: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?): Unit {
        when (type) {
            0 -> {
                val inputText = p1 as String

                val screenViewModel = (owner as InsuranceScreenViewModel)
                val dependencies = screenViewModel.partnerState
                val eligibility = dependencies.viewModel

                // Stores the typed code and resets the eligibility result to Default, so new input
                // drops any earlier outcome.
                eligibility.partnerCode = inputText
                eligibility.updateEligibility(PartnerEligibleState.EligibilityResult.Default)
            }
            else -> {

                val isSuccess = p1 as Boolean
                val listViewModel = (owner as InsuranceListViewModel)

                // true moves the list store's state to ClosedState; false shows the landing
                // instead.
                when (isSuccess) {
                    true -> {
                        val store = listViewModel.viewModel.viewModel
                        store.state.value = InsuranceListStore.InsuranceState.ClosedState
                    }
                    false -> {
                        listViewModel.viewModel.showLanding()
                    }
                }
            }
        }
    }
}
