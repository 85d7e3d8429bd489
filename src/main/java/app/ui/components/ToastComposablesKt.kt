/*
 * Shows a toast that fades in, runs progress from 1 to 0 over its duration and can be swiped
 * sideways off screen. The countdown ending or a swipe onto an outer anchor calls
 * onToastNeedToBeDismissed, and the toast hides only when the caller sets visible to false.
 * onToastDismissed follows once the exit animation finishes. toastContent draws the icon, the text
 * and an optional progress bar.
 */
@file:JvmName("ToastComposablesKt")

package app.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.colors.AppTypography
import app.colors.ColorToken
import app.colors.AppDimens
import kotlin.Deprecated
import kotlin.math.roundToInt

val legacyToastBackground = ColorToken.sand
val defaultBackground= ColorToken.cream

/** The background of the error toasts (login, dashboard). */
val ToastBackground = ColorToken.cream

@OptIn(ExperimentalMaterialApi::class, ExperimentalAnimationApi::class)
@Composable
fun showToast(visible: Boolean,
              text: String,
              icon: Painter?,
              duration: Long = 5000L,
              background: Color,
              onToastNeedToBeDismissed: () -> Unit,
              onToastDismissed: () -> Unit
              ) {

    AnimatedVisibility(
        visible = visible,
        enter = fadeIn() + expandVertically(),
        exit = fadeOut()
    ) {
        // Remembered inside the AnimatedVisibility content, so this state and the swipe state
        // start fresh each time the toast is shown again.
        val progress = remember { mutableFloatStateOf(1f) }
        val swipeableState = rememberSwipeableState(initialValue = 0)
            val configuration = LocalConfiguration.current
            // Screen width in pixels, e.g. 360dp at density 2 gives 720f, which puts the anchors
            // at 0, 720 and -720.
            val screenWidth = with(LocalDensity.current) { configuration.screenWidthDp.dp.roundToPx() }.toFloat()

        // Resting in place, swiped out one way, swiped out the other way
        val anchors = mapOf(0f to 0, screenWidth to 1, -screenWidth to 2)

        // A drag must pass 30% of the gap between anchors, 216px of 720 in that example, to settle
        // off screen, and shorter drags return to 0.
        Box(
            modifier = Modifier
                .padding(AppDimens.spacing)
                .swipeable(
                    state = swipeableState,
                    anchors = anchors,
                    thresholds = { _, _ -> FractionalThreshold(0.3f) },
                    orientation = Orientation.Horizontal
                )
        ) {
            // The progress bar appears only for durations above 2000 ms: the 5000 ms default shows
            // it, but 2000 does not.
            val showDivider = duration > 2000
            val toastOffset = IntOffset(swipeableState.offset.value.roundToInt(), 0)

            toastContent(text, icon, Modifier.offset { toastOffset }, background, progress.value, showDivider)
        }

        // The constant key runs this once per entry into composition, so a later change to
        // duration does not restart the countdown.
        LaunchedEffect(null) {
            // Run the progress down over the toast's duration, then ask for dismissal
            animate(1f, 0f, animationSpec = tween(duration.toInt(), easing = LinearEasing)) { value, _ ->
                progress.value = value
            }
            // Reached only if the animation completes; if the content leaves composition first,
            // the coroutine is cancelled and this call is skipped.
            onToastNeedToBeDismissed()
        }

        LaunchedEffect(swipeableState) {
            // Leaving the resting anchor by a swipe dismisses the toast
            snapshotFlow { swipeableState.currentValue }.collect {
                // The first emitted value is the resting 0 and is ignored. Both this and the
                // countdown call the callback, so it can run twice.
                if (it != 0) onToastNeedToBeDismissed()
            }
        }

        DisposableEffect(swipeableState) {
            // transition belongs to AnimatedVisibility; the content leaves composition once it
            // reaches PostExit, which means the exit animation has finished.
            onDispose {
                // If the content leaves composition before reaching PostExit, for example when
                // showToast itself is removed, onToastDismissed is not called.
                if (transition.currentState == EnterExitState.PostExit) onToastDismissed()
            }
        }
    }
}

@Deprecated("")
@Composable
@JvmName("showToastLegacy")
fun showToastLegacy(visible: Boolean,
              text: String,
              icon: Painter?,
              duration: Long,
              background: Color  = legacyToastBackground,
              onToastNeedToBeDismissed: () -> Unit){

    // The one callback serves as both dismissal request and dismissed notice, so it runs again
    // after the exit animation.
    showToast(visible ,text,icon,duration,background, onToastNeedToBeDismissed, onToastNeedToBeDismissed)

}

// This is toast Content
@Composable
@JvmName("toastContent")
fun toastContent(text: String, icon: Painter?, modifier: Modifier, color: Color, progress: Float, showDivider: Boolean) {
    // The box fill is fixed to this token, and the color parameter only tints the icon, text and
    // progress bar.
    val background = ColorToken.tealToken5.resolve()

    Box (
        modifier = modifier.fillMaxWidth()
            .background(color = background, shape = RoundedCornerShape(AppDimens.cornerRadius)),
        contentAlignment = Alignment.BottomStart
    ){
        Row (
            modifier = Modifier.padding(horizontal = AppDimens.horizontalPadding, vertical = AppDimens.spacing),
            horizontalArrangement = Arrangement.spacedBy(AppDimens.spacing)
        ){
            // Without an icon the row holds only the text, and a null contentDescription leaves
            // the icon out of accessibility announcements.
            icon?.let {
                Icon(painter = it,
                    contentDescription = null,
                    tint = color
                )
            }
            Text(text = text,
                color = color,
                style = AppTypography.CaptionBoldStyle
            )
        }
        if(showDivider){

            // The bar is inset by the corner radius so the 2dp line stays within the rounded
            // corners.
            LinearProgressIndicator(
                progress = progress,
                modifier = Modifier.fillMaxWidth().padding(horizontal = AppDimens.cornerRadius).height(2.dp),
                color = color
            )
        }
    }
}
