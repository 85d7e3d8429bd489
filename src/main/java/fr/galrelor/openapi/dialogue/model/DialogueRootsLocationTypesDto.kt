/*
 * Pairs a required location-type code with an optional label that defaults to null when absent.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DialogueRootsLocationTypesDto(
    @param:Json(name = "code")
    val code: DialogueRootsLocationTypesDte,
    @param:Json(name = "label")
    val label: String? = null,
)
