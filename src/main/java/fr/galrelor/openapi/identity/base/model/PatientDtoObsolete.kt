package fr.galrelor.openapi.identity.base.model

import java.time.OffsetDateTime
import java.util.UUID
import moshi.Json
import moshi.JsonClass

/**
 * Informations complètes utilisateur
 */
@JsonClass(generateAdapter = true)
data class PatientDtoObsolete (

    @Json(name = "canBeRead")
    val canBeRead: Boolean,

    @Json(name = "idUser")
    val idUser: UUID,

    @Json(name = "lastname")
    val lastname: String,

    @Json(name = "firstname")
    val firstname: String,

    @Json(name = "login")
    val login: String,

    @Json(name = "email")
    val email: String,

    @Json(name = "valid")
    val valid: Boolean,

    @Json(name = "blocked")
    val blocked: Boolean,

    @Json(name = "dateCreation")
    val dateCreation: OffsetDateTime,

    @Json(name = "codeLanguage")
    val codeLanguage: String,

    @Json(name = "infosPatient")
    val infosPatient: InfosPatientDtoObsolete? = null,

    @Json(name = "usersProfiles")
    val usersProfiles: kotlin.collections.List<UUID>? = null,

    @Json(name = "usersSpecialties")
    val usersSpecialties: kotlin.collections.List<UUID>? = null,

    @Json(name = "usersProducts")
    val usersProducts: kotlin.collections.List<SubscriptionDto>? = null,

    @Json(name = "address1")
    val address1: String? = null,

    @Json(name = "address2")
    val address2: String? = null,

    @Json(name = "city")
    val city: String? = null,

    @Json(name = "zipCode")
    val zipCode: String? = null,

    @Json(name = "codeCountry")
    val codeCountry: String? = null,

    @Json(name = "birthdate")
    val birthdate: OffsetDateTime? = null,

    @Json(name = "phoneNumber")
    val phoneNumber: String? = null,

    @Json(name = "mobileNumber")
    val mobileNumber: String? = null,

    @Json(name = "verifiedMobileNumber")
    val verifiedMobileNumber: Boolean? = null,

    @Json(name = "verifiedEmail")
    val verifiedEmail: Boolean? = null,

    @Json(name = "notification")
    val notification: String? = null,

    @Json(name = "title")
    val title: String? = null,

    @Json(name = "refUniverse")
    val refUniverse: UUID? = null,

    @Json(name = "refUserParent")
    val refUserParent: UUID? = null
)
