/*
 * Casts its argument to the type its kind selects and does nothing else. A nonzero kind expects a
 * TimeSlot, and 0 expects a KeyboardActionScope.
 */
package app.forms

import androidx.compose.foundation.text.KeyboardActionScope
import appointment.ui.TimeSlot

class KeyboardActionHandler(
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(argument: Any?) {
        // If the argument is not of the expected type, including null, the cast throws.
        if (kind != 0) {
            argument as TimeSlot
        } else {
            argument as KeyboardActionScope
        }
    }
}
