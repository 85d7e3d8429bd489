package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * DTO describing a response to a questionnaire
 * @param refQuestionnaire id of questionnaire
 * @param jsonContent questionnaire as JSON
 * @param jsonResponse response to questionnaire as JSON
 * @param title title of questionnaire
 * @param jsContent script content of questionnaire
 * @param message message
 */

@JsonClass(generateAdapter = true)
public data class DisplayQuestionnaireResponseDto(

    @Json(name = "refQuestionnaire")
    val refQuestionnaire: java.util.UUID,

    @Json(name = "jsonContent")
    val jsonContent: kotlin.String,

    @Json(name = "jsonResponse")
    val jsonResponse: kotlin.String,

    @Json(name = "title")
    val title: kotlin.String,

    @Json(name = "jsContent")
    val jsContent: kotlin.String? = null,

    @Json(name = "message")
    val message: kotlin.String? = null

)
