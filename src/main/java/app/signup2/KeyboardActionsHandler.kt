/*
 * Keyboard action callback whose invoke ignores the scope and has no effect.
 */
package app.signup2

import androidx.compose.foundation.text.KeyboardActionScope

class KeyboardActionsHandler : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
    }
}
