package app.compose.ui

internal object EmptyContentLambda : Function2<androidx.compose.runtime.Composer, Int, String> {
    /**
     * Always returns an empty string, in an empty replace group.
     */
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int): String {
        composer.startReplaceGroup(-1881769926)
        composer.endReplaceGroup()
        return ""
    }
}
