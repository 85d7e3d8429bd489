/*
 * Holds the JSON body that adds a medical file item: a required patient file UUID, plus an
 * optional code and label that default to null.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class CreateMedicalFileItemDto(

    @Json(name = "refPatientFile")
    val refPatientFile: UUID,

    @Json(name = "refMedicalFileItemsCode")
    val refMedicalFileItemsCode: kotlin.String? = null,

    @Json(name = "label")
    val label: kotlin.String? = null

)
