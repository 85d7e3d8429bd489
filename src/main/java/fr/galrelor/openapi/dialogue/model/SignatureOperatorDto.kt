/*
 * Holds a signature operator for Moshi JSON: idUser, firstname and lastname are required non-null
 * values, while title and signature are nullable and default to null when absent.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SignatureOperatorDto (
    @Json(name = "idUser")
    public val idUser: java.util.UUID,
    @Json(name = "firstname")
    public val firstname: kotlin.String,
    @Json(name = "lastname")
    public val lastname: kotlin.String,
    @Json(name = "title")
    public val title: kotlin.String? = null,
    @Json(name = "signature")
    public val signature: kotlin.String? = null
)
