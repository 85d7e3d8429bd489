/*
 * Presents the insurance state flow as a flow of the picture UUID held by a ManualEntry state, and
 * null for any other state, through SelectedInsuranceUuidCollector.
 */
package fr.galrelor.presentation.ixdano.insurance.list

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.util.UUID

public class SelectedInsuranceUuidFlow(
    private val backing: MutableStateFlow<InsuranceListStore.InsuranceState>,
    private val states: InsuranceListStates,
) : Flow<UUID?> {
    override suspend fun collect(collector: FlowCollector<UUID?>) {
        backing.collect(SelectedInsuranceUuidCollector(collector, states))
    }
}
