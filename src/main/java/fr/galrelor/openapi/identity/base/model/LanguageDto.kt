/*
 * Holds a language entry for Moshi whose four properties, UUID id, code, label and Int ranking,
 * are all nullable and default to null.
 */
package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class LanguageDto(
    @Json(name = "idLanguage")
    val idLanguage: UUID? = null,
    @Json(name = "code")
    val code: String? = null,
    @Json(name = "label")
    val label: String? = null,
    @Json(name = "ranking")
    val ranking: Int? = null,
)
