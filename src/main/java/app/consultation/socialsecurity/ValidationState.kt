/*
 * Validation outcome; only Valid carries data, and SharedValidityFlow maps EmptyState to true.
 */
package app.consultation.socialsecurity

sealed class ValidationState {
    object PendingState : ValidationState()
    object EmptyState : ValidationState()
    object InvalidState : ValidationState()
    data class Valid(val socialSecurityNo: String) : ValidationState()
}
