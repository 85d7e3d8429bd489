package fr.galrelor.presentation.ixdano.insurance.list

import flow.Flow
import flow.FlowCollector
import flow.MutableStateFlow

class ModeStateFlow(
    private val stateSource: MutableStateFlow<InsuranceListStores.State>,
    private val stateName: InsuranceListStates,
) : Flow<Boolean> {

    /**
     * Each collect call starts its own collection of stateSource, and NoneStateCollector turns
     * each state into one Boolean.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        stateSource.collect(NoneStateCollector(collector, stateName))
    }
}
