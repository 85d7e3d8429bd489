/*
 * Holds a related-person record of six optional strings, with the relation given both as a code
 * and as a description.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All six properties default to null, so missing keys still decode into an instance.
 */
@JsonClass(generateAdapter = true)
data class GetPatientRelatedPersonResponseDto(

    @Json(name = "id")
    val id: kotlin.String? = null,

    @Json(name = "firstName")
    val firstName: kotlin.String? = null,

    @Json(name = "lastName")
    val lastName: kotlin.String? = null,

    @Json(name = "email")
    val email: kotlin.String? = null,

    @Json(name = "relationTypeCode")
    val relationTypeCode: kotlin.String? = null,

    @Json(name = "relationTypeDescription")
    val relationTypeDescription: kotlin.String? = null

)
