/*
 * Turns an app-level ConsultationRequest into calls to the dialogue service: a draft is created,
 * each attachment is uploaded to it, then the consultation is created referencing that draft.
 * submitConsultationWithFiles runs these steps in that order, because both the upload and the
 * consultation need the draft id that createDraft returns. Every response passes through
 * ApiErrorMapper.unwrapOrThrow before it is used. The caller supplies the function that maps the
 * final response, and its result is returned unchanged.
 */
package app.identity

import app.api.dto.ConsultationRequest
import app.dialogue.api.ConversationWorkflowApi
import app.dialogue.api.DialogueDraftApi
import app.network.errors.ApiErrorMapper
import app.session.SessionStore
import checkout.ConsultationResponseMapping
import fr.galrelor.openapi.dialogue.model.CreateConsultationRequestV3Dto
import fr.galrelor.openapi.dialogue.model.CreateConsultationResponseDto
import fr.galrelor.openapi.dialogue.model.CreateDialogueDraftDto
import fr.galrelor.openapi.dialogue.model.CreatePaymentInformationsDtoV3
import fr.galrelor.openapi.dialogue.model.DialogueDraftDto
import fr.galrelor.openapi.dialogue.model.DialogueRootAddressDto
import fr.galrelor.openapi.dialogue.model.MakeAppointmentDto
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.UUID

class ConsultationService internal constructor(
    private val draftApi: DialogueDraftApi,
    private val consultationApi: ConversationWorkflowApi,
    private val spb: SessionStore,
) {

    /**
     * Copies request fields one-to-one into CreateConsultationRequestV3Dto. draftId must be the id
     * returned by createDraft, and pair converts the unwrapped response into the caller's type.
     */
    suspend fun createConsultation(
        request: ConsultationRequest,
        draftId: UUID,
        pair: (CreateConsultationResponseDto) -> Any?,
    ): Any? {
        // A null request.address sends no address. countryCode comes from the locale's country and
        // locationType from the location code, and each is null when its source is missing.
        val address = request.address?.let { address ->
            DialogueRootAddressDto(
                addressLine1 = address.street,
                addressLine2 = address.complement,
                city = address.city,
                zipCode = address.postalCode,
                countryCode = address.locale?.country,
                latitude = address.latitude,
                longitude = address.longitude,
                locationType = address.location?.code,
            )
        }
        val dto = CreateConsultationRequestV3Dto(
            smrAccessUserConsent = request.smrAccessUserConsent,
            hasHealthInsuranceConsent = request.hasHealthInsuranceConsent,
            offerId = request.offerId,
            invoiceDraftId = request.invoiceDraftId,
            dialogueDraftId = draftId,
            financingOptionNumber = request.financingOptionNumber,
            teleconsultationConsent = request.teleconsultationConsent,
            address = address,
            appointment = request.appointment?.let { appointment ->
                MakeAppointmentDto(
                    refDuty = appointment.refDuty,
                    startDate = appointment.startDate,
                    endDate = appointment.endDate,
                )
            },
            paymentInfo = request.paymentMethodId?.let {
                // Payment info is sent only when paymentMethodId is present, so a
                // resumingPaymentIntentId without a method id is dropped.
                CreatePaymentInformationsDtoV3(
                    paymentMethodId = it,
                    resumingPaymentIntentId = request.resumingPaymentIntentId,
                )
            },
        )
        val api = consultationApi.createConsultation(dto)
        // The body is asserted non-null and cast to the consultation response type, so a null body
        // throws here before pair runs.
        val body = ApiErrorMapper.unwrapOrThrow(api)!! as CreateConsultationResponseDto
        return pair(body)
    }

    /**
     * The draft id from the first step feeds the second and third steps, so the order cannot
     * change.
     */
    suspend fun submitConsultationWithFiles(
        request: ConsultationRequest,
        pair: ConsultationResponseMapping,
    ): Any? {
        val draft = createDraft(request)
        uploadAttachments(request, draft)
        return createConsultation(request, draft, pair = pair)
    }

    // Créer le brouillon
    suspend fun createDraft(request: ConsultationRequest): UUID {
        // A missing session or userUuid throws here, before any network call is made.
        val session = spb.getSession()?.userUuid!!

        val dto = CreateDialogueDraftDto(
            refUser = session,
            refPatient = request.patientId,
            refProduct = request.productId ?: UUID.fromString("00000000-0000-0000-0000-000000000000"),
            refUserProduct = UUID.fromString("00000000-0000-0000-0000-000000000000"),
            refOperator = request.operatorId,
            refOffer = request.offerId,
            // E = Connect, T = Téléphone, V = Visio
            codeDialogueType = when (request.dialogueType) {
                // This when has no else branch and is used as a value, so a new DialogueType fails
                // to compile until it is given a code.
                DialogueType.CONNECT -> "E"
                DialogueType.TELEPHONE -> "T"
                DialogueType.VISIO -> "V"
            },
            source = "MD.Mobile.Patient",
            time = 0,
            cleanAndCreate = true,
            subject = request.subject,
            message = request.message,
            questionnaireResponseId = request.questionnaireResponseId,
        )

        val res = draftApi.createDialogueDraft(dto)
        // checkNotNull throws IllegalStateException when the body or its idDialogueDraft is null,
        // so callers only ever receive a real id.
        val body = ApiErrorMapper.unwrapOrThrow(res) as DialogueDraftDto?
        return checkNotNull(body?.idDialogueDraft)
    }

    // Attacher les fichiers
    suspend fun uploadAttachments(request: ConsultationRequest, draftId: UUID) {
        // Files are uploaded one after another, one request per file, and an empty list makes no
        // call. Each file becomes a part named formFile with all of its bytes; if its contentType
        // string cannot be parsed, the part has no media type.
        request.attachments.forEach { file ->
            val body = file.bytes.toRequestBody(
                file.contentType.toMediaTypeOrNull(),
                offset = 0,
                byteCount = file.bytes.size
            )
            val part = MultipartBody.Part.createFormData("formFile", file.filename, body)
            val res = draftApi.uploadDocumentFile(draftId, part)
            // The unwrapped value is discarded. Only the response check is used, and it runs
            // before the next file is sent.
            ApiErrorMapper.unwrapOrThrow(res)
        }
    }
}
