package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * * statuts possibles du CR (draft  : pas encore envoyé, generated : généré, sent_pending
 * * : envoyé en attente de confirmation, sent : envoyé, sent_error : erreur d'envoi)
 *
 * Values: DRAFT,GENERATED,SENT_PENDING,SENT,SENT_ERROR
 */

@JsonClass(generateAdapter = false)
enum class ConsultationReportStatusDte(val value: kotlin.String) {
        @Json(name =  "DRAFT") DRAFT("DRAFT"),
        @Json(name =  "GENERATED") GENERATED("GENERATED"),
        @Json(name =  "SENT_PENDING") SENT_PENDING("SENT_PENDING"),
        @Json(name =  "SENT") SENT("SENT"),
        @Json(name =  "SENT_ERROR") SENT_ERROR("SENT_ERROR");
        override fun toString(): String = value
        companion object {}
}
