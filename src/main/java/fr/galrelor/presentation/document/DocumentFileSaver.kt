/*
 * Fetches a document's Base64 content from a source chosen by the document's type, decodes it into
 * a file inside the given directory, and reports Loaded or Failed through the view model's UI
 * state. The view model supplies both data sources and receives the final state. The fetch and the
 * file write run one after the other inside a single suspend call.
 */
package fr.galrelor.presentation.document

import android.util.Base64
import app.log.Logger2
import app.network.toResult
import app.permission.Failure
import app.permission.Success
import app.util2.runSuspendCatching
import fr.galrelor.presentation.attachment.Attachment
import fr.galrelor.presentation.document.DocumentViewModel.DocumentState
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

/**
 * Writes the document into the directory `file` under `document.fileName` and publishes the
 * outcome on `viewModel.uiState`.
 */
class DocumentFileSaver(private val file: File, private val document: Document, private val viewModel: DocumentViewModel) {

    suspend fun save() {
        val result = runSuspendCatching {
            when (document.type) {
                Document.Type.LMD -> {
                    // LMD documents treat the id as a UUID. The response is reduced to its rawFile
                    // field, so both branches yield the same kind of string result.
                    when (val response = viewModel.repository.fetchDocument(UUID.fromString(document.id)).toResult()) {
                        is Success -> Success(response.value.rawFile)
                        is Failure -> Failure(response.value)
                    }
                }

                Document.Type.ATTACHMENT, Document.Type.VitaleCertificate -> viewModel.attachmentSource.fetchByCode(document.id).toResult()
            }
        }

        // A successful fetch with a null payload is handled like a failed fetch, giving Failed.
        val newState = if (result is Success && result.value != null) {
            val documentFile = File(file, document.fileName)
            FileOutputStream(documentFile).use { stream ->
                try {
                    // Flag 0 is Base64.DEFAULT. A decoding or write error is caught below and
                    // yields Failed, even though opening the stream has already created the file.
                    stream.write(Base64.decode(result.value, 0))

                    DocumentState.Loaded(Attachment.fromFile(documentFile))
                } catch (e: Exception) {
                    Logger2.forest.error("Failed to write document to file")
                    DocumentState.Failed
                }
            }
        } else {
            DocumentState.Failed
        }

        // Set once per call, after both the fetch and the write have finished.
        viewModel.uiState.value = newState
    }
}
