package fr.galrelor.presentation.conversation.legacy

import kotlinx.serialization.Serializable

/**
 * Where the consultation report's exchange with the practitioner's document service stands.
 */
@Serializable
enum class LifenDocumentExchangeStatus {
    Error,
    Completed,
    InProgress,
}
