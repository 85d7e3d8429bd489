/*
 * Mutable holder for every argument RenderTextField forwards to CoreTextField. Each lateinit
 * property must be assigned before it is read, or Kotlin throws
 * UninitializedPropertyAccessException; createTextFieldParams assigns all of them.
 */
package app.sheet2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

class TextFieldParams {
    internal lateinit var value: String
    internal lateinit var onValueChange: (String) -> Unit
    internal lateinit var modifier: Modifier
    internal lateinit var textStyle: TextStyle
    internal var label: String? = null
    internal var showIcon = false
    internal var singleLine = false
    internal lateinit var visualTransformation: VisualTransformation
    internal lateinit var keyboardOptions: KeyboardOptions
    internal lateinit var keyboardActions: KeyboardActions
    /**
     * Starts at 0 here; createTextFieldParams sets it to 1.
     */
    internal var maxLines = 0
    internal lateinit var interactionSource: MutableInteractionSource
}
