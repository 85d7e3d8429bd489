/*
 * Carries a questionnaire response's identifier and its JSON payload as a string; both are
 * required.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UpdateQuestionnaireResponseDto(
    @Json(name = "idQuestionnaireResponse") val idQuestionnaireResponse: java.util.UUID,
    @Json(name = "jsonResponse") val jsonResponse: kotlin.String
) {

}
