/*
 * Uses a type check rather than equality, so every Editing instance, whatever it holds, maps to
 * true and all other states map to false.
 */
package fr.galrelor.presentation.ixdano.insurance.list

import kotlinx.coroutines.flow.FlowCollector

public class StateInstanceOfCollector<S : InsuranceListStore.InsuranceState>(
    private val backing: FlowCollector<Boolean>,
    private val states: InsuranceListStates,
) : FlowCollector<S> {
    override suspend fun emit(value: S) {
        backing.emit(value is InsuranceListStore.InsuranceState.Editing)
    }
}
