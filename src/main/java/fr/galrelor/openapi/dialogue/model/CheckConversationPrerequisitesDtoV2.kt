/*
 * Models the same JSON object as CheckConversationPrerequisitesDto, with identical keys, required
 * fields and null defaults; only patientFile differs, being read as PatientFileInfoDtoV2.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * Moshi's code generation is asked to build an adapter for this class; because patientFile has a
 * different type, adapters of the two classes cannot stand in for each other.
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
    @Json(name = "patientFile") val patientFile: PatientFileInfoDtoV2? = null
)
