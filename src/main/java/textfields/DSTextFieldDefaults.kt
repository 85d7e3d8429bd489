/*
 * Maps the design system's five colours onto Material's outlined text field colours, using each
 * one for every state.
 */
package textfields

import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The design system's outlined text field colours. */
object DSTextFieldDefaults {
    /**
     * Focused, unfocused and disabled states all get the same text, border, label and
     * trailing-icon colours, so these look the same in every state. Colours not passed here, such
     * as the cursor, error and placeholder colours, keep Material's defaults.
     */
    @Composable
    fun colors(textColor: Color, borderColor: Color, labelColor: Color, trailingIconColor: Color, containerColor: Color): TextFieldColors =
        TextFieldDefaults.outlinedTextFieldColors(
            textColor = textColor,
            disabledTextColor = textColor,
            backgroundColor = containerColor,
            focusedBorderColor = borderColor,
            unfocusedBorderColor = borderColor,
            disabledBorderColor = borderColor,
            focusedLabelColor = labelColor,
            unfocusedLabelColor = labelColor,
            disabledLabelColor = labelColor,
            trailingIconColor = trailingIconColor,
            disabledTrailingIconColor = trailingIconColor,
        )
}
