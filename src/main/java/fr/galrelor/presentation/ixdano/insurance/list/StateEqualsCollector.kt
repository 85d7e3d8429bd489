/*
 * Forwards true only when the insurance state equals Empty by equality, and false for every other
 * state, so any non-Empty change yields false.
 */
package fr.galrelor.presentation.ixdano.insurance.list

import kotlinx.coroutines.flow.FlowCollector

public class StateEqualsCollector<S : InsuranceListStore.InsuranceState>(
    private val backing: FlowCollector<Boolean>,
    private val states: InsuranceListStates,
) : FlowCollector<S> {
    override suspend fun emit(value: S) {
        backing.emit(value == InsuranceListStore.InsuranceState.Empty)
    }
}
