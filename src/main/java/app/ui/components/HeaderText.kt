package app.ui.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.colors.AppTypography

/** The heading of a block of text. */
@Composable
fun HeaderText(text: String, modifier: Modifier = Modifier) = Text(text, modifier, style = AppTypography.SubtitleStyle)
