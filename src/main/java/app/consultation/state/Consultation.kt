package app.consultation.state

import java.time.OffsetDateTime

/**
 * One consultation of the list, as mapped from the dialogue API by DtoToConsultationMapper.
 */
class Consultation(
    val id: Int,
    val title: String,
    val kind: ConsultationKind,
    val ref: String?,
    val label: String,
    val unread: Boolean,
    val endDate: OffsetDateTime?,
    val created: OffsetDateTime,
) {
    enum class ConsultationKind { Written, Phone, Video }
}
