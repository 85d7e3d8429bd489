package app.ui.dimens

/** Spacing steps of the components, in dp. */
object ComponentSpacing {
    const val smallGap: Float = 8f
    const val insetGap: Float = 12f
    const val mediumGap: Float = 16f
    const val panelGap: Float = 24f
    const val xlargeGap: Float = 32f
    const val hugeGap: Float = 48f
}
