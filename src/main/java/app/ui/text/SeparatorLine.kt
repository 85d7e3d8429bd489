/*
 * Draws an indeterminate CircularProgressIndicator, since no progress value is passed, sized by
 * indicatorSize() from the Typography in AddressFormComposables.typographyLocal.
 */
package app.ui.text

import address.ui.AddressFormComposables
import address.ui.Typography
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp

/**
 * width defaults to indicatorStrokeWidth() from the same local and becomes the stroke width, and
 * lineCount sets the stroke cap. The transparent borderColor default leaves no track visible
 * behind the arc.
 */
@Composable
@JvmName("SeparatorLine")
fun SeparatorLine(
    modifier: Modifier = Modifier,
    color: Color,
    width: Dp = AddressFormComposables.typographyLocal.current.indicatorStrokeWidth(),
    borderColor: Color = Color.Transparent,
    lineCount: StrokeCap = StrokeCap.Round,
) {
    val spacing: Typography = AddressFormComposables.typographyLocal.current
    CircularProgressIndicator(
        modifier = modifier.size(spacing.indicatorSize()),
        color = color,
        strokeWidth = width,
        backgroundColor = borderColor,
        strokeCap = lineCount,
    )
}
