package app.signup2

import fr.galrelor.R
import androidx.compose.runtime.Composable
import res.StringResources

/**
 * Supporting title when only isConfirm among the title flags is set.
 */
object ConfirmTitleProvider : @Composable () -> String {
    @Composable
    override fun invoke(): String = StringResources.load(R.string.ssn_confirm_title)
}
