package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.util.UUID

/**
 * Representation of a questionnaire
 *
 * @param idQuestionnaire id of the Questionnaire
 * @param title title of questionnaire
 * @param jsonContent jsonContent of questionnaire
 * @param isGenerateQuestion indicate if questions can be generated
 * @param dateCreation date of creation of questionnaire
 * @param refUserCreator id of the user who created the questionnaire
 * @param valid indicate if the questionnaire is valid
 * @param refLogo id of the logo
 * @param message message of questionnaire
 * @param jsContent js code of questionnaire
 * @param refSpecialty id of the specialty
 * @param labelSpecialty label of the specialty
 */
@JsonClass(generateAdapter = true)
data class QuestionnaireDto(

    @Json(name = "idQuestionnaire")
    val idQuestionnaire: UUID,

    @Json(name = "title")
    val title: String,

    @Json(name = "jsonContent")
    val jsonContent: String,

    @Json(name = "isGenerateQuestion")
    val isGenerateQuestion: Boolean,

    @Json(name = "dateCreation")
    val dateCreation: OffsetDateTime,

    @Json(name = "refUserCreator")
    val refUserCreator: UUID,

    @Json(name = "valid")
    val valid: Boolean,

    @Json(name = "refLogo")
    val refLogo: UUID,

    @Json(name = "message")
    val message: String? = null,

    @Json(name = "jsContent")
    val jsContent: String? = null,

    @Json(name = "refSpecialty")
    val refSpecialty: UUID? = null,

    @Json(name = "labelSpecialty")
    val labelSpecialty: String? = null
)
