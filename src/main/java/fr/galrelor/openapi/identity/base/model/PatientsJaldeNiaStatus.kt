package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Patient Family doctor status enumeration.
 */
@JsonClass(generateAdapter = false)
enum class PatientsJaldeNiaStatus(val value: String) {
    /**
     * Unknown status.
     */
    @Json(name = "UNKNOWN")
    UNKNOWN(value = "UNKNOWN"),

    /**
     * Patient has declared his family doctor.
     */
    @Json(name = "HAS_FAMILY_DOCTOR")
    HAS_FAMILY_DOCTOR(value = "HAS_FAMILY_DOCTOR"),

    /**
     * Patient has declared that he doesn't have a family doctor.
     */
    @Json(name = "DECLARED_NOT_HAVING_ONE")
    DECLARED_NOT_HAVING_ONE(value = "DECLARED_NOT_HAVING_ONE"),
    ;

    /**
     * Returns [value] instead of the enum constant name.
     */
    override fun toString(): String = value

    /**
     * Empty, but it lets extension functions be declared on the companion.
     */
    companion object
}
