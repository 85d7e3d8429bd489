/*
 * Pairs a product-term UUID with a Boolean flag; both properties are required and have no
 * defaults.
 */
package fr.galrelor.openapi.identity.model

import java.util.UUID
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class ShortProductTermsDto(

    @Json(
        name = "idProductTerm"
    ) val idProductTerm: UUID,

    @Json(
        name = "optional"
    ) val optional: Boolean
    )
