package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Requête pour finaliser et facturer un parcours de soin
 *
 * @param healthCarePathwayId Identifiant du parcours de soin à facturer
 * @param patientCircumstances Informations concernant la réalisation d'actes per opératoires ainsi que l'état du patient
 */


@JsonClass(generateAdapter = true)
data class FinalizeInvoiceRequestDto(

    @Json(name = "healthCarePathwayId")
    val healthCarePathwayId: kotlin.Int,

    @Json(name = "patientCircumstances")
    val patientCircumstances: kotlin.collections.List<DoctorDialoguesDialogueRootIdCircumstancesGet200ResponseInner>? = null

)
