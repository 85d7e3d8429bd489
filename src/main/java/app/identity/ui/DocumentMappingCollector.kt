package app.identity.ui

import app.api.dto.DocumentUpload
import app.identity.document.DocumentRequirement
import app.identity.form.IdentityFormState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each snapshot to a document upload request, uploads it and emits [Unit].
 */
class DocumentMappingCollector(
    private val collector: FlowCollector<Unit>,
    private val viewModel: ViewModelDependencies
) : FlowCollector<IdentityFormState> {
    override suspend fun emit(value: IdentityFormState) {
        val snapshot = value
        val useCase = viewModel.documentMapper
        // No document given (the INS form takes none): the upload is skipped.
        if (snapshot.attachment == null) return collector.emit(Unit)
        // The INS answers and the attachment's file must be present; a null throws before
        // uploadDocument, so nothing is sent. The document is the patient's (as createNhi's request).
        val request = DocumentUpload(
            documentId = viewModel.viewModel.formData.value!!.patientId,
            kind = when (snapshot.attachment!!.kind) {
                // This when is an expression, so a new DocumentRequirement.Kind without a branch
                // here fails to compile.
                DocumentRequirement.Kind.IdentityCard -> DocumentUpload.Kind.IdentityCard
                DocumentRequirement.Kind.Passport -> DocumentUpload.Kind.Passport
                DocumentRequirement.Kind.Visa -> DocumentUpload.Kind.Visa
                DocumentRequirement.Kind.BirthCertificate -> DocumentUpload.Kind.BirthCertificate
                DocumentRequirement.Kind.CivilRegistration -> DocumentUpload.Kind.CivilRegistration
            },
            content = snapshot.attachment?.attachment?.toFileDto()!!.let { file ->
                DocumentUpload.Content(file.filename, file.mimeType, file.bytes)
            }
        )
        useCase.uploadDocument(request)
        // Emits only after uploadDocument returns, so success navigation waits for the upload.
        collector.emit(Unit)
    }
}
