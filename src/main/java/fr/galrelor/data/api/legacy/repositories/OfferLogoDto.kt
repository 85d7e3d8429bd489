/*
 * Serializable logo payload: a raw file string with its content type.
 */
package fr.galrelor.data.api.legacy.repositories

import kotlinx.serialization.Serializable

@Serializable
@Deprecated("API representation outside repository")
data class OfferLogoDto(
    val rawFile: String,
    val contentType: String
)
