/*
 * Keyboard action object that force-clears focus through its stored FocusManager whenever it is
 * invoked, ignoring the scope.
 */
package app.countrypicker

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

class KeyboardDoneAction constructor(
    val controller: FocusManager,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        this.controller.clearFocus(true)
    }
}
