/*
 * Holds the editable insurance numbers and expiry as text, with a consent flag fixed at
 * construction.
 */
package app.consultation.insurance

data class IxdaNoInsuranceStepDraft(
    var amcNumber: String = "",
    var userNumber: String = "",
    var expirationDate: String = "",
    val userConsentToSSTransmission: Boolean = false,
)
