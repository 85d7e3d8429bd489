/*
 * Uploads one identity document for a patient: the upload's kind is mapped to an API document
 * type, its content becomes a multipart form part carrying the file name, bytes and MIME type, and
 * the API result is unwrapped so that a failed call throws.
 */
package app.identity

import api.IdentityDocumentApi
import app.api.dto.DocumentUpload
import app.network.errors.unwrapOrThrow
import fr.galrelor.openapi.identity.model.IdentityDocumentTypesDte
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class DocumentUploadUseCase(val api: IdentityDocumentApi) {

    suspend fun uploadDocument(document: DocumentUpload) {
        val patientId = document.documentId
        // Exhaustive when with no else, so a new DocumentUpload.Kind value will not compile until it
        // is mapped here.
        val documentType = when (document.kind) {
            DocumentUpload.Kind.IdentityCard -> IdentityDocumentTypesDte.NIC
            DocumentUpload.Kind.Passport -> IdentityDocumentTypesDte.PASSPORT
            DocumentUpload.Kind.Visa -> IdentityDocumentTypesDte.PRP
            DocumentUpload.Kind.BirthCertificate -> IdentityDocumentTypesDte.BIRTH_CERTIFICATE
            DocumentUpload.Kind.CivilRegistration -> IdentityDocumentTypesDte.FRB
        }
        // The call's result passes through unwrapOrThrow and then !!, so it throws on an error
        // result and also on a null value; a normal return means the API gave back a non-null
        // value, which is then discarded.
        api.uploadIdentityDocument(
            patientId,
            documentType,
            document.content.let {
                // Sent as the multipart part named "formFile"
                MultipartBody.Part.createFormData(
                    name = "formFile", filename = it.name, body = it.bytes.toRequestBody(
                        it.mimeType.toMediaType()
                    )
                )
            }).unwrapOrThrow()!!
    }
}
