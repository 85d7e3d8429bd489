package app.selection

/**
 * The four actions that the consultation start choice offers; each comes from the caller of
 * ProductFactories(1).
 */
class SelectionState(
    val onNoAppointment: () -> Any?,
    val nextAppointment: () -> Any?,
    val familyMember: () -> Any?,
    val insuranceStatus: () -> Any?,
)
