package fr.galrelor.openapi.dialogue.model

import java.time.OffsetDateTime
import java.util.UUID
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * DTO for consultation report
 *
 * @property status status of the consultation report
 * @property consultationReportNumber number of the consultation report
 * @property jaldeNia information about the family doctor
 * @property idDocument identifier of the document
 * @property exchange document exchange information
 * @property sendDate date the report was sent
 */
@JsonClass(generateAdapter = true)
data class ConsultationReportDto (
    @Json(name = "status")
    val status: ConsultationReportStatusDte,
    @Json(name = "consultationReportNumber")
    val consultationReportNumber: kotlin.String? = null,
    @Json(name = "jaldeNia")
    val jaldeNia: JaldeNiaDto? = null,
    @Json(name = "idDocument")
    val idDocument: UUID? = null,
    @Json(name = "exchange")
    val exchange: LifenDocumentExchangeDto? = null,
    @Json(name = "sendDate")
    val sendDate: OffsetDateTime? = null,
)
