/*
 * Request body naming a dialogue root by integer reference, with doctor and patient numbers that
 * default to null when absent.
 */
package fr.galrelor.openapi.dialogue.base.model

import moshi.Json
import moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StartCallDto(

    @Json(name = "refDialogueRoot") val refDialogueRoot: kotlin.Int,

    @Json(name = "doctorNumber") val doctorNumber: kotlin.String? = null,

    @Json(name = "patientNumber") val patientNumber: kotlin.String? = null
) {

}
