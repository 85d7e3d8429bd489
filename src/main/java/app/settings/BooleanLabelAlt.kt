/*
 * Same rendering as BooleanLabel: resolves labelRes to a string and hands it with the given
 * boolean to TextFieldSupportingText.
 */
package app.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.components.TextFieldSupportingText

class BooleanLabelAlt(val labelRes: Int) {
    @Composable
    operator fun invoke(booleanValue: Boolean) {
        TextFieldSupportingText(
            stringResource(this.labelRes),
            booleanValue
        )
    }
}
