/*
 * Holds one language level with an id, code, label, ranking and valid flag, all non-null and
 * without defaults, so JSON input must supply all five.
 */
package fr.galrelor.openapi.identity.base.model

import java.util.UUID
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LanguageLevelDto(

    @Json(name = "idLanguageLevel")
    val idLanguageLevel: UUID,

    @Json(name = "code")
    val code: String,

    @Json(name = "label")
    val label: String,

    @Json(name = "ranking")
    val ranking: Int,

    @Json(name = "valid")
    val valid: Boolean
) {

}
