package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * SpecialtyDto qui est lié a un user
 */
@JsonClass(generateAdapter = true)
data class UserSpecialtiesDto(
    /* Identifiant de l'UserSpecialty */
    @param:Json(name = "idUserSpecialty")
    val idUserSpecialty: java.util.UUID,
    /* Id du user */
    @param:Json(name = "refUser")
    val refUser: java.util.UUID,
    /* Identifiant de la specialty */
    @param:Json(name = "refSpecialty")
    val refSpecialty: java.util.UUID,
    /* Notification d'une nouvelle consultation */
    @param:Json(name = "notificationIxdaNo")
    val notificationIxdaNo: kotlin.String? = null,
    /* Notification d'un nouveau message */
    @param:Json(name = "notificationNewMessage")
    val notificationNewMessage: kotlin.String? = null,
)
