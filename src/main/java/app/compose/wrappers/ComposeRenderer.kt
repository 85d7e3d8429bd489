@file:JvmName("ComposeRenderer")

package app.compose.wrappers

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** A spinning progress ring in [color], [strokeWidth] thick, over a [trackColor] track. */
@Composable
@JvmName("composeContent")
fun composeContent(modifier: Modifier, color: Color, strokeWidth: Dp, trackColor: Color) =
    CircularProgressIndicator(modifier, color, strokeWidth, trackColor)
