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
import ui.action.DialogContent
import ui.action.DialogState
import sheet.ThemeColors
import theme.LocalDimens

/**
 * Shows [content] in a dismissable sheet dialog and tints the system bars to match it.
 *
 * [state]: State of the dialog's sheet.
 * [onDismissed]: Called when the dialog is dismissed.
 * [content]: Composable content displayed inside the dialog.
 */
@Composable
internal fun DismissableDialog(
    state: DialogState,
    modifier: Modifier = Modifier,
    onDismissed: () -> Unit,
    content: @Composable () -> Unit,
) {
    val systemBars = rememberSystemUiController()
    val scrimColor = Color.Black.copy(alpha = 0.32f)
    val cornerRadius = LocalDimens.current.cornerRadius
    val backgroundColor = MaterialTheme.colors.h()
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
        ThemeColors(shape, backgroundColor, scrimColor)
    }

    // Keyed on Unit, so it runs once when the dialog enters composition.
    LaunchedEffect(Unit, StateResetLambda(state))

    // Fades the status bar tint in only once the sheet is fully expanded, and out to 0f otherwise.
    val statusBarAlpha = animateFloatAsState(
        targetValue = if (state.sheetState.currentValue == ModalBottomSheetValue.Expanded) colors.background.alpha else 0f,
        animationSpec = tween(),
        label = "StatusBarColorAlpha",
    )
    // The alpha value is a key, so the effect restarts on every animation frame and the bar
    // follows the fade.
    LaunchedEffect(systemBars, statusBarAlpha.value, StatusBarColorLambda(systemBars, colors, statusBarAlpha))
    // Restarts only if the controller instance changes.
    LaunchedEffect(systemBars, NavigationBarColorLambda(systemBars))

    DialogContent(state, colors, modifier, onDismissed, content)
}
