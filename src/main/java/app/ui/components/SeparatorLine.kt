package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.colors.ColorToken

@Composable
fun Divider(modifier: Modifier = Modifier) {
    // Caller modifiers come first, so any padding passed in insets the line instead of being
    // overridden by fillMaxWidth.
    Spacer(
        modifier = modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(ColorToken.violet)
    )
}
