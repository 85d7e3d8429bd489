/*
 * Maps the nullable FormValue state to booleans, true only while the value equals C2S.
 */
package fr.galrelor.presentation.ixdano.insurance.list

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class InsuranceFlow(
    private val stateSource: MutableStateFlow<InsuranceListStore.FormValue?>,
    private val stateName: InsuranceListStates,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collection subscribes anew, and since a StateFlow never completes, this suspends
        // until the caller is cancelled.
        stateSource.collect(C2SInsuranceCollector(collector, stateName))
    }
}
