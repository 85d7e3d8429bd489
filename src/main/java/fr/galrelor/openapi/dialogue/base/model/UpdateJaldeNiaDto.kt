/*
 * Holds a required jaldeNiaStatus and an optional rpps that defaults to null; a generated Moshi
 * adapter serializes it.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UpdateJaldeNiaDto(
    @param:Json(name = "jaldeNiaStatus")
    public val jaldeNiaStatus: PatientsJaldeNiaStatus,
    @param:Json(name = "rpps")
    public val rpps: String? = null,
)
