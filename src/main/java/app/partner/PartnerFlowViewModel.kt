package app.partner

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.ViewModel
import app.ui.components.Body
import app.ui.components.StyledText
import app.ui.components.TextButton
import fr.galrelor.R

/**
 * The partner search's "partnerIneligible" destination (PartnerFormRouteContent): the partner that
 * was picked, named by [id], cannot be added from the app. Both callbacks are set by the route.
 */
class PartnerFlowViewModel(val id: String) : ViewModel() {
    var onBack: () -> Unit = {}
    var onDismiss: () -> Unit = {}

    @Composable
    fun Content() {
        Body(Modifier.fillMaxSize()) {
            StyledText(stringResource(R.string.partner_ineligible_title, id), textAlign = TextAlign.Center)
            TextButton(Modifier.fillMaxWidth(), text = stringResource(R.string.partner_ineligible_back), onClick = { onBack() })
            TextButton(Modifier.fillMaxWidth(), text = stringResource(R.string.partner_ineligible_close), onClick = { onDismiss() })
        }
    }
}
