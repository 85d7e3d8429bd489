/*
 * Request body for a reimbursement update, with a required status and an optional note that
 * defaults to null.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateReimbursableDialogueRootRequestDto(

    @Json(name = "status")
    val status: ReimbursementRequestStatusDte,

    @Json(name = "note")
    val note: String? = null
)
