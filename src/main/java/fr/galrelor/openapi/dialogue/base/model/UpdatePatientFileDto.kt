package fr.galrelor.openapi.dialogue.base.model

import p7.Json
import p7.JsonClass

/**
 * @param sexe Le sexe du patient
 * @param height La taille du patient
 * @param weight Le poids du patient
 * @param medicalHistory Les antécédents médicaux, maladies, handicaps du patient
 * @param familyHistory Le commémoratifs familial du patient
 * @param additionalInformations Infos supplémentaires sur le patient
 * @param profession La profession du patient
 * @param medicatedAllergies L'ensemble des allergies et médicaments du patient
 * @param smoking Si le patient fume ou pas
 * @param rpps (optional)
 */
@JsonClass(generateAdapter = true)
data class UpdatePatientFileDto (

    /* Le sexe du patient */
    @Json(name = "sexe")
    val sexe: kotlin.Int,

    @Json(name = "jaldeNiaStatus")
    val jaldeNiaStatus: PatientsJaldeNiaStatus,

    /* La taille du patient */
    @Json(name = "height")
    val height: kotlin.Int? = null,

    /* Le poids du patient */
    @Json(name = "weight")
    val weight: kotlin.Double? = null,

    /* Les antécédents médicaux, maladies, handicaps du patient */
    @Json(name = "medicalHistory")
    val medicalHistory: kotlin.String? = null,

    /* Le commémoratifs familial du patient */
    @Json(name = "familyHistory")
    val familyHistory: kotlin.String? = null,

    /* Infos supplémentaires sur le patient */
    @Json(name = "additionalInformations")
    val additionalInformations: kotlin.String? = null,

    /* La profession du patient */
    @Json(name = "profession")
    val profession: kotlin.String? = null,

    /* L'ensemble des allergies et médicaments du patient */
    @Json(name = "medicatedAllergies")
    val medicatedAllergies: kotlin.String? = null,

    /* Si le patient fume ou pas */
    @Json(name = "smoking")
    val smoking: kotlin.Int? = null,

    @Json(name = "rpps")
    val rpps: kotlin.String? = null

)
