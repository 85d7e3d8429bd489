/*
 * Retrofit service for a patient's dialogue roots. It lists them with filters, reads one
 * conversation, verifies an address, finds an offer's last doctor, posts a patient message and
 * attaches files to a dialogue. Every call suspends and returns the raw Response, so a non-success
 * status arrives as a value the caller must check, while transport failures are thrown.
 */
package app.dialogue.api

import fr.galrelor.openapi.dialogue.model.AppointmentDialogRootsSetDto
import fr.galrelor.openapi.dialogue.model.Channels
import fr.galrelor.openapi.dialogue.model.ConversationDto
import fr.galrelor.openapi.dialogue.model.DialogueIdentifiersDto
import fr.galrelor.openapi.dialogue.model.LanguagesCodes
import fr.galrelor.openapi.dialogue.model.ShortPractitionerDto
import fr.galrelor.openapi.dialogue.model.VerifyDialogueAddressRequestDto
import fr.galrelor.openapi.dialogue.model.VerifyDialogueAddressResponseDto
import java.util.UUID
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface DialogueApi {

    /**
     * Retrofit leaves out any query parameter whose value is null, so each filter applies only
     * when given. If every one is null, only the patient id narrows the request. Dates, codes and
     * ordering go out as the strings the caller builds, with no formatting here.
     */
    @GET("DialogueRoots/Patients/{patientId}")
    suspend fun getPatientConsultations(
        @Path("patientId") patientId: String,
        @Query("take") take: Int?,
        @Query("skip") skip: Int?,
        @Query("dateFrom") dateFrom: String?,
        @Query("dateTo") dateTo: String?,
        @Query("orderBy") orderBy: String?,
        @Query("codeSpecialty") codeSpecialty: String?,
        @Query("refOffer") refOffer: Int?,
        @Query("codeDialogueType") codeDialogueType: String?,
        @Query("codeDialogueRootStatus") codeDialogueRootStatus: String?,
        @Query("search") search: String?,
        @Query("refDoctor") refDoctor: UUID?,
        @Query("refOperator") refOperator: UUID?,
        @Query("refUniverse") refUniverse: UUID?,
        @Query("isArchived") isArchived: Boolean?,
        @Query("refOrganizationConfig") refOrganizationConfig: UUID?,
        @Query("refProduct") refProduct: UUID?,
        @Query("refConsultationReason") refConsultationReason: Int?,
        @Query("languageCode") languageCode: LanguagesCodes?,
    ): Response<List<AppointmentDialogRootsSetDto>>

    /**
     * Unlike the list call, this one requires languageCode, so the conversation is always asked
     * for in a given language.
     */
    @GET("DialogueRoots/{dialogueRootId}/Conversation")
    suspend fun getConversation(
        @Path("dialogueRootId") dialogueRootId: Int,
        @Query("languageCode") languageCode: LanguagesCodes,
    ): Response<ConversationDto>

    @POST("DialogueRoots/Address/Verify")
    suspend fun verifyDialogueAddress(
        @Body verifyDialogueAddressRequestDto: VerifyDialogueAddressRequestDto,
    ): Response<VerifyDialogueAddressResponseDto>

    /**
     * The channel and agreement id are both required query values beside the offer id in the path.
     */
    @GET("Offers/{offerId}/LastDoctor")
    suspend fun getLastDoctorForOffer(
        @Path("offerId") offerId: Int,
        @Query("channel") channel: Channels,
        @Query("agreementId") agreementId: UUID,
    ): Response<ShortPractitionerDto>

    /**
     * The message text travels as a query parameter, not in a body. A null requester header or a
     * null refAnswer is left out of the request entirely.
     */
    @POST("DialogueRoots/{refDialogueRoot}/Dialogues/Patient")
    suspend fun addPatientDialogue(
        @Header("requester") requester: String?,
        @Path("refDialogueRoot") refDialogueRoot: Int,
        @Query("message") message: String,
        @Query("source") source: String,
        @Query("type") type: Int,
        @Query("refAnswer") refAnswer: Int?,
    ): Response<DialogueIdentifiersDto>

    /**
     * Each element of formFiles becomes its own part of the multipart body under the dialogue's
     * UUID.
     */
    @Multipart
    @POST("Dialogues/{dialogueId}/Files")
    suspend fun uploadDialogueFiles(
        @Path("dialogueId") dialogueId: UUID,
        @Part formFiles: List<MultipartBody.Part>,
    ): Response<Unit>
}
