/*
 * Holds the not-found screen's Compose UI: NotFoundScreen stacks the app bar over a centred body
 * of icon, title, linked message, retry button and error text. Both callbacks start as no-ops
 * until a caller assigns them. The bar's action slot is a SlotContent of kind 0, which casts the
 * object it gets back to this ViewModel to reach onLogout.
 */
package app.partner.notfound

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.ViewModel
import fr.galrelor.R
import app.ui.components.CircleIconSurface.CircleIcon
import app.ui.components.LinkText
import app.ui.components.MaxLinesText
import app.ui.components.StyledText
import app.ui.components.TextButton
import app.colors.AppDimens
import app.colors.ColorToken

class NotFoundViewModel : ViewModel() {
    /**
     * SlotContent passes this value itself as the click handler, so it is captured when the bar
     * composes; being a plain var, a later assignment triggers no recomposition, so set it before
     * the screen is first shown.
     */
    var onLogout: () -> Unit = {}
    /**
     * Read inside a lambda at click time, so a reassignment takes effect on the next press.
     */
    var onRetry: () -> Unit = {}

    @Composable
    fun ApplicationBar() {
        app.ui.components.showChip(actions = {
            SlotContent(this@NotFoundViewModel, 0)(this)
        })
    }

    @Composable
    fun Body() {
        Column(
            modifier = Modifier.fillMaxSize().padding(AppDimens.screenPadding),
            verticalArrangement = Arrangement.spacedBy(AppDimens.spacing, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CircleIcon(painter = painterResource(id = R.drawable.ic_users_24))
            StyledText(
                text = stringResource(id = R.string.no_healthcare_link_info_title),
                textAlign = TextAlign.Center,
            )
            LinkText(
                text = stringResource(id = R.string.no_healthcare_link_info_message),
                textAlign = TextAlign.Center)
            TextButton(
                modifier = Modifier.fillMaxWidth(1.0f),
                text = stringResource(id = R.string.retry),
                onClick = { onRetry() }
            )
            // Shown on every composition; nothing in this class reads a state or an error.
            MaxLinesText(
                text = stringResource(id = R.string.activity_status_error_message),
                color = ColorToken.amberToken3.resolve()
            )
        }
    }

    @Composable
    fun NotFoundScreen() {
        Column {
            ApplicationBar()
            Body()
        }
    }
}
