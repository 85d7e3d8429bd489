/*
 * Presents the insurance state flow as a flow of the chosen convention and UUID pair. Outputs are
 * not de-duplicated: moving between two different non-Chosen states emits null twice.
 */
package fr.galrelor.presentation.ixdano.insurance.list

import kotlinx.coroutines.flow.MutableStateFlow
import app.convention.ConventionInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.util.UUID

public class SelectedInsurancePairFlow(
    private val backing: MutableStateFlow<InsuranceListStore.InsuranceState>,
    private val states: InsuranceListStates,
) : Flow<Pair<ConventionInfo, UUID?>?> {
    override suspend fun collect(collector: FlowCollector<Pair<ConventionInfo, UUID?>?>) {
        backing.collect(SelectedInsurancePairCollector(collector, states))
    }
}
