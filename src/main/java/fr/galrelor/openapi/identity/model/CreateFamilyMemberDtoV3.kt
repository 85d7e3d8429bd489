/*
 * Declares the JSON request body for creating a family member, with seven required fields and two
 * optional strings that default to null.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * generateAdapter = true pairs this class with CreateFamilyMemberDtoV3JsonAdapter. The null
 * defaults on socialSecurityNumber and rpps are why that adapter tracks mask bits 7 and 8 and can
 * fall back to the defaults constructor.
 */
@JsonClass(generateAdapter = true)
data class CreateFamilyMemberDtoV3
/**
 * Create a family member.
 */
constructor(
    @Json(name = "patientFile")
    val patientFile: fr.galrelor.openapi.identity.model.CreateFamilyMemberPatientFileDtoV3,

    @Json(name = "socialSecurityNumberStatus")
    val socialSecurityNumberStatus: fr.galrelor.openapi.identity.model.SocialSecurityNumberStatusDte,

    @Json(name = "jaldeNiaStatus")
    val jaldeNiaStatus: fr.galrelor.openapi.identity.model.PatientsJaldeNiaStatusDte,

    /**
     * Date de naissance
     */
    @Json(name = "birthdate")
    val birthdate: OffsetDateTime,

    /**
     * Prénom
     */
    @Json(name = "firstname")
    val firstname: String,

    /**
     * Nom
     */
    @Json(name = "lastname")
    val lastname: String,

    /**
     * Type de filiation du patient créé.
     */
    @Json(name = "parentRelationTypeCode")
    val parentRelationTypeCode: String,

    /**
     * Numéro de sécurité sociale
     */
    @Json(name = "socialSecurityNumber")
    val socialSecurityNumber: String? =
        null,

    /**
     * Numéro RPPS
     */
    @Json(name = "rpps") val rpps: String? = null,
)
