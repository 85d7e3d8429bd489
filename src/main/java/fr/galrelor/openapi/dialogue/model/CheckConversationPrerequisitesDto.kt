/*
 * Models the JSON object holding one user's conversation prerequisite checks: seven required
 * fields (an id, an identity validation object and five flags) and three optional ones that
 * default to null.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * The annotation asks Moshi's code generation for an adapter; the three defaulted parameters are
 * the ones it may leave out when their keys are absent from the JSON.
 */
@JsonClass(generateAdapter = true)
data class CheckConversationPrerequisitesDto(
    @Json(name = "idUser") val idUser: UUID,
    @Json(name = "identityValidation") val identityValidation: IdentityValidationDto,
    @Json(name = "hasAddressValid") val hasAddressValid: Boolean,
    @Json(name = "hasPatientFileCompleted") val hasPatientFileCompleted: Boolean,
    @Json(name = "hasValidatedIdentity") val hasValidatedIdentity: Boolean,
    @Json(name = "hasConversationPrerequisitesValid")
    val hasConversationPrerequisitesValid: Boolean,
    @Json(name = "hasSocialSecurityNumberValid") val hasSocialSecurityNumberValid: Boolean,
    @Json(name = "canCreateOneMoreConversation") val canCreateOneMoreConversation: Boolean? = null,
    @Json(name = "address") val address: AddressDto? = null,
    @Json(name = "patientFile") val patientFile: PatientFileInfoDto? = null
)
