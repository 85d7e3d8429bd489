package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 *
 * @param idUser              id de l'utilisateur
 * @param firstname           prénom de l'utilisateur
 * @param lastname            nom de l'utilisateur
 * @param title               titre de l'utilisateur
 * @param doctorCollegeNumber numéro professionnelle de l'utilisateur
 * @param doctorSignature     signature de l'utilisateur
 */
@JsonClass(generateAdapter = true)
data class SenderDto (
    @Json(name = "idUser") val idUser: UUID,
    @Json(name = "firstname") val firstname: String,
    @Json(name = "lastname") val lastname: String,
    @Json(name = "title") val title: String? = null,
    @Json(name = "doctorCollegeNumber") val doctorCollegeNumber: String? = null,
    @Json(name = "doctorSignature") val doctorSignature: String? = null
)
