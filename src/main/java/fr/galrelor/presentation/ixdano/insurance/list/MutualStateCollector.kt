/*
 * Forwards true for each payer kind equal to Mutual, and false for anything else, null included.
 */
package fr.galrelor.presentation.ixdano.insurance.list

import kotlinx.coroutines.flow.FlowCollector

public class MutualStateCollector<S : InsuranceListStore.PayerKind?>(
    private val backing: FlowCollector<Boolean>,
    private val states: InsuranceListStates,
) : FlowCollector<S> {
    override suspend fun emit(value: S) {
        backing.emit(value == InsuranceListStore.PayerKind.Mutual)
    }
}
