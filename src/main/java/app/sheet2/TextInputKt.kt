/*
 * Builds a search-style input: an outlined single-line text field placed as the title of a flat
 * 56dp TopAppBar, with a divider and optional spacer stacked over it. BasicTextInput owns the
 * layout and hands value, callback, placeholder and modifier to OutlinedTextInput, which sets the
 * keyboard and color behavior.
 */
@file:JvmName("TextInputKt")

package app.sheet2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import app.colors.ColorToken
import app.ui.components.ClickableText
import app.ui.components.Divider
import app.ui.components.OptionalSpacer
import androidx.compose.material.TopAppBar

@Composable
fun BasicTextInput(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    modifier: Modifier = Modifier,
    decoration: @Composable () -> Unit,
    showSpacer: Boolean
) {
    // This is passed as a lambda rather than called, so the field renders only where TopAppBar
    // invokes it.
    val innerTextField: @Composable () -> Unit = {
        OutlinedTextInput(
            value = value,
            onValueChange = onValueChange,
            placeholder = placeholder,
            modifier = modifier
        )
    }

    // BottomStart aligns the Divider and spacer to the bottom of a box sized by the 56dp bar, so
    // they draw over its lower edge rather than below it.
    Box(contentAlignment = Alignment.BottomStart) {
        TopAppBar(
            title = innerTextField,
            modifier = Modifier.height(56.dp),
            navigationIcon = decoration,
            backgroundColor = ColorToken.whiteToken3.resolve(),
            elevation = 0.dp
        )

        Divider()

        if (showSpacer) OptionalSpacer()
    }
}

@Composable
fun OutlinedTextInput(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    modifier: Modifier
) {
    // Sentence capitalization and a Search action key configure the soft keyboard.
    val keyboardOptions = KeyboardOptions(
        capitalization = KeyboardCapitalization.Sentences,
        imeAction = ImeAction.Search
    )

    // Focused, unfocused and disabled containers share one color, so the background does not
    // change with focus.
    val colors = OutlinedTextFieldDefaults.colors(
        focusedContainerColor = ColorToken.whiteToken3.resolve(),
        unfocusedContainerColor = ColorToken.whiteToken3.resolve(),
        disabledContainerColor = ColorToken.whiteToken3.resolve(),
    )

    // Keyed on onValueChange, so it returns the same lambda until the caller passes a different
    // one.
    val stableOnValueChange = remember(onValueChange) {
        onValueChange
    }

    OutlinedTextField(
        value = value,
        onValueChange = stableOnValueChange,
        modifier = modifier,
        placeholder = { ClickableText(placeholder) },
        keyboardOptions = keyboardOptions,
        singleLine = true,
        colors = colors
    )
}
