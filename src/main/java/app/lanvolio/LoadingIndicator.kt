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
import l0.s0_2

@Composable
fun composeLoadingIndicator(
    modifier: Modifier = Modifier,
    color: Color = AddressFormComposables.colorsLocal.current.surface(),
    alignment: Alignment = Alignment.Center,
    content: @Composable () -> Unit,
) {
    // The background is applied to the caller's modifier before it passes to s0_2.a.
    Column(
        modifier = s0_2.a(
            modifier.background(color, RectangleShape),
        ),
    ) {
        // The divider always sits above the content, which spans the full width.
        Divider()

        ContentBox(Modifier.fillMaxWidth(), alignment, content)
    }
}
