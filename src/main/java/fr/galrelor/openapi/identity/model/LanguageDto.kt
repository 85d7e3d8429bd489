/*
 * Describes a language with an optional id, code, label and ranking, each null by default; Moshi
 * generates its adapter.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class LanguageDto (
    @Json(name = "idLanguage")
    val idLanguage: UUID? = null,
    @Json(name = "code")
    val code: String? = null,
    @Json(name = "label")
    val label: String? = null,
    @Json(name = "ranking")
    val ranking: Int? = null
)
