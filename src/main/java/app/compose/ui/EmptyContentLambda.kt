package app.compose.ui

internal object EmptyContentLambda : Function2<androidx.compose.runtime.Composer, Int, String> {
    /**
     * Always returns an empty string after calling K then B.
     */
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int): String {
        composer.K(-1881769926)
        composer.B()
        return ""
    }
}
