/*
 * Builds Material buttons whose height comes from the Typography in
 * AddressFormComposables.typographyLocal. FillWidthLabeledSurface widens the modifier to full
 * width and hands everything to LabeledSurface. LabeledSurface gates the click on selected and
 * renders ButtonContent, then calls PaddedSurface, the only layer that calls Button. Each layer
 * reads the same composition local and applies the same height again to the modifier it passes
 * down.
 */
@file:JvmName("PaddedSurface")

package app.ui.text

import address.ui.AddressFormComposables
import address.ui.Typography
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Maps its parameters straight onto Button: colors is the elevation, indication the shape and
 * colorScheme the content padding.
 */
@Composable
internal fun PaddedSurface(
    modifier: Modifier,
    onClick: () -> Unit = {},
    enabled: Boolean = true,
    colors: ButtonElevation = ButtonDefaults.elevation(),
    indication: CornerBasedShape = MaterialTheme.shapes.small,
    buttonColors: ButtonColors = ButtonDefaults.buttonColors(),
    colorScheme: PaddingValues = ButtonDefaults.ContentPadding,
    content: @Composable RowScope.() -> Unit,
) {
    val spacing: Typography = AddressFormComposables.typographyLocal.current
    // Passing border = null draws no outline stroke around the button.
    Button(
        onClick = onClick,
        modifier = modifier.height(spacing.buttonSize()),
        enabled = enabled,
        interactionSource = null,
        elevation = colors,
        shape = indication,
        border = null,
        colors = buttonColors,
        contentPadding = colorScheme,
        content = content,
    )
}

@Composable
internal fun LabeledSurface(
    modifier: Modifier,
    onClick: () -> Unit,
    label: String,
    enabled: Boolean,
    selected: Boolean,
    colors: ButtonElevation,
    indication: CornerBasedShape,
    buttonColors: ButtonColors,
    colorScheme: PaddingValues,
) {
    val spacing: Typography = AddressFormComposables.typographyLocal.current
    // The click is dropped while selected is true, so a selected button can still be enabled and
    // pressable yet do nothing; for example, selected = true with enabled = true gives no onClick
    // call.
    PaddedSurface(
        modifier = modifier.height(spacing.buttonSize()),
        onClick = { if (!selected) onClick() },
        enabled = enabled,
        colors = colors,
        indication = indication,
        colorScheme = colorScheme,
        buttonColors = buttonColors,
    ) {
        // The selected state and label go to ButtonContent, whose Content is drawn inside the
        // button's RowScope.
        ButtonContent(selected, label).run { Content() }
    }
}

@Composable
internal fun FillWidthLabeledSurface(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    label: String,
    enabled: Boolean,
    selected: Boolean,
    colors: ButtonElevation = ButtonDefaults.elevation(),
    indication: CornerBasedShape = MaterialTheme.shapes.small,
    buttonColors: ButtonColors = ButtonDefaults.buttonColors(),
    colorScheme: PaddingValues = ButtonDefaults.ContentPadding,
) {
    val spacing: Typography = AddressFormComposables.typographyLocal.current
    LabeledSurface(
        modifier = modifier.fillMaxWidth(1f).height(spacing.buttonSize()),
        onClick = onClick,
        label = label,
        enabled = enabled,
        selected = selected,
        colors = colors,
        indication = indication,
        buttonColors = buttonColors,
        colorScheme = colorScheme,
    )
}
