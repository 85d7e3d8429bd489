/*
 * Draws a column filled with a color (by default the surface color from AddressFormComposables'
 * color local) and padded clear of the navigation bars. Inside, a divider comes first, then the
 * caller's content in a full-width ContentBox.
 */
package app.lanvolio

import address.ui.AddressFormComposables
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.layout.navigationBarsPadding

/**
 * The color default reads the composition local where this is called, so it follows whichever
 * colors are provided there.
 */
@Composable
@JvmName("composeLoadingIndicator")
fun composeLoadingIndicator(
    modifier: Modifier = Modifier,
    color: Color = AddressFormComposables.colorsLocal.current.surface(),
    alignment: Alignment = Alignment.Center,
    content: @Composable () -> Unit,
) {
    // The background is applied to the caller's modifier before the navigation bar padding.
    Column(
        modifier = modifier.background(color, RectangleShape)
            .navigationBarsPadding(),
    ) {
        Divider()

        ContentBox(Modifier.fillMaxWidth(), alignment, content)
    }
}
