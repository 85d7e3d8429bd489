package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * jaldeNiaStatus must be present when parsing; an absent rpps stays null.
 */
@JsonClass(generateAdapter = true)
public data class UpdateJaldeNiaDto(

    @Json(name = "jaldeNiaStatus")
    val jaldeNiaStatus: PatientsJaldeNiaStatusDte,

    @Json(name = "rpps")
    val rpps: kotlin.String? = null

)
