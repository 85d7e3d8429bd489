package app.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.colors.AppDimens
import app.colors.ColorToken

/**
 * Icon sized AppDimens.large inside a circle in the icon background color.
 */
@Composable
fun CircleIcon(painter: Painter) {
    app.sheet2.ButtonComponents.CircleSurface(size = AppDimens.containerSize, color = ColorToken.iconBackground.resolve()) {
        IconImage(painter, Modifier.size(AppDimens.large))
    }
}

@Composable
fun IconImage(
    painter: Painter,
    modifier: Modifier = Modifier
) {
    // Decorative icon with no content description, always tinted navy.
    Icon(
        painter = painter,
        contentDescription = null,
        modifier = modifier,
        tint = ColorToken.navy,
    )
}
