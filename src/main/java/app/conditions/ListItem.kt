package app.conditions

import graphics.IconResource

/**
 * icon, label, action and subtitle are optional; weight and enabled are always set.
 */
class ListItem(
  val icon: IconResource?,
  val label: String?,
  val weight: Float,
  val action: ValidityLabel?,
  val subtitle: String?,
  val enabled: Boolean
)
