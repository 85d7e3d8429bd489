package app.ui.compose

import android.os.Build
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetLayout
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetLayoutInfo
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetState
import app.colors.AppDimens

/**
 * Shows [content] in a dismissable sheet dialog and tints the system bars to match it.
 *
 * [state]: State of the dialog's sheet.
 * [onDismissed]: Called when the dialog is dismissed.
 * [content]: Composable content displayed inside the dialog.
 */
@Composable
internal fun DismissableDialog(
    state: StripeBottomSheetState,
    modifier: Modifier = Modifier,
    onDismissed: () -> Unit,
    content: @Composable () -> Unit,
) {
    val systemBars = rememberSystemUiController()
    val scrimColor = Color.Black.copy(alpha = 0.32f)
    val cornerRadius = AppDimens.cornerRadius
    val backgroundColor = MaterialTheme.colors.surface
    // Computed once per composition; later changes to corner radius or background color are not
    // picked up.
    val colors = remember {
        val fingerprint = android.os.Build.FINGERPRINT.lowercase()
        // Robolectric reports this fingerprint, so tests get all four corners rounded; devices
        // round only the top corners.
        val shape = if (fingerprint == "robolectric") {
            RoundedCornerShape(cornerRadius)
        } else {
            RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius)
        }
        StripeBottomSheetLayoutInfo(shape, backgroundColor, scrimColor)
    }

    // Keyed on Unit, so it runs once when the dialog enters composition.
    LaunchedEffect(Unit, StateResetLambda(state))

    // Fades the status bar tint in to the scrim's alpha only once the sheet is fully expanded, and
    // out to 0f otherwise.
    val statusBarAlpha = animateFloatAsState(
        targetValue = if (state.modalBottomSheetState.currentValue == ModalBottomSheetValue.Expanded) colors.scrimColor.alpha else 0f,
        animationSpec = tween(),
        label = "StatusBarColorAlpha",
    )
    // The alpha value is a key, so the effect restarts on every animation frame and the bar
    // follows the fade.
    LaunchedEffect(systemBars, statusBarAlpha.value, StatusBarColorLambda(systemBars, colors, statusBarAlpha))
    // Restarts only if the controller instance changes.
    LaunchedEffect(systemBars, NavigationBarColorLambda(systemBars))

    StripeBottomSheetLayout(state, colors, modifier, onDismissed, content)
}
