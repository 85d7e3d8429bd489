package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @param password Mot de passe
 */
@JsonClass(generateAdapter = true)
data class InvalidateAccountDto(
    /* Mot de passe */
    @Json(name = "password")
    val password: String? = null,
)
