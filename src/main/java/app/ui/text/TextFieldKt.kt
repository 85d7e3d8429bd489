/*
 * Builds an outlined text input from Compose parts: OutlinedInputField resolves theme colors and
 * hands everything to TextFieldLayout, which hosts a BasicTextField and uses
 * OutlinedTextFieldFrame as its decoration box. The frame draws its own border, whose color and
 * animated thickness follow the enabled, error and focus state, and leaves label and inner text
 * placement to the Material3 outlined decoration box. A single MutableInteractionSource must reach
 * the field, the frame, the label and the default color block, so that they all agree on whether
 * the field is focused. An optional caption under the field shows supporting text in an error or
 * secondary color.
 */
@file:OptIn(ExperimentalMaterial3Api::class)
@file:JvmName("TextFieldKt")

package app.ui.text

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import app.lanvolio.ComponentRow
import address.ui.ThemeAccessors

/**
 * Lays out the editable text itself and passes all state through unchanged to the decoration
 * frame, which draws the border and the label.
 */
@Composable
fun TextFieldLayout(
    modifier: Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean,
    textStyle: TextStyle,
    placeholder: String?,
    isError: Boolean,
    visualTransformation: VisualTransformation,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    singleLine: Boolean,
    maxLines: Int,
    minLines: Int,
    interactionSource: MutableInteractionSource,
    shape: Shape,
    colors: TextFieldColors
) {
    // The caller's text color wins when it is specified; otherwise the unfocused or disabled text
    // color from colors fills it in, so focusedTextColor is not read here.
    val style = textStyle.merge(
        TextStyle(color = textStyle.color.takeOrElse { if (enabled) colors.unfocusedTextColor else colors.disabledTextColor })
    )
    // The background is drawn in the given shape before clipping, and the minimum size comes from
    // the Material3 text field defaults.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .background(if (enabled) colors.unfocusedContainerColor else colors.disabledContainerColor, shape)
            .clip(shape)
            .defaultMinSize(minWidth = TextFieldDefaults.MinWidth, minHeight = TextFieldDefaults.MinHeight),
        enabled = enabled,
        textStyle = style,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(if (isError) colors.errorCursorColor else colors.cursorColor),
        decorationBox = { inner ->
            OutlinedTextFieldFrame(
                value = value,
                innerTextField = inner,
                enabled = enabled,
                singleLine = singleLine,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                isError = isError,
                label = if (placeholder != null) {
                    {
                        // The placeholder string is shown as a floating label rather than a
                        // placeholder, and its style tracks focus and emptiness on every
                        // recomposition.
                        FloatingLabel(
                            label = placeholder,
                            focused = interactionSource.collectIsFocusedAsState().value,
                            isEmpty = value.isEmpty()
                        )
                    }
                } else {
                    // Without a placeholder there is no label at all, and the frame's placeholder
                    // slot is always passed as null.
                    null
                },
                placeholder = null,
                colors = colors,
                shape = shape
            )
        }
    )
}

/**
 * Draws a border around the Material3 outlined decoration box, instead of using that box's own
 * container.
 */
@Composable
fun OutlinedTextFieldFrame(
    value: String,
    innerTextField: @Composable () -> Unit,
    enabled: Boolean,
    singleLine: Boolean,
    visualTransformation: VisualTransformation,
    interactionSource: MutableInteractionSource,
    isError: Boolean,
    label: (@Composable () -> Unit)?,
    placeholder: (@Composable () -> Unit)?,
    colors: TextFieldColors,
    shape: Shape
) {
    val focused = interactionSource.collectIsFocusedAsState().value
    // The first matching case wins: a field that is both disabled and in error gets the disabled
    // color, and an erroring field keeps the error color even while focused.
    val borderColor = when {
        !enabled -> colors.disabledIndicatorColor
        isError -> colors.errorIndicatorColor
        focused -> colors.focusedIndicatorColor
        else -> colors.unfocusedIndicatorColor
    }
    // Thickness depends only on focus, so an erroring field thickens its border when focused just
    // like a normal one.
    val border = if (focused) TextFieldDefaults.FocusedBorderThickness else TextFieldDefaults.UnfocusedBorderThickness
    // The thickness change is only animated while the field is enabled
    val animatedBorder = if (enabled) {
        // Animates between the two thicknesses over 150 ms each time focus changes.
        animateDpAsState(border, tween(durationMillis = 150))
    } else {
        // Pins the unfocused thickness so that a disabled field never shows the focused width.
        rememberUpdatedState(TextFieldDefaults.UnfocusedBorderThickness)
    }
    // Combines the current thickness and color into one stroke that the Box border reads.
    val borderStroke = rememberUpdatedState(BorderStroke(animatedBorder.value, SolidColor(borderColor)))
    // propagateMinConstraints passes the field's minimum size down to the decoration box, so the
    // inner layout fills the bordered area.
    Box(
        modifier = Modifier
            .border(borderStroke.value.width, borderStroke.value.brush, shape),
        propagateMinConstraints = true
    ) {
        // Icons and supporting text are turned off here; supporting text is drawn separately by
        // SupportingText below the field.
        OutlinedTextFieldDefaults.DecorationBox(
            value = value,
            innerTextField = innerTextField,
            enabled = enabled,
            singleLine = singleLine,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            isError = isError,
            label = label,
            placeholder = placeholder,
            leadingIcon = null,
            trailingIcon = null,
            supportingText = null,
            colors = colors
        )
    }
}

