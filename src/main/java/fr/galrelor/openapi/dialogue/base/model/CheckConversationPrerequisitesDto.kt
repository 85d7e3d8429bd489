/*
 * Holds the prerequisite status read from JSON for a user about to start a conversation: the user
 * id, an identity validation result, five required flags and three optional parts.
 */
package fr.galrelor.openapi.dialogue.base.model

import java.util.UUID

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi uses CheckConversationPrerequisitesDtoJsonAdapter for this
 * class. The three trailing defaults let JSON omit those members.
 */
@JsonClass(generateAdapter = true)
data class CheckConversationPrerequisitesDto(
    @Json(name = "idUser") val idUser: UUID,
    @Json(name = "identityValidation") val identityValidation: IdentityValidationDto,
    @Json(name = "hasAddressValid") val hasAddressValid: Boolean,
    @Json(name = "hasPatientFileCompleted") val hasPatientFileCompleted: Boolean,
    @Json(name = "hasValidatedIdentity") val hasValidatedIdentity: Boolean,
    @Json(name = "hasConversationPrerequisitesValid") val hasConversationPrerequisitesValid: Boolean,
    @Json(name = "hasSocialSecurityNumberValid") val hasSocialSecurityNumberValid: Boolean,
    @Json(name = "canCreateOneMoreConversation") val canCreateOneMoreConversation: Boolean? = null,
    @Json(name = "address") val address: AddressDto? = null,
    @Json(name = "patientFile") val patientFile: PatientFileInfoDto? = null,
)
