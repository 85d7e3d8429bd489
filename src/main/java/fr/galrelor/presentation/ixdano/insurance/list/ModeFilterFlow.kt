/*
 * Maps the nullable PayerKind state to booleans, true only while the value equals Other, through
 * OtherInsuranceCollector.
 */
package fr.galrelor.presentation.ixdano.insurance.list

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class ModeFilterFlow(
    private val stateSource: MutableStateFlow<
            InsuranceListStore.PayerKind?
            >,
    private val stateName: InsuranceListStates,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // A StateFlow replays its current value first, then emits only distinct changes, and never
        // completes.
        stateSource.collect(OtherInsuranceCollector(collector, stateName))
    }
}
