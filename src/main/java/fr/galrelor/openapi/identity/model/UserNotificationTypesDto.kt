package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Type de notification d'un utilisateur.
 */
@JsonClass(generateAdapter = true)
data class UserNotificationTypesDto(
    /* Identifiant de l'UserNotificationType */
    @param:Json(name = "idUserNotificationType")
    val idUserNotificationType: java.util.UUID,
    /* Code du type de notification */
    @param:Json(name = "code")
    val code: kotlin.String? = null,
)
