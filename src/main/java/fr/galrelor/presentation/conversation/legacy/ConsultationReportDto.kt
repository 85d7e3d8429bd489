package fr.galrelor.presentation.conversation.legacy

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.serializers.LocalDateTimeIso8601Serializer
import kotlinx.serialization.Serializable

/**
 * jaldeNia and idDocument have no default, so decoding fails when either is absent.
 */
@Serializable
@Deprecated("")
data class ConsultationReportDto(
    val consultationReportNumber: String? = null,
    val jaldeNia: String,
    val idDocument: String,
    val exchangeStatus: LifenDocumentExchangeStatus? = null,
    @Serializable(with = LocalDateTimeIso8601Serializer::class)
    val exchangeDate: LocalDateTime? = null,
)
