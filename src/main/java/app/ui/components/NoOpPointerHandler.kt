package app.ui.components

class NoOpPointerHandler : (text.platform.M_2) -> Unit {
    /**
     * Every event is discarded, so this handler has no effect.
     */
    override fun invoke(event: text.platform.M_2) {
    }
}
