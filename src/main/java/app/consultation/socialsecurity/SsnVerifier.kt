/*
 * Builds read-side verification state from the flows held in VerificationFlows. Each property is
 * set once in init by turning one source flow into a StateFlow in the given scope. Readers always
 * get a current value, which is the stated initial value until the source emits. Collection lasts
 * as long as that scope.
 */
package app.consultation.socialsecurity

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

// Exposes every input flow as an eagerly shared StateFlow within the given scope.
class SsnVerifier(
    config: CoroutineScope,
    val context: Context,
    flows: VerificationFlows
) {
    val validity: StateFlow<String>
    val pending: StateFlow<String>
    val lookup: StateFlow<String>
    val loading: StateFlow<Boolean>
    val flagged: StateFlow<Boolean>
    val failed: StateFlow<Boolean>
    val result: StateFlow<Boolean>
    val verifying: StateFlow<Boolean>
    val input: StateFlow<String>

    /**
     * Sharing starts eagerly because the shared sources have no replay: a value emitted while
     * nothing collects is dropped, so each collector stays subscribed for the scope's life.
     */
    init {
        validity = SsnMessageFlow(flows.ssnInputView, this).stateIn(config, SharingStarted.Eagerly, "")
        pending = SsnDescriptionFlow(flows.ssnInputView, this).stateIn(config, SharingStarted.Eagerly, "")
        lookup = SsnTitleFlow(flows.ssnInputView, this).stateIn(config, SharingStarted.Eagerly, "")
        loading = SsnCheckedFlow(flows.lookupInputView).stateIn(config, SharingStarted.Eagerly, false)
        // flagged starts true while loading starts false, though both read lookupInputView.
        flagged = SsnUncheckedFlow(flows.lookupInputView).stateIn(config, SharingStarted.Eagerly, true)
        failed = SharedValidityFlow(flows.typeInputView).stateIn(config, SharingStarted.Eagerly, false)
        // stateView starts at TypeBState, so result and verifying read false until it becomes
        // TypeAState or TypeCState respectively.
        result = TypeAFlow(flows.stateView).stateIn(config, SharingStarted.Eagerly, false)
        verifying = TypeCFlow(flows.stateView).stateIn(config, SharingStarted.Eagerly, false)
        input = flows.resultInputView.stateIn(config, SharingStarted.Eagerly, "")
    }
}
