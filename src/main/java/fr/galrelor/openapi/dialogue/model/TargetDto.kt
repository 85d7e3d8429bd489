package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Dialogue target DTO
 *
 * @param id identifier of dialogue target
 * @param label label of dialogue target
 * @param ranking ranking of dialogue target
 */
@JsonClass(generateAdapter = true)
data class TargetDto(

    @Json(name = "id")
    val id: Int,

    @Json(name = "label")
    val label: String,

    @Json(name = "ranking")
    val ranking: Int

) {

}
