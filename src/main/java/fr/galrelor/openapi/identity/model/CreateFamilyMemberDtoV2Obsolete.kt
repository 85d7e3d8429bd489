/*
 * Holds the same eight JSON properties as CreateFamilyMemberDtoObsolete, but here patientFile
 * comes first, is required and has type CreateFamilyMemberPatientFileDtoV2Obsolete. The other
 * three required properties and four nullable ones are unchanged. The class defines its own
 * equality, hashing and text form over all eight properties in declaration order.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * Moshi code generation builds an adapter for this class, and absent optional keys fall back to
 * the constructor's null defaults.
 */
@JsonClass(generateAdapter = true)
data class CreateFamilyMemberDtoV2Obsolete (

    @Json(name = "patientFile")
    val patientFile: CreateFamilyMemberPatientFileDtoV2Obsolete,

    @Json(name = "socialSecurityNumberStatus")
    val socialSecurityNumberStatus: SocialSecurityNumberStatusDte,

    @Json(name = "jaldeNiaStatus")
    val jaldeNiaStatus: PatientsJaldeNiaStatusDte,

    @Json(name = "birthdate")
    val birthdate: OffsetDateTime,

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
     * Equal only when all eight properties match; patientFile is non-null here, so it is compared
     * first and its own equals decides that step.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateFamilyMemberDtoV2Obsolete) return false

        if (patientFile != other.patientFile) return false
        if (socialSecurityNumberStatus != other.socialSecurityNumberStatus) return false
        if (jaldeNiaStatus != other.jaldeNiaStatus) return false
        if (birthdate != other.birthdate) return false
        if (socialSecurityNumber != other.socialSecurityNumber) return false
        if (rpps != other.rpps) return false
        if (firstname != other.firstname) return false
        if (lastname != other.lastname) return false

        return true
    }

    /**
     * Starts from patientFile's hash and folds in each later property as 31 * result + hash, with
     * 0 for a null optional property; after two steps the value is 31 × hash(patientFile) +
     * hash(socialSecurityNumberStatus).
     */
    override fun hashCode(): Int {
        var result = patientFile.hashCode()
        result = 31 * result + socialSecurityNumberStatus.hashCode()
        result = 31 * result + jaldeNiaStatus.hashCode()
        result = 31 * result + birthdate.hashCode()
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
        return "CreateFamilyMemberDtoV2Obsolete(patientFile=$patientFile, socialSecurityNumberStatus=$socialSecurityNumberStatus, jaldeNiaStatus=$jaldeNiaStatus, birthdate=$birthdate, socialSecurityNumber=$socialSecurityNumber, rpps=$rpps, firstname=$firstname, lastname=$lastname)"
    }
}
