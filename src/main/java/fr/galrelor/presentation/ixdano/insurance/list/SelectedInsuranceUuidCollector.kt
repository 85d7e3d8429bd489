package fr.galrelor.presentation.ixdano.insurance.list

import kotlinx.coroutines.flow.FlowCollector
import java.util.UUID

/**
 * Repeated states are forwarded as they come, so consecutive equal UUIDs or nulls reach downstream
 * again.
 */
public class SelectedInsuranceUuidCollector<S : InsuranceListStore.InsuranceState>(
    private val backing: FlowCollector<UUID?>,
    private val states: InsuranceListStates,
) : FlowCollector<S> {
    override suspend fun emit(value: S) {
        // Only the uploaded picture to complete by hand carries an insurance UUID; every other state maps to null.
        backing.emit((value as? InsuranceListStore.InsuranceState.ManualEntry)?.pictureId)
    }
}
