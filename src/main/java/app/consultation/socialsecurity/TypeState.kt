/*
 * Three-way type marker held in VerificationFlows.stateView, which starts at TypeBState.
 */
package app.consultation.socialsecurity

sealed class TypeState {
    object TypeAState : TypeState()
    object TypeBState : TypeState()
    object TypeCState : TypeState()
}
