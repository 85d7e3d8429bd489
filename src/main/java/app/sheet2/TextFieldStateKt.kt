/*
 * Turns TextFieldParams and TextWithFlag into rendered components, and builds fully initialised
 * TextFieldParams. createTextFieldParams fills every property, RenderTextField passes them to
 * CoreTextField, and RenderFieldSupport draws a field's supporting text.
 */
@file:JvmName("TextFieldStateKt")

package app.sheet2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import app.ui.components.CoreTextField
import app.ui.components.TextFieldSupportingText

@Composable
fun RenderTextField(
    data: TextFieldParams,
    icon: (@Composable () -> Unit)?
) {
    // Read-only and enabled are fixed here; minLines 1 with the factory's maxLines 1 gives a
    // one-line field unless maxLines is changed afterwards.
    CoreTextField(
        value = data.value,
        onValueChange = data.onValueChange,
        modifier = data.modifier,
        readOnly = true,
        textStyle = data.textStyle,
        label = data.label,
        trailingIcon = if (data.showIcon) icon else null,
        singleLine = data.singleLine,
        visualTransformation = data.visualTransformation,
        keyboardOptions = data.keyboardOptions,
        keyboardActions = data.keyboardActions,
        enabled = true,
        maxLines = data.maxLines,
        minLines = 1,
        interactionSource = data.interactionSource
    )
}

@Composable
fun RenderFieldSupport(
    data: TextWithFlag
) {
    TextFieldSupportingText(
        text = data.text,
        isError = data.enabled,
    )
}

@Composable
fun createTextFieldParams(
    value: String,
    onValueChange: (String) -> Unit,
    label: String?,
    showIcon: Boolean = false,
    singleLine: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default
): TextFieldParams {
    return TextFieldParams().apply {
        this.value = value
        this.onValueChange = onValueChange
        this.modifier = Modifier.fillMaxWidth()
        // Composable because it reads this composition local, taking the style in effect at the
        // call site.
        this.textStyle = LocalTextStyle.current
        this.label = label
        this.showIcon = showIcon
        this.singleLine = singleLine
        this.visualTransformation = VisualTransformation.None
        this.keyboardOptions = keyboardOptions
        this.keyboardActions = KeyboardActions.Default
        this.maxLines = 1
        // remember keeps one interaction source per call site across recompositions.
        this.interactionSource = remember { MutableInteractionSource() }
    }
}
