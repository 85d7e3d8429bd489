package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @param name Nom de la spécialité
 * @param code Code de la spécialité
 */
@JsonClass(generateAdapter = true)
data class HealthAreaDto(

    @Json(name = "name")
    /* Nom de la spécialité */
    val name: kotlin.String? = null,

    @Json(name = "code")
    /* Code de la spécialité */
    val code: kotlin.String? = null

){

}
