/*
 * Loads the patient file and saves the document, reporting each step through the shared state
 * holder's load state. Each method first sets a busy state and then a result state. Coroutine
 * cancellation is rethrown rather than treated as a failure, so the calling scope still stops.
 */
package consultation.form

import app.identity.DocumentUploadUseCase
import app.identity.PatientFileRepository
import consultation.form.DocumentStateHolder
import fr.galrelor.openapi.dialogue.model.PatientFileWithUserInfoDto
import java.util.UUID
import kotlin.coroutines.cancellation.CancellationException

class DocumentUseCase(
    val stateHolder: DocumentStateHolder,
    val documentId: UUID,
    val repository: PatientFileRepository,
    val mapper: (PatientFileWithUserInfoDto) -> PatientDocumentId,
    val uploader: DocumentUploadUseCase
) {

    suspend fun save(){
        stateHolder.loadState.value =  DocumentStateHolder.LoadState.Saving
        try{
            val document = stateHolder.toDocumentUpload()
            uploader.uploadDocument(document)
            stateHolder.loadState.value =  DocumentStateHolder.LoadState.Done
        } catch (e : CancellationException) {
            throw e
        } catch (e : Throwable) {
            // A failed save keeps the error for the toast and returns to Loaded, so the form can
            // be edited and saved again.
            stateHolder.error.value = e
            stateHolder.loadState.value =  DocumentStateHolder.LoadState.Loaded
        }
    }

    suspend fun load() {
        stateHolder.loadState.value = DocumentStateHolder.LoadState.Loading
        try {
            stateHolder.patientFile.value =  repository.getPatientFileWithUserInfo(documentId, mapper)
            stateHolder.loadState.value = DocumentStateHolder.LoadState.Loaded
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // A failed load sets only the Error state and stores no error value, so no error toast
            // appears for it.
            stateHolder.loadState.value = DocumentStateHolder.LoadState.Error
        }
    }
}
