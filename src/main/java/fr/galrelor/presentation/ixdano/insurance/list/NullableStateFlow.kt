/*
 * Presents the payer-kind state flow as a Boolean flow telling whether a kind is set; the
 * StateFlow's current value reaches the collector first, then each change.
 */
package fr.galrelor.presentation.ixdano.insurance.list

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class NullableStateFlow(
    private val backing: MutableStateFlow<InsuranceListStore.PayerKind?>,
    private val states: InsuranceListStates,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        backing.collect(NullableStateCollector(collector, states))
    }
}
