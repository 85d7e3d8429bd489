/*
 * Holds a reimbursable dialogue root's other details: act date, channel and act type have no
 * default, while specialtyCode defaults to null.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReimbursableDialogueRootOtherInfoDto(

    @Json(name = "medicalActDate")
    val medicalActDate: java.time.OffsetDateTime,

    @Json(name = "channel")
    val channel: ChannelsDte,

    @Json(name = "actType")
    val actType: MedicalActTypesDte,

    @Json(name = "specialtyCode")
    val specialtyCode: kotlin.String? = null

)
