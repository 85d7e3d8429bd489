/*
 * Draws a spinner centered in a box. The full-width variant takes the box height from a dimension
 * resource, and the centered one sizes the spinner and its stroke from two more, in the primary
 * color by default.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource

@Composable
fun LoadingIndicator(modifier: Modifier = Modifier) {
    // Full width with a resource height, so the spinner is centered horizontally within a
    // fixed-height band.
    val height = dimensionResource(2131166160)
    CenteredLoadingIndicator(modifier.fillMaxWidth().height(height))
}

@Composable
internal fun CenteredLoadingIndicator(
    modifier: Modifier,
    color: Color = MaterialTheme.colors.primary,
) {
    val size = dimensionResource(2131166161)
    val strokeWidth = dimensionResource(2131166162)
    Box(contentAlignment = Alignment.Center, modifier = modifier) {
        // The spinner is the progress indicator of app.ui.text, on a transparent track.
        app.ui.text.SeparatorLine(Modifier.size(size), color, strokeWidth, Color.Transparent)
    }
}
