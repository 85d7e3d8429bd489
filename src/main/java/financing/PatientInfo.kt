/*
 * Subscription product shown to the patient: its label, logo text and validity.
 */
package financing

class PatientInfo(
    val name: String,
    val logoContent: String?,
    val valid: Boolean
) {
    companion object
}
