package app.ui.components

/**
 * Accepts any value and does nothing with it.
 */
class IgnoreTextValueD: (text.platform.M_2)->Unit {
    override fun invoke(p1: text.platform.M_2) {

    }
}
