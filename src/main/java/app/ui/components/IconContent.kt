/*
 * Wraps a painter in a composable lambda that draws it as a navy-tinted, undescribed icon.
 */
package app.ui.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import app.colors.ColorToken

fun IconContent(icon: Painter): @Composable () -> Unit = {
  Icon(
      painter = icon,
      contentDescription = null,
      tint = ColorToken.navyToken.resolve()
  )
}
