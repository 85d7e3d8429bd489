/*
 * Draws a MediaLazyRegistry icon as a composable on i_2, tinted with AddressFormComposables'
 * selected colour when selected, otherwise with LocalContentColor at the current
 * LocalContentAlpha.
 */
package app.relations

import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import address.ui.AddressFormComposables
import app.designsystem.icons.MediaLazyRegistry
import app.ui.text.PainterImage
import Hg.z_2
import l0.i_2

internal class CircleSurfaceContent(private val selected: Boolean) {
  @Composable()
  operator fun i_2.invoke() {
    PainterImage(painter = z_2.b(MediaLazyRegistry.mediaLazy.value), tint = when (selected) { true -> AddressFormComposables.colorsLocal.current.selectedColor(); false -> LocalContentColor.current.copy(alpha = LocalContentAlpha.current) })
  }
}
