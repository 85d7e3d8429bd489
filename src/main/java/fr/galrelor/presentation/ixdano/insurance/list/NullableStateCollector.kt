/*
 * Forwards whether a payer kind has been set: null gives false, and any non-null kind, Mutual or
 * None, gives true.
 */
package fr.galrelor.presentation.ixdano.insurance.list

import kotlinx.coroutines.flow.FlowCollector

public class NullableStateCollector<S : InsuranceListStore.PayerKind?>(
    private val backing: FlowCollector<Boolean>,
    private val states: InsuranceListStates,
) : FlowCollector<S> {
    override suspend fun emit(value: S) {
        backing.emit(value != null)
    }
}
