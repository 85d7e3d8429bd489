/*
 * Builds the app's Material text fields, styled with app color tokens and typography. The two
 * deprecated wrappers copy their arguments into locals and pass them by position to CoreTextField.
 * CoreTextField stacks the field and optional supporting text in a Column with vertical spacing.
 * It reads focus from the interaction source, then uses that focus to choose colors via
 * textFieldColors and the label style. It turns the label and placeholder strings into composable
 * slots before handing everything to TextFieldContent. Supporting text is tinted by the error
 * flag, and labels switch between body and caption styles.
 */
@file:JvmName("TextFieldKt")

package app.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import app.colors.AppDimens
import app.colors.AppTypography
import app.colors.ColorToken

/**
 * Passes no placeholder, leading icon or supporting text, and isError is fixed at false; the label
 * string fills the label slot and trailingIcon is passed through.
 */
@Deprecated("")
@Composable
fun TextFieldWithPlaceholder(modifier: Modifier = Modifier, value: String, enabled: Boolean, label: String?, trailingIcon: (@Composable () -> Unit)? = null, visualTransformation: VisualTransformation = VisualTransformation.None, keyboardOptions: KeyboardOptions, keyboardActions: KeyboardActions = KeyboardActions.Default, singleLine: Boolean = false, maxLines: Int, interactionSource: MutableInteractionSource, onValueChange: (String) -> Unit) {
    // enabled, maxLines and interactionSource are not forwarded: the field is always enabled, has no line limit and keeps its own interaction source
    val textStyle = LocalTextStyle.current
    val modifier2 = modifier.fillMaxWidth()
    val minLines = 1
    val maxLines2 = 2147483647
    val enabled2 = true
    val value2 = value
    val onValueChange2 = onValueChange
    val modifier3 = modifier2
    val textStyle2 = textStyle
    val label2 = label
    val trailingIcon2 = trailingIcon
    val visualTransformation2 = visualTransformation
    val keyboardOptions2 = keyboardOptions
    val keyboardActions2 = keyboardActions
    val singleLine2 = singleLine
    val maxLines3 = maxLines2
    // Because CoreTextField reads focus from this remembered source, the label style and icon
    // colors follow it rather than the caller's source.
    val interactionSource2 = remember { MutableInteractionSource() }

    // The arguments are positional; the nulls fill placeholder, leadingIcon and supportingText,
    // and false is isError.
    CoreTextField(value2, onValueChange2, modifier3, enabled2, textStyle2, label2, null, null, trailingIcon2, null, false, visualTransformation2, keyboardOptions2, keyboardActions2, singleLine2, maxLines3, minLines, interactionSource2)
}

@Deprecated("")
@Composable
fun TextFieldWithHelper(modifier: Modifier = Modifier, value: String, enabled: Boolean = true, label: String?, helper: String, placeholder: String? = null, isError: Boolean, visualTransformation: VisualTransformation = VisualTransformation.None, keyboardOptions: KeyboardOptions = KeyboardOptions(autoCorrectEnabled = false), keyboardActions: KeyboardActions = KeyboardActions.Default, singleLine: Boolean = false, maxLines: Int, interactionSource: MutableInteractionSource, onValueChange: (String) -> Unit) {
    // maxLines and interactionSource are not forwarded: the field has no line limit and keeps its own interaction source
    val textStyle = LocalTextStyle.current
    val modifier2 = modifier.fillMaxWidth()
    val minLines = 1
    val maxLines2 = 2147483647
    val enabled2 = enabled
    val value2 = value
    val onValueChange2 = onValueChange
    val modifier3 = modifier2
    val textStyle2 = textStyle
    val label2 = label
    val placeholder2 = placeholder
    // The lambda ignores the Boolean it is given and uses the captured isError, which matches
    // since CoreTextField invokes it with the same flag; the helper text is therefore always shown
    // under the field.
    val supportingText: @Composable (Boolean) -> Unit = { _ ->
        TextFieldSupportingText(helper, isError)
    }
    val isError2 = isError
    val visualTransformation2 = visualTransformation
    val keyboardOptions2 = keyboardOptions
    val keyboardActions2 = keyboardActions
    val singleLine2 = singleLine
    val maxLines3 = maxLines2
    val interactionSource2 = remember { MutableInteractionSource() }

    // Unlike the placeholder wrapper, this forwards enabled, placeholder, supporting text and
    // isError, and passes no icons.
    CoreTextField(value2, onValueChange2, modifier3, enabled2, textStyle2, label2, placeholder2, null, null, supportingText, isError2, visualTransformation2, keyboardOptions2, keyboardActions2, singleLine2, maxLines3, minLines, interactionSource2)
}

