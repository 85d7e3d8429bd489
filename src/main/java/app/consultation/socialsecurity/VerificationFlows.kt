/*
 * Owns the five source flows that SsnVerifier reads. Each private backing flow and its public view
 * are the same object, so an emit on either reaches the same collectors. verify() pushes resets
 * through them.
 */
package app.consultation.socialsecurity

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class VerificationFlows {
    private val ssnInput = MutableSharedFlow<LookupState>()
    val ssnInputView: MutableSharedFlow<LookupState> = ssnInput

    private val typeInput = MutableSharedFlow<ValidationState>()
    val typeInputView: MutableSharedFlow<ValidationState> = typeInput

    private val lookupInput = MutableSharedFlow<ProcessState>()
    val lookupInputView: MutableSharedFlow<ProcessState> = lookupInput

    /**
     * This is the only source holding a current value; as a StateFlow it does not re-emit when set
     * to an equal value.
     */
    private val stateSource = MutableStateFlow<TypeState>(TypeState.TypeBState)
    val stateView: MutableStateFlow<TypeState> = stateSource

    private val resultInput = MutableSharedFlow<String>()
    val resultInputView: MutableSharedFlow<String> = resultInput

    // Clears the result input, then resets the lookup input to its idle state.
    suspend fun verify() {
        // The result is cleared before lookup goes idle; each emit waits for current subscribers
        // and is dropped if there are none.
        resultInput.emit("")
        lookupInput.emit(ProcessState.IdleState)
    }
}
