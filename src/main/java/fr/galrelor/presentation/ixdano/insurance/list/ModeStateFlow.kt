/*
 * Adapts the nullable PayerKind state into a Flow<Boolean> by wrapping each downstream collector
 * in a NoneStateCollector.
 */
package fr.galrelor.presentation.ixdano.insurance.list

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class ModeStateFlow(
    private val stateSource: MutableStateFlow<InsuranceListStore.PayerKind?>,
    private val stateName: InsuranceListStates,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Collection suspends until cancelled, because a StateFlow never completes.
        stateSource.collect(NoneStateCollector(collector, stateName))
    }
}
