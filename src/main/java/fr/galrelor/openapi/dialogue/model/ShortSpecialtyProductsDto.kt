/*
 * Holds a short specialty product for JSON through Moshi: idProduct is required and non-null,
 * while code, label and valid are nullable and default to null when absent.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ShortSpecialtyProductsDto (
    @Json(name = "idProduct")
    public val idProduct: java.util.UUID,
    @Json(name = "code")
    public val code: kotlin.String? = null,
    @Json(name = "label")
    public val label: kotlin.String? = null,
    @Json(name = "valid")
    public val valid: kotlin.Boolean? = null
)
