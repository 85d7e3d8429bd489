/*
 * Provides loading visuals built on Material 3 progress indicators. ColoredSpacer draws an
 * indeterminate circular spinner. OptionalSpacer draws a full-width linear bar. SectionBlock
 * covers its whole area with a translucent layer that consumes taps, and centres a ColoredSpacer
 * on an ivory disc.
 */
@file:JvmName("CheckoutSectionsKt")

package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.colors.AppDimens
import app.colors.ColorToken

/**
 * The spinner's size comes from AppDimens.sidePadding and its stroke width from thickness. The
 * default colour is resolved again on every call that omits it.
 */
@Composable @JvmName("ColoredSpacer") fun ColoredSpacer(color: Color = ColorToken.navyToken.resolve(), thickness: Dp = AppDimens.startPadding) = CircularProgressIndicator(modifier = Modifier.size(AppDimens.sidePadding), color = color, strokeWidth = thickness)

@Composable fun OptionalSpacer(thickness: Float? = null) {
    val mod = Modifier.fillMaxWidth(1f).height(AppDimens.startPadding)
    // A non-null thickness is used as the progress fraction, so 0.25f fills a quarter of the
    // width. Null gives the endless indeterminate animation instead.
    if(thickness != null) {
        LinearProgressIndicator(progress = thickness, modifier = mod)
    } else {
        LinearProgressIndicator(modifier = mod)
    }
}

 @Composable fun SectionBlock() {
    // Remembered so the same interaction source survives recompositions of the overlay.
    val interactionSource = remember { MutableInteractionSource() }
    // At 80% alpha, the screen behind the overlay stays faintly visible.
    val color = ColorToken.whiteToken2.resolve().copy(alpha = 0.8f)
    Box(
        Modifier
            .fillMaxSize()
            .background(color, shape = RectangleShape)
            // Swallows clicks so the content underneath the overlay can't be touched.
            .clickable(interactionSource, null, onClick = {}),
        contentAlignment = Alignment.Center
    ) {
        // A fixed 76dp circle gives the spinner a solid ivory backdrop, whatever the overlay
        // shows.
        Box(
            Modifier.size(76.dp).background(ColorToken.ivoryToken.resolve(), CircleShape),
            contentAlignment = Alignment.Center
        ) {
            ColoredSpacer()
        }
    }
}
