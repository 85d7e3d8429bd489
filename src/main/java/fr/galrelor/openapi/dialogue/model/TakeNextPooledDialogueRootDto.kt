package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * @param idSpecialty    identifier of specialty
 */
@JsonClass(generateAdapter = true)
data class TakeNextPooledDialogueRootDto(

    @Json(name = "idSpecialty")
    val idSpecialty: UUID

) {

}
