package app.ui.components

import androidx.compose.runtime.Composable
import x0.J0_2

@Composable
fun ColoredText(text: String, colors: J0_2, highlighted: Boolean) {
    // The color comes from colors.g, picked by the highlighted flag.
    val color = colors.g(highlighted).value
    TintedText(text, color = color)
}
