/*
 * Builds a bordered, Material-styled text field on top of BasicTextField. TextFieldContent
 * resolves the text color, background, clipping, minimum size and cursor color from
 * TextFieldColors, then hands its decoration slot to BorderedChip. BorderedChip reads focus from
 * the same interactionSource and derives the border from it, so both functions must receive one
 * shared source.
 */
@file:JvmName("InputFields")

package app.ui.components

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Text field on BasicTextField, editable unless readOnly is set; the border comes from
 * BorderedChip.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TextFieldContent(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    textStyle: TextStyle,
    label: @Composable (() -> Unit)?,
    placeholder: @Composable (() -> Unit)?,
    leadingIcon: @Composable (() -> Unit)?,
    trailingIcon: @Composable (() -> Unit)?,
    isError: Boolean,
    visualTransformation: VisualTransformation,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    singleLine: Boolean,
    maxLines: Int,
    minLines: Int,
    interactionSource: MutableInteractionSource,
    shape: androidx.compose.foundation.shape.CornerBasedShape,
    colors: TextFieldColors,
    readOnly: Boolean
) {
    // An explicit color in textStyle wins; only an unspecified color falls back to colors for the
    // enabled state.
    val textColor = textStyle.color.takeOrElse {
        colors.textColor(enabled).value
    }
    // Merging puts the resolved color into the style, so BasicTextField never receives an
    // unspecified text color.
    val mergedTextStyle = textStyle.merge(TextStyle(color = textColor))

    // The background is painted in the shape and then clipped to it, so the decoration and border
    // stay inside one outline. The minimum size comes from Material's defaults, and the cursor
    // color switches with isError.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .background(colors.backgroundColor(enabled).value, shape)
            .clip(shape)
            .defaultMinSize(
                minWidth = TextFieldDefaults.MinWidth,
                minHeight = TextFieldDefaults.MinHeight
            ),
        enabled = enabled,
        readOnly = readOnly,
        textStyle = mergedTextStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(colors.cursorColor(isError).value),
        decorationBox = @Composable { innerTextField ->
            BorderedChip(
                text = value,
                innerTextField = innerTextField,
                enabled = enabled,
                singleLine = singleLine,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                isError = isError,
                label = label,
                placeholder = placeholder,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                colors = colors,
                shape = shape
            )
        }
    )
}

/**
 * Draws the outline and Material decoration around the editable text. The raw text and
 * visualTransformation let the decoration box tell whether the field is empty.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BorderedChip(
    text: String,
    innerTextField: @Composable () -> Unit,
    enabled: Boolean,
    singleLine: Boolean,
    visualTransformation: VisualTransformation,
    interactionSource: MutableInteractionSource,
    isError: Boolean,
    label: @Composable (() -> Unit)?,
    placeholder: @Composable (() -> Unit)?,
    leadingIcon: @Composable (() -> Unit)?,
    trailingIcon: @Composable (() -> Unit)?,
    colors: TextFieldColors,
    shape: androidx.compose.foundation.shape.CornerBasedShape
) {
    // Collecting focus as state recomposes this function whenever the field gains or loses focus,
    // which reselects the thickness below.
    val isFocused by interactionSource.collectIsFocusedAsState()
    // indicatorColor yields a State that already reflects enabled, error and focus, and it is read
    // through value when the stroke is built.
    val borderColor = colors.indicatorColor(
        enabled = enabled,
        isError = isError,
        interactionSource = interactionSource
    )
    val thickness = if (isFocused) {
        TextFieldDefaults.FocusedBorderThickness
    } else {
        TextFieldDefaults.UnfocusedBorderThickness
    }
    // Border width follows focus with an animation only while enabled
    val animatedThickness = if (enabled) {
        // For example, on focus the width moves from the unfocused to the focused thickness over
        // 150 ms, and it moves back the same way on blur.
        animateDpAsState(thickness, tween(durationMillis = 150))
    } else {
        // Wrapping the constant in State gives both branches one type, so value reads the same way
        // in either case.
        rememberUpdatedState(TextFieldDefaults.UnfocusedBorderThickness)
    }
    // The stroke is rebuilt from the current width and color on each recomposition, so each
    // animation step redraws the border.
    val borderStroke = rememberUpdatedState(
        BorderStroke(animatedThickness.value, SolidColor(borderColor.value))
    ).value

    // propagateMinConstraints passes the field's minimum size down, so the decoration box fills
    // the bordered area.
    Box(
        modifier = Modifier.border(borderStroke.width, borderStroke.brush, shape),
        propagateMinConstraints = true
    ) {
        TextFieldDefaults.TextFieldDecorationBox(
            value = text,
            innerTextField = innerTextField,
            enabled = enabled,
            singleLine = singleLine,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            isError = isError,
            label = label,
            placeholder = placeholder,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            colors = colors
        )
    }
}
