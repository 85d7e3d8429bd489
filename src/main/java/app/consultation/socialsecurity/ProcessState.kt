/*
 * Idle or done marker carried by VerificationFlows.lookupInputView and reset by verify().
 */
package app.consultation.socialsecurity

sealed class ProcessState {
    object IdleState : ProcessState()
    object DoneState : ProcessState()
}
