package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request for patient's financing options
 *
 * @param patientId Patient&#39;s identifier
 * @param offerId Offer&#39;s identifier
 * @param languageCode Language code
 */
@JsonClass(generateAdapter = true)
data class GetPatientOfferFinancingOptionsRequestDto (
    @Json(name = "patientId")
    val patientId: java.util.UUID,

    @Json(name = "offerId")
    val offerId: kotlin.Int,

    @Json(name = "languageCode")
    val languageCode: fr.galrelor.openapi.dialogue.base.model.LanguagesCodes,

    @Json(name = "codeDialogueType")
    val codeDialogueType: kotlin.String? = null,

    @Json(name = "appointment")
    val appointment: fr.galrelor.openapi.dialogue.base.model.MakeAppointmentDto? = null,

    @Json(name = "optionalInformations")
    val optionalInformations: fr.galrelor.openapi.dialogue.base.model.OptionalConversationInformationsDto? = null

)
