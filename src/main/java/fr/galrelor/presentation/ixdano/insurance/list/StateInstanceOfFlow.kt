/*
 * Presents the insurance state flow as a Boolean flow that is true while the state is an Editing
 * instance; collecting suspends until the caller's scope is cancelled.
 */
package fr.galrelor.presentation.ixdano.insurance.list

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class StateInstanceOfFlow(
    private val backing: MutableStateFlow<InsuranceListStore.InsuranceState>,
    private val states: InsuranceListStates,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        backing.collect(StateInstanceOfCollector(collector, states))
    }
}
