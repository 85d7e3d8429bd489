package app.signup2

import fr.galrelor.R
import androidx.compose.runtime.Composable
import res.StringResources

/**
 * First-name label shown only while firstNameIsInvalid is true.
 */
object FirstHintProvider : @Composable () -> String {
    @Composable
    override fun invoke(): String = StringResources.load(R.string.ssn_default_title)
}
