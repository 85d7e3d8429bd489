package app.signup2

import fr.galrelor.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Last-name label shown only while lastNameIsInvalid is true.
 */
object ThirdHintProvider : @Composable () -> String {
    @Composable
    override fun invoke(): String = stringResource(R.string.ssn_default_title)
}
