package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.util.UUID

/**
 * Patient information of the Reimbursable dialogue root object
 */
@JsonClass(generateAdapter = true)
data class ReimbursableDialogueRootPatientV2Dto(
        @Json(name = "birthDate") val birthDate: OffsetDateTime,
        @Json(name = "firstName") val firstName: String? = null,
        @Json(name = "lastName") val lastName: String? = null,
        @Json(name = "ssn") val ssn: String? = null,
        @Json(name = "refRightsCertificate") val refRightsCertificate: UUID? = null
)
