package app.identity.ui

import androidx.compose.runtime.Composable
import java.time.format.DateTimeFormatter
import java.util.Locale
import app.util2.localizedDatePattern

/**
 * Formats the expiry date of the current state, or "--" when there is none.
 */
class ExpiryDateFormatter(
    private val screenState: DocumentScreenState,
    private val viewModel: ProfileScreenActions
) {
    @Composable
    fun format(): String {
        // The pattern follows the default locale at the time of the call.
        val formatter = DateTimeFormatter.ofPattern(localizedDatePattern(Locale.getDefault()))
        // Reads the latest state value, not the state handed to mapState.
        val expiry =viewModel.state.value.expiryDate
        return expiry?.format(formatter) ?: "--"
    }
}
