package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 *
 * Values: LOW,MEDIUM,HIGH
 */
@JsonClass(generateAdapter = false)
enum class PractitionersFlowIntensityTypesDte (val value: kotlin.String) {

    @Json(name = "LOW")
    LOW("LOW"),

    @Json(name = "MEDIUM")
    MEDIUM("MEDIUM"),

    @Json(name = "HIGH")
    HIGH("HIGH");

    /**
     * Returns [value] instead of the enum constant name.
     */
    override fun toString(): String = value

    /**
     * Empty, but it gives extension functions a companion to attach to.
     */
    companion object
}
