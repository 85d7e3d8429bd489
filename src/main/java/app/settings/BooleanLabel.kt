/*
 * Composable callable showing string resource labelRes as text field supporting text, forwarding
 * the boolean flag unchanged.
 */
package app.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.components.TextFieldSupportingText

class BooleanLabel(val labelRes: Int) {
    @Composable
    operator fun invoke(booleanValue: Boolean) {
        TextFieldSupportingText(
            stringResource(this.labelRes),
            booleanValue
        )
    }
}
