/*
 * Draws a full-width row of input boxes, one per slot from 0 up to element.content.count. Each box
 * shows element.valueAt(index) and passes edits to element.onValueChange along with the slot
 * index, the previous text and the focus manager. A remembered focusedIndex, written from each
 * box's onFocusChanged, decides which slot gets the focused border width and colour.
 * renderCountryField owns the layout, spacing, alpha and border, while renderCountryInput owns the
 * text field, cursor, keyboard actions and the placeholder.
 */
package app.countrypicker

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.LocalAppColors
import app.ui.fieldBorderWidth

/**
 * Default values read MaterialTheme and LocalAppColors, so they resolve from the calling
 * composition; the single focusRequester, passed in or remembered here, is attached to every
 * slot's modifier.
 */
@Composable
fun renderCountryField(
    enabled: Boolean,
    element: CodeFieldElement,
    modifier: Modifier = Modifier,
    shape: CornerBasedShape = MaterialTheme.shapes.medium,
    textStyle: TextStyle = TextStyle(
        color = LocalAppColors.current.text,
        fontSize = 24.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = FontFamily.Monospace,
        textAlign = TextAlign.Center,
    ),
    spacing: Dp = 8.dp,
    spacingLarge: Dp = 20.dp,
    placeholder: String = "\u25cf",
    countryColors: CountryColors = CountryColors(
        MaterialTheme.colors.primary,
        LocalAppColors.current.onField,
        Color.Transparent,
        LocalAppColors.current.outline,
    ),
    focusRequester: FocusRequester = remember { FocusRequester() },
) {
    val focusManager = LocalFocusManager.current

    Row(modifier = modifier.fillMaxWidth()) {
        // Starts at -1, so no slot looks focused at first; it is written only when a slot gains
        // focus, so after focus leaves the row it still holds the last focused index.
        val focusedIndex = remember { mutableIntStateOf(-1) }

        for (index in 0 until element.content.count) {
            val isFocused = focusedIndex.intValue == index
            // A wider gap splits the fields into two halves
            when (index) {
                0 -> {}
                // With count 6 the spacer before index 3 uses spacingLarge and the others use
                // spacing; with count 1, count / 2 is 0, which the first branch already matches,
                // so no spacer is drawn.
                element.content.count / 2 -> Spacer(Modifier.width(spacingLarge))
                else -> Spacer(Modifier.width(spacing))
            }

            // Disabled slots are dimmed as a whole through Modifier.alpha, border and text
            // included.
            val alpha = if (enabled) 1.0f else ContentAlpha.disabled

            // Equal weight gives every slot the same share of the row width left after the
            // spacers.
            FieldSurface(
                modifier = Modifier.alpha(alpha).weight(1f),
                shape = shape,
                color = LocalAppColors.current.fieldBackground,
                border = BorderStroke(
                    fieldBorderWidth(isFocused),
                    if (isFocused) countryColors.focusedBorder else countryColors.unfocusedBorder
                ),
            ) {
                renderCountryInput(
                    text = element.valueAt(index),
                    isFocused = isFocused,
                    textStyle = textStyle,
                    element = element,
                    index = index,
                    focusManager = focusManager,
                    modifier = Modifier
                        .focusRequester(focusRequester)
                        .onFocusChanged { if (it.isFocused) focusedIndex.intValue = index },
                    enabled = enabled,
                    colors = countryColors,
                    placeholder = placeholder,
                )
            }
        }
    }
}

/**
 * Renders a single input field for the country field element.
 */
@Composable
fun renderCountryInput(
    text: String,
    isFocused: Boolean,
    textStyle: TextStyle,
    element: CodeFieldElement,
    index: Int,
    focusManager: FocusManager,
    modifier: Modifier,
    enabled: Boolean,
    colors: CountryColors,
    placeholder: String
) {
    // The value is rebuilt from text on every recomposition and onValueChange reads only the new
    // text, so a selection the user makes is not kept: a focused box has its cursor at the end and
    // an unfocused one at zero. Done force-clears focus; Next moves to the next focusable element.
    BasicTextField(
        // While focused the cursor stays after the text
        value = TextFieldValue(
            text,
            if (isFocused) TextRange(text.length, text.length) else TextRange.Zero
        ),
        onValueChange = { newValue ->
            element.onValueChange(index, text, newValue.text, focusManager)
        },
        modifier = modifier,
        enabled = enabled,
        textStyle = textStyle,
        keyboardOptions = KeyboardOptions(
            keyboardType = element.content.keyboardType
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                focusManager.clearFocus(true)
            },
            onNext = {
                focusManager.moveFocus(FocusDirection.Next)
            }
        ),
        singleLine = true,
        cursorBrush = SolidColor(LocalAppColors.current.cursor),
        decorationBox = { innerTextField ->
            Box(contentAlignment = Alignment.Center) {
                // The placeholder replaces the field only when the slot is empty and unfocused, so
                // focusing an empty slot shows the bare field with its cursor; when disabled, the
                // placeholder uses colors.containerColor.
                if (text.isEmpty() && !isFocused) {
                    Text(
                        placeholder,
                        color = if (enabled) colors.contentColor else colors.containerColor
                    )
                } else {
                    innerTextField()
                }
            }
        },
    )
}
