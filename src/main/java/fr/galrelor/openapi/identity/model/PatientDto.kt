package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @param canBeRead `true` if the user can be read
 * @param idUser Id of the user
 * @param lastname Lastname of the user
 * @param firstname Firstname of the user
 * @param login Login, not modifiable
 * @param email Email of the user
 * @param valid `true`, the account is valid
 * @param blocked `true`, the account is blocked
 * @param dateCreation Creation date
 * @param codeLanguage Code language (MDLC code format)
 * @param patientId Access number of the patient
 * @param usersProfiles List of the profiles of the user
 * @param usersSpecialties List of the specialties of the user
 * @param infosPatient Other patient infos
 * @param usersProducts List of the subscriptions of the patient
 * @param codeCountry Code country (MDLC code format)
 * @param birthdate Date birthdate
 * @param phoneNumber Phone number of the user
 * @param mobileNumber Mobile number of the user (**EXTERNAL_USER, PATIENT** only)
 * @param verifiedMobileNumber `true`, the mobile number is verified (**EXTERNAL_USER, PATIENT,** only)
 * @param verifiedEmail `true`, the email is verified
 * @param notification Notification settings (JSON for patient)
 * @param title Title of the user
 * @param refUniverse Ref. of user universe groupe GUID (**PATIENT** only)
 * @param refUserParent Ref. of user parent GUID (**PATIENT** only)
 */


@JsonClass(generateAdapter = true)
data class PatientDto (

    /* `true` if the user can be read */
    @Json(name = "canBeRead")
    val canBeRead: kotlin.Boolean,

    /* Id of the user */
    @Json(name = "idUser")
    val idUser: java.util.UUID,

    /* Lastname of the user */
    @Json(name = "lastname")
    val lastname: kotlin.String,

    /* Firstname of the user */
    @Json(name = "firstname")
    val firstname: kotlin.String,

    /* Login, not modifiable */
    @Json(name = "login")
    val login: kotlin.String,

    /* Email of the user */
    @Json(name = "email")
    val email: kotlin.String,

    /* `true`, the account is valid */
    @Json(name = "valid")
    val valid: kotlin.Boolean,

    /* `true`, the account is blocked */
    @Json(name = "blocked")
    val blocked: kotlin.Boolean,

    /* Creation date */
    @Json(name = "dateCreation")
    val dateCreation: java.time.OffsetDateTime,

    /* Code language (MDLC code format) */
    @Json(name = "codeLanguage")
    val codeLanguage: kotlin.String,

    /* Access number of the patient */
    @Json(name = "patientId")
    val patientId: kotlin.String? = null,

    /* List of the profiles of the user */
    @Json(name = "usersProfiles")
    val usersProfiles: kotlin.collections.List<java.util.UUID>? = null,

    /* List of the specialties of the user */
    @Json(name = "usersSpecialties")
    val usersSpecialties: kotlin.collections.List<java.util.UUID>? = null,

    /* Other patient infos */
    @Json(name = "infosPatient")
    val infosPatient: InfosPatientDto? = null,

    /* List of the subscriptions of the patient */
    @Json(name = "usersProducts")
    val usersProducts: kotlin.collections.List<SubscriptionDto>? = null,

    @Json(name = "address1")
    val address1: kotlin.String? = null,

    @Json(name = "address2")
    val address2: kotlin.String? = null,

    @Json(name = "city")
    val city: kotlin.String? = null,

    @Json(name = "zipCode")
    val zipCode: kotlin.String? = null,

    /* Code country (MDLC code format) */
    @Json(name = "codeCountry")
    val codeCountry: kotlin.String? = null,

    /* Date birthdate */
    @Json(name = "birthdate")
    val birthdate: java.time.OffsetDateTime? = null,

    /* Phone number of the user */
    @Json(name = "phoneNumber")
    val phoneNumber: kotlin.String? = null,

    /* Mobile number of the user (**EXTERNAL_USER, PATIENT** only) */
    @Json(name = "mobileNumber")
    val mobileNumber: kotlin.String? = null,

    /* `true`, the mobile number is verified (**EXTERNAL_USER, PATIENT,** only) */
    @Json(name = "verifiedMobileNumber")
    val verifiedMobileNumber: kotlin.Boolean? = null,

    /* `true`, the email is verified */
    @Json(name = "verifiedEmail")
    val verifiedEmail: kotlin.Boolean? = null,

    /* Notification settings (JSON for patient) */
    @Json(name = "notification")
    val notification: kotlin.String? = null,

    /* Title of the user */
    @Json(name = "title")
    val title: kotlin.String? = null,

    /* Ref. of user universe groupe GUID (**PATIENT** only) */
    @Json(name = "refUniverse")
    val refUniverse: java.util.UUID? = null,

    /* Ref. of user parent GUID (**PATIENT** only) */
    @Json(name = "refUserParent")
    val refUserParent: java.util.UUID? = null

)
