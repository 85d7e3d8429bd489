package app.document.scan

import android.content.Context
import app.identity.HealthInsuranceClient
import app.identity.PatientFileRepository
import fr.galrelor.presentation.document.Document
import java.util.UUID
import kotlin.coroutines.cancellation.CancellationException

/** The activity the photo sheet was opened from (its camera permission is checked against it). */
class FileHelper(@JvmField val context: Context)

/**
 * The photo sheet's back end: loads the patient's coverage (number and rights certificate) and uploads a new
 * certificate, writing the outcome into [state].
 */
class DocumentUploadPresenter(
    private val profileId: UUID?,
    @JvmField val fileHelper: FileHelper,
    private val gateway: PatientFileRepository,
    private val client: HealthInsuranceClient,
    @JvmField val state: UploadState,
) {
    /** Back to no request: the sheet closes and the coverage shows. */
    fun reset() {
        state.state.value = UploadState.UploadStates.ReadyState
    }

    private suspend fun patientId(): String = gateway.getPatientFile(profileId) { it.patientId!! }

    suspend fun loadDocument() {
        state.state.value = UploadState.UploadStates.IdleState
        try {
            val coverage = client.fetchCoverage(patientId()) { it }
            state.documentName.value = coverage.socialSecurityNumber.orEmpty()
            state.document.value = coverage.rightsCertificate?.let { Document.fromDto(it).copy(type = Document.Type.VitaleCertificate) }
            reset()
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            state.state.value = UploadState.UploadStates.ErrorState(error)
        }
    }

    suspend fun uploadDocument(file: ByteArray, fileName: String, mimeType: String) {
        state.state.value = UploadState.UploadStates.IdleState
        try {
            val document = client.uploadDocument(patientId(), fileName, file, mimeType)
            state.document.value = document.copy(type = Document.Type.VitaleCertificate)
            state.state.value = UploadState.UploadStates.CompleteState
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            state.state.value = UploadState.UploadStates.FailedState(error)
        }
    }
}
