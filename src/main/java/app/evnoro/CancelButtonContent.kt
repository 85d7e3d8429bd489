/*
 * Renders a tappable cancel label in slate text, with wording chosen by isAlternate, and calls the
 * supplied onClick when tapped.
 */
package app.evnoro

import fr.galrelor.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.components.ColoredText
import app.colors.ColorToken
import app.colors.AppDimens

class CancelButtonContent(
    private val onClick: () -> Unit,
    private val isAlternate: Boolean
){
    @Composable
    fun Content() {
        // Padding comes before clickable, so the end padding lies outside the tappable area.
        val modifier = Modifier
            .padding(end = AppDimens.paddingMedium)
            .clickable { onClick() }

        // True selects the primary cancel string and false the secondary one.
        val text = if (isAlternate) {
            stringResource(R.string.action_cancel_primary)
        } else {
            stringResource(R.string.action_cancel_secondary)
        }
        ColoredText(
            text = text,
            modifier = modifier,
            color = ColorToken.slate,
        )
    }
}
