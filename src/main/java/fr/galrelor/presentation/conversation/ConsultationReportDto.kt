package fr.galrelor.presentation.conversation

import kd.l_2
import kotlinx.serialization.Serializable

/**
 * Only jaldeNia and idDocument are required; absent optional fields decode as null.
 */
@Serializable
@Deprecated("Must use the model from the open api")
data class ConsultationReportDto(
    val consultationReportNumber: String? = null,
    val jaldeNia: String,
    val idDocument: String,
    val exchangeStatus: LifenDocumentExchangeStatus? = null,
    val exchangeDate: l_2? = null,
)
