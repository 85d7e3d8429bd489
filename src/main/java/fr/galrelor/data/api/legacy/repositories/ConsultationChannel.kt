package fr.galrelor.data.api.legacy.repositories

/**
 * How a consultation takes place: in writing, by phone or by video.
 */
@Deprecated("API representation outside repository")
enum class ConsultationChannel {
    WRITTEN,
    PHONE,
    VISIO,
}
