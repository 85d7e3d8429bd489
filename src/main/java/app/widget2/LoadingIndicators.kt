/*
 * Wraps any content in a loading placeholder that pulses its opacity and sweeps a light band
 * across it. The measured content size is kept in state by onSizeChanged. Both the sweep's end
 * point and the overlay's size read that state. Two animations share one infinite transition:
 * opacity bounces between two values, while the band offset restarts from the left on each cycle.
 */
package app.widget2

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

internal object LoadingIndicators {
    @Composable
    @Deprecated("Shimmer Placeholder def")
    fun ShimmerPlaceholder(
        startAlpha: Float = 0.3f,
        endAlpha: Float = 1f,
        animationDurationMillis: Int = 2500,
        highlightColor: Color = Color(1f, 1f, 1f, 0.5f),
        shimmerWidth: Dp = 500.dp,
        content: @Composable () -> Unit,
    ) {
        // Converts the band width to pixels, because brush offsets are in pixels. For example,
        // 500.dp at density 2 gives 1000 px.
        val gradientWidth: Float =
            (with(LocalDensity.current) { shimmerWidth.toPx() })
        // Starts at zero, so until the first measure the sweep ends at 0 and the overlay has no
        // size.
        var contentSize by remember { mutableStateOf(IntSize.Zero) }
        val infiniteTransition = rememberInfiniteTransition()
        // Each direction takes half the duration, and Reverse plays it back. One full
        // dim-bright-dim cycle therefore lasts animationDurationMillis: with the defaults, 0.3 to
        // 1 takes 1250 ms and the way back another 1250 ms.
        val alpha by infiniteTransition.animateFloat(
            initialValue = startAlpha,
            targetValue = endAlpha,
            animationSpec =
                infiniteRepeatable(
                    animation = tween(durationMillis = animationDurationMillis / 2),
                    repeatMode = RepeatMode.Reverse
                ),
            label = "Alpha"
        )

        // The highlight sweeps from left of the content to its measured width.
        val gradientOffset by infiniteTransition.animateFloat(
            initialValue = -gradientWidth,
            targetValue = contentSize.width.toFloat(),
            animationSpec =
                infiniteRepeatable(
                    animation = tween(durationMillis = animationDurationMillis),
                    repeatMode = RepeatMode.Restart
                ),
            label = "Gradient"
        )
        // Transparent at both ends, so only the middle of the band is lit. With a 1000 px band and
        // 300 px content, the offset runs from -1000 to 300, so the band starts fully left of the
        // content and ends fully right of it.
        val gradient =
            Brush.linearGradient(
                colors = listOf(Color.Transparent, highlightColor, Color.Transparent),
                start = Offset(gradientOffset, 0f),
                end = Offset(gradientOffset + gradientWidth, 0f)
            )

        // The alpha applies to this whole Box, so the content and the highlight overlay pulse
        // together.
        Box(
            modifier = Modifier.alpha(alpha).onSizeChanged { contentSize = it },
            contentAlignment = Alignment.TopStart
        ) {
            content()
            val density = LocalDensity.current
            // Declared after the content inside the Box, so it draws on top at the content's
            // measured size, aligned to the top-start corner.
            Box(
                modifier = Modifier.size(
                    with(density) { contentSize.width.toDp() },
                    with(density) { contentSize.height.toDp() }
                )
                    .background(gradient)
            )
        }
    }
}
