/*
 * Lays out a pinned overlay above scrollable content. The overlay's surface gains elevation once
 * the content has scrolled from its top, animating between zero and the app elevation. The content
 * column pads for the keyboard, scrolls with the given state, and ends with a spacer as tall as
 * the navigation bars.
 */
package app.ui.compose

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.unit.dp
import app.colors.AppDimens

@Composable
fun OverlayContent(
    overlay: @Composable () -> Unit,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    scrollState: ScrollState = rememberScrollState(),
) {
    // Elevation of the overlay, derived from the scroll state of the content
    val targetElevation = remember { derivedStateOf { if (scrollState.value > 0) AppDimens.elevation else 0.dp } }
    // For example, a scroll value going from 0 to 5 px moves the target from 0.dp to the app
    // elevation, and the shadow eases in.
    val elevation = animateDpAsState(targetElevation.value)
    Column(modifier = modifier) {
        // A zIndex of 1 draws the surface and its shadow over the content scrolling beneath it.
        Surface(modifier = Modifier.zIndex(1f), elevation = elevation.value) {
            overlay()
        }
        Column(modifier = Modifier.imePadding().verticalScroll(scrollState)) {
            // The top spacing sits inside the scroll, so it scrolls away with the content.
            Spacer(Modifier.height(AppDimens.spacing))
            content()
            Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
        }
    }
}
