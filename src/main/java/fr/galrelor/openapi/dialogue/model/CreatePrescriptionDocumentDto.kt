/*
 * Carries one prescription document to create: external id, drug information list, sub-code,
 * content and title. All are nullable and default to null, and the annotation makes Moshi use a
 * generated JSON adapter.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreatePrescriptionDocumentDto(

    @Json(name = "externalPrescriptionId")
    val externalPrescriptionId: String? = null,

    @Json(name = "drugInformations")
    val drugInformations: List<DrugInformationsDto>? = null,

    @Json(name = "documentSubCode")
    val documentSubCode: String? = null,

    @Json(name = "content")
    val content: String? = null,

    /* Nom de l'ordonnance */
    @Json(name = "title")
    val title: String? = null
)
