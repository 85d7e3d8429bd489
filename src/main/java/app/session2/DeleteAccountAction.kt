package app.session2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Asks for the account deletion to be confirmed: the confirmation dialog shows while invalidating. */
class DeleteAccountAction(
    private val viewModel: VisioViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch { SetFlagTrueContinuation(viewModel).invokeSuspend() }
    }
}
