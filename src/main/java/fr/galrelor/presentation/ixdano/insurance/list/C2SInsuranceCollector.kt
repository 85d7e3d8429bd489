package fr.galrelor.presentation.ixdano.insurance.list

import flow.FlowCollector

internal class C2SInsuranceCollector<T>(
    private val collector: FlowCollector<Boolean>,
    private val stateName: InsuranceListStates
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // T is not checked, so any value that is not an InsuranceFormValue makes this cast throw
        // ClassCastException.
        collector.emit(
            (value as InsuranceListStores.InsuranceFormValue) ==
                InsuranceListStores.InsuranceFormValue.C2S
        )
    }
}
