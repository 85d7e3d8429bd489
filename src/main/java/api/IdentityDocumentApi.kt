/*
 * Uploads one identity document file for a patient as a multipart POST and returns the stored
 * document's description as a DocDto.
 */
package api

import fr.galrelor.openapi.identity.model.DocDto
import fr.galrelor.openapi.identity.model.IdentityDocumentTypesDte
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface IdentityDocumentApi {

    @Multipart
    @POST("IdentityVerification/Patients/{patientId}/Documents/Upload/{identityDocumentType}")
    suspend fun uploadIdentityDocument(
        @Path("patientId") patientId: String,
        @Path("identityDocumentType") identityDocumentType: IdentityDocumentTypesDte,
        @Part formFile: MultipartBody.Part,
    ): Response<DocDto>
}
