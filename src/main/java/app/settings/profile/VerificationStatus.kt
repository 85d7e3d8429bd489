package app.settings.profile

/**
 * Verification level of the patient's health identity, in the order of the identity status enum.
 */
enum class VerificationStatus { Temporary, Recovered, Validated, Qualified }
