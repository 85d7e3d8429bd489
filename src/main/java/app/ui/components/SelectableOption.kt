/*
 * Renders radio-style options where the whole row is the selection target and the label is rich
 * text that can also react to taps on characters. labeledText wraps a plain string with a no-op
 * character handler and passes it to selectableItem, which builds the row.
 */
@file:JvmName("SelectableOption")

package app.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonColors
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.SpanStyle
import app.colors.AppDimens
import app.colors.AppTypography
import app.colors.ColorToken
import app.text2.FormattedText

@Composable
fun selectableItem(
    text: FormattedText,
    selected: Boolean,
    onClick: () -> Unit,
    onStringClick: (Int) -> Unit,
    colors: RadioButtonColors
) {
    // The row keeps one interaction source across recompositions. Because indication is null, the
    // row draws no press feedback.
    val interactionSource = remember { MutableInteractionSource() }
    // The handler is rebuilt whenever the click callback, the text or the offset callback changes.
    // Callers that pass fresh lambdas on each composition therefore get a new handler every time.
    val onParsed = remember(onClick, text, onStringClick) {
        ParsedIntHandler(text, onStringClick, onClick)
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .selectable(
                selected = selected,
                onClick = onClick,
                role = Role.RadioButton,
                interactionSource = interactionSource,
                indication = null,
                enabled = true
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a null onClick the button only displays state, and the row's selectable modifier
        // takes the selection tap.
        RadioButton(
            selected = selected,
            onClick = null,
            colors = colors,
        )
        // ClickableText passes the handler the character offset of the tap within the spanned
        // text.
        ClickableText(
            text = text.spanned,
            style = AppTypography.LabelStyle,
            onClick = onParsed,
            modifier = Modifier.padding(start = AppDimens.defaultPadding)
        )
    }
}

@Composable
fun labeledText(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    colors: RadioButtonColors = defaultContentColor()
) {
    // This no-op is remembered once, so the same instance reaches selectableItem and keeps its
    // remembered handler from being rebuilt.
    val onStringClick0 = remember { { _: Int -> } }
    selectableItem(
        text = FormattedText(
            SpanStyle(), "%1\$s", text
        ),
        onClick = onClick,
        onStringClick = onStringClick0,
        selected = selected,
        colors = colors
    )
}

/**
 * Only the unselected color is overridden; the other colors come from RadioButtonDefaults.
 */
@Composable
fun defaultContentColor(): RadioButtonColors =
    RadioButtonDefaults.colors(unselectedColor = ColorToken.coralToken.resolve())
