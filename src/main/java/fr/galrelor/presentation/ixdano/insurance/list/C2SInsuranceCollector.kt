package fr.galrelor.presentation.ixdano.insurance.list

import kotlinx.coroutines.flow.FlowCollector

internal class C2SInsuranceCollector<T>(
    private val collector: FlowCollector<Boolean>,
    private val stateName: InsuranceListStates
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // T is not checked, so any value that is not a FormValue or null makes this cast throw
        // ClassCastException.
        collector.emit(
            (value as InsuranceListStore.FormValue?) ==
                InsuranceListStore.FormValue.C2S
        )
    }
}
