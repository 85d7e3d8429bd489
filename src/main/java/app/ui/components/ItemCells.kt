/*
 * Builds a list cell on top of ButtonSurface.Button: an optional leading image, a title with an
 * optional caption in a weighted column, and a trailing check icon. ItemCard maps a
 * LabeledTextItem onto LabeledCell. LabeledCell chooses the leading form from readOnly. The
 * enabled flag drives the surface border, the title color, the icon tint and whether the check
 * shows. Each helper resolves its own color tokens.
 */
package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import fr.galrelor.R
import app.colors.AppDimens
import app.colors.AppTypography
import app.colors.ColorToken

object ItemCells {

    @JvmStatic
    @Composable
    fun ItemCard(data: LabeledTextItem, onClick: () -> Unit) {
        // The item's text field is what gets passed as the painter.
        LabeledCell(
            painter = data.text,
            label = data.label,
            description = data.supportingText,
            enabled = data.enabled,
            readOnly = data.readOnly,
            onClick = onClick
        )
    }

    @JvmStatic
    @Composable
    fun LabeledCell(
        painter: Painter?,
        label: String,
        description: String?,
        enabled: Boolean,
        readOnly: Boolean = true,
        onClick: () -> Unit
    ) {
        // Only enabled and onClick are forwarded, so the surface stays highlighted and unselected:
        // it always has a border and never a ripple.
        ButtonSurface.Button(enabled = enabled, onClick = onClick) {

            painter?.let {
                // With readOnly (the default), the painter is drawn as a tinted icon on a rose
                // padded box. Otherwise it is drawn untinted at iconPadding size.
                if (readOnly) {
                    IconRow(painter = it, enabled = enabled)
                } else {
                    PainterImage(painter = it)
                }
            }

            // Weight 1f gives the text column all leftover width, which pushes the check icon to
            // the row's end.
            Column(Modifier.weight(1f)) {
                TitleText(text = label, enabled = enabled)
                // Both null and empty descriptions are skipped, so no blank caption line takes
                // space.
                if (!description.isNullOrEmpty()) {
                    LabelText(text = description)
                }
            }

            // The check mirrors enabled, not a separate selection flag.
            CheckIcon(checked = enabled)
        }
    }

    @JvmStatic
    @Composable
    fun CheckIcon(checked: Boolean) {
        // Invisible but still laid out when unchecked
        val alpha = if (checked) 1f else 0f
        Icon(
            modifier = Modifier.alpha(alpha),
            painter = painterResource(id = R.drawable.ic_checked_indigo),
            contentDescription = null,
            tint = ColorToken.navyToken.resolve()
        )
    }

    @JvmStatic
    @Composable
    fun LabelText(text: String) {
        Text(
            text = text,
            color = ColorToken.amberToken3.resolve(),
            style = AppTypography.CaptionStyle
        )
    }

    @Composable
    fun PainterImage(painter: Painter) {
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(AppDimens.iconPadding)
        )
    }

    @JvmStatic
    @Composable
    fun TitleText(text: String, enabled: Boolean) {
        // Disabled titles switch from navy to teal.
        val color = if (enabled) ColorToken.navyToken.resolve() else ColorToken.tealToken2.resolve()
        Text(
            text = text,
            color = color,
            style = AppTypography.LabelStyle
        )
    }

    @JvmStatic
    @Composable
    fun IconRow(painter: Painter, enabled: Boolean) {
        // The icon tint follows enabled, navy or amber, while the rose box behind it stays the
        // same.
        val tint = if (enabled) ColorToken.navyToken.resolve() else ColorToken.amberToken3.resolve()
        Box(
            Modifier
                .background(ColorToken.roseToken2.resolve())
                .padding(AppDimens.inset)
        ) {
            Icon(
                painter = painter,
                contentDescription = null,
                tint = tint
            )
        }
    }
}
