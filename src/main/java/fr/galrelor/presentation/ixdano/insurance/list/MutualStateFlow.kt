/*
 * Presents the payer-kind state flow as a Boolean flow telling whether the current kind is Mutual,
 * mapping each value through MutualStateCollector.
 */
package fr.galrelor.presentation.ixdano.insurance.list

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class MutualStateFlow(
    private val backing: MutableStateFlow<InsuranceListStore.PayerKind?>,
    private val states: InsuranceListStates,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        backing.collect(MutualStateCollector(collector, states))
    }
}
