/*
 * Forwards the form value when the insurance state is a Form, and null for every other state, so
 * downstream cannot tell those states apart.
 */
package fr.galrelor.presentation.ixdano.insurance.list

import kotlinx.coroutines.flow.FlowCollector

public class SelectedInsuranceCollector<S : InsuranceListStore.InsuranceState>(
    private val backing: FlowCollector<InsuranceListStore.FormValue?>,
    private val states: InsuranceListStates,
) : FlowCollector<S> {
    override suspend fun emit(value: S) {
        backing.emit((value as? InsuranceListStore.InsuranceState.Form)?.form)
    }
}
