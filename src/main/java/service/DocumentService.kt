package service

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The document downloads of the account host: an attachment's file by its code (Base64 text, as
 * the document screen decodes it) and the patient's rights certificate.
 */
interface DocumentService {

    @GET("Documents/{code}/File")
    suspend fun fetchByCode(
        @Path("code") code: String,
    ): Response<ByteArray>

    @GET("Patients/{patientId}/Documents/RightsCertificate/Raw")
    suspend fun getRightsCertificate(
        @Path("patientId") patientId: String,
    ): Response<ByteArray>
}
