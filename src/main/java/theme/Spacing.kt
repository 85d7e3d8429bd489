package theme

import androidx.compose.ui.unit.dp

/**
 * Spacing steps of the design system, as the OTP login screen uses them: the gap between sections,
 * the usual padding and the gap between items.
 */
object Spacing {
    val sectionGap = 24.dp
    val padding = 16.dp
    val itemGap = 8.dp
}
