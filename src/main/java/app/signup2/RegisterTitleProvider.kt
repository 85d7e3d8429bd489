package app.signup2

import fr.galrelor.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Supporting title when isRegister is set and isDefault is not.
 */
object RegisterTitleProvider : @Composable () -> String {
    @Composable
    override fun invoke(): String = stringResource(R.string.ssn_register_title)
}
