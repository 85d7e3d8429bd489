/*
 * Two-value lookup outcome, found or missing, carried by VerificationFlows.ssnInputView.
 */
package app.consultation.socialsecurity

sealed class LookupState {
    object FoundState : LookupState()
    object MissingState : LookupState()
}
