/*
 * Presents the insurance state flow as a flow of the selected form value, null outside the Form
 * state; collection runs until cancelled, since a StateFlow never completes.
 */
package fr.galrelor.presentation.ixdano.insurance.list

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class SelectedInsuranceFlow(
    private val backing: MutableStateFlow<InsuranceListStore.InsuranceState>,
    private val states: InsuranceListStates,
) : Flow<InsuranceListStore.FormValue?> {
    override suspend fun collect(collector: FlowCollector<InsuranceListStore.FormValue?>) {
        backing.collect(SelectedInsuranceCollector(collector, states))
    }
}
