package app.ui.components

import text.platform.M_2

// Callback that ignores its argument.
object IgnoreEvent : (M_2) -> Unit {
    /**
     * One shared object instance serves every caller needing this no-op.
     */
    override fun invoke(it: M_2) {}
}
