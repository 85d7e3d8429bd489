/*
 * Holds one subscription record as exchanged in JSON, with each property bound through Moshi
 * annotations to a key of the same name. Eight properties are non-null and must be present in the
 * input. The other eleven are nullable and default to null when their key is absent.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The adapter's reflective constructor lookup lists parameter types in this property order, so any
 * reordering or insertion here must be matched there.
 */
@JsonClass(generateAdapter = true)
data class SubscriptionDto (

    @Json(name = "subscriptionId")
    val subscriptionId: java.util.UUID

,
    @Json(name = "refProduct")
    val refProduct: java.util.UUID

,
    @Json(name = "productLogoId")
    val productLogoId: java.util.UUID

,
    @Json(name = "dateCreation")
    val dateCreation: java.time.OffsetDateTime

,
    @Json(name = "questionCount")
    val questionCount: kotlin.Int

,
    @Json(name = "valid")
    val valid: kotlin.Boolean

,
    @Json(name = "isPrincipal")
    val isPrincipal: kotlin.Boolean

,
    @Json(name = "webServiceId")
    val webServiceId: java.util.UUID

,
    @Json(name = "productCode")
    val productCode: kotlin.String? = null

,
    @Json(name = "productLabel")
    val productLabel: kotlin.String? = null

,
    @Json(name = "productTag")
    val productTag: kotlin.String? = null

,
    @Json(name = "productMaxQuestionCount")
    val productMaxQuestionCount: kotlin.Int? = null

,
    @Json(name = "productLogoRawFile")
    val productLogoRawFile: kotlin.ByteArray? = null

,
    @Json(name = "userCode")
    val userCode: kotlin.String? = null

,
    @Json(name = "dateEnd")
    val dateEnd: java.time.OffsetDateTime? = null

,
    @Json(name = "duration")
    val duration: kotlin.Int? = null

,
    @Json(name = "status")
    val status: kotlin.Int? = null

,
    @Json(name = "productTermsAccepted")
    val productTermsAccepted: kotlin.Boolean? = null

,
    @Json(name = "productTerms")
    val productTerms: ShortProductTermsDto? = null

)
