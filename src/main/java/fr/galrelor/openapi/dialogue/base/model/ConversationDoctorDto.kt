package fr.galrelor.openapi.dialogue.base.model

import java.time.OffsetDateTime
import java.util.UUID
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Informations du médecin de la conversation
 * @param idUser Identifiant du médecin
 * @param birthdate Date de naissance
 * @param lastname Nom
 * @param firstname Prénom
 * @param title Titre
 * @param signature Signature
 */

@JsonClass(generateAdapter = true)
data class ConversationDoctorDto (

    @Json(name = "idUser")
    val idUser: UUID,

    @Json(name = "birthdate")
    val birthdate: OffsetDateTime,

    @Json(name = "lastname")
    val lastname: kotlin.String? = null,

    @Json(name = "firstname")
    val firstname: kotlin.String? = null,

    @Json(name = "title")
    val title: kotlin.String? = null,

    @Json(name = "signature")
    val signature: kotlin.String? = null

) {

}
