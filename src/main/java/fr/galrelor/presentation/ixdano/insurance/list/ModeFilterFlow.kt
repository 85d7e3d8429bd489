package fr.galrelor.presentation.ixdano.insurance.list

import flow.Flow
import flow.FlowCollector
import flow.MutableStateFlow

class ModeFilterFlow(
    private val stateSource: MutableStateFlow<
            InsuranceListStores.InsurancePayerKind
            >,
    private val stateName: InsuranceListStates,
) : Flow<Boolean> {

    /**
     * Emits true while the payer kind is Other and false otherwise, one Boolean for each value
     * stateSource delivers.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        stateSource.collect(OtherInsuranceCollector(collector, stateName))
    }
}
