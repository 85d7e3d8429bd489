/*
 * Holds one pooled dialogue root statistics record decoded from JSON: a specialty id, three
 * counters, an agenda flag and a flow intensity, plus an optional code and label.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * generateAdapter makes Moshi use PooledDialogueRootStatsDtoJsonAdapter; only code and label have
 * defaults (null), so every other property must be present in the JSON.
 */
@JsonClass(generateAdapter = true)
data class PooledDialogueRootStatsDto (

    @Json(name = "idSpecialty")
    val idSpecialty: UUID,

    @Json(name = "pending")
    val pending: kotlin.Int,

    @Json(name = "priority")
    val priority: kotlin.Int,

    @Json(name = "dutyDoctor")
    val dutyDoctor: kotlin.Int,

    @Json(name = "isAgendaSpeciality")
    val isAgendaSpeciality: kotlin.Boolean,

    @Json(name = "flowIntensity")
    val flowIntensity: PooledDialogueRootFlowTypesEnum,

    @Json(name = "code")
    val code: kotlin.String? = null,

    @Json(name = "label")
    val label: kotlin.String? = null

)
