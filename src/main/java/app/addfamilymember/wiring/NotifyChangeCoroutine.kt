/*
 * Suspend block that pushes one Unit signal into the submitEvents channel of the store's state.
 * The scope argument is unused.
 */
package app.addfamilymember.wiring

import fr.galrelor.presentation.addfamilymember.AddFamilyMemberViewModel3
import kotlinx.coroutines.CoroutineScope

internal class NotifyChangeCoroutine(private val viewModel: AddFamilyMemberViewModel3) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // trySend does not suspend and its result is not checked, so if the channel refuses the
        // value, the signal is lost.
        viewModel.store.state.submitEvents.trySend(Unit)
    }
}
