/*
 * Loads insurance form data for one request id into InsFunnelViewModel. A one-item flow of the id
 * runs through LoadFlow, whose FetchCollector calls repository.fetchNhi and emits the InsFormData.
 * LoadedCollector stores that data and marks the state Loaded. A fetch failure, including a null
 * result, sets the state to Error.
 */
package fr.galrelor.presentation.ins

import app.callbacks2.InsFormData
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf

class LoadInsuranceCoroutine(
    private val requestId: UUID,
    private val holder: InsFunnelViewModel
) {
    suspend operator fun invoke() {
        flowOf(requestId)
            .run { LoadFlow(this, holder) }
            .catch { holder.state.value = InsFunnelViewModel.State.Error }
            .collect(LoadedCollector(holder))
    }

    private class LoadFlow(
        private val source: Flow<UUID>,
        private val holder: InsFunnelViewModel
    ) : Flow<InsFormData> {

        class FetchCollector(
            private val collector: FlowCollector<InsFormData>,
            private val holder: InsFunnelViewModel
        ) : FlowCollector<UUID> {

            override suspend fun emit(value: UUID) {
                holder
                    .repository
                    .fetchNhi(value.toString()) { InsFormData.from(value.toString(), this) }!!
                    .run { collector.emit(this) }
            }
        }

        override suspend fun collect(collector: FlowCollector<InsFormData>) {
            source.collect(FetchCollector(collector, holder))
        }
    }

    private class LoadedCollector(private val holder: InsFunnelViewModel) :
        FlowCollector<InsFormData> {

        override suspend fun emit(value: InsFormData) {
            // formData is set before state becomes Loaded, so anything reacting to Loaded finds
            // the data already there.
            holder.formData = value
            holder.state.value = InsFunnelViewModel.State.Loaded
        }
    }
}
