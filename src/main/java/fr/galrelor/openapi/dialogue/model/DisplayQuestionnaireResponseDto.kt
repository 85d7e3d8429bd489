/*
 * Holds a questionnaire response with four required fields and two optional ones, jsContent and
 * message, that default to null when the JSON omits them.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class DisplayQuestionnaireResponseDto(
    @param:Json(name = "refQuestionnaire")
    val refQuestionnaire: UUID,
    @param:Json(name = "jsonContent")
    val jsonContent: String,
    @param:Json(name = "jsonResponse")
    val jsonResponse: String,
    @param:Json(name = "title")
    val title: String,
    @param:Json(name = "jsContent")
    val jsContent: String? = null,
    @param:Json(name = "message")
    val message: String? = null,
)
