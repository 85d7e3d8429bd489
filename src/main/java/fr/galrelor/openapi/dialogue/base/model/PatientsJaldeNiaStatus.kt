package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Values: UNKNOWN, HAS_FAMILY_DOCTOR, DECLARED_NOT_HAVING_ONE
 */

@JsonClass(generateAdapter = false)
enum class PatientsJaldeNiaStatus(val value: String) {
    @Json(name = "UNKNOWN")
    UNKNOWN("UNKNOWN"),

    @Json(name = "HAS_FAMILY_DOCTOR")
    HAS_FAMILY_DOCTOR("HAS_FAMILY_DOCTOR"),

    @Json(name = "DECLARED_NOT_HAVING_ONE")
    DECLARED_NOT_HAVING_ONE("DECLARED_NOT_HAVING_ONE"),
    ;

    /**
     * Returns the serialized value rather than the constant name.
     */
    override fun toString(): kotlin.String = value

    companion object
}
