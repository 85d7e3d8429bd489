package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request to provide a sick note file
 *
 * @param dialogueRootId Conversation id we want to generate sick note on
 * @param duration rest duration
 * @param isLongTermIllness specify the patient is on a short or long term illness
 * @param isResultingFromPregnancy specify if the illness results from pregnancy
 * @param isFreeExitAuthorized if patient can leave during rest period
 * @param consultationReasonId consultation reason id
 * @param deathDate date of death of patient
 */
@JsonClass(generateAdapter = true)
data class GenerateSickNoteRawFileDto (
    @Json(name = "dialogueRootId")
    val dialogueRootId: kotlin.Int,

    @Json(name = "duration")
    val duration: kotlin.Int,

    @Json(name = "isLongTermIllness")
    val isLongTermIllness: kotlin.Boolean,

    @Json(name = "isResultingFromPregnancy")
    val isResultingFromPregnancy: kotlin.Boolean,

    @Json(name = "isFreeExitAuthorized")
    val isFreeExitAuthorized: kotlin.Boolean,

    @Json(name = "consultationReasonId")
    val consultationReasonId: kotlin.Int,

    @Json(name = "deathDate")
    val deathDate: java.time.OffsetDateTime? = null

)
