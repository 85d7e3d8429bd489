/*
 * Draws text on full-width panels with rounded corners. Panel is the shared Row container.
 * HeadingText, BodyText and CaptionText each put one Text in it, with a different ColorToken
 * background and AppTypography style. Each wrapper passes its modifier to the Text, not to the
 * panel, so callers change the text while the panel still fills the width.
 */
@file:JvmName("LabelTextKt")

package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text
import app.colors.ColorToken
import app.colors.AppDimens
import app.colors.AppTypography

@Composable
@JvmName("Panel")
fun Panel(
    background: Color,
    horizontalArrangement: Arrangement.Horizontal,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    content: @Composable RowScope.() -> Unit
) {
    // The background comes before the padding, so the rounded color also covers the padded area
    // and the content sits AppDimens.spacing inside the colored edge. In the reverse order, the
    // padding would stay uncolored.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(background, RoundedCornerShape(AppDimens.innerSpacing))
            .padding(AppDimens.spacing),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment
    ) {
        // The content runs in RowScope, so callers can use weight and align on its children.
        content()
    }
}

/** Text on a rounded panel in the cream token color */
@Composable
fun HeadingText(
    modifier: Modifier = Modifier,
    text: String
) {
    Panel(
        background = ColorToken.creamToken.resolve(),
        horizontalArrangement = Arrangement.spacedBy(AppDimens.spacing)
    ) {
        // There is only one child, so spacedBy adds no gap, and the text starts at the panel's
        // leading edge.
        Text(
            text = text,
            modifier = modifier,
            style = AppTypography.HeadlineStyle
        )
    }
}

/** Text on a rounded panel in the ivory token color */
@Composable
fun BodyText(
    modifier: Modifier = Modifier,
    text: String
) {
    Panel(
        background = ColorToken.ivoryToken.resolve(),
        horizontalArrangement = Arrangement.spacedBy(AppDimens.spacing)
    ) {
        Text(
            text = text,
            modifier = modifier,
            style = AppTypography.BodyStyle
        )
    }
}

/** Text on a rounded panel in the peach token color */
@Composable
fun CaptionText(
    modifier: Modifier = Modifier,
    text: String
) {
    Panel(
        background = ColorToken.peachToken.resolve(),
        horizontalArrangement = Arrangement.spacedBy(AppDimens.spacing)
    ) {
        // The three wrappers differ only in background token and text style. All of them share
        // Panel's full width, corner radius and padding.
        Text(
            text = text,
            modifier = modifier,
            style = AppTypography.CaptionStyle
        )
    }
}
