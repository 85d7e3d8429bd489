package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * DTO for identity validation.
 *
 * @property isIdentityValidationApproved Indicates if the identity validation
 * has been approved.
 * @property status The status of the identity validation, as an integer value, or null.
 * @property processStatus The status of the validation process, as an integer value, or null.
 * @property filename The name of the validated document, or null.
 */
@JsonClass(generateAdapter = true)
data class IdentityValidationDto(

    @Json(name = "isIdentityValidationApproved")
    val isIdentityValidationApproved: Boolean,

    @Json(name = "status")
    val status: Int? = null,

    @Json(name = "processStatus")
    val processStatus: Int? = null,

    @Json(name = "filename")
    val filename: String? = null
)
