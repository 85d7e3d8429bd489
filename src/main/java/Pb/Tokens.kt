package Pb

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.colors.ColorToken

/** The checkout's spacings. */
object Spacing {
    val small = 8.dp
    val medium = 16.dp
    val imageSize = 48.dp
}

/** The checkout's colours, read from the theme's tokens. */
enum class AppColor(private val token: ColorToken) {
    Muted(ColorToken.amberToken5);

    @Composable
    fun color(): Color = token.resolve()
}
