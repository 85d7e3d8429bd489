package app.ui.dimens

/** Base spacing steps, in dp. */
object BaseSpacing {
    const val tinyGap: Float = 2f
    const val innerGap: Float = 8f
    const val blockGap: Float = 12f
    const val edgeGap: Float = 16f
    const val screenGap: Float = 16f
}
