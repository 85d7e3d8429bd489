/*
 * Builds an empty-state layout in Compose: emptyState stacks a close chip above an image section
 * inside a Column. The title goes to the chip, and the subtitle and description become the image
 * section's two captions. Tapping the chip calls back through onCloseClick, and nothing here holds
 * state.
 */
package app.consultation.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import app.colors.AppDimens
import app.colors.AppTypography
import app.ui.components.OverflowText
import app.ui.components.SecondaryBody
import app.ui.components.showChip
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close

/**
 * Empty-state layout: a chip with a close action above an image and its captions.
 */
object PlaceholderScreen {
    @Composable
    fun ActionButton(text: String, onClick: () -> Unit) {
        // Reuses the shared chip with a close icon, so its toggle callback serves as the close
        // action.
        showChip(
            title = text,
            onToggle = onClick,
            icon = Icons.Filled.Close
        )
    }

    @Composable
    fun ImageSection(painter: Painter, title: String, subtitle: String) {
        Column {
            // Crops the image to fill the full width; with a null contentDescription,
            // accessibility services treat it as decorative.
            Image(
                painter,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxWidth()
            )

            // weight(1f) lets the caption block take the Column height left over after the image.
            SecondaryBody(
                modifier = Modifier.weight(1f).shadow(AppDimens.elevation),
                verticalArrangement = Arrangement.spacedBy(AppDimens.spacing)
            ) {
                OverflowText(
                    text = title
                )

                Text(
                    text = subtitle,
                    style = AppTypography.LabelStyle
                )
            }
        }
    }

    @Composable
    fun emptyState(
        title: String,
        painter: Painter,
        subtitle: String,
        description: String,
        onCloseClick: () -> Unit,
    ) {
        Column {
            ActionButton(title, onCloseClick)
            // The screen's subtitle becomes the section title, and the description becomes its
            // subtitle.
            ImageSection(painter, subtitle, description)
        }
    }
}
