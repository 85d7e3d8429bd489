package suppliers

/**
 * What the consultation prerequisites check returns: whether one more consultation may be opened,
 * and whether the address and the patient file are complete and the identity validated.
 */
data class ConsultationAccess(
    val canConsult: Boolean,
    val hasAddressValid: Boolean,
    val hasPatientFileCompleted: Boolean,
    val hasValidatedIdentity: Boolean,
)
