/*
 * Shares two composable lambdas: one shows TextFieldSupportingText with a string resource, the
 * other an Icon from a drawable resource.
 */
package app.forms

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ui.components.TextFieldSupportingText

object Composables {
    val iconSlot: @Composable (Boolean) -> Unit = {
        TextFieldSupportingText(stringResource(2132083900), true)
    }
    /**
     * A null contentDescription gives the icon no accessibility label.
     */
    val dialogSlot: @Composable () -> Unit = {
        Icon(painterResource(2131231255), null)
    }
}
