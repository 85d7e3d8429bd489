package fr.galrelor.presentation.ixdano.insurance.list

import flow.Flow
import flow.FlowCollector
import flow.MutableStateFlow

class InsuranceFlow(
    private val stateSource: MutableStateFlow<InsuranceListStores.InsuranceFormValue>,
    private val stateName: InsuranceListStates,
) : Flow<Boolean> {

    /**
     * Emits true only when the form value is C2S, one Boolean for each value stateSource delivers.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        stateSource.collect(C2SInsuranceCollector(collector, stateName))
    }
}
