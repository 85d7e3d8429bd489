package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class CareSheetToSSConsentStatusEnum(
    val value: kotlin.String,
) {

    @Json(name = "UNKNOWN") UNKNOWN("UNKNOWN"),
    @Json(name = "DECLARED_NOT_CONSENT") DECLARED_NOT_CONSENT("DECLARED_NOT_CONSENT"),
    @Json(name = "DECLARED_CONSENT") DECLARED_CONSENT("DECLARED_CONSENT");

    /**
     * Override [toString()] to avoid using the enum variable name as the value.
     */
    override fun toString(): kotlin.String = value

    companion object {
    }
}
