/*
 * Keyboard action callback that ignores its scope and forwards to the view's onKeyboardDone
 * action.
 */
package familymember.compose

import androidx.compose.foundation.text.KeyboardActionScope

class KeyboardDoneHandler(
    private val view: FamilyMemberViewModel,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        view.actions.onKeyboardDone()
    }
}
