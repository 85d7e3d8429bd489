package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is optional and defaults to null, so an empty JSON object gives an instance with all
 * six fields null.
 */
@JsonClass(generateAdapter = true)
data class LifenDoctorV3 (

    /* Nom du médecin */
    @Json(name = "lastName")
    val lastName: String? = null,

    /* Prénom du médecin */
    @Json(name = "firstName")
    val firstName: String? = null,

    /* Code postal du médecin */
    @Json(name = "postalCode")
    val postalCode: String? = null,

    /* Ville du médecin */
    @Json(name = "city")
    val city: String? = null,

    /* Code rpps du médecin */
    @Json(name = "rpps")
    val rpps: String? = null,

    /* Affichage utilisé comme label */
    @Json(name = "displayLabel")
    val displayLabel: String? = null
)
