/*
 * Shows a confirmation bottom sheet: a header with an info icon, the shared confirm title and a
 * close action, then a centred column with a warning text above a full-width OK button. The caller
 * supplies both click actions, and the sheet keeps no state of its own, so whatever should follow
 * a click, including hiding the sheet, is up to those callbacks.
 */
package app.consent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.colors.AppDimens
import app.ui.components.DSBottomSheet
import app.ui.components.LinkText
import app.ui.components.SheetHeader
import app.ui.components.TextButton
import fr.galrelor.R

class ConfirmSheet {

    companion object {

        /**
         * This lives on the companion, so callers write ConfirmSheet.show(...) without an
         * instance, and it must be called from a composable context.
         */
        @Composable
        fun show(onCloseClick: () -> Unit, onOkClick: () -> Unit) {
            DSBottomSheet {
                val title = stringResource(id = R.string.GLOBAL_CONFIRM)
                SheetHeader(
                    icon = painterResource(R.drawable.ic_baseline_info_24),
                    title = title,
                    onCloseClick = onCloseClick
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(AppDimens.contentPadding),
                    verticalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    LinkText(
                        text = stringResource(id = R.string.CONSENT_LOGOUT_WARNING),
                    )
                    // The OK button calls onOkClick directly, with no second confirmation step.
                    TextButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(id = R.string.GLOBAL_OK),
                        onClick = onOkClick
                    )
                }
            }
        }
    }

}
