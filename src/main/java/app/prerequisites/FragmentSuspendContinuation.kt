/*
 * Continuation for ConversationPrerequisitesViewModel.fetchPrerequisites. On resume, invokeSuspend
 * stores the result and marks the state, then re-enters fetchPrerequisites with this same object
 * carrying both fields.
 */
package app.prerequisites

import fr.galrelor.presentation.ixdano.prerequisites.ConversationPrerequisitesViewModel
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FragmentSuspendContinuation(
    private val owner: ConversationPrerequisitesViewModel,
    impl: ContinuationImpl?
) : ContinuationImpl(impl) {
    var result: Any? = null
    var suspendState: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sign bit flags the state machine as resumed.
        suspendState = suspendState or Int.MIN_VALUE
        return owner.fetchPrerequisites(this)
    }
}
