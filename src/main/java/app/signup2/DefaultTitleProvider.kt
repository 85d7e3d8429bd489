package app.signup2

import fr.galrelor.R
import androidx.compose.runtime.Composable
import res.StringResources

/**
 * Supporting title when isDefault is set; it takes precedence over the others.
 */
object DefaultTitleProvider : @Composable () -> String {
    @Composable
    override fun invoke(): String = StringResources.load(R.string.ssn_default_title)
}
