/*
 * Draws a section header row with an optional leading icon, a title and a subtitle. SectionHeader
 * only supplies defaults, and SectionContent does the layout inside a RowCell.
 */
package app.ui.components2

import address.ui.AddressFormComposables.colorsLocal
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import app.designsystem.icons.NetLazyRegistry
import app.lanvolio.RowCell
import app.ui.text.buttonText
import app.ui.text.labelText
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

/**
 * The icon defaults to a drawable taken from NetLazyRegistry. Passing null for painter drops the
 * icon.
 */
@Composable
@JvmName("SectionHeader")
fun SectionHeader(
    modifier: Modifier,
    painter: Painter? = painterResource(NetLazyRegistry.netLazy.value as DrawableResource),
    title: String,
    subtitle: String = "",
    color: Color = colorsLocal.current.surface(),
    contentColor: Color = colorsLocal.current.onSurface()
) {
    SectionContent(modifier, painter, title, subtitle, color, contentColor)
}

@Composable
@JvmName("SectionContent")
fun SectionContent(
    modifier: Modifier,
    painter: Painter?,
    title: String,
    subtitle: String,
    color: Color,
    contentColor: Color
) {
    RowCell(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        color = color
    ) {
        // The value returned by also is discarded; only the null check decides whether an icon is
        // drawn.
        painter.also {
            if (it != null) {
                // A null content description marks the icon as decorative. It is tinted with the
                // same contentColor as the title.
                Icon(
                    it,
                    null,
                    tint = contentColor
                )
            }
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Blank checks skip empty or whitespace-only text, so the default empty subtitle
            // yields a title-only column.
            if (title.isNotBlank())
                labelText(title, color = contentColor)
            if (subtitle.isNotBlank())
                // The subtitle ignores contentColor and always uses the theme's secondaryText
                // color.
                buttonText(subtitle, color = colorsLocal.current.secondaryText())
        }

    }
}
