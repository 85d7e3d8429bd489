package app.dialogue.model

/**
 * Where the sending of the consultation report to the practitioner stands.
 */
enum class ExchangeState {
    NotSend,
    InProgress,
    Error,
    Completed,
}
