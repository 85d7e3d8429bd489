package app.ui.components

import text.platform.M_2

/**
 * Does nothing with the value, for places that require a change callback.
 */
object IgnoreValueChange : (M_2) -> Unit {
    override fun invoke(it: M_2) {}
}
