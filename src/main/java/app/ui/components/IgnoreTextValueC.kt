package app.ui.components

/**
 * Accepts any value and discards it.
 */
class IgnoreTextValueC : (text.platform.M_2)->Unit{
    override fun invoke(p1: text.platform.M_2) {
        // Do nothing intentionally
    }
}
