package app.identity

/** How the consultation takes place; ConsultationService sends it as the draft's codeDialogueType. */
enum class DialogueType {
    CONNECT,
    TELEPHONE,
    VISIO,
}
