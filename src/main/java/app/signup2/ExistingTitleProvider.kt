package app.signup2

import fr.galrelor.R
import androidx.compose.runtime.Composable
import res.StringResources

/**
 * Supporting title when isExisting is set, without isDefault or isRegister.
 */
object ExistingTitleProvider : @Composable () -> String {
    @Composable
    override fun invoke(): String = StringResources.load(R.string.ssn_register_title)
}
