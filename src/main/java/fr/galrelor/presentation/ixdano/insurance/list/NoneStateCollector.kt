/*
 * Forwards true for each payer kind equal to None, and false for Mutual, null or any other value.
 */
package fr.galrelor.presentation.ixdano.insurance.list

import kotlinx.coroutines.flow.FlowCollector

public class NoneStateCollector<S : InsuranceListStore.PayerKind?>(
    private val backing: FlowCollector<Boolean>,
    private val states: InsuranceListStates,
) : FlowCollector<S> {
    override suspend fun emit(value: S) {
        backing.emit(value == InsuranceListStore.PayerKind.None)
    }
}
