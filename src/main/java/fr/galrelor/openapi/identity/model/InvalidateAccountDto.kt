package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * password defaults to null, so a body without it still deserializes.
 * "password" is optional, so an empty JSON object yields an instance with a null password.
 */
@JsonClass(generateAdapter = true)
data class InvalidateAccountDto(

    @Json(name = "password")
    val password: String? = null

)
