/*
 * Presents the insurance state flow as a Boolean flow that is true while the state equals Empty;
 * repeated false values pass through as other states change.
 */
package fr.galrelor.presentation.ixdano.insurance.list

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class StateEqualsFlow(
    private val backing: MutableStateFlow<InsuranceListStore.InsuranceState>,
    private val states: InsuranceListStates,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        backing.collect(StateEqualsCollector(collector, states))
    }
}
