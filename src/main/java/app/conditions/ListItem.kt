package app.conditions

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

/**
 * icon, title and note are optional; progress, valueText and showConditionsButton are always set.
 */
class ListItem(
  val icon: Painter?,
  val title: String?,
  val progress: Float,
  val valueText: @Composable () -> String,
  val note: String?,
  val showConditionsButton: Boolean
)
