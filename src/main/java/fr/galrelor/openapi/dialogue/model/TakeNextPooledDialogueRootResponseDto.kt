package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * response body
 *
 * @param idDialogueRoot    Dialogue root ID
 * @param idDialogueRootNew New dialogue root ID
 */
@JsonClass(generateAdapter = true)
data class TakeNextPooledDialogueRootResponseDto(

    @Json(name = "idDialogueRoot")
    val idDialogueRoot: Int? = null,

    @Json(name = "idDialogueRootNew")
    val idDialogueRootNew: Int? = null

) {

}
