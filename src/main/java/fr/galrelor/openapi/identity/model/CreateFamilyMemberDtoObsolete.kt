/*
 * Models the request body for creating a family member. It has three required properties (social
 * security number status, jaldeNia status and birthdate) and five optional ones that default to
 * null. Moshi maps each property to the JSON key named in its @Json annotation. The class defines
 * its own equality, hashing and text form over all eight properties.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * generateAdapter = true makes Moshi's code generation build an adapter for this class, and that
 * adapter relies on the constructor's null defaults when an optional key is absent.
 */
@JsonClass(generateAdapter = true)
data class CreateFamilyMemberDtoObsolete (

    @Json(name = "socialSecurityNumberStatus")
    val socialSecurityNumberStatus: SocialSecurityNumberStatusDte,

    @Json(name = "jaldeNiaStatus")
    val jaldeNiaStatus: PatientsJaldeNiaStatusDte,

    @Json(name = "birthdate")
    val birthdate: OffsetDateTime,

    @Json(name = "patientFile")
    val patientFile: CreateFamilyMemberPatientFileDtoObsolete? = null,

    @Json(name = "socialSecurityNumber")
    val socialSecurityNumber: String? = null,

    @Json(name = "rpps")
    val rpps: String? = null,

    @Json(name = "firstname")
    val firstname: String? = null,

    @Json(name = "lastname")
    val lastname: String? = null

)

{

    /**
     * Two instances are equal only when all eight properties are equal; the identity check returns
     * early for self-comparison, and the type check rejects null and other classes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateFamilyMemberDtoObsolete) return false

        if (socialSecurityNumberStatus != other.socialSecurityNumberStatus) return false
        if (jaldeNiaStatus != other.jaldeNiaStatus) return false
        if (birthdate != other.birthdate) return false
        if (patientFile != other.patientFile) return false
        if (socialSecurityNumber != other.socialSecurityNumber) return false
        if (rpps != other.rpps) return false
        if (firstname != other.firstname) return false
        if (lastname != other.lastname) return false

        return true
    }

    /**
     * Folds each property hash in declaration order as 31 * result + hash, with 0 for a null
     * optional property, so objects equal under equals always hash alike; after two steps the
     * value is 31 × hash(socialSecurityNumberStatus) + hash(jaldeNiaStatus).
     */
    override fun hashCode(): Int {
        var result = socialSecurityNumberStatus.hashCode()
        result = 31 * result + jaldeNiaStatus.hashCode()
        result = 31 * result + birthdate.hashCode()
        result = 31 * result + (patientFile?.hashCode() ?: 0)
        result = 31 * result + (socialSecurityNumber?.hashCode() ?: 0)
        result = 31 * result + (rpps?.hashCode() ?: 0)
        result = 31 * result + (firstname?.hashCode() ?: 0)
        result = 31 * result + (lastname?.hashCode() ?: 0)
        return result
    }

    /**
     * Names every property in declaration order and prints null for absent optional ones.
     */
    override fun toString(): String {
        return "CreateFamilyMemberDtoObsolete(socialSecurityNumberStatus=$socialSecurityNumberStatus, jaldeNiaStatus=$jaldeNiaStatus, birthdate=$birthdate, patientFile=$patientFile, socialSecurityNumber=$socialSecurityNumber, rpps=$rpps, firstname=$firstname, lastname=$lastname)"
    }
}
