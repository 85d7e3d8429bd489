/*
 * Suspend block that asks the view model's store to submit only if its validity check passes. The
 * scope is unused.
 */
package app.addfamilymember.wiring

import fr.galrelor.presentation.addfamilymember.AddFamilyMemberViewModel3
import kotlinx.coroutines.CoroutineScope

internal class SaveMemberCoroutine(private val viewModel: AddFamilyMemberViewModel3) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.store.submitIfValid()
    }
}
