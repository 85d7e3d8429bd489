/*
 * Keyboard action object that, when fired, calls focusField with its stored focus manager and
 * position, ignoring the scope.
 */
package app.countrypicker

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import app.ui.focusField

class FocusFieldAction constructor(
    val controller: FocusManager,
    val position: Int
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focusField(this.controller, this.position)
    }
}
