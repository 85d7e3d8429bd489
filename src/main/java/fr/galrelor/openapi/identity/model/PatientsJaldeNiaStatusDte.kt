package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * DTE that describes whether a patient has a family doctor or declared not having one
 *
 * Values: UNKNOWN,HAS_FAMILY_DOCTOR,DECLARED_NOT_HAVING_ONE
 */
@JsonClass(generateAdapter = false)
enum class PatientsJaldeNiaStatusDte(val value: String) {

    @Json(name = "UNKNOWN") UNKNOWN("UNKNOWN"),
    @Json(name = "HAS_FAMILY_DOCTOR") HAS_FAMILY_DOCTOR("HAS_FAMILY_DOCTOR"),
    @Json(name = "DECLARED_NOT_HAVING_ONE") DECLARED_NOT_HAVING_ONE("DECLARED_NOT_HAVING_ONE");

    override fun toString(): String = value

    companion object
}
