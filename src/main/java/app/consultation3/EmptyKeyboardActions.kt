/*
 * A keyboard action handler that does nothing when invoked.
 */
package app.consultation3

import androidx.compose.foundation.text.KeyboardActionScope

class EmptyKeyboardActions : Function1<KeyboardActionScope, Unit> {
    override fun invoke(receiver: KeyboardActionScope) {
    }
}
