package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Statut du document : en attente, validé ou refusé
 *
 * Values: PENDING,VALIDATED,REFUSED
 */
@JsonClass(generateAdapter = false)
enum class DocumentValidationStatusEnum(val value: kotlin.String){
    @Json(name = "Pending") PENDING("Pending"),
    @Json(name = "Validated") VALIDATED("Validated"),
    @Json(name = "Refused") REFUSED("Refused");

    override fun toString(): String = value
    companion object
}
