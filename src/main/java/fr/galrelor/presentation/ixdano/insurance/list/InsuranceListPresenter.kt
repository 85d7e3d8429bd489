/*
 * Moves InsuranceListStore between landing, uploading and manual-entry states. uploadPicture
 * suspends for the whole upload. It sets SelectedState first, then sends the bytes through
 * PatientRepository. On success it switches to ManualEntry with the returned picture id, and on
 * failure it publishes the error and returns to PendingState.
 */
package fr.galrelor.presentation.ixdano.insurance.list

import app.logging.EventLogger
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListStore.InsuranceState
import app.identity.PatientRepository
import java.util.UUID
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import app.util.RemoteLogger

class InsuranceListPresenter(
    val viewModel: InsuranceListStore,
    val analytics: EventLogger,
    private val patientRepository: PatientRepository,
    val logger: RemoteLogger,
) {
    fun showLanding() {
        viewModel.state.value = InsuranceState.PendingState
    }

    /**
     * Logs the click before switching, so the event is recorded even if the state change triggers
     * navigation.
     */
    fun onManualEntryClicked(pictureId: UUID) {
        analytics.logEvent("CreateHealthinsuranceClickManual")
        viewModel.state.value = InsuranceState.ManualEntry(pictureId)
    }

    suspend fun uploadPicture(
        file: ByteArray,
        name: String,
        extension: String,
    ) {
        viewModel.state.value = InsuranceState.SelectedState
        // A one-element flow, so catch handles an exception thrown by uploadDocument and collect
        // runs at most once.
        flowOf(file)
            .map { bytes ->
                patientRepository.uploadDocument(
                    bytes,
                    name,
                    extension,
                )
            }
            // An upload failure is published and the screen goes back to its landing state
            .catch { th ->
                viewModel.error.value = th
                viewModel.state.value = InsuranceState.PendingState
            }
            .collect { pictureId ->
                viewModel.state.value = InsuranceState.ManualEntry(pictureId)
            }
    }
}
