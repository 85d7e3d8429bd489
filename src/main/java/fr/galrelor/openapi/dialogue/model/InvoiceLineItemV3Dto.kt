package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Informations relatives à une ligne de facturation
 *
 * @param sequenceNumber Numéro de séquence de la ligne
 * @param componentType Type de composant
 * @param baseReimbursablePrice Prix sur lequel porte le remboursement
 * @param label Libellé
 * @param staticType Typologie
 * @param socialSecurityActTitle Feuille de remboursement / titre de prise en charge (le cas échéant)
 */
@JsonClass(generateAdapter = true)
data class InvoiceLineItemV3Dto(
    /** Numéro de séquence de la ligne */
    @Json(name = "sequenceNumber")
    val sequenceNumber: kotlin.Int,
    @Json(name = "price")
    val price: kotlin.Double,
    /** Type de composant */
    @Json(name = "componentType")
    val componentType: ComponentTypesEnum,
    /** Prix sur lequel porte le remboursement */
    @Json(name = "baseReimbursablePrice")
    val baseReimbursablePrice: kotlin.Double,
    /** Libellé */
    @Json(name = "label")
    val label: kotlin.String? = null,
    /** Typologie */
    @Json(name = "staticType")
    val staticType: kotlin.String? = null,
    /** Feuille de remboursement / titre de prise en charge (le cas échéant) */
    @Json(name = "socialSecurityActTitle")
    val socialSecurityActTitle: kotlin.String? = null,
    @Json(name = "contributions")
    val contributions: kotlin.collections.List<ContributionDto>? = null,
)
