/*
 * Eligibility result mapped by Moshi: a required product id, plus a product tag and voucher id
 * that default to null.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EligibiltyUserInfosResultDto(

    @Json(name = "idProduct")
    val idProduct: java.util.UUID,

    @Json(name = "productTag")
    val productTag: kotlin.String? = null,

    @Json(name = "voucherId")
    val voucherId: java.util.UUID? = null
) {


}
