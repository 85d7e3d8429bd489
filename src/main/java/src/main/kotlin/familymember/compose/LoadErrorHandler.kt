/*
 * Stores the given failure in the error value of the view model state.
 */
package familymember.compose

import fr.galrelor.presentation.ixdano.familymember.FamilyMemberActions

class LoadErrorHandler(
    private val viewModel: FamilyMemberActions,
) {
    fun handle(error: Throwable) {
        viewModel.state.error.value = error
    }
}
