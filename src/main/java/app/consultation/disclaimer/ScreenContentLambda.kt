package app.consultation.disclaimer

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.components.PlainText
import compose.context.resolveString
import fr.galrelor.R
import messages.MessageHolder
import messages.MessageText

/**
 * Content shared by two screens: [kind] 0 renders the disclaimer body,
 * any other value renders the optional message of a [MessageHolder].
 */
class ScreenContentLambda(
    val target: Any,
    val kind: Int,
) : @Composable (Any) -> Unit {
    @Composable
    override operator fun invoke(scope: Any) {
        // target must match kind, a DisclaimerViewModel for 0 and a MessageHolder otherwise. A
        // mismatch fails with ClassCastException. scope is unused.
        when (this.kind) {
            0 -> {
                PlainText(stringResource(R.string.disclaimer_heading_text))
                (this.target as DisclaimerViewModel).Content(0)
            }
            else -> {
                (this.target as MessageHolder).message()?.let {
                    MessageText(it.resolveString())
                }
            }
        }
    }
}
