/*
 * Has the same shape and JSON names as CheckConversationPrerequisitesDto, except that patientFile
 * holds a PatientFileInfoDtoV2. The two payloads therefore differ only in that nested object's
 * model.
 */
package fr.galrelor.openapi.dialogue.base.model

import java.util.UUID

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi expects a generated adapter for this class. Required members
 * must be present and non-null, while the three defaulted ones may be left out and then become
 * null.
 */
@JsonClass(generateAdapter = true)
data class CheckConversationPrerequisitesDtoV2(
    @Json(name = "idUser") val idUser: UUID,
    @Json(name = "identityValidation") val identityValidation: IdentityValidationDto,
    @Json(name = "hasAddressValid") val hasAddressValid: Boolean,
    @Json(name = "hasPatientFileCompleted") val hasPatientFileCompleted: Boolean,
    @Json(name = "hasValidatedIdentity") val hasValidatedIdentity: Boolean,
    @Json(name = "hasConversationPrerequisitesValid") val hasConversationPrerequisitesValid: Boolean,
    @Json(name = "hasSocialSecurityNumberValid") val hasSocialSecurityNumberValid: Boolean,
    @Json(name = "canCreateOneMoreConversation") val canCreateOneMoreConversation: Boolean? = null,
    @Json(name = "address") val address: AddressDto? = null,
    @Json(name = "patientFile") val patientFile: PatientFileInfoDtoV2? = null,
)
