/*
 * Draws a full-width clickable row surface whose border, background corners and click feedback
 * depend on three flags. Button builds its modifier step by step: an optional border when
 * highlighted, a white rounded background, a clip, then clickable and inner padding. Caller
 * content goes in a vertically centered row with gap spacing. The interaction source survives
 * recomposition, and the click lambda is rebuilt only when onClick changes.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.colors.AppDimens
import app.colors.ColorToken

object ButtonSurface {
    @JvmStatic
    @Composable
    fun Button(
        enabled: Boolean = false,
        selected: Boolean = false,
        highlighted: Boolean = true,
        onClick: () -> Unit,
        content: @Composable RowScope.() -> Unit
    ) {

        // s is the inset radius. cr is the inset plus 1 dp when highlighted, so an 8.dp inset
        // gives a 9.dp background corner, while border and clip keep 8.dp.
        val size = AppDimens.let {
            object {
                val s = it.inset
                val cr = s + (if (highlighted) 1 else 0).dp
            }
        }

        val interaction = remember { MutableInteractionSource() }

        var m = Modifier.fillMaxWidth()
        if (highlighted) {
            // Enabled surfaces get a 2 dp navy border, others a 1 dp indigo one, so enabled state
            // shows even without a ripple.
            val bw = (if (enabled) 2f else 1f).dp
            val ic = if (enabled) ColorToken.navyToken.resolve() else ColorToken.indigoToken2.resolve()
            m = m.border(bw, ic, RoundedCornerShape(size.s))
        }
        // The background uses the cr corners but the clip uses s, so drawn content and the ripple
        // are bounded by the inset radius.
        m = m.background(ColorToken.whiteToken3.resolve(), RoundedCornerShape(size.cr))
            .clip(RoundedCornerShape(size.s))

        // Ripple feedback only for selected surfaces
        val indication = if (selected) ripple(color = ColorToken.navyToken.resolve()) else null
        // Keyed on onClick, so a new handler replaces the remembered wrapper instead of calling a
        // stale one.
        val click = remember(onClick) { { onClick() } }

        // Padding is applied after clickable, so the touch target includes the padded area around
        // the content.
        Row(
            m.clickable(interactionSource = interaction, indication = indication, onClick = click)
                .padding(AppDimens.gap),
            horizontalArrangement = Arrangement.spacedBy(AppDimens.gap),
            verticalAlignment = Alignment.CenterVertically
        ) {
            content()
        }
    }
}
