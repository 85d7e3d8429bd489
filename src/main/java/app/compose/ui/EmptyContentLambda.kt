package app.compose.ui

internal object EmptyContentLambda : Function2<C0.i_2, Int, String> {
    /**
     * Always returns an empty string after calling K then B.
     */
    override fun invoke(composer: C0.i_2, changed: Int): String {
        composer.K(-1881769926)
        composer.B()
        return ""
    }
}
