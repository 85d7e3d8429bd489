package address.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Dimension tokens of the design system (gaps in dp) and the sizes that components derive from them. */
interface Typography {
    val tinyGap: Float
    val smallGap: Float
    val mediumGap: Float
    val largeGap: Float
    val xlargeGap: Float
    val xxlargeGap: Float
    val hugeGap: Float
    val sectionGap: Float
    val blockGap: Float
    val panelGap: Float
    val edgeGap: Float
    val screenGap: Float
    val insetGap: Float
    val outerGap: Float
    val innerGap: Float
    val contentGap: Float
    val wideGap: Float
    val narrowGap: Float

    fun itemSpacing(): Dp = mediumGap.dp

    fun indicatorStrokeWidth(): Dp = tinyGap.dp

    fun indicatorSize(): Dp = xlargeGap.dp

    fun buttonSize(): Dp = hugeGap.dp

    fun horizontalPadding(): Dp = screenGap.dp

    fun verticalPadding(): Dp = mediumGap.dp
}
