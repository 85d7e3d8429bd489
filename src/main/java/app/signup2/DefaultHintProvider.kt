package app.signup2

import fr.galrelor.R
import androidx.compose.runtime.Composable
import res.StringResources

/**
 * Phone label when the number is missing; wins over invalid.
 */
object DefaultHintProvider : @Composable () -> String {
    @Composable
    override fun invoke(): String = StringResources.load(R.string.ssn_default_title)
}
