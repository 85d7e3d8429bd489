package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * password defaults to null, so a body without it still deserializes.
 */
@JsonClass(generateAdapter = true)
data class InvalidateAccountDto(

    @Json(name = "password")
    val password: String? = null

)
