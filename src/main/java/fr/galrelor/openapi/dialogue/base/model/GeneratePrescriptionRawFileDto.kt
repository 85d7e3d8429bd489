package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request to provide prescription file
 *
 * @param idDialogueRoot Conversation id
 * @param drugInformations Descriptive information concerning the drug(s) prescribed
 * @param content Prescription detail
 */
@JsonClass(generateAdapter = true)
data class GeneratePrescriptionRawFileDto(
    @Json(name = "idDialogueRoot")
    val idDialogueRoot: kotlin.Int,

    @Json(name = "drugInformations")
    val drugInformations: kotlin.collections.List<DrugInformationsDto>? = null,

    @Json(name = "content")
    val content: kotlin.String? = null
)
