package app.ui.compose

import androidx.compose.runtime.State
import com.google.accompanist.systemuicontroller.SystemUiController
import kotlinx.coroutines.CoroutineScope
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetLayoutInfo

/** Tints the status bar with the dialog's scrim color at the animated alpha, with light icons. */
internal class StatusBarColorLambda(
    private val systemBars: SystemUiController,
    private val colors: StripeBottomSheetLayoutInfo,
    private val alpha: State<Float>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // alpha.value is read when this runs, so it uses the animation's current frame; at 0f the
        // bar is fully transparent.
        val targetColor = colors.scrimColor.copy(alpha = alpha.value)
        systemBars.setStatusBarColor(targetColor, darkIcons = false)
    }
}
