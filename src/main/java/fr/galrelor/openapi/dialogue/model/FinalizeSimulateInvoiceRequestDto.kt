package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Informations de circonstances d'un parcours de soin à soumettre pour finaliser et facturer un group de parcours de soin
 */


@JsonClass(generateAdapter = true)
data class FinalizeSimulateInvoiceRequestDto(

    @Json(name = "patientCircumstances")
    val patientCircumstances: kotlin.collections.List<DoctorDialoguesDialogueRootIdCircumstancesGet200ResponseInner>? = null

)
