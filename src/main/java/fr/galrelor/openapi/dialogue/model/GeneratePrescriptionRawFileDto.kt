/*
 * Holds the required idDialogueRoot plus an optional drug information list and optional content,
 * both defaulting to null, for JSON mapping by a generated Moshi adapter.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class GeneratePrescriptionRawFileDto(
    @Json(name = "idDialogueRoot")
    public val idDialogueRoot: Int,
    @Json(name = "drugInformations")
    public val drugInformations: List<DrugInformationsDto>? = null,
    @Json(name = "content")
    public val content: String? = null,
)
