/*
 * Like BooleanLabel, but ignores its argument and always passes true with the labelRes string to
 * TextFieldSupportingText.
 */
package app.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.components.TextFieldSupportingText

class TrueLabel(val labelRes: Int) {
    @Suppress("UNUSED_PARAMETER")
    @Composable
    operator fun invoke(booleanValue: Boolean) {
        TextFieldSupportingText(
            stringResource(this.labelRes),
            true
        )
    }
}