/**
 * A caption row under the field that takes up the full remaining row width through weight(1f).
 */
@Composable
fun SupportingText(text: String, isError: Boolean) {
    ComponentRow {
        // The error flag only changes the caption color, and the text itself is shown as given.
        val color = if (isError) ThemeAccessors.colors.error() else ThemeAccessors.colors.textSecondary()
        captionText(text, Modifier.weight(1f), color)
    }
}

/**
 * Picks the label style: labelText when the label should float above the input, and bodyText when
 * it sits in place of the text.
 */
@Composable
fun FloatingLabel(label: String, focused: Boolean, isEmpty: Boolean) {
    // For example, an empty, unfocused field gives false and uses bodyText, while typing one
    // character or focusing the field gives true.
    val showFloating = !isEmpty || focused
    if (showFloating) {
        labelText(label)
    } else {
        bodyText(label)
    }
}

/**
 * Public entry point that stacks the text field and an optional supporting caption in a full-width
 * column.
 */
@Composable
fun OutlinedInputField(
    modifier: Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean = true,
    textStyle: TextStyle = LocalTextStyle.current,
    placeholder: String?,
    isError: Boolean,
    visualTransformation: VisualTransformation,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = true,
    maxLines: Int = 1,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = TextFieldDefaults.outlinedShape,
    colors: TextFieldColors = run {
        // Default parameters are evaluated in order, so this reads focus from the
        // interactionSource resolved just above; because of this the label and placeholder colors
        // change as focus changes.
        val focused = interactionSource.collectIsFocusedAsState().value
        val cursorColor = ThemeAccessors.colors.accent()
        // Label and placeholder switch to the primary color while focused
        val labelColor = if (focused) ThemeAccessors.colors.primary() else ThemeAccessors.colors.textPrimary()
        val placeholderColor = if (focused) ThemeAccessors.colors.primary() else ThemeAccessors.colors.textPrimary()
        val errorLabelColor = ThemeAccessors.colors.error()
        val unfocusedSupportingTextColor = ThemeAccessors.colors.error()
        val containerColor = ThemeAccessors.colors.surface()
        // The border arguments here become the indicator colors that OutlinedTextFieldFrame reads,
        // so errorBorderColor and disabledBorderColor decide the drawn border in those states.
        OutlinedTextFieldDefaults.colors(
            focusedTextColor = ThemeAccessors.colors.textPrimary(),
            unfocusedTextColor = ThemeAccessors.colors.textPrimary(),
            disabledTextColor = Color.Transparent,
            focusedContainerColor = containerColor,
            unfocusedContainerColor = containerColor,
            cursorColor = cursorColor,
            disabledBorderColor = Color.Transparent,
            errorBorderColor = ThemeAccessors.colors.error(),
            focusedLabelColor = labelColor,
            disabledLabelColor = Color.Transparent,
            errorLabelColor = errorLabelColor,
            focusedPlaceholderColor = placeholderColor,
            unfocusedPlaceholderColor = placeholderColor,
            unfocusedSupportingTextColor = unfocusedSupportingTextColor,
            disabledSupportingTextColor = Color.Transparent,
            errorSupportingTextColor = ThemeAccessors.colors.error()
        )
    },
    showSupportingText: Boolean,
    supportingText: String
) {
    // The column always fills the width, and the caller's modifier applies only to the field, not
    // to the caption.
    Column(modifier = Modifier.fillMaxWidth()) {
        TextFieldLayout(
            modifier = modifier.fillMaxWidth(),
            value = value,
            onValueChange = onValueChange,
            enabled = enabled,
            textStyle = textStyle,
            placeholder = placeholder,
            isError = isError,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            minLines = minLines,
            interactionSource = interactionSource,
            shape = shape,
            colors = colors
        )
        // When showSupportingText is false the caption is left out entirely, so the column is only
        // as tall as the field.
        if (showSupportingText) {
            SupportingText(supportingText, isError)
        }
    }
}
