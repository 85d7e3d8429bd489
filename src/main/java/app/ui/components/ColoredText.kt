package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.material.TextFieldColors

@Composable
fun ColoredText(text: String, colors: TextFieldColors, highlighted: Boolean) {
    // The color comes from colors.textColor, picked by the highlighted flag.
    val color = colors.textColor(highlighted).value
    TintedText(text, color = color)
}
