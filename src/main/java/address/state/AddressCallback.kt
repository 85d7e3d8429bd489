/*
 * A single function object whose kind value picks one of three handlers, each casting the owner to
 * the type it needs. Kind 0 collapses the presenter's expanded sheet when it receives false. Kind
 * 1 forwards a session event only while the current screen is still live. Any other kind keeps
 * only the digits of the typed text and stores them, with the raw text, on the screen state.
 */
package address.state

import address.form.FormFieldCallbacks
import screens.Screen
import screens.isTerminal
import session.SessionController

/** Shared callback; [kind] selects which handler runs against [owner]. */
class AddressCallback(val owner: Any, val kind: Int) : (Any) -> Any {
    override fun invoke(value: Any): Any {
        when (this.kind) {
            0 -> {
                val bool = value as Boolean
                val state = ((this.owner) as VisibilityListener).presenter
                if (!bool) {
                    val mutableValue = state.sheet.isExpanded
                    // The flag is written only when it is currently true, so receiving false while
                    // the sheet is already collapsed changes nothing.
                    if (mutableValue.value) {
                        mutableValue.value = false
                    }
                }
                return Unit
            }
            1 -> {
                val formState = value as SessionController.Event
                val state = (this.owner) as SessionController
                val stateFlow = state.current.screen
                // A screen counts as live when it is non-null and, if Pending, has no result yet;
                // any other screen is live unless isTerminal says otherwise. Example: a Pending
                // screen that already has a result drops the event.
                val dataOrNull = stateFlow != null &&
                    (if (stateFlow is Screen.Pending) stateFlow.result == null else !isTerminal(stateFlow))
                if (dataOrNull) {
                    state.dispatch(formState, state.current.screen)
                }
                return Unit
            }
            else -> {
                val text = value as String
                val screenState = ((this.owner) as FormFieldCallbacks).screenState
                // Example: "12-34 a" becomes "1234"; Character.isDigit also accepts non-ASCII
                // digits.
                val digitsOnly = buildString {
                    for (char in text) {
                        if (Character.isDigit(char)) {
                            append(char)
                        }
                    }
                }
                val truncated = Df.u_2.a0(8, digitsOnly)
                val vm = screenState.viewModel
                vm.digits = truncated
                val formState = screenState.formState
                // The unfiltered text is kept apart from the filtered digits, and both flags are
                // cleared on every edit.
                formState.details.rawInput = text
                vm.hasError = false
                vm.hasWarning = false
                return Unit
            }
        }
    }
}
