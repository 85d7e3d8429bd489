package app.ui.labels

object ThemedContentHolder {
    /**
     * One shared holder, so every read returns the same instance.
     */
    val themedContent: K0.b_2 =
        K0.b_2(-1111625739, false, ThemedContentLambda.instance)
}
