/*
 * Forwards the convention info and UUID of a Chosen state as a pair, and null for any other state;
 * a Chosen state without a UUID still yields a pair, with null as its second element.
 */
package fr.galrelor.presentation.ixdano.insurance.list

import app.convention.ConventionInfo
import kotlinx.coroutines.flow.FlowCollector
import java.util.UUID

public class SelectedInsurancePairCollector<S : InsuranceListStore.InsuranceState>(
    private val backing: FlowCollector<Pair<ConventionInfo, UUID?>?>,
    private val states: InsuranceListStates,
) : FlowCollector<S> {
    override suspend fun emit(value: S) {
        backing.emit((value as? InsuranceListStore.InsuranceState.Chosen)?.let { chosen -> Pair(chosen.info, chosen.uuid) })
    }
}