/**
 * By default maxLines is 1 when singleLine is true and Int.MAX_VALUE otherwise; the default
 * interaction source is remembered, so it survives recomposition.
 */
@Composable
fun CoreTextField(value: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, textStyle: TextStyle = LocalTextStyle.current, label: String?, placeholder: String? = null, leadingIcon: (@Composable () -> Unit)? = null, trailingIcon: (@Composable () -> Unit)? = null, supportingText: (@Composable (Boolean) -> Unit)? = null, isError: Boolean = false, visualTransformation: VisualTransformation = VisualTransformation.None, keyboardOptions: KeyboardOptions = KeyboardOptions(autoCorrectEnabled = false), keyboardActions: KeyboardActions = KeyboardActions.Default, singleLine: Boolean = false, maxLines: Int = if (singleLine) 1 else 2147483647, minLines: Int = 1, interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }, colors: TextFieldColors? = null, readOnly: Boolean = false) {
    Column(verticalArrangement = Arrangement.spacedBy(AppDimens.verticalSpacing), horizontalAlignment = Alignment.Start) {
        // Reading isFocused.value inside the slot lambdas makes the label restyle whenever focus
        // changes.
        val isFocused = interactionSource.collectIsFocusedAsState()
        // A non-null colors argument replaces textFieldColors entirely, so the focus-based icon
        // color then depends on the caller.
        val fieldColors = colors ?: textFieldColors(isFocused.value, enabled)

        // With a null label no label slot is created; otherwise the slot passes focus and
        // emptiness to TextFieldPlaceholder on each recomposition.
        val label2: (@Composable () -> Unit)? = if (label == null) {
            null
        } else {
            { TextFieldPlaceholder(label, isFocused.value, value.isEmpty()) }
        }

        val placeholder2: (@Composable () -> Unit)? = if (placeholder == null) {
            null
        } else {
            { Text(placeholder, color = fieldColors.placeholderColor(enabled).value) }
        }

        val shape = MaterialTheme.shapes.small

        TextFieldContent(value, onValueChange, modifier, enabled, textStyle, label2, placeholder2, leadingIcon, trailingIcon, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, fieldColors, readOnly)

        // Invoked after the field, so the supporting text is laid out below it, separated by
        // AppDimens.verticalSpacing.
        supportingText?.invoke(isError)
    }
}

@Deprecated("")
@Composable
fun TextFieldMessage(text: String, isError: Boolean) {
    TextFieldSupportingText(text, isError)
}

@Composable
fun TextFieldSupportingText(text: String?, isError: Boolean = false) {
    Row(horizontalArrangement = Arrangement.spacedBy(AppDimens.horizontalSpacing), verticalAlignment = Alignment.Top) {
        // weight(1f) gives the box the row's remaining width, so long text wraps inside it.
        Box(modifier = Modifier.weight(1f)) {
            // A null text leaves the box empty instead of drawing any text.
            if (text != null) {
                // Error text uses the lavender token and normal helper text uses the amber token;
                // the lavender token is also the error icon color in textFieldColors.
                val color = if (isError) ColorToken.lavenderToken.resolve() else ColorToken.amberToken.resolve()

                TintedText(text, color = color)
            }
        }
    }
}

@Composable
fun TextFieldPlaceholder(text: String, isFocused: Boolean, isEmpty: Boolean) {
    // For example, an unfocused field with empty value shows the label in BodyStyle; focusing it
    // or typing "a" switches to CaptionStyle.
    Text(text, style = if (!isFocused && isEmpty) AppTypography.BodyStyle else AppTypography.CaptionStyle)
}

@Composable
fun textFieldColors(isFocused: Boolean, enabled: Boolean): TextFieldColors {
    val focusedIconColor = ColorToken.navyToken.resolve()
    // Unfocused icons use the theme's onSurface color at 54% alpha.
    val unfocusedIconColor = MaterialTheme.colors.onSurface.copy(alpha = 0.54f)
    // Icons take the accent color only while the field is focused
    val iconColor = if (isFocused) focusedIconColor else unfocusedIconColor
    val indicatorColor = ColorToken.amberToken5.resolve()
    val errorColor = ColorToken.lavenderToken.resolve()
    // The background token depends only on enabled, not on focus or error.
    val backgroundColor = if (enabled) ColorToken.tealToken6.resolve() else ColorToken.indigoToken2.resolve()

    // Only these colors are overridden; all others, including the error trailing icon color, keep
    // the TextFieldDefaults values.
    return TextFieldDefaults.textFieldColors(
        backgroundColor = backgroundColor,
        unfocusedIndicatorColor = indicatorColor,
        leadingIconColor = iconColor,
        errorLeadingIconColor = errorColor,
        trailingIconColor = iconColor,
    )
}
