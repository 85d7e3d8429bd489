/*
 * Holds a practitioner's title, names and rppsNumber, all optional strings that default to null
 * when absent.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReimbursableDialogueRootPractitionerDto(
    @Json(name = "title") val title: kotlin.String? = null,
    @Json(name = "firstName") val firstName: kotlin.String? = null,
    @Json(name = "lastName") val lastName: kotlin.String? = null,
    @Json(name = "rppsNumber") val rppsNumber: kotlin.String? = null
)
