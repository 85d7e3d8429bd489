/*
 * Keyboard action callback that ignores its scope and does nothing.
 */
package app.forms

import androidx.compose.foundation.text.KeyboardActionScope

class EmptyKeyboardActions : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) = Unit
}
