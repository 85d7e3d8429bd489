package fr.galrelor.presentation.conversation.legacy

import Rf.g_2
import Xf.i_2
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
    @Serializable(with = i_2::class)
    val exchangeDate: g_2? = null,
)
