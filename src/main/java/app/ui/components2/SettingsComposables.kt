/*
 * Builds settings buttons on the Material Button. SettingsSection lays any content across the
 * button's full width, with its own alignment and content colour. SettingsItem supplies a text
 * label as that content and passes every styling argument through unchanged.
 */
@file:JvmName("SettingsComposables")

package app.ui.components2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import address.ui.AddressFormComposables.colorsLocal
import app.ui.text.buttonText

/** A settings button: [content] placed at [alignment] across the button and tinted [contentColor]. */
@Composable
@JvmName("SettingsSection")
fun SettingsSection(
    modifier: Modifier = Modifier,
    contentColor: Color = colorsLocal.current.onSurface(),
    alignment: Alignment = Alignment.CenterStart,
    onClick: () -> Unit,
    enabled: Boolean = true,
    elevation: ButtonElevation? = null,
    shape: CornerBasedShape = MaterialTheme.shapes.small,
    colors: ButtonColors = ButtonDefaults.textButtonColors(),
    contentPadding: PaddingValues = ButtonDefaults.TextButtonContentPadding,
    content: @Composable () -> Unit,
) = Button(onClick, modifier, enabled, elevation = elevation, shape = shape, colors = colors, contentPadding = contentPadding) {
    // Button's content is a RowScope, so weight(1f) lets this Box fill the width left in the row.
    // That makes alignment apply across the whole button rather than hugging the content.
    Box(Modifier.weight(1f), contentAlignment = alignment) {
        // Providing LocalContentColor here replaces the content colour the button's colors would
        // give, so content that reads LocalContentColor follows contentColor.
        CompositionLocalProvider(LocalContentColor provides contentColor, content = content)
    }
}

/** A settings button labelled [title]. */
@Composable
@JvmName("SettingsItem")
fun SettingsItem(
    modifier: Modifier,
    title: String,
    contentColor: Color,
    alignment: Alignment,
    onClick: () -> Unit,
    enabled: Boolean,
    elevation: ButtonElevation?,
    shape: CornerBasedShape,
    colors: ButtonColors,
    contentPadding: PaddingValues,
) = SettingsSection(modifier, contentColor, alignment, onClick, enabled, elevation, shape, colors, contentPadding) {
    // The arguments above are passed by position in SettingsSection's parameter order, so
    // reordering that signature changes what this call passes. The label also gets contentColor
    // directly.
    buttonText(title, color = contentColor)
}
