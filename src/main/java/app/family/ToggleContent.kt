/*
 * A composable that shows the string resource with the id given at construction as supporting
 * text, passing the Boolean argument to TextFieldSupportingText.
 */
package app.family

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.components.TextFieldSupportingText

class ToggleContent(
    private val flags: Int
) : @Composable (Boolean) -> Unit {
    @Composable
    override operator fun invoke(value: Boolean) {
        val resId = flags
        TextFieldSupportingText(stringResource(resId), value)
    }
}
